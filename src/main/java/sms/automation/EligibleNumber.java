/*
 * NumberEligibility outcome that carries a normalized phone number; two instances are equal
 * exactly when their number strings are equal.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class EligibleNumber implements NumberEligibility {
    public final String normalizedPhoneNumber;

    public EligibleNumber(String normalizedPhoneNumber) {
        this.normalizedPhoneNumber = normalizedPhoneNumber;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EligibleNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.normalizedPhoneNumber, ((EligibleNumber) obj).normalizedPhoneNumber);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes like the bare number string, so normalizedPhoneNumber must be non-null; a
        // ConfirmationRequiredNumber with the same number gets the same hash yet is not equal.
        return this.normalizedPhoneNumber.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Hashing.concat("Eligible(normalizedPhoneNumber=", this.normalizedPhoneNumber, ")");
    }
}
