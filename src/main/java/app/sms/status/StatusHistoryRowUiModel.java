/*
 * Holds one history row's display data as immutable fields, with value-style equality, hashing and
 * toString. headline, phoneNumber, statusText and timestampLabel are checked for null at
 * construction; displayName, exactTimeLabel and reason may be null. equals compares every field,
 * and hashCode folds in the same fields, so equal rows hash equally.
 */
package app.sms.status;

import kotlin.jvm.internal.Intrinsics;

import util.Hashing;

public final class StatusHistoryRowUiModel {
    /**
     * Compared first in equals, as a cheap primitive check before the string fields.
     */
    public final long id;
    public final String headline;
    public final String phoneNumber;
    public final String displayName;
    public final String statusText;
    public final String timestampLabel;
    public final String exactTimeLabel;
    /**
     * May be null; hashCode counts a null reason as 0.
     */
    public final String reason;
    public final boolean canRetry;
    /**
     * Compared by reference in equals, and its hash is added last without a multiplier. hashCode
     * dereferences it, so it must be non-null there.
     */
    public final ResultState state;

    public StatusHistoryRowUiModel(long id, String headline, String phoneNumber, String displayName, String statusText, String timestampLabel, String exactTimeLabel, String reason, boolean canRetry, ResultState state) {
        // Throws before any field is set if one of these four values is null.
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        Intrinsics.checkNotNullParameter(timestampLabel, "timestampLabel");
        this.id = id;
        this.headline = headline;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.statusText = statusText;
        this.timestampLabel = timestampLabel;
        this.exactTimeLabel = exactTimeLabel;
        this.reason = reason;
        this.canRetry = canRetry;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusHistoryRowUiModel)) {
            return false;
        }
        StatusHistoryRowUiModel statusHistoryRowUiModel = (StatusHistoryRowUiModel) obj;
        if (this.id != statusHistoryRowUiModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, statusHistoryRowUiModel.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, statusHistoryRowUiModel.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, statusHistoryRowUiModel.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, statusHistoryRowUiModel.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestampLabel, statusHistoryRowUiModel.timestampLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exactTimeLabel, statusHistoryRowUiModel.exactTimeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, statusHistoryRowUiModel.reason)) {
            return false;
        }
        if (this.canRetry != statusHistoryRowUiModel.canRetry) {
            return false;
        }
        return this.state == statusHistoryRowUiModel.state;
    }

    public final int hashCode() {
        // Starts from the id's hash times 31; each later field is combined with multiplier 31,
        // either through Hashing or through the hash-times-31 step.
        int idHash = Long.hashCode(this.id) * 31;
        int prefixHash = Hashing.mixString(Hashing.mixString(idHash, 31, this.headline), 31, this.phoneNumber);
        String name = this.displayName;
        // A null displayName contributes 0 before the next multiplication by 31.
        int bodyHash = Hashing.mixString(Hashing.mixString(Hashing.mixString((prefixHash + (name == null ? 0 : name.hashCode())) * 31, 31, this.statusText), 31, this.timestampLabel), 31, this.exactTimeLabel);
        String reasonText = this.reason;
        // canRetry is mixed in through Hashing.mixBoolean, and the state hash is added at the end;
        // int overflow wraps silently.
        return this.state.hashCode() + Hashing.mixBoolean((bodyHash + (reasonText != null ? reasonText.hashCode() : 0)) * 31, 31, this.canRetry);
    }

    public final String toString() {
        // Lists every field, including null ones, which print as null.
        return "StatusHistoryRowUiModel(id=" + this.id + ", headline=" + this.headline + ", phoneNumber=" + this.phoneNumber + ", displayName=" + this.displayName + ", statusText=" + this.statusText + ", timestampLabel=" + this.timestampLabel + ", exactTimeLabel=" + this.exactTimeLabel + ", reason=" + this.reason + ", canRetry=" + this.canRetry + ", state=" + this.state + ")";
    }
}
