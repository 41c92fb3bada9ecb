package history

import androidx.room.coroutines.createFlow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.autoreply.SendHistoryEntity
import app.autoreply.TemplateRepository
import app.db.query.QueryLambda
import kotlinx.coroutines.flow.Flow

/** The send_history writes and reads shared by the history callers. */
object ExclusionLogWriter {
    /** Rows changed by the last statement on [connection]. */
    @JvmStatic
    fun countChangedRows(connection: SQLiteConnection): Int = getTotalChangedRows(connection)

    /** Inserts [row], then trims the history to the newest 50 rows; returns the new row id. */
    @JvmStatic
    suspend fun insertHistory(repository: TemplateRepository, row: SendHistoryEntity): Long {
        val id = performSuspending(repository.database, false, true) { connection ->
            repository.converter.insertAndReturnId(connection, row)
        }
        performSuspending(repository.database, false, true, QueryLambda(25))
        return id
    }

    /** The newest 100 history rows, newest first, read again whenever send_history changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sendHistoryTable(repository: TemplateRepository): Flow<List<SendHistoryEntity>> =
        createFlow(repository.database, false, arrayOf("send_history"), QueryLambda(27)) as Flow<List<SendHistoryEntity>>
}
