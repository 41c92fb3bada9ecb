package app.callnote;

import h0.d1_2;
import h0.i3_2;

import h5.p_2;

import k0.q_2;

import w0.l_2;

public final class ComposableContent implements v5.e_2 {

    public final int kind;
    public final ScreenTab state;

    public ComposableContent(ScreenTab state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        q_2 composer = (q_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // The low two bits equal to 2 with composer.A() true means the inputs are
                // unchanged and the content can be skipped.
                if ((changed & 3) != 2 || !composer.A()) {
                    // Kind 0 draws the tab icon at 22 units square; other kinds draw the tab label
                    // as text.
                    d1_2.b(state.icon, state.label, androidx.compose.foundation.layout.c_2.g(l_2.a, 22), 0L, composer, 384, 8);
                } else {
                    composer.R();
                }
                return p_2.a;
            default:
                if ((changed & 3) != 2 || !composer.A()) {
                    i3_2.b(state.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return p_2.a;
        }
    }
}
