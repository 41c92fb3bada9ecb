package app.sms.status;

import app.autoreply.MessageTemplateEntity;

import app.messagetemplate.MessageTemplateUi;

import app.sms.components.StatusWidgets;

public final class ResultActionContent implements v5.e_2 {

    public final Object target;

    public final boolean flag;

    public final v5.a_2 primaryAction;

    public final v5.a_2 secondaryAction;

    public final Object content;

    /**
     * Mode 0 renders a history row. Any other mode renders a template item. The meaning of target
     * and content depends on mode.
     */
    public final int mode;
    /**
     * The changed argument is accepted but never stored. Both branches pass a fixed flag value
     * x(1) instead.
     */
    public ResultActionContent(Object target, boolean flag, v5.a_2 primaryAction, v5.a_2 secondaryAction, Object content, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.content = content;
    }

    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                StatusHistoryRowUiModel statusHistoryRowUiModel = (StatusHistoryRowUiModel) this.target;
                // In mode 0 content must be a modifier. In the other mode it must be a preview
                // callback. A mismatched type fails the cast at composition.
                w0.o_2 modifier = (w0.o_2) this.content;
                k0.q_2 composer = (k0.q_2) obj;
                ((Number) obj2).intValue();
                StatusWidgets.historyRow(statusHistoryRowUiModel, this.flag, this.primaryAction, this.secondaryAction, modifier, composer, k0.b_2.x(1));
            }
            break;
            default: {
                MessageTemplateEntity template = (MessageTemplateEntity) this.target;
                v5.a_2 onPreview = (v5.a_2) this.content;
                k0.q_2 composer = (k0.q_2) obj;
                ((Number) obj2).intValue();
                MessageTemplateUi.showTemplateItem(template, this.flag, this.primaryAction, this.secondaryAction, onPreview, composer, k0.b_2.x(1));
            }
            break;
        }
        return h5.p_2.a;
    }
}
