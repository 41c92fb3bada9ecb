package app.sms.status;

import androidx.compose.foundation.layout.FillElement;

import app.callflow.ui.ContactLoaderLambda;
import app.callflow.ui.ResetStateAction;
import app.callflow.ui.TaskRunnable;

import d1.s0_2;
import d1.w_2;

import d2.k0_2;

import h0.d1_2;
import h0.i2_2;
import h0.i3_2;
import h0.m0_2;
import h0.n3_2;
import h0.o3_2;

import j1.b0_2;

import java.io.Serializable;
import java.util.ArrayList;

import k0.n1_2;
import k0.s2_2;
import k0.v0_2;
import k0.z0_2;


import s.b1_2;
import s.c1_2;
import s.j0_2;
import s.s_2;
import s.t_2;

import s1.f0;

/**
 * The history list (kind 0): payload is an ArrayList, extra a Long, dataA a v5.c_2, and dataB and
 * dataC are z0_2. (The lock screen R8 merged in here as the default kind is lock.LockScreenContent.)
 */
public final class HistoryScreen implements v5.e_2 {
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final Object extra;
    public final int kind;
    public final Serializable payload;

    public HistoryScreen(int kind, Serializable payload, Object extra, Object dataA, Object dataB, Object dataC) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.dataA = dataA;
        this.dataB = dataB;
        this.dataC = dataC;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        h5.p_2 unitValue = h5.p_2.a;
        v0_2 emptyValue = k0.l_2.a;
        Object dataC = this.dataC;
        Object dataB = this.dataB;
        Object dataA = this.dataA;
        Object extra = this.extra;
        Serializable payload = this.payload;
        switch (this.kind) {
            case 0:
                k0.q_2 composer2 = (k0.q_2) composerArg;
                // When the low two bits of changed equal 2 and composer2.A() holds, only R() runs
                // and the whole body is skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    w0.l_2 modifier = w0.l_2.a;
                    w0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 16, 8);
                    s_2 columnPolicy = s.q_2.a(s.i_2.c, w0.b_2.p, composer2, 0);
                    int columnHash = k0.b_2.n(composer2);
                    n1_2 columnLocals = composer2.l();
                    w0.o_2 columnModifier = w0.a_2.c(composer2, paddedModifier);
                    u1.k_2.c.getClass();
                    u1.i_2 nodeFactory = u1.j_2.b;
                    // Every layout node below repeats this sequence. q(true) closes the node
                    // opened by the latest Z(), so the column opened first is closed last.
                    composer2.Z();
                    if (composer2.R) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    k0.b_2.v(columnPolicy, composer2, u1.j_2.f);
                    k0.b_2.v(columnLocals, composer2, u1.j_2.e);
                    u1.h_2 setHash = u1.j_2.g;
                    // The hash setter runs only when R is set or the stored value differs. For
                    // example, a stored 42 against a new hash of 42 writes nothing.
                    if (composer2.R || !w5.j_2.a(composer2.L(), Integer.valueOf(columnHash))) {
                        c0.e_2.m(columnHash, composer2, columnHash, setHash);
                    }
                    k0.b_2.v(columnModifier, composer2, u1.j_2.d);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    c1_2 rowPolicy = b1_2.b(s.i_2.e, w0.b_2.n, composer2, 54);
                    int rowHash = k0.b_2.n(composer2);
                    n1_2 rowLocals = composer2.l();
                    w0.o_2 rowModifier = w0.a_2.c(composer2, fillElement);
                    composer2.Z();
                    if (composer2.R) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    k0.b_2.v(rowPolicy, composer2, u1.j_2.f);
                    k0.b_2.v(rowLocals, composer2, u1.j_2.e);
                    if (composer2.R || !w5.j_2.a(composer2.L(), Integer.valueOf(rowHash))) {
                        c0.e_2.m(rowHash, composer2, rowHash, setHash);
                    }
                    k0.b_2.v(rowModifier, composer2, u1.j_2.d);
                    k0_2 titleStyle = ((n3_2) composer2.j(o3_2.a)).h;
                    i3_2.b("\ucd5c\uadfc \uae30\ub85d", null, ((h0.k0_2) composer2.j(m0_2.a)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 6, 0, 65530);
                    composer2.W(1979092203);
                    // No change key is checked, so the reset action is created once, when the slot
                    // holds emptyValue. It keeps the first dataB it saw.
                    Object resetAction = composer2.L();
                    if (resetAction == emptyValue) {
                        resetAction = new ResetStateAction((z0_2) dataB, 12);
                        composer2.g0(resetAction);
                    }
                    v5.a_2 onReset = (v5.a_2) resetAction;
                    composer2.q(false);
                    i2_2.d(onReset, null, false, null, ComposableLambdaCache.deleteRecordLambda, composer2, 196614, 30);
                    composer2.q(true);
                    w0.o_2 listModifier = t_2.a(modifier);
                    composer2.W(1272102282);
                    // The loader is rebuilt when payload, extra or dataA changes. dataC is not
                    // part of this check, so a new dataC alone keeps the old loader.
                    boolean changed = composer2.h((ArrayList) payload) | composer2.f((Long) extra) | composer2.f((v5.c_2) dataA);
                    Object loader = composer2.L();
                    if (changed || loader == emptyValue) {
                        loader = new ContactLoaderLambda((ArrayList) payload, (Long) extra, (v5.c_2) dataA, (z0_2) dataC);
                        composer2.g0(loader);
                    }
                    v5.c_2 listContent = (v5.c_2) loader;
                    composer2.q(false);
                    y5.a_2.h(listModifier, null, null, null, null, null, false, listContent, composer2, 0);
                    composer2.q(true);
                }
                return unitValue;
            default:
                return unitValue;
        }
    }
}
