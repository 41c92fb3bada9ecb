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
 * The changed argument is dropped. The call always passes updateChangedFlags(7) as the first flag word, and
 * changedFlags only as the second.
 */
public final class LabeledValueContent implements Function2 {

    public final String primaryText;

    public final String secondaryText;

    public final Modifier modifier;

    public final long amount;

    public final int changedFlags;
    public LabeledValueContent(String primaryText, String secondaryText, Modifier modifier, long amount, int changed, int changedFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.amount = amount;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        StatusWidgets.labeledValue(this.primaryText, this.secondaryText, this.modifier, this.amount, composer, RecomposeScopeImplKt.updateChangedFlags(7), this.changedFlags);
        return Unit.INSTANCE;
    }
}
