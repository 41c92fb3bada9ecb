/*
 * Supplies the text content for five text buttons through one Function3 class, where the kind
 * field picks the label. Each call casts its three arguments to the row scope, the composer and
 * the changed flags, and checks that the scope is non-null. It then either emits a single text
 * label or skips the group. ComposableLambdaCache wraps each of the five constants once, so a
 * constant's kind must match the label its caller expects.
 */
package app.sms.status;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.compose.ComposeCallsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonLambda implements Function3 {
    public static final ActionButtonLambda REGISTER_BUTTON = new ActionButtonLambda(0);
    public static final ActionButtonLambda CANCEL_BUTTON = new ActionButtonLambda(1);
    public static final ActionButtonLambda DELETE_BUTTON = new ActionButtonLambda(2);
    /**
     * Kind 3 shows the same label as CANCEL_BUTTON (kind 1); the two differ only in identity and
     * in the lambda key each gets in ComposableLambdaCache.
     */
    public static final ActionButtonLambda DISMISS_BUTTON = new ActionButtonLambda(3);
    public static final ActionButtonLambda UNREGISTER_BUTTON = new ActionButtonLambda(4);
    /**
     * Selects the branch in invoke. Kinds 0 to 3 each have their own case, and every other value,
     * including the 4 used by UNREGISTER_BUTTON, falls to the default label.
     */
    public final int kind;
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws before composing anything if the row scope is null; the message names the
                // TextButton receiver.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The label is skipped only when the change bits equal 16 and the composer reports
                // it may skip. In that case skipToGroupEnd() is called so the existing content stays in place.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Worked case: changed 16 gives 16 & 17 = 16, so a skipping composer jumps to
                    // the group end; changed 17 or 0 gives 17 or 0, and the label is always drawn.
                    ComposeCallsKt.text("등록", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                // The same skip test and text call repeat in every case, with only the label
                // string differing, so a change to the skip rule or the text arguments must be
                // made in all five.
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    ComposeCallsKt.text("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    ComposeCallsKt.text("삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    ComposeCallsKt.text("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer4, 0, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope5 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                // Reached for kind 4 and for any value outside 0 to 3, so an unexpected kind still
                // renders this label instead of failing.
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    ComposeCallsKt.text("해제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer5, 0, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the kind without a range check; see the default branch for values outside 0 to 3.
     */
    public ActionButtonLambda(int kind) {
        this.kind = kind;
    }
}
