package app.callflow.ui;

import android.net.Uri;

import sms.automation.AutomationSettings;

import app.messagetemplate.MessageTemplateUi;

import app.callnote.AppTab;
import app.callnote.CallNoteScreenKt;

/**
 * Composable call wrapper whose kind picks one of three screens. The second argument of f is
 * ignored; each call passes k0.b_2.x(1) as the changed flags instead.
 */
public final class ActionLambda implements v5.e_2 {
    public final int kind;
    public final Object value;
    public final Object label;
    public final h5.c_2 callback;

    /**
     * Always sets kind 2, which reaches the image-attachment branch; n is not read.
     */
    public ActionLambda(final Uri value, final String label, final v5.a_2 callback, int n) {
        this.kind = 2;
        this.value = value;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                m1.c_2.e((String) (this.label), (String) (this.value), (v5.a_2) (this.callback), (k0.q_2) (arg0),
                        k0.b_2.x(1));
                break;
            }
            case 1: {
                CallNoteScreenKt.ScreenRouter((AppTab) (this.label), (AutomationSettings) (this.value),
                        (v5.c_2) (this.callback), (k0.q_2) (arg0), k0.b_2.x(1));
                break;
            }
            default:
                MessageTemplateUi.showImageAttachment((Uri) (this.value), (String) (this.label),
                        (v5.a_2) (this.callback), (k0.q_2) (arg0), k0.b_2.x(1));
                break;
        }
        return h5.p_2.a;
    }

    /**
     * n is not read; kind 0 expects label and value as Strings, kind 1 an AppTab and
     * AutomationSettings.
     */
    public ActionLambda(Object label, Object value, h5.c_2 callback, int n, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.callback = callback;
    }
}
