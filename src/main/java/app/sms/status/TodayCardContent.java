/*
 * Stores the inputs of one StatusWidgets.todayCard call: count, a nullable success rate, delay,
 * the enabled flag and a modifier, plus the caller's changed flags. invoke discards the changed
 * value it receives and forwards the stored one, with bit 0 set, through updateChangedFlags.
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

import app.sms.components.StatusWidgets;

/**
 * This re-invokes todayCard with the captured arguments when its scope is recomposed.
 */
public final class TodayCardContent implements Function2 {

    /**
     * Boxed so that null can be passed through to todayCard.
     */
    public final Integer successRate;

    public final boolean enabled;

    /**
     * For example, a captured 0 becomes 0 | 1 = 1 before updateChangedFlags.
     */
    public final int changed;

    /**
     * The argument order is count, successRate, delaySeconds, enabled, which differs from
     * SendStatusCard's order of count, enabled, successRate, delaySeconds. count and delaySeconds
     * are both int, so swapping them still compiles.
     */
    public TodayCardContent(int count, Integer successRate, int delaySeconds, boolean enabled, Modifier modifier, int changed) {
        this.count = count;
        this.successRate = successRate;
        this.delaySeconds = delaySeconds;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final int count;
    public final int delaySeconds;
    public final Modifier modifier;
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StatusWidgets.todayCard(this.count, this.successRate, this.delaySeconds, this.enabled, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
