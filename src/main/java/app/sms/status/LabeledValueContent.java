/*
 * Captures the arguments of one StatusWidgets.labeledValue call so that the call can be repeated
 * with whatever composer is supplied later. invoke casts its first argument to Composer and
 * forwards the label, value, modifier, color and default mask unchanged.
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
 * The changed argument is ignored. The call always passes updateChangedFlags(7) as the changed flags, and
 * defaultFlags as the default mask.
 */
public final class LabeledValueContent implements Function2 {

    public final String label;

    public final String value;

    public final Modifier modifier;

    public final long color;

    /**
     * Passed through as is. In SendStatusCard, the labeledValue calls that pass 0L as the colour
     * pair it with a mask of 8, while the call that passes a real colour uses 0.
     */
    public final int defaultFlags;
    public LabeledValueContent(String label, String value, Modifier modifier, long color, int changed, int defaultFlags) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed value is not used, but a non-Number argument still fails at intValue, and the
     * first argument must be a Composer.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Draws into the composer passed to this call, so one instance can be replayed across
        // compositions while its captured values stay fixed.
        StatusWidgets.labeledValue(this.label, this.value, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(7), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
