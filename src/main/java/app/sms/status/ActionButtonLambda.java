package app.sms.status;

import h0.i3_2;

import s.d1_2;

/**
 * One shared class backs several text-button labels, picked by kind. Each instance is a stateless
 * singleton, so it can be held in a static field and reused across recompositions.
 */
public final class ActionButtonLambda implements v5.f_2 {
    public static final ActionButtonLambda REGISTER_BUTTON = new ActionButtonLambda(0);
    public static final ActionButtonLambda CANCEL_BUTTON = new ActionButtonLambda(1);
    public static final ActionButtonLambda DELETE_BUTTON = new ActionButtonLambda(2);
    public static final ActionButtonLambda DISMISS_BUTTON = new ActionButtonLambda(3);
    public static final ActionButtonLambda UNREGISTER_BUTTON = new ActionButtonLambda(4);
    public final int kind;
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Kind 0 is the register label, 1 and 3 the cancel label, 2 the delete label. Any other
        // value, including 4, falls through to the unregister label.
        switch (this.kind) {
            case 0:
                d1_2 rowScope = (d1_2) obj;
                k0.q_2 composer = (k0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                w5.j_2.e(rowScope, "$this$TextButton");
                // The label is skipped only when the change bits equal 16 and the composer reports
                // it may skip. In that case R() is called so the existing content stays in place.
                if ((changed & 17) != 16 || !composer.A()) {
                    i3_2.b("등록", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return h5.p_2.a;
            case 1:
                d1_2 rowScope2 = (d1_2) obj;
                k0.q_2 composer2 = (k0.q_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                w5.j_2.e(rowScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.A()) {
                    i3_2.b("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                return h5.p_2.a;
            case 2:
                d1_2 rowScope3 = (d1_2) obj;
                k0.q_2 composer3 = (k0.q_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                w5.j_2.e(rowScope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.A()) {
                    i3_2.b("삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.R();
                }
                return h5.p_2.a;
            case 3:
                d1_2 rowScope4 = (d1_2) obj;
                k0.q_2 composer4 = (k0.q_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                w5.j_2.e(rowScope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.A()) {
                    // This is the same label text as kind 1 but a separate instance. The two
                    // dismiss-style buttons therefore get their own cache entries.
                    i3_2.b("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.R();
                }
                return h5.p_2.a;
            default:
                d1_2 rowScope5 = (d1_2) obj;
                k0.q_2 composer5 = (k0.q_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                w5.j_2.e(rowScope5, "$this$TextButton");
                if ((changed5 & 17) != 16 || !composer5.A()) {
                    i3_2.b("해제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.R();
                }
                return h5.p_2.a;
        }
    }

    public ActionButtonLambda(int kind) {
        this.kind = kind;
    }
}
