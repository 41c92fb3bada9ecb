/*
 * Restart callback that calls MessageTemplateUi.showTemplateScreen again with the arguments
 * captured on the first call, which lets Compose recompose that screen by itself. It holds the
 * visible flag, the dismiss and test-send callbacks, the modifier, and the original changed and
 * default masks. Both switch branches run the same call, so the mode has no effect on the result.
 */
package app.messagetemplate2;

import app.messagetemplate.MessageTemplateUi;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

public final class TemplateScreenRestart implements Function2 {

    /**
     * Branch selector; every value runs the same call.
     */
    public final int mode;
    public final boolean visible;
    public final Function1 onDismiss;
    public final Function4 sendTest;
    public final Modifier modifier;
    /**
     * The changed mask from the original call, reused on each restart.
     */
    public final int changedFlags;
    /**
     * The default-argument mask, passed back unchanged.
     */
    public final int defaultFlags;

    public TemplateScreenRestart(final boolean visible,
                                 final Function1 onDismiss,
                                 final Function4 sendTest,
                                 final Modifier modifier,
                                 final int changedFlags,
                                 final int defaultFlags,
                                 final int mode) {
        super();
        this.mode = mode;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.sendTest = sendTest;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets bit 0 of the stored mask before updateChangedFlags rewrites it for the
                // restarted call. For example, a stored 6 becomes 7 before the update.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageTemplateUi.showTemplateScreen(
                        this.visible,
                        this.onDismiss,
                        this.sendTest,
                        this.modifier,
                        composer,
                        flags,
                        this.defaultFlags
                );
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageTemplateUi.showTemplateScreen(
                        this.visible,
                        this.onDismiss,
                        this.sendTest,
                        this.modifier,
                        composer,
                        flags,
                        this.defaultFlags
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
