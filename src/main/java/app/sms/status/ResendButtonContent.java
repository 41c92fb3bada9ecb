/*
 * Draws the label of a resend text button, switching between an in-progress label and an idle
 * label according to the captured sending flag. It uses the same skip test as ActionButtonLambda,
 * but sets the text semi-bold with the labelMedium style read from the current typography.
 */
package app.sms.status;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.compose.ComposeCallsKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResendButtonContent implements Function3 {

    /**
     * Fixed for this instance, so changing the label requires a new ResendButtonContent.
     */
    public final boolean sending;
    public ResendButtonContent(boolean sending) {
        this.sending = sending;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the row scope is null, before the flags or typography are read.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // true gives the in-progress label ending in an ellipsis; false gives the idle resend
            // label.
            String str = this.sending ? "발송 중..." : "재발송";
            // Read through consume, so the style follows the nearest provided LocalTypography at
            // composition time.
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            ComposeCallsKt.text(str, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, typography.getLabelMedium(), 196608, 0, 65502, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
