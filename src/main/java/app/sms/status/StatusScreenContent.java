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

import java.util.List;
import java.util.Map;

/**
 * Holds every argument of statusContent so the screen can be recomposed alone with the same
 * inputs.
 */
public final class StatusScreenContent implements Function2 {

    /**
     * The two lists and the map are kept by reference, so later changes to them show on the next
     * recomposition.
     */
    public final List historyRows;

    public final List pendingRows;

    public final long timestampMillis;
    public StatusScreenContent(List historyRows, List pendingRows, long timestampMillis, boolean isLoading, int count, boolean showEmpty, Map labels, Function1 onItemClick, Long selectedId, Function1 onSelect, Function0 onDelete, Function0 onRetry, Function0 onClear, Function1 onDismiss, Modifier modifier, int changed) {
        this.historyRows = historyRows;
        this.pendingRows = pendingRows;
        this.timestampMillis = timestampMillis;
        this.isLoading = isLoading;
        this.count = count;
        this.showEmpty = showEmpty;
        this.labels = labels;
        this.onItemClick = onItemClick;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final int count;

    public final Map labels;

    public final Function1 onItemClick;

    public final Long selectedId;

    public final Function1 onSelect;

    public final Function0 onDelete;

    public final Function0 onRetry;

    public final Function0 onClear;

    public final Function1 onDismiss;

    public final Modifier modifier;

    public final int changed;
    public final boolean isLoading;
    public final boolean showEmpty;
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Recomposition sets the low changed bit before calling back in.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StatusScreen.statusContent(this.historyRows, this.pendingRows, this.timestampMillis, this.isLoading, this.count, this.showEmpty, this.labels, this.onItemClick, this.selectedId, this.onSelect, this.onDelete, this.onRetry, this.onClear, this.onDismiss, this.modifier, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
