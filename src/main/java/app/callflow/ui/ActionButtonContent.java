/*
 * Draws one text button inside a Compose content slot: kind 0 gives the add button and any other
 * kind the delete button. Each button is wired to a ConfirmExceptionAction built from the same
 * number, state, pending-number holder and settings store. The action is cached in the composer's
 * remembered slot so recompositions reuse it, and each branch uses its own replace group so their
 * cached values never mix.
 */
package app.callflow.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.autoreply.SettingsStore;

/**
 * Kind is fixed when the instance is built, so switching one button between add and delete means
 * creating a new instance.
 */
public final class ActionButtonContent implements Function2 {
    public final int kind;
    public final String number;
    public final SettingsStore settingsStore;
    public final MutableState state;
    public final MutableState pendingNumber;

    public ActionButtonContent(int kind, String number, MutableState state, MutableState pendingNumber, SettingsStore settingsStore) {
        this.kind = kind;
        this.settingsStore = settingsStore;
        this.number = number;
        this.state = state;
        this.pendingNumber = pendingNumber;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The low two changed bits read 2 only when the caller reports that no argument
                // changed; together with getSkipping, this lets the button's previous output stand
                // untouched.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(217866908);
                    // The non-short-circuit OR runs both checks, so the store and the number are
                    // each compared and recorded on every pass.
                    boolean changed = composer.changedInstance(this.settingsStore) | composer.changed(this.number);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt if the store or the number changes, so a click
                    // never applies to an old number.
                    if (changed || action == Composer.Companion.getEmpty()) {
                        ConfirmExceptionAction confirmAction = new ConfirmExceptionAction(0, this.number, this.state, this.pendingNumber, this.settingsStore);
                        composer.updateRememberedValue(confirmAction);
                        action = confirmAction;
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    // The label comes from the shared SettingsLabels holder, so only the cached
                    // click action differs between instances.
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
                    boolean changed2 = composer2.changedInstance(this.settingsStore) | composer2.changed(this.number);
                    Object action2 = composer2.rememberedValue();
                    if (changed2 || action2 == Composer.Companion.getEmpty()) {
                        // Same as case 0 but with kind 1, which removes the given number instead.
                        ConfirmExceptionAction confirmAction2 = new ConfirmExceptionAction(1, this.number, this.state, this.pendingNumber, this.settingsStore);
                        composer2.updateRememberedValue(confirmAction2);
                        action2 = confirmAction2;
                    }
                    Function0 onClick2 = (Function0) action2;
                    composer2.endReplaceGroup();
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, (Function3) SettingsLabels.deleteLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
