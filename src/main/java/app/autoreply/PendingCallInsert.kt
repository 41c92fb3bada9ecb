package app.autoreply

import history.SendHistoryLog
import labels.CallDirectionLabels
import sms.automation.CallDirection

suspend fun insertPendingCall(
    repository: SendHistoryDao,
    normalizedPhoneNumber: String,
    callDirection: CallDirection,
    messageType: MessageType,
    timestamp: Long,
    retrySourceId: Long?,
): Any {
    // The record starts "pending" with id 0, the given timestamp in both time slots, and the id of
    // the history row it resends, or null for a first send.
    val entity = SendHistoryEntity(
        0L,
        normalizedPhoneNumber,
        CallDirectionLabels.labelOf(callDirection),
        messageType.value,
        "pending",
        null,
        null,
        timestamp,
        timestamp,
        retrySourceId,
    )
    return SendHistoryLog.insertHistory(repository, entity)
}
