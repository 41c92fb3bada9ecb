package app.sms.status;

import h0.i3_2;
import h0.n3_2;
import h0.o3_2;

import s.d1_2;

/**
 * The label switches to the sending text while sending is true, so the caller must flip it back
 * when sending ends.
 */
public final class ResendButtonContent implements v5.f_2 {

    public final boolean sending;
    public ResendButtonContent(boolean sending) {
        this.sending = sending;
    }

    public final Object e(Object obj, Object obj2, Object obj3) {
        d1_2 rowScope = (d1_2) obj;
        k0.q_2 composer = (k0.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        w5.j_2.e(rowScope, "$this$TextButton");
        if ((changed & 17) != 16 || !composer.A()) {
            String str = this.sending ? "발송 중..." : "재발송";
            n3_2 typography = (n3_2) composer.j(o3_2.a);
            // A fixed font weight is passed, with matching bits set in the flag and default masks.
            i3_2.b(str, null, 0L, 0L, i2.k_2.h, 0L, null, 0L, 0, false, 0, 0, typography.n, composer, 196608, 0, 65502);
        } else {
            composer.R();
        }
        return h5.p_2.a;
    }
}
