package app.callflow.ui;

import java.util.List;

import screens.SettingsScreens;

/**
 * Dialog content holder; the constructor chosen sets kind, and the marker arguments are ignored.
 */
public final class DialogAction implements v5.e_2 {
    public final int kind;
    public final Object $header;
    public final List $items;
    public final Object $extra;
    public final v5.c_2 $callback;

    public DialogAction(String header, List items, String extra, v5.c_2 callback, int marker) {
        // This constructor always gives kind 1: the header is a title and the extra is the
        // selected option.
        this.kind = 1;
        this.$header = header;
        this.$items = items;
        this.$extra = extra;
        this.$callback = callback;
    }

    public DialogAction(List items, List header, v5.c_2 callback, v5.a_2 extra, int marker) {
        // This constructor always gives kind 0: the header is a list and the extra is the dismiss
        // action.
        this.kind = 0;
        this.$items = items;
        this.$header = header;
        this.$callback = callback;
        this.$extra = extra;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                List header = (List) this.$header;
                v5.a_2 onDismiss = (v5.a_2) this.$extra;
                k0.q_2 composer = (k0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // Fixed changed flags are forced for the call, so any value passed in changedArg
                // is ignored.
                int flags = k0.b_2.x(3073);
                SettingsScreens.ListSelectionDialog(this.$items, header, this.$callback, onDismiss, composer, flags);
                break;
            default:
                String title = (String) this.$header;
                String selected = (String) this.$extra;
                k0.q_2 composer2 = (k0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = k0.b_2.x(55);
                SettingsScreens.OptionSelector(title, this.$items, selected, this.$callback, composer2, flags2);
                break;
        }
        return h5.p_2.a;
    }
}
