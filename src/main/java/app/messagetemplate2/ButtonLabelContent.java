/*
 * Button label content for a RowScope, written as a Function3 that takes the row scope, the
 * composer and a changed mask. The variant is fixed for each shared instance and picks which label
 * string is drawn. Variants 3 and 6, and any value above 5, draw the same text. Each branch
 * null-checks the receiver scope first and then either skips or draws.
 */
package app.messagetemplate2;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import app.compose.ComposeCallsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class ButtonLabelContent implements Function3 {

    /**
     * Branch selector: 0 to 5 have their own case, and every other value takes the default branch.
     */
    public final int variant;

    /**
     * These shared instances are the blocks that ComposableSingletons wraps, so each label is
     * backed by a single object.
     */
    public static final ButtonLabelContent deleteLabel = new ButtonLabelContent(0);
    public static final ButtonLabelContent saveLabel = new ButtonLabelContent(1);
    public static final ButtonLabelContent pickImageLabel = new ButtonLabelContent(2);
    public static final ButtonLabelContent cancelLabel = new ButtonLabelContent(3);
    public static final ButtonLabelContent addTemplateLabel = new ButtonLabelContent(4);
    public static final ButtonLabelContent closeLabel = new ButtonLabelContent(5);
    public static final ButtonLabelContent editorCancelLabel = new ButtonLabelContent(6);

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$TextButton");
                // Skips only when changed masked with 0x11 equals 16 and the composer allows
                // skipping. For example, 16 skips, while 17 or 0 draws.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every branch passes the same argument list to ComposeCallsKt.text and
                    // differs only in the string, so a style change here has to be repeated in all
                    // seven branches.
                    ComposeCallsKt.text("삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                // Unit is returned on both the skip and the draw path, because Function3 must
                // return an Object.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("저장", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only the check's message names OutlinedButton here, as in case 4; the behaviour
                // matches the TextButton cases.
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("이미지 선택", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("+ 템플릿 추가", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("닫기", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 6 and for any out-of-range value, and draws the same text as
            // case 3.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCallsKt.text("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 6, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
