/*
 * Zero-argument click callback whose kind picks one of four actions: passing a call's phone number
 * or a history row's id to a Function1, or writing a string or a row's phone number into a
 * MutableState. How subject and target are cast depends on kind, so a pair that does not match the
 * kind fails with ClassCastException only when invoke runs.
 */
package app.callflow.ui;

import app.sms.status.StatusHistoryRowUiModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sms.automation.CallFacts;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final Object subject;
    public final Object target;

    public CallbackAction(int kind, Object subject, Object target) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function1) subject).invoke(((CallFacts) target).phoneNumber);
                    return Unit.INSTANCE;
                }
            case 1:
                ((MutableState) target).setValue((String) subject);
                return Unit.INSTANCE;
            case 2:
                {
                    ((Function1) subject).invoke(((StatusHistoryRowUiModel) target).id);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, 1 or 2 lands here; ListItemContent uses kind 3 to copy a
            // history row's number into its state.
            default:
                ((MutableState) target).setValue(((StatusHistoryRowUiModel) subject).phoneNumber);
                return Unit.INSTANCE;
        }
    }
}
