/*
 * Holds the last result's headline, detail text and state as an immutable value. The constructor
 * rejects a null headline or detail. equals compares the two strings by value and the state by
 * reference, and hashCode combines the same three fields, so equal values hash equally.
 */
package app.sms.status;

import util.Hashing;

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

public final class StatusLastResultUiModel {
    public final String headline;
    public final String detail;
    /**
     * Not checked at construction, but hashCode calls its hashCode, so a null state fails there.
     */
    public final ResultState state;

    public StatusLastResultUiModel(String headline, String detail, ResultState state) {
        // Throws before any assignment if headline or detail is null.
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.headline = headline;
        this.detail = detail;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        // The same instance returns true at once, without any field checks.
        if (this != obj) {
            if (!(obj instanceof StatusLastResultUiModel)) return false;
            StatusLastResultUiModel statusLastResultUiModel = (StatusLastResultUiModel) obj;
            if (!Intrinsics.areEqual(this.headline, statusLastResultUiModel.headline)) return false;
            if (!Intrinsics.areEqual(this.detail, statusLastResultUiModel.detail)) return false;
            if (this.state != statusLastResultUiModel.state) return false;
        }
        return true;
    }

    public final int hashCode() {
        // The state hash is added outside the mixing, so two values that differ only in state
        // differ in hash by exactly the difference of their state hashes.
        return this.state.hashCode() + Hashing.mixString(this.headline.hashCode() * 31, 31, this.detail);
    }

    public final String toString() {
        return "StatusLastResultUiModel(headline=" + this.headline + ", detail=" + this.detail + ", state=" + this.state + ")";
    }
}
