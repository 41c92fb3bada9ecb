package app.callflow.ui;

import d1.s0_2;

import h0.i3_2;

import java.util.ArrayList;

/**
 * Each shared instance renders one fixed dialog button label, chosen by its variant; only variants
 * 1 and 2 also draw an icon before the text.
 */
public final class DialogButtonContent implements v5.f_2 {
    public static final DialogButtonContent confirmLabel = new DialogButtonContent(0);
    public static final DialogButtonContent callLogButton = new DialogButtonContent(1);
    public static final DialogButtonContent contactsButton = new DialogButtonContent(2);
    public static final DialogButtonContent closeLabel = new DialogButtonContent(3);
    public static final DialogButtonContent addLabel = new DialogButtonContent(4);
    public static final DialogButtonContent cancelLabel = new DialogButtonContent(5);
    public static final DialogButtonContent deleteLabel = new DialogButtonContent(6);
    /**
     * This has the same text as cancelLabel but is kept as its own instance, so either can change
     * without touching the other.
     */
    public static final DialogButtonContent otherCancelLabel = new DialogButtonContent(7);
    public final int variant;

    public DialogButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        h5.p_2 unitValue = h5.p_2.a;
        w0.l_2 modifier = w0.l_2.a;
        // In every case the content is skipped when the composer reports nothing changed
        switch (this.variant) {
            case 0:
                k0.q_2 composer = (k0.q_2) obj2;
                int i = ((Number) obj3).intValue();
                // Bits 1 and 16 of the change flags decide the skip: when only bit 16 is set and
                // the composer can skip, the previous output is reused through R().
                if ((i & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    i3_2.b("확인", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unitValue;
            case 1:
                k0.q_2 composer2 = (k0.q_2) obj2;
                int i2 = ((Number) obj3).intValue();
                if ((i2 & 17) == 16 && composer2.A()) {
                    composer2.R();
                } else {
                    // The icon is sized to 18 and followed by a spacer of 6, so the label sits
                    // beside the icon on the same button.
                    h0.d1_2.b(g4.f0.E(), null, androidx.compose.foundation.layout.c_2.g(modifier, 18), 0L, composer2, 432, 8);
                    s.b_2.a(composer2, androidx.compose.foundation.layout.c_2.j(6));
                    i3_2.b("통화기록", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unitValue;
            case 2:
                k0.q_2 composer3 = (k0.q_2) obj2;
                int i3 = ((Number) obj3).intValue();
                if ((i3 & 17) == 16 && composer3.A()) {
                    composer3.R();
                } else {
                    // Build the person icon once and cache it
                    j1.e_2 icon = y5.a_2.e;
                    if (icon == null) {
                        j1.d_2 builder = new j1.d_2("Outlined.Person");
                        int fillType = j1.b0_2.a;
                        s0_2 fill = new s0_2(d1.w_2.b);
                        j1.f_2 path = new j1.f_2();
                        path.h(12.0f, 6.0f);
                        path.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        path.j(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.j(-2.0f, -0.9f, -2.0f, -2.0f);
                        path.j(0.9f, -2.0f, 2.0f, -2.0f);
                        // The node is added straight to the node list in the middle of the path,
                        // so its place in the sequence between the surrounding calls matters.
                        j1.r_2 node = new j1.r_2(0.0f, 10.0f);
                        ArrayList nodes = path.d;
                        nodes.add(node);
                        path.c(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
                        path.f(6.0f, 18.0f);
                        path.c(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
                        nodes.add(new j1.r_2(0.0f, -12.0f));
                        path.b(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f);
                        path.j(1.79f, 4.0f, 4.0f, 4.0f);
                        path.j(4.0f, -1.79f, 4.0f, -4.0f);
                        path.j(-1.79f, -4.0f, -4.0f, -4.0f);
                        path.a();
                        path.h(12.0f, 14.0f);
                        path.c(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        path.m(2.0f);
                        path.e(16.0f);
                        path.m(-2.0f);
                        path.c(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        path.a();
                        // The nodes are handed to the builder only after both sub-paths are
                        // closed; adding them earlier would leave the second shape out.
                        j1.d_2.a(builder, nodes, fill);
                        icon = builder.b();
                        y5.a_2.e = icon;
                    }
                    h0.d1_2.b(icon, null, androidx.compose.foundation.layout.c_2.g(modifier, 18), 0L, composer3, 432, 8);
                    s.b_2.a(composer3, androidx.compose.foundation.layout.c_2.j(6));
                    i3_2.b("연락처", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return unitValue;
            case 3:
                k0.q_2 composer4 = (k0.q_2) obj2;
                int i4 = ((Number) obj3).intValue();
                if ((i4 & 17) == 16 && composer4.A()) {
                    composer4.R();
                } else {
                    i3_2.b("닫기", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return unitValue;
            case 4:
                k0.q_2 composer5 = (k0.q_2) obj2;
                int i5 = ((Number) obj3).intValue();
                if ((i5 & 17) == 16 && composer5.A()) {
                    composer5.R();
                } else {
                    i3_2.b("추가", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return unitValue;
            case 5:
                k0.q_2 composer6 = (k0.q_2) obj2;
                int i6 = ((Number) obj3).intValue();
                if ((i6 & 17) == 16 && composer6.A()) {
                    composer6.R();
                } else {
                    i3_2.b("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return unitValue;
            case 6:
                k0.q_2 composer7 = (k0.q_2) obj2;
                int i7 = ((Number) obj3).intValue();
                if ((i7 & 17) == 16 && composer7.A()) {
                    composer7.R();
                } else {
                    i3_2.b("삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return unitValue;
            default:
                k0.q_2 composer8 = (k0.q_2) obj2;
                int i8 = ((Number) obj3).intValue();
                if ((i8 & 17) == 16 && composer8.A()) {
                    composer8.R();
                } else {
                    i3_2.b("취소", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return unitValue;
        }
    }
}
