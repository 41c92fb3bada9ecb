package app.callnote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import h5.k_2;
import h5.p_2;

import p3.v_2;

import w5.j_2;

public final class BatteryOptimizationLauncher implements v5.a_2 {

    public final int kind;
    public final Context context;

    public BatteryOptimizationLauncher(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 0 asks to exempt this package from battery optimization; any other kind opens the
     * package's app details screen.
     */
    @Override
    public final Object a() {
        p_2 unit = p_2.a;
        switch (kind) {
            case 0:
                final Context context = this.context;
                Object result;
                try {
                    j_2.e(context, "context");
                    // The request action needs a "package:" data URI naming this app, or the
                    // system cannot tell which package to exempt.
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:" + context.getPackageName()));
                    j_2.d(intent, "setData(...)");
                    context.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    result = v_2.t(th);
                }
                // Fall back to the general battery optimization list when the direct request fails.
                if (k_2.a(result) != null) {
                    // The fallback start is not guarded, so a failure here propagates to the
                    // caller.
                    context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                }
                break;
            default:
                final Context context2 = this.context;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context2.getPackageName(), null));
                context2.startActivity(intent);
                break;
        }
        return unit;
    }
}
