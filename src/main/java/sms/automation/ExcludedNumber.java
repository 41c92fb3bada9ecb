/*
 * NumberEligibility outcome that carries only an ExclusionReason and not the number, so exclusions
 * for different numbers with the same reason are equal.
 */
package sms.automation;

public final class ExcludedNumber implements NumberEligibility {
    public final ExclusionReason reason;

    public ExcludedNumber(ExclusionReason reason) {
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExcludedNumber)) {
            return false;
        }
        return this.reason == ((ExcludedNumber) obj).reason;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // reason must be non-null, since its hash is taken directly.
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Excluded(reason=" + this.reason + ")";
    }
}
