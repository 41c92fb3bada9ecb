/*
 * Supplies four parameterless content blocks picked by kind: three single text lines and one
 * outlined delete icon. Each call casts the composer and tests the changed flags, then either
 * draws its content or skips to the group end. ComposableLambdaCache wraps each of the four
 * constants once.
 */
package app.sms.status;

import androidx.compose.material.icons.outlined.DeleteKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import app.compose.ComposeCallsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class DialogContentLambda implements Function2 {
    public static final DialogContentLambda REGISTER_EXCEPTION_TITLE = new DialogContentLambda(0);
    public static final DialogContentLambda DELETE_ALL_TITLE = new DialogContentLambda(1);
    public static final DialogContentLambda DELETE_ALL_TEXT = new DialogContentLambda(2);
    public static final DialogContentLambda DELETE_ICON = new DialogContentLambda(3);
    /**
     * Kinds 0 to 2 pick a text case; 3 and every other value reach the icon branch.
     */
    public final int kind;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Worked case: changed 2 gives 2 & 3 = 2, and a skipping composer skips; changed
                // 0, 1 or 3 never equals 2, so the title is drawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeCallsKt.text("예외번호 등록", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ComposeCallsKt.text("기록 전체 삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ComposeCallsKt.text("모든 발송 기록이 삭제됩니다. 계속할까요?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The icon tint is read from the ambient value ColorSchemeKt.getLocalColorScheme() at composition time. The
                    // icon therefore follows whatever value is provided above it.
                    ComposeCallsKt.icon(DeleteKt.getDelete(Icons.Outlined.INSTANCE), "기록 삭제", null, ComposeCallsKt.onSurfaceVariant(composer4, 0), composer4, 48, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Any int is accepted; values outside 0 to 3 behave like DELETE_ICON.
     */
    public DialogContentLambda(int kind) {
        this.kind = kind;
    }
}
