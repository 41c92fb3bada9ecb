package app.callflow.ui;

import d1.s0_2;

import h0.d1_2;
import h0.i3_2;
import h0.m0_2;

import java.util.ArrayList;

/**
 * Each shared instance renders one fixed hint, label or icon, chosen by its variant; any variant
 * above 8 falls through to the default text.
 */
public final class InputHintContent implements v5.e_2 {
    public static final InputHintContent directInputLabel = new InputHintContent(0);
    public static final InputHintContent phonePlaceholder = new InputHintContent(1);
    public static final InputHintContent addIcon = new InputHintContent(2);
    public static final InputHintContent selectFromCallLogLabel = new InputHintContent(3);
    public static final InputHintContent deleteIcon = new InputHintContent(4);
    public static final InputHintContent unregistrableTitle = new InputHintContent(5);
    public static final InputHintContent noMobileNumberMessage = new InputHintContent(6);
    public static final InputHintContent addExceptionLabel = new InputHintContent(7);
    public static final InputHintContent deleteExceptionLabel = new InputHintContent(8);
    public final int variant;

    public InputHintContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        h5.p_2 unitValue = h5.p_2.a;
        k0.q_2 composer = (k0.q_2) obj;
        switch (this.variant) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    i3_2.b("직접 입력", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unitValue;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Placeholder drawn in a half-transparent theme color
                    i3_2.b("010-1234-5678", null, d1.w_2.b(0.5f, ((h0.k0_2) composer.j(m0_2.a)).s), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return unitValue;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Build the add icon once and cache it
                    j1.e_2 icon = g4.f0.a_3;
                    if (icon == null) {
                        j1.d_2 builder = new j1.d_2("Outlined.AddCircle");
                        int fillType = j1.b0_2.a;
                        s0_2 fill = new s0_2(d1.w_2.b);
                        j1.f_2 path = new j1.f_2();
                        path.h(12.0f, 2.0f);
                        path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.j(4.48f, 10.0f, 10.0f, 10.0f);
                        path.j(10.0f, -4.48f, 10.0f, -10.0f);
                        path.i(17.52f, 2.0f, 12.0f, 2.0f);
                        path.a();
                        path.h(17.0f, 13.0f);
                        path.e(-4.0f);
                        path.m(4.0f);
                        path.e(-2.0f);
                        path.m(-4.0f);
                        path.f(7.0f, 13.0f);
                        path.m(-2.0f);
                        path.e(4.0f);
                        path.f(11.0f, 7.0f);
                        path.e(2.0f);
                        path.m(4.0f);
                        path.e(4.0f);
                        path.m(2.0f);
                        path.a();
                        // The node list is passed only after both sub-paths are closed, so the
                        // circle and the plus sign end up in one filled shape.
                        j1.d_2.a(builder, path.d, fill);
                        icon = builder.b();
                        g4.f0.a_3 = icon;
                    }
                    // The icon carries its own content description, so screen readers announce the
                    // action even though no text label is drawn beside it.
                    d1_2.b(icon, "예외번호 추가", null, 0L, composer, 48, 12);
                }
                return unitValue;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    i3_2.b("통화기록에서 선택", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unitValue;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Build the delete icon once and cache it
                    j1.e_2 icon2 = g4.f0.b;
                    if (icon2 == null) {
                        j1.d_2 builder = new j1.d_2("Outlined.Delete");
                        int fillType = j1.b0_2.a;
                        s0_2 fill = new s0_2(d1.w_2.b);
                        j1.f_2 path = new j1.f_2();
                        path.h(16.0f, 9.0f);
                        path.m(10.0f);
                        path.d(8.0f);
                        path.l(9.0f);
                        path.e(8.0f);
                        // The arc node goes straight into the node list between the line calls, so
                        // moving it would change the outline of the lid.
                        j1.r_2 node = new j1.r_2(-1.5f, -6.0f);
                        ArrayList nodes = path.d;
                        nodes.add(node);
                        path.e(-5.0f);
                        path.g(-1.0f, 1.0f);
                        path.d(5.0f);
                        path.m(2.0f);
                        path.e(14.0f);
                        path.l(4.0f);
                        path.e(-3.5f);
                        path.g(-1.0f, -1.0f);
                        path.a();
                        path.h(18.0f, 7.0f);
                        path.d(6.0f);
                        path.m(12.0f);
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.e(8.0f);
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.l(7.0f);
                        path.a();
                        // Filling is applied after the lid and the body are both closed, which
                        // makes both outlines part of one shape.
                        j1.d_2.a(builder, nodes, fill);
                        icon2 = builder.b();
                        g4.f0.b = icon2;
                    }
                    d1_2.b(icon2, "예외번호 삭제", null, 0L, composer, 48, 12);
                }
                return unitValue;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    i3_2.b("등록할 수 없는 번호", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unitValue;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // This text is shown when a chosen contact has no 010 mobile number, matching
                    // the rule applied to typed numbers.
                    i3_2.b("선택한 연락처에 010 휴대폰 번호가 없어 예외번호로 등록할 수 없습니다.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unitValue;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    i3_2.b("예외번호 추가", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unitValue;
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    i3_2.b("예외번호 삭제", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unitValue;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Unlike the other labels, this call passes 0 instead of 6 for the
                    // changed-parameter flags, so the composer handles the fixed text differently
                    // here.
                    i3_2.b("고정", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unitValue;
        }
    }
}
