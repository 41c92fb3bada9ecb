package app.callflow.ui;

import app.sms.status.StatusHistoryRowUiModel;
import k0.z0_2;
import sms.automation.CallFacts;

/**
 * Click action bound to captured values; kind chooses whether a callback receives a number or id,
 * or a holder receives a string.
 */
public final class CallbackAction implements v5.a_2 {
    public final int kind;
    public final Object subject;
    public final Object target;

    public CallbackAction(int kind, Object subject, Object target) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    ((v5.c_2) subject).h(((CallFacts) target).phoneNumber);
                    return h5.p_2.a;
                }
            case 1:
                ((z0_2) target).setValue((String) subject);
                return h5.p_2.a;
            case 2:
                {
                    ((v5.c_2) subject).h(((StatusHistoryRowUiModel) target).id);
                    return h5.p_2.a;
                }
            default:
                ((z0_2) target).setValue(((StatusHistoryRowUiModel) subject).phoneNumber);
                return h5.p_2.a;
        }
    }
}
