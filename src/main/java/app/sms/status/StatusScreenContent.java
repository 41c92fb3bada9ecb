package app.sms.status;

import app.sms.screen.StatusScreen;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument of statusContent so the screen can be recomposed alone with the same
 * inputs.
 */
public final class StatusScreenContent implements v5.e_2 {

    /**
     * The two lists and the map are kept by reference, so later changes to them show on the next
     * recomposition.
     */
    public final List historyRows;

    public final List pendingRows;

    public final long timestampMillis;
    public StatusScreenContent(List historyRows, List pendingRows, long timestampMillis, boolean isLoading, int count, boolean showEmpty, Map labels, v5.c_2 onItemClick, Long selectedId, v5.c_2 onSelect, v5.a_2 onDelete, v5.a_2 onRetry, v5.a_2 onClear, v5.c_2 onDismiss, w0.o_2 modifier, int changed) {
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

    public final v5.c_2 onItemClick;

    public final Long selectedId;

    public final v5.c_2 onSelect;

    public final v5.a_2 onDelete;

    public final v5.a_2 onRetry;

    public final v5.a_2 onClear;

    public final v5.c_2 onDismiss;

    public final w0.o_2 modifier;

    public final int changed;
    public final boolean isLoading;
    public final boolean showEmpty;
    public final Object f(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        ((Number) obj2).intValue();
        // Recomposition sets the low changed bit before calling back in.
        int updatedChanged = k0.b_2.x(this.changed | 1);
        StatusScreen.statusContent(this.historyRows, this.pendingRows, this.timestampMillis, this.isLoading, this.count, this.showEmpty, this.labels, this.onItemClick, this.selectedId, this.onSelect, this.onDelete, this.onRetry, this.onClear, this.onDismiss, this.modifier, composer, updatedChanged);
        return h5.p_2.a;
    }
}
