/*
 * Records a call that got no auto-reply as an "excluded" send-history row. invoke builds a
 * SendHistoryEntity holding the number, the labelled call direction and a code for the exclusion
 * reason, hands it to SendHistoryLog.insertHistory and returns that call's result.
 */
package app.autoreply

import history.SendHistoryLog
import labels.CallDirectionLabels
import sms.automation.CallDirection
import sms.automation.ExclusionReason

class ExclusionRecorder(
    val repository: SendHistoryDao,
    val phoneNumber: String,
    val callDirection: CallDirection,
    val exclusionReason: ExclusionReason,
    val timestamp: Long,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The timestamp fills both time fields of the row.
        val row = SendHistoryEntity(
            0L,
            phoneNumber,
            CallDirectionLabels.labelOf(callDirection),
            null,
            "excluded",
            when (exclusionReason) {
                ExclusionReason.AutomationOff -> "automation_off"
                ExclusionReason.UnsupportedCallDirection -> "unsupported_call_direction"
                ExclusionReason.NotEligibleMobileNumber -> "not_eligible_mobile_number"
                ExclusionReason.ExceptionNumber -> "exception_number"
                ExclusionReason.MissingMessageTemplate -> "missing_message_template"
                ExclusionReason.DuplicateSend -> "duplicate_send"
                ExclusionReason.QuietHours -> "quiet_hours"
            },
            null,
            timestamp,
            timestamp,
            null,
        )
        return SendHistoryLog.insertHistory(repository, row)
    }
}
