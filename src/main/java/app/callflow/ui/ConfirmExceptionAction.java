package app.callflow.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.autoreply.SettingsStore;
import screens.SettingsScreens;

/**
 * Exception confirm action; kind 0 and other kinds apply different SqlQueryFunction updates to the
 * same number: kind 0 adds it, the others remove it.
 */
public final class ConfirmExceptionAction implements Function0 {
    public final int kind;
    public final String number;
    public final MutableState state;
    public final MutableState pendingNumber;
    public final SettingsStore settingsStore;

    public ConfirmExceptionAction(int kind, String number, MutableState state, MutableState pendingNumber, SettingsStore settingsStore) {
        this.kind = kind;
        this.number = number;
        this.settingsStore = settingsStore;
        this.state = state;
        this.pendingNumber = pendingNumber;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches hand the same store, state and number to updateSettings; only the
                // SqlQueryFunction kind differs, 2 here and 3 below.
                SettingsScreens.updateSettings(this.settingsStore, this.state, new SqlQueryFunction(this.number, 2));
                // The pendingNumber is cleared after every update, whether or not the update changed
                // anything.
                this.pendingNumber.setValue(null);
                break;
            default:
                // Every kind other than 0 takes this path.
                SettingsScreens.updateSettings(this.settingsStore, this.state, new SqlQueryFunction(this.number, 3));
                this.pendingNumber.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
