/*
 * Value object for the allowed branch of LicenseState, holding an optional plan name and an
 * optional expiry time in milliseconds; equality, hashing and text output cover both fields.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;

public final class AllowedLicense implements LicenseState {
    public final Long expiresAtMillis;
    public final String plan;

    public AllowedLicense(String plan, Long expiresAtMillis) {
        this.plan = plan;
        this.expiresAtMillis = expiresAtMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowedLicense)) {
            return false;
        }
        AllowedLicense allowedLicense = (AllowedLicense) obj;
        // Both fields may be null, and areEqual treats two nulls as equal, so two instances with
        // neither plan nor expiry compare equal.
        return Intrinsics.areEqual(this.plan, allowedLicense.plan) && Intrinsics.areEqual(this.expiresAtMillis, allowedLicense.expiresAtMillis);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String planValue = this.plan;
        // A null field adds 0 here, which keeps the hash consistent with the null-safe equals.
        int hashCode = (planValue == null ? 0 : planValue.hashCode()) * 31;
        Long expires = this.expiresAtMillis;
        return hashCode + (expires != null ? expires.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Allowed(plan=" + this.plan + ", expiresAtMillis=" + this.expiresAtMillis + ")";
    }
}
