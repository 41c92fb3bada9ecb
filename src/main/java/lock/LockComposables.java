/*
 * Holds the exit button's label as a single static composable lambda. It is created once when the
 * class loads and shared by every lock screen, and LockScreenContent passes it to OutlinedButton
 * as that button's content.
 */
package lock;

import app.compose.ComposeCallsKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The lock screen's fixed composable pieces. */
public abstract class LockComposables {
    /** The exit button's label. */
    public static final ComposableLambdaImpl exitButtonLabel = new ComposableLambdaImpl(-1270931470, false, (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, changed) -> {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This label is fixed text, unlike the link button's label, which comes from
            // DialogAction.
            ComposeCallsKt.text("종료", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
        }
        return Unit.INSTANCE;
    });
}
