/*
 * A lifecycle observer that refreshes two Compose states each time its owner reaches ON_RESUME and
 * ignores every other event. On resume it recomputes the list of missing permissions through
 * getMissingPermissions. It also recomputes whether the app is still under battery optimisation.
 * Rechecking on every resume means changes made elsewhere, such as in system settings, show up
 * when the user returns.
 */
package app.callnote;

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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;

public final class BatteryStatusObserver implements LifecycleEventObserver {

    public final Context context;

    /**
     * Receives the ArrayList from getMissingPermissions on each resume.
     */
    public final MutableState missingPermissions;

    /**
     * Holds a Boolean that is true while the app is still subject to battery optimisation.
     */
    public final MutableState batteryOptimized;

    public BatteryStatusObserver(Context context, MutableState missingPermissions, MutableState batteryOptimized) {
        this.context = context;
        this.missingPermissions = missingPermissions;
        this.batteryOptimized = batteryOptimized;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            final Context context = this.context;
            ArrayList permissions = CallNoteScreenKt.getMissingPermissions(context);
            this.missingPermissions.setValue(permissions);
            // getSystemService may return null, and in that case the app is reported as not
            // optimised (false).
            PowerManager powerManager = (PowerManager) context.getSystemService(PowerManager.class);
            // For example, if isIgnoringBatteryOptimizations returns false for this package, the
            // stored value is true.
            Boolean batteryOptimized = powerManager == null ? false : !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            this.batteryOptimized.setValue(batteryOptimized);
        }
    }
}
