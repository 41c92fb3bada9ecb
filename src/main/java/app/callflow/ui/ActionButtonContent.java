package app.callflow.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.autoreply.SettingsStore;

public final class ActionButtonContent implements Function2 {
    public final int kind;
    public final String $preference;
    public final SettingsStore $preferences;
    public final MutableState $state;
    public final MutableState $errorState;

    public ActionButtonContent(int kind, String preference, MutableState state, MutableState errorState, SettingsStore settingsStore) {
        this.kind = kind;
        this.$preferences = settingsStore;
        this.$preference = preference;
        this.$state = state;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips only when the composer allows it and the flags show no change.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(217866908);
                    // The bitwise OR evaluates both checks, so the composer records both slots
                    // every time.
                    boolean changed = composer.changedInstance(this.$preferences) | composer.changed(this.$preference);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt if the store or the preference changes, so a click
                    // never applies to an old preference.
                    if (changed || action == Composer.Companion.getEmpty()) {
                        ResetAction resetAction = new ResetAction(0, this.$preference, this.$state, this.$errorState, this.$preferences);
                        composer.updateRememberedValue(resetAction);
                        action = resetAction;
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) SettingsLabels.addLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(217904070);
                    boolean changed2 = composer2.changedInstance(this.$preferences) | composer2.changed(this.$preference);
                    Object action2 = composer2.rememberedValue();
                    if (changed2 || action2 == Composer.Companion.getEmpty()) {
                        // Same as case 0 but with kind 1, which applies the other reset variant.
                        ResetAction resetAction2 = new ResetAction(1, this.$preference, this.$state, this.$errorState, this.$preferences);
                        composer2.updateRememberedValue(resetAction2);
                        action2 = resetAction2;
                    }
                    Function0 onClick2 = (Function0) action2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, (Function3) SettingsLabels.deleteLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
