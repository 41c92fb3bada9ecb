package app.callflow.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.messagetemplate2.ComposableSingletons;

import components.ClickHandlerLambda;
import app.sms.status.ComposableLambdaCache;

import h0.d1_2;
import h0.i2_2;
import h0.i3_2;
import h0.m0_2;
import h0.n3_2;
import h0.o3_2;
import h0.u2_2;
import h0.v2_2;

import k0.n1_2;
import k0.s2_2;
import k0.z0_2;

import s.b1_2;
import s.c1_2;


/**
 * Composable body with three layouts chosen by kind: 0 titled column, 1 remembered button, 3 and
 * up image row (the pager-driven tab bar R8 merged in as kind 2 is app.callnote.TabBarContent). Each kind casts payload, label and extra to different
 * types, so a constructor must pair each kind with the matching argument order.
 */
public final class ScreenContentLambda implements v5.e_2 {
    public final int kind;
    public final Object payload;
    public final Object label;
    public final Object extra;

    public ScreenContentLambda(Object payload, Object label, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                k0.q_2 composer = (k0.q_2) composerArg;
                // Bits 0-1 equal to 2 mean the parameters are unchanged; when the composer also
                // allows skipping, the whole body is skipped and the slots from the previous pass
                // are kept.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Column with padding 14 and spacing 10 between children. Children in order: a
                    // row holding title and optional subtitle, then the caller's content.
                    w0.o_2 paddingModifier = androidx.compose.foundation.layout.b_2.g(14);
                    s.f_2 spacing = s.i_2.g(10);
                    s0.d_2 content = (s0.d_2) this.payload;
                    String title = (String) this.label;
                    String subtitle = (String) this.extra;
                    s.s_2 columnPolicy = s.q_2.a(spacing, w0.b_2.p, composer, 6);
                    int columnKey = k0.b_2.n(composer);
                    n1_2 columnLocals = composer.l();
                    w0.o_2 columnModifier = w0.a_2.c(composer, paddingModifier);
                    u1.i_2 nodeFactory = u1.j_2.b;
                    // Node emission order is fixed: start the node, create it when inserting or
                    // reuse it otherwise, then set policy, locals, key hash and modifier. Changing
                    // the order misaligns the composer's slot table.
                    composer.Z();
                    if (composer.R) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    u1.h_2 setPolicy = u1.j_2.f;
                    k0.b_2.v(columnPolicy, composer, setPolicy);
                    u1.h_2 setLocals = u1.j_2.e;
                    k0.b_2.v(columnLocals, composer, setLocals);
                    u1.h_2 setKeyHash = u1.j_2.g;
                    // The key hash is rewritten only on first insertion or when the stored value
                    // differs from the current key.
                    if (composer.R || !w5.j_2.a(composer.L(), columnKey)) {
                        c0.e_2.m(columnKey, composer, columnKey, setKeyHash);
                    }
                    u1.h_2 setModifier = u1.j_2.d;
                    k0.b_2.v(columnModifier, composer, setModifier);
                    FillElement rowFill = androidx.compose.foundation.layout.c_2.a;
                    c1_2 rowPolicy = b1_2.b(s.i_2.e, w0.b_2.n, composer, 54);
                    int rowKey = k0.b_2.n(composer);
                    n1_2 rowLocals = composer.l();
                    w0.o_2 rowModifier = w0.a_2.c(composer, rowFill);
                    composer.Z();
                    if (composer.R) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    k0.b_2.v(rowPolicy, composer, setPolicy);
                    k0.b_2.v(rowLocals, composer, setLocals);
                    if (composer.R || !w5.j_2.a(composer.L(), rowKey)) {
                        c0.e_2.m(rowKey, composer, rowKey, setKeyHash);
                    }
                    k0.b_2.v(rowModifier, composer, setModifier);
                    s2_2 typographyLocal = o3_2.a;
                    i3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((n3_2) composer.j(typographyLocal)).h, composer, 0, 0, 65534);
                    // The keyed group around the optional subtitle keeps later slots at stable
                    // positions whether or not subtitle is null.
                    composer.W(1107542093);
                    if (subtitle != null) {
                        d2.k0_2 subtitleStyle = ((n3_2) composer.j(typographyLocal)).n;
                        i3_2.b(subtitle, null, ((h0.k0_2) composer.j(m0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, subtitleStyle, composer, 0, 0, 65530);
                    }
                    // Closes the subtitle group; the following q(true) closes the row. Content is
                    // emitted after this, so it sits in the column below the row, not inside it.
                    composer.q(false);
                    composer.q(true);
                    content.e(s.t_2.a, composer, 6);
                    // Closes the column node opened above.
                    composer.q(true);
                }
                return h5.p_2.a;
            }
            case 1: {
                k0.q_2 composer = (k0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                String text = (String) this.label;
                v5.c_2 callback = (v5.c_2) this.payload;
                if ((changed & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(1327607985);
                    // Non-short-circuit | makes both change checks run every pass. Each check
                    // reads its own slot, so skipping one would shift the slots after it.
                    boolean inputsChanged = composer.f(callback) | composer.f(text);
                    z0_2 state = (z0_2) this.extra;
                    Object remembered = composer.L();
                    // The click handler is rebuilt only when callback or text changes, or on first
                    // composition. Otherwise the stored instance is reused, so the button keeps
                    // the same lambda.
                    if (inputsChanged || remembered == k0.l_2.a) {
                        remembered = new ClickHandlerLambda(callback, text, state, 0);
                        composer.g0(remembered);
                    }
                    v5.a_2 onClick = (v5.a_2) remembered;
                    composer.q(false);
                    i2_2.f(onClick, null, false, null, null, null, ComposableLambdaCache.registerButtonLambda, composer,
                            805306368, 510);
                }
                return h5.p_2.a;
            }
            default: {
                k0.q_2 composer = (k0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Row with padding 12 and spacing 12, centred vertically. Children: a 56-size
                    // box holding the image or a placeholder, a weighted text column, then the
                    // action button.
                    float spacingDp = 12;
                    w0.o_2 paddingModifier = androidx.compose.foundation.layout.b_2.g(spacingDp);
                    s.f_2 spacing = s.i_2.g(spacingDp);
                    w0.f_2 verticalAlignment = w0.b_2.n;
                    v5.a_2 action = (v5.a_2) this.payload;
                    d1.h_2 image = (d1.h_2) this.extra;
                    String text = (String) this.label;
                    c1_2 rowPolicy = b1_2.b(spacing, verticalAlignment, composer, 54);
                    int rowKey = k0.b_2.n(composer);
                    n1_2 rowLocals = composer.l();
                    w0.o_2 rowModifier = w0.a_2.c(composer, paddingModifier);
                    u1.i_2 nodeFactory = u1.j_2.b;
                    composer.Z();
                    if (composer.R) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    u1.h_2 setPolicy = u1.j_2.f;
                    k0.b_2.v(rowPolicy, composer, setPolicy);
                    u1.h_2 setLocals = u1.j_2.e;
                    k0.b_2.v(rowLocals, composer, setLocals);
                    u1.h_2 setKeyHash = u1.j_2.g;
                    if (composer.R || !w5.j_2.a(composer.L(), rowKey)) {
                        c0.e_2.m(rowKey, composer, rowKey, setKeyHash);
                    }
                    u1.h_2 setModifier = u1.j_2.d;
                    k0.b_2.v(rowModifier, composer, setModifier);
                    w0.l_2 baseModifier = w0.l_2.a;
                    // The 56-size box is clipped with a shape read from a composition local, so
                    // the image takes the theme's corner shape.
                    w0.o_2 boxModifier = a.a_2.q(androidx.compose.foundation.layout.c_2.g(baseModifier, 56),
                            ((u2_2) composer.j(v2_2.a)).b);
                    w0.g_2 boxAlignment = w0.b_2.h;
                    s1.f0 boxPolicy = s.m_2.e(boxAlignment, false);
                    int boxKey = k0.b_2.n(composer);
                    n1_2 boxLocals = composer.l();
                    w0.o_2 boxNodeModifier = w0.a_2.c(composer, boxModifier);
                    composer.Z();
                    if (composer.R) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    k0.b_2.v(boxPolicy, composer, setPolicy);
                    k0.b_2.v(boxLocals, composer, setLocals);
                    if (composer.R || !w5.j_2.a(composer.L(), boxKey)) {
                        c0.e_2.m(boxKey, composer, boxKey, setKeyHash);
                    }
                    k0.b_2.v(boxNodeModifier, composer, setModifier);
                    // The two branches use different group keys, so switching between image and
                    // placeholder replaces the box content instead of reusing the slots.
                    if (image != null) {
                        Bitmap bitmap = image.a;
                        composer.W(673482586);
                        FillElement imageFill = androidx.compose.foundation.layout.c_2.b;
                        boolean imageChanged = composer.f(image);
                        Object remembered = composer.L();
                        // The painter is recreated only when the image object changes. Its size
                        // comes from the bitmap's pixel width and height, for example 300 by 200.
                        if (imageChanged || remembered == k0.l_2.a) {
                            long bitmapSize = m1.c_2.f(bitmap.getWidth(), bitmap.getHeight());
                            i1.a_2 painter = new i1.a_2(image, bitmapSize);
                            composer.g0(painter);
                            remembered = painter;
                        }
                        g4.f0.d((i1.a_2) remembered, imageFill, boxAlignment, s1.i_2.a, composer, 25008);
                        composer.q(false);
                    } else {
                        composer.W(673764438);
                        // Without an image, a 28-size icon tinted from the colour scheme fills the
                        // box.
                        j1.e_2 placeholderIcon = h4.x_2.s();
                        long tint = ((h0.k0_2) composer.j(m0_2.a)).a;
                        d1_2.b(placeholderIcon, null, androidx.compose.foundation.layout.c_2.g(baseModifier, 28), tint,
                                composer, 432, 0);
                        composer.q(false);
                    }
                    // Closes the box before the text column starts, so the column is a sibling of
                    // the box in the row.
                    composer.q(true);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the column all row width left after the box
                    // and the button.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // Title and hint are stacked with spacing 3.
                    s.s_2 columnPolicy = s.q_2.a(s.i_2.g(3), w0.b_2.p, composer, 6);
                    int columnKey = k0.b_2.n(composer);
                    n1_2 columnLocals = composer.l();
                    w0.o_2 columnModifier = w0.a_2.c(composer, weight);
                    composer.Z();
                    if (composer.R) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    k0.b_2.v(columnPolicy, composer, setPolicy);
                    k0.b_2.v(columnLocals, composer, setLocals);
                    if (composer.R || !w5.j_2.a(composer.L(), columnKey)) {
                        c0.e_2.m(columnKey, composer, columnKey, setKeyHash);
                    }
                    k0.b_2.v(columnModifier, composer, setModifier);
                    s2_2 typographyLocal = o3_2.a;
                    d2.k0_2 titleStyle = ((n3_2) composer.j(typographyLocal)).k;
                    i3_2.b(text, null, 0L, 0L, i2.k_2.h, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                            65502);
                    d2.k0_2 hintStyle = ((n3_2) composer.j(typographyLocal)).n;
                    i3_2.b("수신 " + "단말에 따라 이미지 표시 위치가 달라질 수 있습니다.", null,
                            ((h0.k0_2) composer.j(m0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                            composer, 6, 0, 65530);
                    // Closes the text column; the button after it is the row's last child.
                    composer.q(true);
                    i2_2.d(action, null, false, null, ComposableSingletons.buttonContent, composer, 196608, 30);
                    // Closes the outer row.
                    composer.q(true);
                }
                return h5.p_2.a;
            }
        }
    }

    /**
     * Builds the image-row variant. Kind 3 reaches the default branch of f.
     */
    public ScreenContentLambda(v5.a_2 action, d1.h_2 image, String text) {
        this.kind = 3;
        this.payload = action;
        this.extra = image;
        this.label = text;
    }
}
