package app.permission;

import d1.s0_2;
import d1.w_2;

import g4.f0;

import h0.a3_2;
import h0.d1_2;
import h0.i3_2;
import h0.k0_2;
import h0.m0_2;
import h0.n3_2;
import h0.o3_2;

import i5.l_2;

import j1.b0_2;

import java.util.List;

import k0.n1_2;
import k0.q_2;
import k0.s2_2;
import k0.t1_2;

import p3.v_2;

import s.b1_2;
import s.c1_2;
import s.m_2;
import s.s_2;

import u1.k_2;

import w0.o_2;

public abstract class PermissionScreen {
    public static final List PERMISSION_ITEMS;

    // Each icon is built once and cached in its holder field.
    static {
        // The icon is built only when its holder field is still null, so the first use pays the
        // path cost and every later use shares the same instance.
        j1.e_2 phoneInTalk = a.a_2.m;
        if (phoneInTalk == null) {
            // The outline is given in 24-unit viewport coordinates, so every point below must stay
            // inside 0 to 24.
            j1.d_2 builder = new j1.d_2("Outlined.PhoneInTalk");
            int fillType = b0_2.a;
            long black = w_2.b;
            s0_2 fill = new s0_2(black);
            j1.f_2 path = new j1.f_2();
            path.h(15.0F, 12.0F);
            path.e(2.0F);
            path.c(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
            path.m(2.0F);
            path.c(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
            path.a();
            path.h(19.0F, 12.0F);
            path.e(2.0F);
            path.c(0.0F, -4.97F, -4.03F, -9.0F, -9.0F, -9.0F);
            path.m(2.0F);
            path.c(3.87F, 0.0F, 7.0F, 3.13F, 7.0F, 7.0F);
            path.a();
            path.h(20.0F, 15.5F);
            path.c(-1.25F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
            path.c(-0.1F, -0.03F, -0.21F, -0.05F, -0.31F, -0.05F);
            path.c(-0.26F, 0.0F, -0.51F, 0.1F, -0.71F, 0.29F);
            path.g(-2.2F, 2.2F);
            path.c(-2.83F, -1.44F, -5.15F, -3.75F, -6.59F, -6.59F);
            path.g(2.2F, -2.21F);
            path.c(0.28F, -0.26F, 0.36F, -0.65F, 0.25F, -1.0F);
            path.b(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.f(4.0F, 3.0F);
            path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.c(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.m(-3.5F);
            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.a();
            path.h(5.03F, 5.0F);
            path.e(1.5F);
            path.c(0.07F, 0.88F, 0.22F, 1.75F, 0.45F, 2.58F);
            path.g(-1.2F, 1.21F);
            path.c(-0.4F, -1.21F, -0.66F, -2.47F, -0.75F, -3.79F);
            path.a();
            path.h(19.0F, 18.97F);
            path.c(-1.32F, -0.09F, -2.6F, -0.35F, -3.8F, -0.76F);
            path.g(1.2F, -1.2F);
            path.c(0.85F, 0.24F, 1.72F, 0.39F, 2.6F, 0.45F);
            path.m(1.51F);
            path.a();
            // The path is added with a solid black fill; the colour is replaced by the tint passed
            // where the icon is drawn.
            j1.d_2.a(builder, path.d, fill);
            phoneInTalk = builder.b();
            // Writing the icon back to the holder field is what makes the null check above skip
            // the rebuild next time.
            a.a_2.m = phoneInTalk;
        }
        PermissionItem phoneState = new PermissionItem(phoneInTalk, "전화 상태",
                "통화가 끝나는 순간을 감지합니다");
        // This icon comes from a shared helper rather than an inline path like the others.
        j1.e_2 callLogIcon = f0.E();
        PermissionItem callLog = new PermissionItem(callLogIcon, "통화 기록",
                "방금 통화한 번호를 확인합니다");
        j1.e_2 smsIcon = m1.c_2.e;
        // The same build-once-and-store pattern as the first icon, with a different holder field.
        if (smsIcon == null) {
            j1.d_2 builder = new j1.d_2("Outlined.Sms");
            int fillType = b0_2.a;
            long black = w_2.b;
            s0_2 fill = new s0_2(black);
            j1.f_2 path = new j1.f_2();
            path.h(20.0F, 2.0F);
            path.f(4.0F, 2.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.m(18.0F);
            path.g(4.0F, -4.0F);
            path.e(14.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(22.0F, 4.0F);
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.a();
            path.h(20.0F, 16.0F);
            path.f(5.17F, 16.0F);
            path.f(4.0F, 17.17F);
            path.f(4.0F, 4.0F);
            path.e(16.0F);
            path.m(12.0F);
            path.a();
            path.h(7.0F, 9.0F);
            path.e(2.0F);
            path.m(2.0F);
            path.f(7.0F, 11.0F);
            path.a();
            path.h(15.0F, 9.0F);
            path.e(2.0F);
            path.m(2.0F);
            path.e(-2.0F);
            path.a();
            path.h(11.0F, 9.0F);
            path.e(2.0F);
            path.m(2.0F);
            path.e(-2.0F);
            path.a();
            j1.d_2.a(builder, path.d, fill);
            smsIcon = builder.b();
            m1.c_2.e = smsIcon;
        }
        PermissionItem sms = new PermissionItem(smsIcon, "SMS 발송",
                "내 번호로 메시지를 보냅니다");
        // Two different fields of v_2 hold two different icons, so each null check must use its
        // own field.
        j1.e_2 notificationsIcon = v_2.d;
        if (notificationsIcon == null) {
            j1.d_2 builder = new j1.d_2("Outlined.Notifications");
            int fillType = b0_2.a;
            long black = w_2.b;
            s0_2 fill = new s0_2(black);
            j1.f_2 path = new j1.f_2();
            path.h(12.0F, 22.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.e(-4.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.a();
            path.h(18.0F, 16.0F);
            path.m(-5.0F);
            path.c(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
            path.f(13.5F, 4.0F);
            path.c(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
            path.j(-1.5F, 0.67F, -1.5F, 1.5F);
            path.m(0.68F);
            path.b(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
            path.m(5.0F);
            path.g(-2.0F, 2.0F);
            path.m(1.0F);
            path.e(16.0F);
            path.m(-1.0F);
            path.g(-2.0F, -2.0F);
            path.a();
            path.h(16.0F, 17.0F);
            path.f(8.0F, 17.0F);
            path.m(-6.0F);
            path.c(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
            path.j(4.0F, 2.02F, 4.0F, 4.5F);
            path.m(6.0F);
            path.a();
            j1.d_2.a(builder, path.d, fill);
            notificationsIcon = builder.b();
            v_2.d = notificationsIcon;
        }
        PermissionItem notifications = new PermissionItem(notificationsIcon, "알림",
                "발송 결과와 취소 버튼을 알려드립니다");
        // This holder is separate from the notifications icon even though both live on v_2.
        j1.e_2 batteryIcon = v_2.b;
        if (batteryIcon == null) {
            j1.d_2 builder = new j1.d_2("Outlined.BatteryChargingFull");
            int fillType = b0_2.a;
            long black = w_2.b;
            s0_2 fill = new s0_2(black);
            j1.f_2 path = new j1.f_2();
            path.h(15.67F, 4.0F);
            path.d(14.0F);
            path.l(2.0F);
            path.e(-4.0F);
            path.m(2.0F);
            path.d(8.33F);
            path.b(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
            path.m(15.33F);
            path.b(7.0F, 21.4F, 7.6F, 22.0F, 8.33F, 22.0F);
            path.e(7.33F);
            path.c(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
            path.l(5.33F);
            path.b(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
            path.a();
            path.h(11.0F, 20.0F);
            path.m(-5.5F);
            path.d(9.0F);
            path.f(13.0F, 7.0F);
            path.m(5.5F);
            path.e(2.0F);
            path.f(11.0F, 20.0F);
            path.a();
            j1.d_2.a(builder, path.d, fill);
            batteryIcon = builder.b();
            v_2.b = batteryIcon;
        }
        // The array order is the order the rows appear on screen: phone state, call log, SMS,
        // notifications, then battery optimisation. The battery item only explains the setting;
        // its text says it is changed from the status tab.
        PERMISSION_ITEMS = l_2.a0(new PermissionItem[]{phoneState, callLog, sms, notifications,
                new PermissionItem(batteryIcon, "배터리 최적화 해제",
                "절전으로 발송이 늦지 않게 (상태 탭에서 설정)")});
    }

    /**
     * Shows the closing dialog and calls onFinished through the permission launcher. The caller
     * must pass a non-null onFinished, which is checked on entry.
     */
    public static final void FinishDialog(v5.a_2 onFinished, o_2 modifier2, q_2 composer, int changed) {
        w5.j_2.e(onFinished, "onFinished");
        composer.X(-652094643);
        // When bits 6 of changed are clear, bit 4 or 2 records whether onFinished changed, and
        // 0x30 is always added. For example, changed 0 with a changed callback gives 4 | 0x30 =
        // 0x34.
        int dirty = ((changed & 6) == 0 ? (composer.h(onFinished) ? 4 : 2) | changed : changed) | 0x30;
        // The body is skipped only when the masked bits equal 0x12 (bit 0x10 and bit 2 set, bit 1
        // clear) and composer.A() agrees.
        if ((dirty & 0x13) == 18 && composer.A()) {
            composer.R();
        } else {
            f.a_2 contract = new f.a_2(1);
            // The result callback is remembered and recreated only when onFinished changes.
            composer.W(608128101);
            // A low-bit value of 4 means onFinished differs from last time, so the cached callback
            // must be rebuilt.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.L();
            // The callback is also rebuilt when the slot still holds the k0.l_2.a sentinel, which
            // is the case on first use.
            if (invalid != 0 || cached == k0.l_2.a) {
                cached = new PermissionResultCallback(0, onFinished);
                composer.g0(cached);
            }
            v5.c_2 onResult = (v5.c_2) cached;
            composer.q(false);
            c.l_2 launcher = f0.R(contract, onResult, composer);
            a3_2.a(androidx.compose.foundation.layout.c_2.b, null, ((k0_2) composer.j(m0_2.a)).n, 0L, 0.0F, null,
                    s0.i_2.d(1681840978, new ComposeLambda(0, launcher, onFinished), composer), composer, 12582912, 122);
            // modifier2 is replaced only on this branch; a skipped call keeps the caller's value
            // for the restart below.
            modifier2 = w0.l_2.a;
        }
        // The restart object keeps the original changed value and the arguments, so a later
        // recomposition repeats this call unchanged.
        t1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new FinishDialogRestart(changed, 0, onFinished, modifier2);
        }
    }

    /**
     * Draws one item: a 40-unit rounded box holding a 20-unit icon, then the title above the
     * description.
     */
    public static final void PermissionItemRow(PermissionItem item, q_2 composer, int changed) {
        composer.X(98955006);
        // Bit 4 or 2 records whether item differs. The row is skipped only when the low two bits
        // come out as 2.
        if (((changed | (composer.f(item) ? 4 : 2)) & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            // Row: icon in a rounded box, then a column with title and description.
            c1_2 rowArrangement = b1_2.b(s.i_2.g(14), w0.b_2.n, composer, 54);
            // Each nested layout (row, icon box, column) reads its own key, because the value can
            // differ between these steps.
            int rowKey = Long.hashCode(composer.S);
            n1_2 localMap = composer.l();
            w0.l_2 companion = w0.l_2.a;
            o_2 rowModifier = w0.a_2.c(composer, companion);
            k_2.c.getClass();
            u1.i_2 constructor = u1.j_2.b;
            composer.Z();
            // The node is created on the R branch and reused otherwise; both branches must stay
            // paired with the q(true) closes below.
            if (composer.R) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            u1.h_2 setMeasurePolicy = u1.j_2.f;
            k0.b_2.v(rowArrangement, composer, setMeasurePolicy);
            u1.h_2 setLocalMap = u1.j_2.e;
            k0.b_2.v(localMap, composer, setLocalMap);
            u1.h_2 setCompositeKey = u1.j_2.g;
            // The key is written when R is set or when the stored value no longer matches, so an
            // unchanged key is never rewritten.
            if (composer.R || !w5.j_2.a(composer.L(), rowKey)) {
                c0.e_2.m(rowKey, composer, rowKey, setCompositeKey);
            }
            u1.h_2 setModifier = u1.j_2.d;
            k0.b_2.v(rowModifier, composer, setModifier);
            o_2 iconBoxSize = androidx.compose.foundation.layout.c_2.g(companion, 40);
            s2_2 colorSchemeLocal = m0_2.a;
            o_2 iconBoxModifier = androidx.compose.foundation.a_2.a(iconBoxSize, ((k0_2) composer.j(colorSchemeLocal)).c, y.e_2.a(12));
            s1.f0 boxMeasurePolicy = m_2.e(w0.b_2.h, false);
            int boxKey = Long.hashCode(composer.S);
            n1_2 boxLocalMap = composer.l();
            o_2 boxModifier = w0.a_2.c(composer, iconBoxModifier);
            composer.Z();
            if (composer.R) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            k0.b_2.v(boxMeasurePolicy, composer, setMeasurePolicy);
            k0.b_2.v(boxLocalMap, composer, setLocalMap);
            if (composer.R || !w5.j_2.a(composer.L(), boxKey)) {
                c0.e_2.m(boxKey, composer, boxKey, setCompositeKey);
            }
            k0.b_2.v(boxModifier, composer, setModifier);
            j1.e_2 icon = item.icon;
            long iconTint = ((k0_2) composer.j(colorSchemeLocal)).d;
            d1_2.b(icon, null, androidx.compose.foundation.layout.c_2.g(companion, 20), iconTint, composer, 432, 0);
            // This closes the icon box before the column opens, so the column sits beside the box
            // rather than inside it.
            composer.q(true);
            s_2 arrangement = s.q_2.a(s.i_2.g(2), w0.b_2.p, composer, 6);
            int columnKey = Long.hashCode(composer.S);
            n1_2 columnLocalMap = composer.l();
            o_2 columnModifier = w0.a_2.c(composer, companion);
            composer.Z();
            if (composer.R) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            k0.b_2.v(arrangement, composer, setMeasurePolicy);
            k0.b_2.v(columnLocalMap, composer, setLocalMap);
            if (composer.R || !w5.j_2.a(composer.L(), columnKey)) {
                c0.e_2.m(columnKey, composer, columnKey, setCompositeKey);
            }
            k0.b_2.v(columnModifier, composer, setModifier);
            String title = item.title;
            s2_2 typographyLocal = o3_2.a;
            d2.k0_2 titleStyle = ((n3_2) composer.j(typographyLocal)).i;
            i2.k_2 titleWeight = i2.k_2.h;
            // Only the title is given an explicit weight; the description uses its style's
            // default.
            i3_2.b(title, null, ((k0_2) composer.j(colorSchemeLocal)).q, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
            String description = item.description;
            d2.k0_2 descriptionStyle = ((n3_2) composer.j(typographyLocal)).n;
            i3_2.b(description, null, ((k0_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
            // The first close ends the column and the second ends the row; removing either would
            // unbalance the nesting.
            composer.q(true);
            composer.q(true);
        }
        t1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PermissionItemRowRestart(changed, 0, item);
        }
    }
}
