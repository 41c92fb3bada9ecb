/*
 * Runs the post-call pipeline for one trigger time. It looks up the call and normalises its
 * number, asks the deduplication helper for the last send, and hands both to
 * SendHistoryLog.evaluate. An excluded verdict becomes one exclusion row. An eligible verdict
 * becomes a pending row whose id goes with the payload into sendOrchestrator, and the send result
 * decides how that row is marked. The history DAO is taken from the deduplication helper, so
 * lookups and writes go through the same DAO.
 */
package coordinator

import app.autoreply.CallHistoryStore
import app.autoreply.ExclusionRecorder
import app.autoreply.MessageType
import app.autoreply.insertPendingCall
import autoreply.DeduplicationHelper
import delivery.NotificationHelper
import history.SendHistoryLog
import sms.automation.AutomationSettings
import sms.automation.CallFacts
import sms.automation.EligibleNumber
import sms.automation.ExcludedNumber
import sms.automation.ImageMmsPayload
import sms.automation.LmsTextPayload
import sms.automation.PhoneNumbers
import sms.automation.SmsPayload
import status.MmsSubmitted
import status.SendFailed
import status.SendResult
import status.SmsSent
import java.util.TimeZone

/**
 * One post-call run, past the licence gate: find the call, apply the send rules, then log the
 * exclusion or record a pending send, send it and mark it (an MMS stays pending until
 * MmsSentReceiver hears the result). A call needing confirmation is neither sent nor logged.
 */
class AutomationCoordinator(
    private val callLookup: (Long) -> CallFacts?,
    private val settingsProvider: () -> AutomationSettings,
    private val payloadFactory: () -> SmsPayload,
    private val deduplicationGate: DeduplicationHelper,
    private val sendOrchestrator: (String, SmsPayload, Long) -> SendResult,
    val notificationHelper: NotificationHelper,
) {
    /**
     * The trigger is both the key passed to callLookup and the call-ended time that evaluate
     * compares with the last send.
     */
    suspend fun execute(trigger: Long) {
        // If no call matches the trigger, the run ends without writing any row.
        val call = callLookup(trigger) ?: return
        val history = deduplicationGate.historyDao
        // A number that fails normalisation gives null, so no last-send lookup is made. Evaluate
        // then excludes it as NotEligibleMobileNumber, unless an earlier rule excluded it first.
        val number = PhoneNumbers.normalize(call.phoneNumber)
        val lastSentAt = number?.let { deduplicationGate.lastSentAt(it) }
        val now = System.currentTimeMillis()
        // Settings are read fresh for every run, and the default time zone sets the day
        // boundaries. For example, under OncePerDay a last send at 23:50 and a call ending at
        // 00:10 the next day fall on different days, so the call is not a duplicate.
        when (val verdict = SendHistoryLog.evaluate(call, settingsProvider(), trigger, lastSentAt, TimeZone.getDefault())) {
            is ExcludedNumber ->
                ExclusionRecorder(history, number ?: call.phoneNumber, call.direction, verdict.reason, now).invoke()
            is EligibleNumber -> {
                // The payload is built only for eligible calls. Its class picks the type stored in
                // the pending row: an image payload is MMS, an LMS text payload is LMS, and
                // anything else is SMS.
                val payload = payloadFactory()
                val type = when (payload) {
                    is ImageMmsPayload -> MessageType.MMS
                    is LmsTextPayload -> MessageType.LMS
                    else -> MessageType.SMS
                }
                // The pending row is written before sending, so it already exists when a result
                // arrives, and its id is passed on to sendOrchestrator.
                val historyId = insertPendingCall(history, verdict.normalizedPhoneNumber, call.direction, type, now, null) as Long
                val store = CallHistoryStore(history)
                // The marks read the clock again after the send returns, so their time can differ
                // from the insert time.
                when (val result = sendOrchestrator(verdict.normalizedPhoneNumber, payload, historyId)) {
                    is SmsSent -> store.markSent(historyId, System.currentTimeMillis())
                    is SendFailed -> store.markFailed(historyId, result.reason, System.currentTimeMillis())
                    is MmsSubmitted -> Unit
                }
            }
            else -> Unit
        }
    }
}
