package app.sms.status;

import app.sms.screen.StatusScreen;

public final class ReadinessActionContent implements v5.e_2 {

    public final v5.a_2 action;
    /**
     * The arguments come in the order changed, then action, which is the reverse of the fields'
     * declaration order.
     */
    public ReadinessActionContent(int changed, v5.a_2 action) {
        this.action = action;
        this.changed = changed;
    }

    public final int changed;
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The low changed bit is forced on before calling readinessAction again.
        StatusScreen.readinessAction(this.action, (k0.q_2) obj, k0.b_2.x(this.changed | 1));
        return h5.p_2.a;
    }
}
