package app.callflow.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.autoreply.SettingsStore;
import screens.SettingsScreens;

/**
 * Shared click action; kind 0 and other kinds apply different PreferenceAction variants to the
 * same preference.
 */
public final class ResetAction implements Function0 {
    public final int kind;
    public final String $preference;
    public final MutableState $state;
    public final MutableState $errorState;
    public final SettingsStore $preferences;

    public ResetAction(int kind, String preference, MutableState state, MutableState errorState, SettingsStore settingsStore) {
        this.kind = kind;
        this.$preference = preference;
        this.$preferences = settingsStore;
        this.$state = state;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsScreens.updateSettings(this.$preferences, this.$state, new SqlQueryFunction(this.$preference, 2));
                // The error is cleared after every update, whether or not the update changed
                // anything.
                this.$errorState.setValue(null);
                break;
            default:
                SettingsScreens.updateSettings(this.$preferences, this.$state, new SqlQueryFunction(this.$preference, 3));
                this.$errorState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
