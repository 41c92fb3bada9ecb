package app.sms.status;

import app.sms.screen.StatusScreen;

import h0.d1_2;
import h0.i3_2;
import h0.k0_2;
import h0.m0_2;

/**
 * Dialog title, body and icon slots share one class, picked by kind. Kinds 0 to 2 draw text, and
 * any other kind draws the delete icon.
 */
public final class DialogContentLambda implements v5.e_2 {
    public static final DialogContentLambda REGISTER_EXCEPTION_DIALOG = new DialogContentLambda(0);
    public static final DialogContentLambda DELETE_ALL_DIALOG = new DialogContentLambda(1);
    public static final DialogContentLambda DELETE_PENDING_DIALOG = new DialogContentLambda(2);
    public static final DialogContentLambda DELETE_RECORD_DIALOG = new DialogContentLambda(3);
    public final int kind;
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k0.q_2 composer = (k0.q_2) obj;
                // This two-argument slot checks the low two bits, where the button slot checks
                // bits 1 and 16. The content is skipped only when the masked value is 2 and the
                // composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    i3_2.b("예외번호 등록", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return h5.p_2.a;
            case 1:
                k0.q_2 composer2 = (k0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.A()) {
                    i3_2.b("기록 전체 삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                return h5.p_2.a;
            case 2:
                k0.q_2 composer3 = (k0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.A()) {
                    i3_2.b("모든 발송 기록이 삭제됩니다. 계속할까요?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.R();
                }
                return h5.p_2.a;
            default:
                k0.q_2 composer4 = (k0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.A()) {
                    // The icon tint is read from the ambient value m0_2.a at composition time. The
                    // icon therefore follows whatever value is provided above it.
                    d1_2.b(StatusScreen.deleteIcon(), "기록 삭제", null, ((k0_2) composer4.j(m0_2.a)).s, composer4, 48, 4);
                } else {
                    composer4.R();
                }
                return h5.p_2.a;
        }
    }

    public DialogContentLambda(int kind) {
        this.kind = kind;
    }
}
