/*
 * Captures an action callback and a changed value so that StatusScreen.readinessAction can be
 * called again with a new composer. invoke ignores the changed value it is handed and instead
 * passes the stored one, with its lowest bit set, through updateChangedFlags.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sms.screen.StatusScreen;

public final class ReadinessActionContent implements Function2 {

    /**
     * Forwarded untouched to readinessAction; invoke never calls it itself.
     */
    public final Function0 action;
    public ReadinessActionContent(int changed, Function0 action) {
        this.action = action;
        this.changed = changed;
    }

    /**
     * The caller's changed flags at capture time; for example, 4 becomes 4 | 1 = 5 before
     * updateChangedFlags.
     */
    public final int changed;
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        StatusScreen.readinessAction(this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
