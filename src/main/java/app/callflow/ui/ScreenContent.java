/*
 * Routes a two-argument call to one of nine branches chosen by kind; each branch unpacks $data and
 * $modifier with fixed casts and passes them on to another function. Eight branches treat the
 * first argument as a k0.q_2, check that the second is an Integer, and then pass a constant built
 * by k0.b_2.x in its place. The kind-5 branch instead treats the first argument as an int and acts
 * on the runtime type of the second.
 */
package app.callflow.ui;

import java.util.ArrayList;

import k0.g2_2;
import k0.t1_2;
import k0.z1_2;

import screens.SettingsScreens;
import sms.automation.DuplicatePolicy;

public final class ScreenContent implements v5.e_2 {
    public final int kind;
    public final Object $data;
    public final Object $modifier;

    /**
     * flags is ignored and kind is taken as given; any value outside 0 to 7 selects the default
     * branch, which expects $modifier to be a v5.c_2 and $data a v5.a_2.
     */
    public ScreenContent(int flags, int kind, Object data, Object modifier) {
        this.kind = kind;
        this.$data = data;
        this.$modifier = modifier;
    }

    /**
     * This overload always selects kind 5.
     */
    public ScreenContent(s0.j_2 data, g2_2 modifier) {
        this.kind = 5;
        this.$data = data;
        this.$modifier = modifier;
    }

    /**
     * This overload selects kind 8, which reaches the default branch; flags is ignored.
     */
    public ScreenContent(v5.c_2 modifier, v5.a_2 data, int flags) {
        this.kind = 8;
        this.$modifier = modifier;
        this.$data = data;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (this.kind) {
            case 0:
                DuplicatePolicy policy = (DuplicatePolicy) this.$data;
                v5.c_2 onSelect = (v5.c_2) this.$modifier;
                k0.q_2 composer = (k0.q_2) first;
                ((Integer) second).getClass();
                SettingsScreens.DuplicatePolicySelector(policy, onSelect, composer, k0.b_2.x(1));
                break;
            case 1:
                ArrayList groups = (ArrayList) this.$data;
                w0.o_2 modifier = (w0.o_2) this.$modifier;
                k0.q_2 composer2 = (k0.q_2) first;
                ((Integer) second).getClass();
                a.a_2.h(groups, modifier, composer2, k0.b_2.x(1));
                break;
            case 2:
                e5.l_2 uiState = (e5.l_2) this.$data;
                w0.o_2 modifier2 = (w0.o_2) this.$modifier;
                k0.q_2 composer3 = (k0.q_2) first;
                ((Integer) second).getClass();
                g4.f0.e(uiState, modifier2, composer3, k0.b_2.x(1));
                break;
            case 3:
                e5.q_2 uiState2 = (e5.q_2) this.$data;
                w0.o_2 modifier3 = (w0.o_2) this.$modifier;
                k0.q_2 composer4 = (k0.q_2) first;
                ((Integer) second).getClass();
                g4.f0.h(uiState2, modifier3, composer4, k0.b_2.x(1));
                break;
            case 4:
                e5.q_2 state = (e5.q_2) this.$data;
                String key = (String) this.$modifier;
                k0.q_2 composer5 = (k0.q_2) first;
                ((Integer) second).getClass();
                g4.f0.i(state, key, composer5, k0.b_2.x(1));
                break;
            case 5:
                s0.j_2 holder = (s0.j_2) this.$data;
                g2_2 writer = (g2_2) this.$modifier;
                // Unboxing throws if first is null or not an Integer.
                int intValue = (Integer) first;
                // Of the three handled types, only t1_2 values and z1_2 values whose a field is
                // not a k0.n_2 go through k0.r_2.f with the int; a second of any other type is
                // ignored.
                if (second instanceof k0.j_2) {
                    holder.f.b((k0.j_2) second);
                } else if (second instanceof z1_2) {
                    z1_2 key2 = (z1_2) second;
                    if (!(key2.a instanceof k0.n_2)) {
                        k0.r_2.f(writer, intValue, second);
                        holder.d(key2);
                    }
                } else if (second instanceof t1_2) {
                    k0.r_2.f(writer, intValue, second);
                    ((t1_2) second).d();
                }
                return h5.p_2.a;
            case 6:
                x4.n_2 state2 = (x4.n_2) this.$data;
                v5.c_2 onManualSyncClick = (v5.c_2) this.$modifier;
                k0.q_2 composer6 = (k0.q_2) first;
                ((Integer) second).getClass();
                x4.o_2.b(state2, onManualSyncClick, composer6, k0.b_2.x(1));
                break;
            case 7:
                v5.a_2 onClick = (v5.a_2) this.$data;
                w0.o_2 modifier4 = (w0.o_2) this.$modifier;
                k0.q_2 composer7 = (k0.q_2) first;
                ((Integer) second).getClass();
                t2.p_2.c(onClick, modifier4, composer7, k0.b_2.x(1));
                break;
            default:
                v5.c_2 callback = (v5.c_2) this.$modifier;
                v5.a_2 onClick2 = (v5.a_2) this.$data;
                k0.q_2 composer8 = (k0.q_2) first;
                ((Integer) second).getClass();
                // The default branch passes x(55) rather than x(1), and it passes the callback
                // before the click handler.
                t2.a_2.e(callback, onClick2, composer8, k0.b_2.x(55));
                break;
        }
        return h5.p_2.a;
    }
}
