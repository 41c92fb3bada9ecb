package app.autoreply

import history.ExclusionLogWriter
import labels.CallDirectionLabels
import sms.automation.CallDirection
import sms.automation.ExclusionReason

/**
 * Records a call that was skipped for sending, as a history row with the status "excluded".
 */
class ExclusionLogContinuation(
    val repository: TemplateRepository,
    val phoneNumber: String,
    val callDirection: CallDirection,
    val exclusionReason: ExclusionReason,
    val timestamp: Long,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The same timestamp is stored as both the creation and the trigger time.
        val row = SendHistoryEntity(
            id = 0L,
            phoneNumber = phoneNumber,
            callType = CallDirectionLabels.toLabel(callDirection),
            resultStatus = "excluded",
            exclusionReason = when (exclusionReason) {
                ExclusionReason.AUTOMATION_OFF -> "automation_off"
                ExclusionReason.UNSUPPORTED_CALL_DIRECTION -> "unsupported_call_direction"
                ExclusionReason.NOT_ELIGIBLE_MOBILE_NUMBER -> "not_eligible_mobile_number"
                ExclusionReason.EXCEPTION_NUMBER -> "exception_number"
                ExclusionReason.MISSING_MESSAGE_TEMPLATE -> "missing_message_template"
                ExclusionReason.DUPLICATE_SEND -> "duplicate_send"
                ExclusionReason.QUIET_HOURS -> "quiet_hours"
            },
            title = null,
            messageSummary = null,
            createdAtMillis = timestamp,
            triggerTimestampMillis = timestamp,
            imageRef = null,
        )
        return ExclusionLogWriter.insertHistory(repository, row)
    }
}
