/*
 * Deferred call that re-runs ScreenLabels.ScreenContent with the captured block, modifier and flag
 * values, using the composer it receives when invoked.
 */
package app.callflow.ui;

import app.screens.ScreenLabels;

public final class ComposableInvoker implements v5.e_2 {
    public final v5.c_2 block;
    public final w0.o_2 modifier;
    public final int flags;
    public final int changedBits;

    public ComposableInvoker(v5.c_2 block, w0.o_2 modifier, int flags, int changedBits) {
        this.block = block;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        k0.q_2 composer = (k0.q_2) composerObj;
        ((Integer) changedObj).getClass();
        // Sets the lowest bit of flags before passing it through x; changedBits goes through
        // unchanged.
        int updatedFlags = k0.b_2.x(flags | 1);
        ScreenLabels.ScreenContent(block, modifier, composer, updatedFlags, changedBits);
        return h5.p_2.a;
    }
}
