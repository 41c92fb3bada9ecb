package app.callflow.ui;

import composition.Composer;
import composition.Strings;

import screens.ScreenHost;

import basics.UnitValue;

import functions.Function2Type;
import functions.ResultCallback;

/**
 * Composable entry that forwards a name, an enabled flag and a callback to the screen host.
 */
public final class NamedCallbackFunction implements Function2Type {
    public final String name;
    public final boolean enabled;
    public final ResultCallback callback;

    /**
     * The trailing integer is accepted but not stored.
     */
    public NamedCallbackFunction(String str, boolean z, ResultCallback resultCallback, int i) {
        this.name = str;
        this.enabled = z;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ScreenHost.set(this.name, this.enabled, this.callback, composer, Strings.get(7));
        return UnitValue.INSTANCE;
    }
}
