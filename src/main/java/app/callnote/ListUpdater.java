package app.callnote;

import h5.p_2;

import java.util.List;

import k0.z0_2;

import j6.h_2;

public final class ListUpdater implements h_2 {

    public final int kind;
    public final z0_2 state;

    public ListUpdater(z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object j(Object obj, l5.c_2 continuation) {
        // Both kinds replace the held state with the collected list; the kind only tells instances
        // apart.
        int kind = this.kind;
        p_2 unit = p_2.a;
        switch (kind) {
            case 0:
                this.state.setValue((List) obj);
                break;
            default:
                this.state.setValue((List) obj);
                break;
        }
        return unit;
    }
}
