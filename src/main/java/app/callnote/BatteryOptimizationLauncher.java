/*
 * A no-argument action that opens a battery-related system screen for this app's own package. Kind
 * 0 asks the system to exempt the app from battery optimisation. If building or starting that
 * request throws, it falls back to the general optimisation list. Any other kind opens the app's
 * details page in system settings. invoke returns Unit in every path that completes.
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
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BatteryOptimizationLauncher implements Function0 {

    /**
     * 0 selects the exemption request with its fallback, and any other value selects the app
     * details screen.
     */
    public final int kind;
    public final Context context;

    public BatteryOptimizationLauncher(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                final Context context = this.context;
                Object result;
                // Any Throwable from building or starting the intent is caught and kept as a
                // Result failure instead of propagating, which is what lets the fallback below
                // run.
                try {
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The data is "package:" followed by this app's package name, which aims the
                    // request at this app alone.
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:" + context.getPackageName()));
                    Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
                    context.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Fall back to the general battery optimization list when the direct request fails.
                if (result instanceof Result.Failure) {
                    // This start sits outside the try, so an exception thrown here reaches the
                    // caller.
                    context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                }
                break;
            default:
                final Context context2 = this.context;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts with a null fragment gives a package-scheme URI naming this app,
                // so the details page opens for it.
                intent.setData(Uri.fromParts("package", context2.getPackageName(), null));
                context2.startActivity(intent);
                break;
        }
        return unit;
    }
}
