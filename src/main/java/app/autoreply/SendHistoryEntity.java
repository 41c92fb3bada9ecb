/*
 * Immutable value holding one send-history row: a normalized phone number, call direction, message
 * type, status, optional exclusion and failure reasons, creation and update times in milliseconds,
 * and an optional retrySourceId. equals, hashCode and toString cover all ten fields, so instances
 * with equal field values act interchangeably as set members or map keys.
 */
package app.autoreply;

import kotlin.jvm.internal.Intrinsics;

public final class SendHistoryEntity {
    public final long id;
    public final String normalizedPhoneNumber;
    public final String callDirection;
    public final String messageType;
    public final String status;
    public final String exclusionReason;
    public final String failureReason;
    public final long createdAtMillis;
    public final long updatedAtMillis;
    /**
     * Boxed Long so that null can mean no value. equals compares it with areEqual, and hashCode
     * counts it as 0 when null.
     */
    public final Long retrySourceId;

    public SendHistoryEntity(long id, String normalizedPhoneNumber, String callDirection,
                             String messageType, String status, String exclusionReason,
                             String failureReason, long createdAtMillis, long updatedAtMillis,
                             Long retrySourceId) {
        // Throws when a required string is null, naming the parameter. messageType,
        // exclusionReason, failureReason and retrySourceId are not checked and may be null.
        Intrinsics.checkNotNullParameter(normalizedPhoneNumber, "normalizedPhoneNumber");
        Intrinsics.checkNotNullParameter(callDirection, "callDirection");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.normalizedPhoneNumber = normalizedPhoneNumber;
        this.callDirection = callDirection;
        this.messageType = messageType;
        this.status = status;
        this.exclusionReason = exclusionReason;
        this.failureReason = failureReason;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        this.retrySourceId = retrySourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendHistoryEntity)) return false;
        SendHistoryEntity that = (SendHistoryEntity) other;
        // Primitive longs are compared with != and the other fields with areEqual, which treats
        // two nulls as equal.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.normalizedPhoneNumber, that.normalizedPhoneNumber)) return false;
        if (!Intrinsics.areEqual(this.callDirection, that.callDirection)) return false;
        if (!Intrinsics.areEqual(this.messageType, that.messageType)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.exclusionReason, that.exclusionReason)) return false;
        if (!Intrinsics.areEqual(this.failureReason, that.failureReason)) return false;
        if (this.createdAtMillis != that.createdAtMillis) return false;
        if (this.updatedAtMillis != that.updatedAtMillis) return false;
        if (!Intrinsics.areEqual(this.retrySourceId, that.retrySourceId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step.
        // For example, id 1 starts the result at 1, and the next step gives 31 plus the phone
        // number's hash. Nullable fields add 0 when null. The three required strings are hashed
        // directly because the constructor rejects null for them.
        int result = Long.hashCode(id);
        result = 31 * result + normalizedPhoneNumber.hashCode();
        result = 31 * result + callDirection.hashCode();
        result = 31 * result + (messageType == null ? 0 : messageType.hashCode());
        result = 31 * result + status.hashCode();
        result = 31 * result + (exclusionReason == null ? 0 : exclusionReason.hashCode());
        result = 31 * result + (failureReason == null ? 0 : failureReason.hashCode());
        result = 31 * result + Long.hashCode(createdAtMillis);
        result = 31 * result + Long.hashCode(updatedAtMillis);
        result = 31 * result + (retrySourceId == null ? 0 : retrySourceId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, and null fields print as the text null.
        return "SendHistoryEntity(id=" + id + ", normalizedPhoneNumber=" + normalizedPhoneNumber
                + ", callDirection=" + callDirection + ", messageType=" + messageType
                + ", status=" + status + ", exclusionReason=" + exclusionReason
                + ", failureReason=" + failureReason + ", createdAtMillis=" + createdAtMillis
                + ", updatedAtMillis=" + updatedAtMillis + ", retrySourceId=" + retrySourceId + ")";
    }
}
