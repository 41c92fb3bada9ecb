package app.callflow.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.messagetemplate2.ComposableSingletons;
import app.sms.status.ComposableLambdaCache;

import h0.d1_2;
import h0.i2_2;
import h0.i3_2;
import h0.m0_2;
import h0.n3_2;
import h0.o3_2;

import k0.n1_2;
import k0.s2_2;

import s.b1_2;
import s.c1_2;

/**
 * Composable body selected by kind, with content as the click action. The kinds are a quote-styled
 * button, a battery-optimisation notice row, an attachment-empty row, and a plain action button.
 */
public final class ScreenContent2 implements v5.e_2 {
    public final int kind;
    public final v5.a_2 content;

    public ScreenContent2(int kind, v5.a_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    k0.q_2 composer = (k0.q_2) composerObj;
                    // Changed bits equal to 2 mean no input changed, so when the composer can
                    // skip, the group is skipped rather than redrawn.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        s0.d_2 lambda = TextStyles.quoteStyle;
                        i2_2.f(content, null, false, null, null, null, lambda, composer, 805306368, 510);
                    }
                    return h5.p_2.a;
                }
            case 1:
                {
                    k0.q_2 composer = (k0.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // Outer row padded by 14 with 12 spacing between children.
                        w0.o_2 modifier = androidx.compose.foundation.layout.b_2.g(14);
                        c1_2 rowPolicy = b1_2.b(s.i_2.g(12), w0.b_2.n, composer, 54);
                        int hash = k0.b_2.n(composer);
                        n1_2 locals = composer.l();
                        w0.o_2 modifierWithLayout = w0.a_2.c(composer, modifier);
                        u1.k_2.c.getClass();
                        u1.i_2 constructor = u1.j_2.b;
                        // Node emit sequence: a new node is created while inserting, otherwise the
                        // existing one is reused. The policy, locals, hash and modifier are then
                        // applied in this order.
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        u1.h_2 setMeasurePolicy = u1.j_2.f;
                        k0.b_2.v(rowPolicy, composer, setMeasurePolicy);
                        u1.h_2 setLocals = u1.j_2.e;
                        k0.b_2.v(locals, composer, setLocals);
                        u1.h_2 setHash = u1.j_2.g;
                        // The composite hash is written only on insert or when it differs from the
                        // stored one, which avoids redundant updates.
                        if (composer.R || !w5.j_2.a(composer.L(), hash)) {
                            c0.e_2.m(hash, composer, hash, setHash);
                        }
                        u1.h_2 setModifier = u1.j_2.d;
                        k0.b_2.v(modifierWithLayout, composer, setModifier);
                        // Keeps the guard from the weight builder; with 1.0 it never throws.
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // With weight 1 and fill, the text column takes the space the button
                        // leaves over.
                        LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                        s.s_2 columnPolicy = s.q_2.a(s.i_2.g(4), w0.b_2.p, composer, 6);
                        int hash1 = k0.b_2.n(composer);
                        n1_2 locals1 = composer.l();
                        w0.o_2 modifier3 = w0.a_2.c(composer, element);
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        k0.b_2.v(columnPolicy, composer, setMeasurePolicy);
                        k0.b_2.v(locals1, composer, setLocals);
                        if (composer.R || !w5.j_2.a(composer.L(), hash1)) {
                            c0.e_2.m(hash1, composer, hash1, setHash);
                        }
                        k0.b_2.v(modifier3, composer, setModifier);
                        s2_2 typographyKey = o3_2.a;
                        d2.k0_2 style = ((n3_2) composer.j(typographyKey)).i;
                        s2_2 colorKey = m0_2.a;
                        i3_2.b("\ubc30\ud130\ub9ac \ucd5c\uc801\ud654 \ud574\uc81c \uad8c\uc7a5", null, ((h0.k0_2) composer.j(colorKey)).m, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
                        d2.k0_2 bodyStyle = ((n3_2) composer.j(typographyKey)).n;
                        i3_2.b("\uc808\uc804 \ubaa8\ub4dc\uac00 \ucf1c\uc838 \uc788\uc73c\uba74 \ud1b5\ud654 \ud6c4 \ubc1c\uc1a1\uc774 \uc9c0\uc5f0\ub418\uac70\ub098 \ub204\ub77d\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.", null, ((h0.k0_2) composer.j(colorKey)).m, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                        // Closes the column node. The second close below closes the row, so the
                        // opens and closes must stay paired.
                        composer.q(true);
                        s0.d_2 lambda = ComposableLambdaCache.retryButtonLambda;
                        i2_2.f(content, null, false, null, null, null, lambda, composer, 805306368, 510);
                        composer.q(true);
                    }
                    return h5.p_2.a;
                }
            case 2:
                {
                    k0.q_2 composer = (k0.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // The single value 12 serves as both the padding and the child spacing for
                        // this row.
                        float spacing = 12;
                        w0.o_2 modifier = androidx.compose.foundation.layout.b_2.g(spacing);
                        c1_2 rowPolicy = b1_2.b(s.i_2.g(spacing), w0.b_2.n, composer, 54);
                        int hash = k0.b_2.n(composer);
                        n1_2 locals = composer.l();
                        w0.o_2 modifierWithLayout = w0.a_2.c(composer, modifier);
                        u1.k_2.c.getClass();
                        u1.i_2 constructor = u1.j_2.b;
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        u1.h_2 setMeasurePolicy = u1.j_2.f;
                        k0.b_2.v(rowPolicy, composer, setMeasurePolicy);
                        u1.h_2 setLocals = u1.j_2.e;
                        k0.b_2.v(locals, composer, setLocals);
                        u1.h_2 setHash = u1.j_2.g;
                        if (composer.R || !w5.j_2.a(composer.L(), hash)) {
                            c0.e_2.m(hash, composer, hash, setHash);
                        }
                        u1.h_2 setModifier = u1.j_2.d;
                        k0.b_2.v(modifierWithLayout, composer, setModifier);
                        j1.e_2 icon = h4.x_2.s();
                        s2_2 colorKey = m0_2.a;
                        long tint = ((h0.k0_2) composer.j(colorKey)).a;
                        // The icon is fixed at 32 and tinted with the primary colour from the
                        // theme.
                        d1_2.b(icon, null, androidx.compose.foundation.layout.c_2.g(w0.l_2.a, 32), tint, composer, 432, 0);
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                        s.s_2 columnPolicy = s.q_2.a(s.i_2.g(3), w0.b_2.p, composer, 6);
                        int hash1 = k0.b_2.n(composer);
                        n1_2 locals1 = composer.l();
                        w0.o_2 modifier3 = w0.a_2.c(composer, element);
                        composer.Z();
                        if (composer.R) {
                            composer.k(constructor);
                        } else {
                            composer.j0();
                        }
                        k0.b_2.v(columnPolicy, composer, setMeasurePolicy);
                        k0.b_2.v(locals1, composer, setLocals);
                        if (composer.R || !w5.j_2.a(composer.L(), hash1)) {
                            c0.e_2.m(hash1, composer, hash1, setHash);
                        }
                        k0.b_2.v(modifier3, composer, setModifier);
                        s2_2 typographyKey = o3_2.a;
                        d2.k0_2 style = ((n3_2) composer.j(typographyKey)).k;
                        // Title shown in the semi-bold weight; the flags and mask value 65502 mark
                        // that weight as supplied.
                        i3_2.b("\ucca8\ubd80 \uc774\ubbf8\uc9c0 \uc5c6\uc74c", null, 0L, 0L, i2.k_2.h, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65502);
                        d2.k0_2 bodyStyle = ((n3_2) composer.j(typographyKey)).n;
                        i3_2.b("\uc774\ubbf8\uc9c0\ub97c \ub123\uc73c\uba74 MMS\ub85c \ud568\uaed8 \ubc1c\uc1a1\ub429\ub2c8\ub2e4.", null, ((h0.k0_2) composer.j(colorKey)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                        composer.q(true);
                        s0.d_2 lambda = ComposableSingletons.attachImageButtonContent;
                        // Uses the other button variant, with one extra null slot, unlike the
                        // other kinds.
                        i2_2.e(content, null, false, null, null, null, null, lambda, composer, 805306368, 510);
                        composer.q(true);
                    }
                    return h5.p_2.a;
                }
            default:
                {
                    k0.q_2 composer = (k0.q_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        s0.d_2 lambda = ComposableSingletons.actionButtonContent;
                        i2_2.f(content, null, false, null, null, null, lambda, composer, 805306368, 510);
                    }
                    return h5.p_2.a;
                }
        }
    }
}
