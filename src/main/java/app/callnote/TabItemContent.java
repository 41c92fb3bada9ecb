/*
 * Composable content for one tab. Kind 0 draws the tab's icon and any other kind draws its label
 * as text. Both paths skip their content when the composer reports that the inputs are unchanged.
 */
package app.callnote;

import app.compose.ComposeCallsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabItemContent implements Function2<Composer, Integer, Unit> {

    /**
     * 0 draws the icon, and any other value draws the text label.
     */
    public final int kind;
    public final AppTab tab;

    public TabItemContent(AppTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        int kind = this.kind;
        Composer composer = composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // The low two bits equal to 2 with composer.getSkipping() true means the inputs are
                // unchanged and the content can be skipped.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The icon gets the tab's label as its second argument and a size modifier of
                    // 22.
                    ComposeCallsKt.icon(tab.icon, tab.label, ComposeCallsKt.size(Modifier.Companion, 22), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Only tab.label is supplied, and every other argument is left at its zero or
                    // null value.
                    ComposeCallsKt.text(tab.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
