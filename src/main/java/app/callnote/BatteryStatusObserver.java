package app.callnote;

import android.content.Context;
import android.os.PowerManager;

import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

import k0.z0_2;

public final class BatteryStatusObserver implements r_2 {

    public final Context context;

    public final z0_2 noteList;

    public final z0_2 batteryOptimized;

    public BatteryStatusObserver(Context context, z0_2 state, z0_2 state2) {
        this.context = context;
        this.noteList = state;
        this.batteryOptimized = state2;
    }

    /**
     * Recomputed on every resume so that permission or battery changes made in system settings
     * show up when the user comes back.
     */
    @Override
    public final void f(t_2 source, androidx.lifecycle.n_2 event) {
        if (event == androidx.lifecycle.n_2.ON_RESUME) {
            final Context context = this.context;
            ArrayList permissions = CallNoteScreenKt.getMissingPermissions(context);
            this.noteList.setValue(permissions);
            PowerManager powerManager = (PowerManager) context.getSystemService(PowerManager.class);
            // If PowerManager is unavailable, the app is reported as not battery optimized.
            Boolean batteryOptimized = powerManager == null ? false : !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            this.batteryOptimized.setValue(batteryOptimized);
        }
    }
}
