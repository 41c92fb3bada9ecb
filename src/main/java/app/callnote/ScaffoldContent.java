package app.callnote;

import h5.p_2;

import k0.q_2;
import k0.z0_2;

import s.w0_2;

import v.d_2;

import w0.o_2;
import w0.l_2;

public final class ScaffoldContent implements v5.f_2 {

    public final d_2 scaffoldState;

    public final o5.a_2 pages;

    public final v5.c_2 callback;

    public final z0_2 selected;

    public ScaffoldContent(d_2 scaffoldState, o5.a_2 pages, v5.c_2 callback, z0_2 selected) {
        this.scaffoldState = scaffoldState;
        this.pages = pages;
        this.callback = callback;
        this.selected = selected;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        w0_2 innerPadding = (w0_2) obj;
        q_2 composer = (q_2) obj2;
        final int changed = ((Number) obj3).intValue();
        w5.j_2.e(innerPadding, "innerPadding");
        // When the caller has not given the padding's stability in bits 0-1, it is set here: 4 if
        // the composer reports a change, 2 if not.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed;
        // Masking with 19 and comparing to 18 skips recomposition only when the padding is
        // unchanged and composer.A() is true.
        if ((dirty & 19) != 18 || !composer.A()) {
            o_2 modifier = androidx.compose.foundation.layout.b_2.f(l_2.a, innerPadding);
            // The page count comes from the same pages list that PagerPageContent indexes, keeping
            // both in agreement.
            int pageCount = ((i5.a_2) this.pages).a();
            s0.d_2 composableLambda = s0.i_2.d(1895348470, new PagerPageContent(this.pages, this.callback, this.selected), composer);
            t2.p_2.d(this.scaffoldState, modifier, null, null, pageCount, 0.0F, null, null, false, null, null, composableLambda, composer, 0);
        } else {
            composer.R();
        }
        return p_2.a;
    }
}
