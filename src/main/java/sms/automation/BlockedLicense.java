/*
 * Value object for the blocked branch of LicenseState, pairing a required BlockReason with an
 * optional device number.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedLicense implements LicenseState {
    public final String deviceNumber;
    public final BlockReason reason;

    public BlockedLicense(BlockReason reason, String deviceNumber) {
        this.reason = reason;
        this.deviceNumber = deviceNumber;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedLicense)) {
            return false;
        }
        BlockedLicense blockedLicense = (BlockedLicense) obj;
        // reason is compared by identity, which is enough for enum constants; deviceNumber may be
        // null on either side.
        return this.reason == blockedLicense.reason && Intrinsics.areEqual(this.deviceNumber, blockedLicense.deviceNumber);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // reason is dereferenced here, so it must be non-null, while a null deviceNumber adds 0.
        int hashCode = this.reason.hashCode() * 31;
        String number = this.deviceNumber;
        return hashCode + (number == null ? 0 : number.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Blocked(reason=" + this.reason + ", deviceNumber=" + this.deviceNumber + ")";
    }
}
