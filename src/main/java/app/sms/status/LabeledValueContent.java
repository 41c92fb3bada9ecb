package app.sms.status;

import app.sms.components.StatusWidgets;

/**
 * The changed argument is dropped. The call always passes x(7) as the first flag word, and
 * changedFlags only as the second.
 */
public final class LabeledValueContent implements v5.e_2 {

    public final String primaryText;

    public final String secondaryText;

    public final w0.o_2 modifier;

    public final long amount;

    public final int changedFlags;
    public LabeledValueContent(String primaryText, String secondaryText, w0.o_2 modifier, long amount, int changed, int changedFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.amount = amount;
        this.changedFlags = changedFlags;
    }

    public final Object f(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        ((Number) obj2).intValue();
        StatusWidgets.labeledValue(this.primaryText, this.secondaryText, this.modifier, this.amount, composer, k0.b_2.x(7), this.changedFlags);
        return h5.p_2.a;
    }
}
