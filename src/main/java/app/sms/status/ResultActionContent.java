/*
 * Captures the arguments for one of two row composables and replays them on invoke: mode 0 calls
 * StatusWidgets.historyRow, and any other mode calls MessageTemplateUi.showTemplateItem. target
 * and content are untyped, so each mode reinterprets them. Mode 0 treats them as a
 * StatusHistoryRowUiModel and a Modifier, and any other mode as a MessageTemplateEntity and a
 * preview callback.
 */
package app.sms.status;

import app.autoreply.MessageTemplateEntity;

import app.messagetemplate.MessageTemplateUi;

import app.sms.components.StatusWidgets;

public final class ResultActionContent implements kotlin.jvm.functions.Function2 {

    /**
     * Must match the mode, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public final boolean flag;

    public final kotlin.jvm.functions.Function0 primaryAction;

    public final kotlin.jvm.functions.Function0 secondaryAction;

    /**
     * A Modifier in mode 0, and a Function0 preview callback in any other mode.
     */
    public final Object content;

    /**
     * 0 selects the history row; every other value, including negatives, selects the template
     * item.
     */
    public final int mode;
    /**
     * The changed argument is accepted but never stored. Both branches pass a fixed flag value
     * updateChangedFlags(1) instead.
     */
    public ResultActionContent(Object target, boolean flag, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, Object content, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.content = content;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                StatusHistoryRowUiModel statusHistoryRowUiModel = (StatusHistoryRowUiModel) this.target;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                StatusWidgets.historyRow(statusHistoryRowUiModel, this.flag, this.primaryAction, this.secondaryAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            }
            break;
            default: {
                MessageTemplateEntity template = (MessageTemplateEntity) this.target;
                kotlin.jvm.functions.Function0 onPreview = (kotlin.jvm.functions.Function0) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // flag, primaryAction and secondaryAction take the same argument positions in both
                // calls, so what they mean depends on the composable being called.
                MessageTemplateUi.showTemplateItem(template, this.flag, this.primaryAction, this.secondaryAction, onPreview, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            }
            break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
