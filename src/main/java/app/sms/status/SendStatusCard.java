package app.sms.status;

import app.sms.components.StatusWidgets;

import d2.k0_2;

import h0.i2_2;
import h0.i3_2;

import k0.n1_2;

import s.b1_2;
import s.c1_2;
import s.e1_2;
import s.s_2;

/**
 * The card shows today's send count, success rate, delay and auto-send state in a padded column
 * with nested rows.
 */
public final class SendStatusCard implements v5.e_2 {

    public final Integer successRate;
    public SendStatusCard(int count, boolean enabled, Integer successRate, int delaySeconds) {
        this.count = count;
        this.enabled = enabled;
        this.successRate = successRate;
        this.delaySeconds = delaySeconds;
    }

    public final int delaySeconds;

    public final int count;

    public final boolean enabled;

    public final Object f(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            w0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(20);
            s.f_2 spacing = s.i_2.g(16);
            w0.e_2 alignment = w0.b_2.p;
            s_2 columnPolicy = s.q_2.a(spacing, alignment, composer, 6);
            // Each layout node follows the same steps: take a key hash and the local map, start a
            // node, then create it when inserting or reuse it otherwise. After that it sets the
            // policy, locals, key hash and modifier in that order.
            int keyHash = k0.b_2.n(composer);
            n1_2 localMap = composer.l();
            w0.o_2 columnModifier = w0.a_2.c(composer, paddedModifier);
            u1.k_2.c.getClass();
            u1.i_2 nodeFactory = u1.j_2.b;
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            k0.b_2.v(columnPolicy, composer, u1.j_2.f);
            k0.b_2.v(localMap, composer, u1.j_2.e);
            u1.h_2 keyHashSetter = u1.j_2.g;
            // The key hash is written only on insert, or when the stored value differs. This
            // avoids a redundant update on every recomposition.
            if (composer.R || !w5.j_2.a(composer.L(), Integer.valueOf(keyHash))) {
                c0.e_2.m(keyHash, composer, keyHash, keyHashSetter);
            }
            k0.b_2.v(columnModifier, composer, u1.j_2.d);
            s_2 headerPolicy = s.q_2.a(s.i_2.g(4), alignment, composer, 6);
            int keyHash2 = k0.b_2.n(composer);
            n1_2 localMap2 = composer.l();
            w0.o_2 headerModifier = w0.a_2.c(composer, w0.l_2.a);
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            k0.b_2.v(headerPolicy, composer, u1.j_2.f);
            k0.b_2.v(localMap2, composer, u1.j_2.e);
            if (composer.R || !w5.j_2.a(composer.L(), Integer.valueOf(keyHash2))) {
                c0.e_2.m(keyHash2, composer, keyHash2, keyHashSetter);
            }
            k0.b_2.v(headerModifier, composer, u1.j_2.d);
            k0_2 titleStyle = i2_2.h(composer).n;
            i3_2.b("오늘 발송", null, i2_2.g(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
            c1_2 countRowPolicy = b1_2.b(s.i_2.g(6), w0.b_2.o, composer, 54);
            int keyHash3 = k0.b_2.n(composer);
            n1_2 localMap3 = composer.l();
            w0.o_2 countRowModifier = w0.a_2.c(composer, w0.l_2.a);
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            k0.b_2.v(countRowPolicy, composer, u1.j_2.f);
            k0.b_2.v(localMap3, composer, u1.j_2.e);
            if (composer.R || !w5.j_2.a(composer.L(), Integer.valueOf(keyHash3))) {
                c0.e_2.m(keyHash3, composer, keyHash3, keyHashSetter);
            }
            k0.b_2.v(countRowModifier, composer, u1.j_2.d);
            String countText = String.valueOf(this.count);
            k0_2 countStyle = i2_2.h(composer).d;
            // The color read is wrapped in a group whose key differs for the on and off state. The
            // two branches then keep separate slots, and the group is closed right after with
            // q(false).
            int countColorKey = this.enabled ? -1711659889 : -1711565370;
            composer.W(countColorKey);
            long countColor = this.enabled ? i2_2.g(composer).a : i2_2.g(composer).s;
            composer.q(false);
            i3_2.b(countText, null, countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530);
            k0_2 unitStyle = i2_2.h(composer).h;
            // The padding mask 5 with default 7 leaves only one side set, so the unit text is
            // nudged relative to the count.
            i3_2.b("건", androidx.compose.foundation.layout.b_2.k(w0.l_2.a, 0.0f, 0.0f, 0.0f, 5, 7), i2_2.g(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, unitStyle, composer, 54, 0, 65528);
            // These two calls close the count row and then the header column. They must match the
            // nodes opened above or the tree is unbalanced.
            composer.q(true);
            composer.q(true);
            c1_2 statsRowPolicy = b1_2.b(s.i_2.g(8), w0.b_2.m, composer, 6);
            int keyHash4 = k0.b_2.n(composer);
            n1_2 localMap4 = composer.l();
            w0.o_2 statsRowModifier = w0.a_2.c(composer, w0.l_2.a);
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            k0.b_2.v(statsRowPolicy, composer, u1.j_2.f);
            k0.b_2.v(localMap4, composer, u1.j_2.e);
            if (composer.R || !w5.j_2.a(composer.L(), Integer.valueOf(keyHash4))) {
                c0.e_2.m(keyHash4, composer, keyHash4, keyHashSetter);
            }
            k0.b_2.v(statsRowModifier, composer, u1.j_2.d);
            // A null rate shows a dash. A rate of 95 shows "95%".
            String successText = this.successRate == null ? "—" : this.successRate + "%";
            e1_2 rowScope = e1_2.a;
            StatusWidgets.labeledValue("성공률", successText, rowScope.a(w0.l_2.a), 0L, composer, 6, 8);
            // A delay of 3 shows "3초". The value is not range-checked, so negatives print as-is.
            StatusWidgets.labeledValue("발송 지연", this.delaySeconds + "초", rowScope.a(w0.l_2.a), 0L, composer, 6, 8);
            String autoSendText = this.enabled ? "ON" : "OFF";
            w0.o_2 autoSendModifier = rowScope.a(w0.l_2.a);
            int autoSendColorKey = this.enabled ? -364062730 : -363976488;
            composer.W(autoSendColorKey);
            // The off state uses palette entry w here, but the count above used s when off.
            long autoSendColor = this.enabled ? i2_2.g(composer).a : i2_2.g(composer).w;
            composer.q(false);
            StatusWidgets.labeledValue("자동발송", autoSendText, autoSendModifier, autoSendColor, composer, 6, 0);
            // These calls close the stats row and then the outer column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        return h5.p_2.a;
    }
}
