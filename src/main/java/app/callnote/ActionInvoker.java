/*
 * Renders one of two Compose screens from a fixed set of inputs. f takes the composer as its first
 * argument and unboxes the second without using it. It passes the stored context,
 * AutomationSettings and v5.c_2 callback to DashboardScreen when kind is 0, and to CallLogList for
 * any other kind. It returns p_2.a in both cases.
 */
package app.callnote;

import android.content.Context;

import h5.p_2;

import k0.q_2;

import sms.automation.AutomationSettings;

public final class ActionInvoker implements v5.e_2 {

    /**
     * Picks the screen in f: 0 gives the dashboard, and any other value gives the call log list.
     */
    public final int kind;

    public final Context context;

    public final AutomationSettings repository;

    public final v5.c_2 callback;

    public ActionInvoker(Context context, AutomationSettings autoReplyRepository, v5.c_2 loadPayloadOnBackground, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.repository = autoReplyRepository;
        this.callback = loadPayloadOnBackground;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                AutomationSettings autoReplyRepository = this.repository;
                v5.c_2 onBackground = this.callback;
                // The last argument handed to the screen comes from k0.b_2.x(1) on every call, not
                // from obj2.
                int changed = k0.b_2.x(1);
                Context context = this.context;
                CallNoteScreenKt.DashboardScreen(context, autoReplyRepository, onBackground, composer, changed);
                break;
            default:
                final AutomationSettings autoReplyRepository2 = this.repository;
                v5.c_2 onBackground2 = this.callback;
                int changed2 = k0.b_2.x(1);
                Context context2 = this.context;
                CallNoteScreenKt.CallLogList(context2, autoReplyRepository2, onBackground2, composer, changed2);
                break;
        }
        return p_2.a;
    }
}
