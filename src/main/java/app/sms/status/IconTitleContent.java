package app.sms.status;

import app.sms.components.StatusWidgets;

/**
 * This re-invokes iconTitleRow with the captured arguments when its scope is recomposed.
 */
public final class IconTitleContent implements v5.e_2 {

    public final Integer subtitleRes;

    public final boolean enabled;

    public final int changed;

    public IconTitleContent(int titleRes, Integer subtitleRes, int labelRes, boolean enabled, w0.o_2 modifier, int changed) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final int titleRes;
    public final int labelRes;
    public final w0.o_2 modifier;
    public final Object f(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        ((Number) obj2).intValue();
        // The low bit of the captured change flags is forced on before recomposing. The incoming
        // int argument is read and ignored.
        int updatedChanged = k0.b_2.x(this.changed | 1);
        StatusWidgets.iconTitleRow(this.titleRes, this.subtitleRes, this.labelRes, this.enabled, this.modifier, composer, updatedChanged);
        return h5.p_2.a;
    }
}
