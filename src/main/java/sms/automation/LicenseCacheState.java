/*
 * Snapshot of a license check: the phone number, whether use was allowed, an optional plan, expiry
 * and reason text, and the time of the last check in milliseconds. Unlike AllowedLicense and
 * BlockedLicense, it stores both outcomes in one flat shape, with the reason as free text rather
 * than a BlockReason. Equality and hashing cover all six fields.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class LicenseCacheState {
    public final boolean allowed;
    public final long lastVerifiedAtMillis;
    public final String phone;
    public final String plan;
    public final Long expiresAtMillis;
    public final String reason;

    public LicenseCacheState(String phone, boolean allowed, String plan, Long expiresAtMillis, String reason, long lastVerifiedAtMillis) {
        this.phone = phone;
        this.allowed = allowed;
        this.plan = plan;
        this.expiresAtMillis = expiresAtMillis;
        this.reason = reason;
        this.lastVerifiedAtMillis = lastVerifiedAtMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseCacheState)) {
            return false;
        }
        LicenseCacheState licenseCacheState = (LicenseCacheState) obj;
        // lastVerifiedAtMillis takes part in equality, so two snapshots of the same result checked
        // at different times are not equal.
        if (Intrinsics.areEqual(this.phone, licenseCacheState.phone) && this.allowed == licenseCacheState.allowed && Intrinsics.areEqual(this.plan, licenseCacheState.plan) && Intrinsics.areEqual(this.expiresAtMillis, licenseCacheState.expiresAtMillis) && Intrinsics.areEqual(this.reason, licenseCacheState.reason) && this.lastVerifiedAtMillis == licenseCacheState.lastVerifiedAtMillis) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // phone is dereferenced, so it must be non-null; plan and expiresAtMillis add 0 when null,
        // and reason is passed to the mixing helper as it is.
        int hashCode = Hashing.mixBoolean(this.phone.hashCode() * 31, 31, this.allowed);
        String planValue = this.plan;
        int hashCode2 = (hashCode + (planValue == null ? 0 : planValue.hashCode())) * 31;
        Long expires = this.expiresAtMillis;
        return Long.hashCode(this.lastVerifiedAtMillis) + Hashing.mixString((hashCode2 + (expires != null ? expires.hashCode() : 0)) * 31, 31, this.reason);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LicenseCacheState(phone=" + this.phone + ", allowed=" + this.allowed + ", plan=" + this.plan + ", expiresAtMillis=" + this.expiresAtMillis + ", reason=" + this.reason + ", lastVerifiedAtMillis=" + this.lastVerifiedAtMillis + ")";
    }
}
