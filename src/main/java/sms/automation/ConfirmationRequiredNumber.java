/*
 * NumberEligibility outcome that carries a normalized phone number; it has the same shape as
 * EligibleNumber but is a separate type, so equals never matches an EligibleNumber holding the
 * same number.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class ConfirmationRequiredNumber implements NumberEligibility {
    public final String normalizedPhoneNumber;

    public ConfirmationRequiredNumber(String normalizedPhoneNumber) {
        this.normalizedPhoneNumber = normalizedPhoneNumber;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationRequiredNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.normalizedPhoneNumber, ((ConfirmationRequiredNumber) obj).normalizedPhoneNumber);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The number is dereferenced, so it must be non-null; the hash equals the number's own
        // String hash.
        return this.normalizedPhoneNumber.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Hashing.concat("RequiresConfirmation(normalizedPhoneNumber=", this.normalizedPhoneNumber, ")");
    }
}
