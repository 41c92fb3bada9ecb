/*
 * Wraps a NightBlockSwitch call as a Compose content lambda, so the switch can be drawn later with
 * the name, enabled flag and callback captured at construction.
 */
package app.callflow.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.SettingsScreens;

public final class NamedCallbackFunction implements Function2 {
    public final String name;
    public final boolean enabled;
    public final Function1 callback;

    public NamedCallbackFunction(String name, boolean enabled, Function1 callback, int unused) {
        this.name = name;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags only force recomposition (1); no argument is marked static.
        SettingsScreens.NightBlockSwitch(this.name, this.enabled, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Returns Unit as a content lambda must. The switch is emitted through the composer, not
        // through the return value.
        return Unit.INSTANCE;
    }
}
