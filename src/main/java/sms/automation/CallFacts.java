/*
 * Describes one call: its phone number, its direction, an optional time in milliseconds and an
 * optional display name. Instances compare and hash by all four fields, so two records of the same
 * number and direction at different times are distinct.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;

public final class CallFacts {
    public final String displayName;
    public final CallDirection direction;
    public final String phoneNumber;
    public final Long occurredAtMillis;

    public CallFacts(String phoneNumber, CallDirection direction, Long occurredAtMillis, String displayName) {
        this.phoneNumber = phoneNumber;
        this.direction = direction;
        this.occurredAtMillis = occurredAtMillis;
        this.displayName = displayName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallFacts)) {
            return false;
        }
        CallFacts callFacts = (CallFacts) obj;
        // areEqual is null-safe, but hashCode dereferences phoneNumber and direction, so those two
        // must be non-null for instances to be hashed.
        return Intrinsics.areEqual(this.phoneNumber, callFacts.phoneNumber) && this.direction == callFacts.direction && Intrinsics.areEqual(this.occurredAtMillis, callFacts.occurredAtMillis) && Intrinsics.areEqual(this.displayName, callFacts.displayName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = (this.direction.hashCode() + (this.phoneNumber.hashCode() * 31)) * 31;
        Long occurredAt = this.occurredAtMillis;
        // A missing time or name adds 0, so a call with neither hashes from number and direction
        // alone.
        int hashCode2 = (hashCode + (occurredAt == null ? 0 : occurredAt.hashCode())) * 31;
        String name = this.displayName;
        return hashCode2 + (name != null ? name.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CallFacts(phoneNumber=" + this.phoneNumber + ", direction=" + this.direction + ", occurredAtMillis=" + this.occurredAtMillis + ", displayName=" + this.displayName + ")";
    }
}
