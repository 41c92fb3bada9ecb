/*
 * Adapts two settings dialogs to a two-argument composable callback. The constructor used fixes
 * kind, and invoke forwards the stored list, header, extra value and callback either to the
 * list-selection dialog or to the option selector.
 */
package app.callflow.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import screens.SettingsScreens;

public final class DialogAction implements Function2 {
    public final int kind;
    public final Object header;
    public final List items;
    public final Object extra;
    public final Function1 callback;

    /**
     * marker is accepted but not stored; this overload always yields kind 1, with a String header
     * and a String extra.
     */
    public DialogAction(String header, List items, String extra, Function1 callback, int marker) {
        this.kind = 1;
        this.header = header;
        this.items = items;
        this.extra = extra;
        this.callback = callback;
    }

    public DialogAction(List items, List header, Function1 callback, Function0 extra, int marker) {
        this.kind = 0;
        this.items = items;
        this.header = header;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                List headerList = (List) this.header;
                Function0 onDismiss = (Function0) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                SettingsScreens.ListSelectionDialog(this.items, headerList, this.callback, onDismiss, composer, flags);
                break;
            default:
                // Any kind other than 0 lands here, so these casts assume the String-header
                // constructor was used.
                String title = (String) this.header;
                String selected = (String) this.extra;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(55);
                SettingsScreens.OptionSelector(title, this.items, selected, this.callback, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
