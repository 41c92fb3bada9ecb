package autoreply

import androidx.room.util.performSuspending
import app.autoreply.TemplateRepository

/** The duplicate-policy input: when a message was last sent to a number. */
class DeduplicationHelper(val callHistoryDao: TemplateRepository) {
    /**
     * The newest 'sent' time for this normalized number, or null when nothing was sent to it.
     * (The same query is case `default` of the excluded app.callflow.ui.SqlQueryFunction.)
     */
    suspend fun lastSentAt(normalizedPhoneNumber: String): Long? =
        performSuspending(callHistoryDao.database, true, false) { connection ->
            val statement = connection.prepare("\n        SELECT updated_at_millis\n        FROM send_history\n        WHERE normalized_phone_number = ?\n          AND status = 'sent'\n        ORDER BY updated_at_millis DESC, id DESC\n        LIMIT 1\n        ")
            try {
                statement.bindText(1, normalizedPhoneNumber)
                if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }
}
