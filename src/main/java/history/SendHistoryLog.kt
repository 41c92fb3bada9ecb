package history

import androidx.room.coroutines.createFlow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.autoreply.SendHistoryEntity
import app.autoreply.SendHistoryDao
import app.db.query.QueryLambda
import kotlinx.coroutines.flow.Flow
import sms.automation.AutomationSettings
import sms.automation.CallDirection
import sms.automation.CallFacts
import sms.automation.ConfirmationRequiredNumber
import sms.automation.DuplicatePolicy
import sms.automation.EligibleNumber
import sms.automation.ExcludedNumber
import sms.automation.ExclusionReason
import sms.automation.NumberEligibility
import sms.automation.PhoneNumbers
import java.util.Calendar
import java.util.TimeZone

/** The send_history writes and reads shared by the history callers, and the send rules ([evaluate]). */
object SendHistoryLog {
    /** Rows changed by the last statement on [connection]. */
    @JvmStatic
    fun countChangedRows(connection: SQLiteConnection): Int = getTotalChangedRows(connection)

    /** Inserts [row], then trims the history to the newest 50 rows; returns the new row id. */
    @JvmStatic
    suspend fun insertHistory(repository: SendHistoryDao, row: SendHistoryEntity): Long {
        val id = performSuspending(repository.database, false, true) { connection ->
            repository.insertAdapter.insertAndReturnId(connection, row)
        }
        performSuspending(repository.database, false, true, QueryLambda(25))
        return id
    }

    /** The newest 100 history rows, newest first, read again whenever send_history changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sendHistoryTable(repository: SendHistoryDao): Flow<List<SendHistoryEntity>> =
        createFlow(repository.database, false, arrayOf("send_history"), QueryLambda(27)) as Flow<List<SendHistoryEntity>>

    /**
     * The send rules for one ended call, in order: automation on, a call direction the settings
     * cover (a missed call counts as incoming), an 010 mobile number, not an exception number, a
     * message template, the duplicate policy against the last send to the number, night hours
     * (21:00 to 08:00 in [timeZone]) when night sending is blocked, then confirmation.
     */
    @JvmStatic
    fun evaluate(
        call: CallFacts,
        settings: AutomationSettings,
        callEndedAtMillis: Long,
        lastSentAtMillis: Long?,
        timeZone: TimeZone,
    ): NumberEligibility {
        if (!settings.isAutomationEnabled) return ExcludedNumber(ExclusionReason.AutomationOff)
        val directionOn = when (call.direction) {
            CallDirection.INCOMING, CallDirection.MISSED -> settings.sendAfterIncomingCalls
            CallDirection.OUTGOING -> settings.sendAfterOutgoingCalls
            else -> false
        }
        if (!directionOn) return ExcludedNumber(ExclusionReason.UnsupportedCallDirection)
        val number = PhoneNumbers.normalize(call.phoneNumber)
        if (number == null || !PhoneNumbers.isKoreanMobile(number)) {
            return ExcludedNumber(ExclusionReason.NotEligibleMobileNumber)
        }
        if (number in settings.exceptionNumbers) return ExcludedNumber(ExclusionReason.ExceptionNumber)
        if (settings.messageTemplate.isBlank()) return ExcludedNumber(ExclusionReason.MissingMessageTemplate)
        if (lastSentAtMillis != null) {
            val duplicate = when (settings.duplicatePolicy) {
                DuplicatePolicy.EveryCall -> false
                DuplicatePolicy.OncePerDay -> dayOf(lastSentAtMillis, timeZone) == dayOf(callEndedAtMillis, timeZone)
                DuplicatePolicy.OncePerSevenDays -> callEndedAtMillis - lastSentAtMillis < 7 * 24 * 3_600_000L
                else -> true
            }
            if (duplicate) return ExcludedNumber(ExclusionReason.DuplicateSend)
        }
        if (settings.blockNightSending) {
            val hour = Calendar.getInstance(timeZone).apply { timeInMillis = callEndedAtMillis }.get(Calendar.HOUR_OF_DAY)
            if (hour >= 21 || hour < 8) return ExcludedNumber(ExclusionReason.QuietHours)
        }
        if (settings.requireConfirmationBeforeSend) return ConfirmationRequiredNumber(number)
        return EligibleNumber(number)
    }

    private fun dayOf(millis: Long, timeZone: TimeZone): Pair<Int, Int> =
        Calendar.getInstance(timeZone).apply { timeInMillis = millis }.let { it.get(Calendar.YEAR) to it.get(Calendar.DAY_OF_YEAR) }
}
