/*
 * Supplies the content slot of the lock screen's link button. LockScreenContent wraps it in
 * rememberComposableLambda, and it renders the DialogAction's label as plain text.
 */
package lock;

import app.compose.ComposeCallsKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The lock screen's link button label: the action's label. */
public final class DialogActionContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final int kind;
    public final DialogAction action;

    public DialogActionContent(int kind, DialogAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Unit invoke(RowScope rowScope, Composer composer, Integer changed) {
        // Skips recomposition when the flags for the row scope and this call report nothing
        // changed and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is read from the action on each run, so a new action shows its own text.
            ComposeCallsKt.text(this.action.getLabel(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
