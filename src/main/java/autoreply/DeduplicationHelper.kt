package autoreply

import androidx.room.util.performSuspending
import app.autoreply.SendHistoryDao
import app.callflow.ui.SqlQueryFunction

/** The duplicate-policy input: when a message was last sent to a number. */
class DeduplicationHelper(val historyDao: SendHistoryDao) {
    /**
     * The newest 'sent' time for this normalized number, or null when nothing was sent to it
     * (SqlQueryFunction's default case; kinds 0-20 are its other cases).
     */
    suspend fun lastSentAt(normalizedPhoneNumber: String): Long? =
        performSuspending(historyDao.database, true, false, SqlQueryFunction(normalizedPhoneNumber, 21)) as Long?
}
