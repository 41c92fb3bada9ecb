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

import lock.DialogAction;
import lock.DialogActionContent;
import lock.LockComposables;

import s.b1_2;
import s.c1_2;
import s.j0_2;
import s.s_2;
import s.t_2;

import s1.f0;

/**
 * Composable content selected by kind. For kind 0: payload is an ArrayList, extra a Long, dataA a
 * v5.c_2, and dataB and dataC are z0_2. For other kinds: payload is the title String, extra the
 * message String, dataA a nullable DialogAction, dataB a v1.v0_2 and dataC the v5.a_2 click
 * handler.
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
                k0.q_2 composer22 = (k0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer22.A()) {
                    composer22.R();
                } else {
                    w0.o_2 contentModifier = androidx.compose.foundation.layout.b_2.i(w0.a_2.a(androidx.compose.foundation.layout.c_2.b, new j0_2(3, 3)), 32, 0.0f, 2);
                    s_2 columnPolicy = s.q_2.a(s.i_2.d, w0.b_2.q, composer22, 54);
                    int columnHash = k0.b_2.n(composer22);
                    n1_2 columnLocals = composer22.l();
                    w0.o_2 columnModifier = w0.a_2.c(composer22, contentModifier);
                    u1.k_2.c.getClass();
                    u1.i_2 nodeFactory = u1.j_2.b;
                    composer22.Z();
                    if (composer22.R) {
                        composer22.k(nodeFactory);
                    } else {
                        composer22.j0();
                    }
                    k0.b_2.v(columnPolicy, composer22, u1.j_2.f);
                    k0.b_2.v(columnLocals, composer22, u1.j_2.e);
                    u1.h_2 setHash = u1.j_2.g;
                    if (composer22.R || !w5.j_2.a(composer22.L(), Integer.valueOf(columnHash))) {
                        c0.e_2.m(columnHash, composer22, columnHash, setHash);
                    }
                    k0.b_2.v(columnModifier, composer22, u1.j_2.d);
                    w0.l_2 modifier = w0.l_2.a;
                    w0.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.g(modifier, 64);
                    s2_2 colorSchemeLocal = m0_2.a;
                    w0.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(sizeModifier, ((h0.k0_2) composer22.j(colorSchemeLocal)).r, y.e_2.a);
                    f0 boxPolicy = s.m_2.e(w0.b_2.h, false);
                    int boxHash = k0.b_2.n(composer22);
                    n1_2 boxLocals = composer22.l();
                    w0.o_2 boxModifier = w0.a_2.c(composer22, backgroundModifier);
                    composer22.Z();
                    if (composer22.R) {
                        composer22.k(nodeFactory);
                    } else {
                        composer22.j0();
                    }
                    k0.b_2.v(boxPolicy, composer22, u1.j_2.f);
                    k0.b_2.v(boxLocals, composer22, u1.j_2.e);
                    if (composer22.R || !w5.j_2.a(composer22.L(), Integer.valueOf(boxHash))) {
                        c0.e_2.m(boxHash, composer22, boxHash, setHash);
                    }
                    k0.b_2.v(boxModifier, composer22, u1.j_2.d);
                    // Lock icon vector, built once and cached
                    j1.e_2 lockIcon = m1.c_2.d;
                    // The cache is the static m1.c_2.d, shared by every instance. The path below
                    // runs only while it is null, so edits here do not show once an icon is
                    // cached.
                    if (lockIcon == null) {
                        j1.d_2 iconBuilder = new j1.d_2("Outlined.Lock");
                        int defaultFillType = b0_2.a;
                        s0_2 fill = new s0_2(w_2.b);
                        j1.f_2 path = new j1.f_2();
                        path.h(18.0f, 8.0f);
                        path.e(-1.0f);
                        path.f(17.0f, 6.0f);
                        path.c(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        path.i(7.0f, 3.24f, 7.0f, 6.0f);
                        path.m(2.0f);
                        path.f(6.0f, 8.0f);
                        path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.m(10.0f);
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.e(12.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.f(20.0f, 10.0f);
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.a();
                        path.h(9.0f, 6.0f);
                        path.c(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                        path.j(3.0f, 1.34f, 3.0f, 3.0f);
                        path.m(2.0f);
                        path.f(9.0f, 8.0f);
                        path.f(9.0f, 6.0f);
                        path.a();
                        path.h(18.0f, 20.0f);
                        path.f(6.0f, 20.0f);
                        path.f(6.0f, 10.0f);
                        path.e(12.0f);
                        path.m(10.0f);
                        path.a();
                        path.h(12.0f, 17.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.j(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.j(-2.0f, 0.9f, -2.0f, 2.0f);
                        path.j(0.9f, 2.0f, 2.0f, 2.0f);
                        path.a();
                        j1.d_2.a(iconBuilder, path.d, fill);
                        lockIcon = iconBuilder.b();
                        m1.c_2.d = lockIcon;
                    }
                    long iconTint = ((h0.k0_2) composer22.j(colorSchemeLocal)).s;
                    d1_2.b(lockIcon, null, androidx.compose.foundation.layout.c_2.g(modifier, 30), iconTint, composer22, 432, 0);
                    composer22.q(true);
                    w0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 20, 0.0f, 0.0f, 13);
                    s2_2 typographyLocal = o3_2.a;
                    k0_2 titleStyle = ((n3_2) composer22.j(typographyLocal)).g;
                    i3_2.b((String) payload, titleModifier, ((h0.k0_2) composer22.j(colorSchemeLocal)).o, 0L, null, 0L, new o2.i_2(3), 0L, 0, false, 0, 0, titleStyle, composer22, 48, 0, 65016);
                    // The same spacing is used for the message's top padding and for the gap after
                    // the action button.
                    float spacing = 10;
                    w0.o_2 messageModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, spacing, 0.0f, 0.0f, 13);
                    k0_2 messageStyle = ((n3_2) composer22.j(typographyLocal)).k;
                    i3_2.b((String) extra, messageModifier, ((h0.k0_2) composer22.j(colorSchemeLocal)).s, 0L, null, 0L, new o2.i_2(3), 0L, 0, false, 0, 0, messageStyle, composer22, 48, 0, 65016);
                    s.b_2.a(composer22, androidx.compose.foundation.layout.c_2.b(modifier, 28));
                    // The optional button sits in its own group, closed by the q(false) below.
                    // This keeps the slots after it aligned whether or not dialogAction is null.
                    composer22.W(1053151403);
                    DialogAction dialogAction = (DialogAction) dataA;
                    // A null dialogAction drops both the primary button and its spacer, leaving
                    // only the dataC button.
                    if (dialogAction != null) {
                        w0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 52);
                        composer22.W(1053157307);
                        // The action is rebuilt when dataB or dialogAction changes. Otherwise the
                        // cached TaskRunnable is reused.
                        boolean changed = composer22.h((v1.v0_2) dataB) | composer22.f(dialogAction);
                        Object actionTask = composer22.L();
                        if (changed || actionTask == emptyValue) {
                            actionTask = new TaskRunnable(14, (v1.v0_2) dataB, dialogAction);
                            composer22.g0(actionTask);
                        }
                        v5.a_2 onAction = (v5.a_2) actionTask;
                        composer22.q(false);
                        i2_2.b(onAction, buttonModifier, false, null, null, null, null, null, s0.i_2.d(672462614, new DialogActionContent(0, dialogAction), composer22), composer22, 805306416, 508);
                        s.b_2.a(composer22, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
                    }
                    composer22.q(false);
                    // This button is always shown, and dataC is its click handler.
                    i2_2.e((v5.a_2) dataC, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 52), false, null, null, null, null, LockComposables.buttonContent, composer22, 805306416, 508);
                    composer22.q(true);
                }
                return unitValue;
        }
    }
}
