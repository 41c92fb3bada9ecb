/*
 * Covers the send_history table on an in-memory CallbackNoteDatabase: moving pending rows to sent
 * or failed, rolling back rows written inside a failing transaction, and logging exclusions capped
 * at fifty rows. Rows are read back through SendHistoryLog.sendHistoryTable, taking its first
 * emission as the current table, newest row first. Each test builds a new in-memory database, and
 * tearDown closes it.
 */
package app.autoreply

import androidx.room.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import app.callflow.ui.TaskRunnable
import app.messagetemplate.runTransaction
import app.messagetemplate.runTransactionOrPerform
import com.elrivia.data.CallbackNoteDatabase
import history.SendHistoryLog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sms.automation.CallDirection
import sms.automation.ExclusionReason

@RunWith(RobolectricTestRunner::class)
class SendHistoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CallbackNoteDatabase::class.java).build()
    private val repository = db.historyDao()
    private val store = CallHistoryStore(repository)

    @After fun tearDown() = db.close()

    private suspend fun rows() = SendHistoryLog.sendHistoryTable(repository).first()

    @Test fun pendingRowsAreMarkedSentOrFailedOnce() = runBlocking {
        // insertPendingCall gives back the new row id. The second row passes the first row's id as
        // its retry source.
        val sent = insertPendingCall(repository, "01011112222", CallDirection.INCOMING, MessageType.SMS, 1_000L, null) as Long
        val failed = insertPendingCall(repository, "01033334444", CallDirection.OUTGOING, MessageType.MMS, 2_000L, sent) as Long
        store.markSent(sent, 5_000L)
        store.markFailed(failed, "no service", 6_000L)
        // Neither moves again: only pending rows change.
        store.markFailed(sent, "late", 7_000L)
        store.markSent(failed, 8_000L)
        // 12_345 matches no row, so this call must change nothing.
        store.markSent(12_345L, 9_000L)

        // Rows come newest first, so the later insert destructures into second.
        val (second, first) = rows()
        // Direction and message type are stored in lower case. updatedAt takes the time given to
        // the first mark that moved the row, and only the failed row carries a failure reason.
        assertEquals(SendHistoryEntity(sent, "01011112222", "incoming", "sms", "sent", null, null, 1_000L, 5_000L, null), first)
        assertEquals(SendHistoryEntity(failed, "01033334444", "outgoing", "mms", "failed", null, "no service", 2_000L, 6_000L, sent), second)
    }

    @Test fun aBlockThatFailsInsideTheTransactionHelpersLeavesNoRow() = runBlocking {
        // A driver, so the database is out of compatibility mode.
        val driverDb = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CallbackNoteDatabase::class.java).setDriver(AndroidSQLiteDriver()).build()
        val dao = driverDb.historyDao()
        val row = SendHistoryEntity(0L, "01011112222", "incoming", "sms", "pending", null, null, 1_000L, 1_000L, null)
        // runCatching absorbs the deliberate error. The insert made inside the block must roll
        // back with the transaction.
        runCatching { runTransaction(driverDb) { SendHistoryLog.insertHistory(dao, row); error("send failed") } }
        runCatching {
            // The same rollback is checked through runTransactionOrPerform, this time writing raw
            // SQL on the connection handed to the block.
            runTransactionOrPerform(driverDb, false, true) {
                it.execSQL("INSERT INTO send_history (normalized_phone_number, call_direction, status, created_at_millis, updated_at_millis) VALUES ('01011112222', 'incoming', 'pending', 1, 1)")
                error("send failed")
            }
        }
        // Neither insert survives.
        assertEquals(emptyList<SendHistoryEntity>(), SendHistoryLog.sendHistoryTable(dao).first())
        driverDb.close()
    }

    /**
     * Fifty-five exclusions are created at 1_000 to 55_000. The oldest five are trimmed, leaving
     * createdAt values from 55_000 down to 6_000.
     */
    @Test fun exclusionsAreLoggedNewestFirstTrimmedToFiftyAndCleared() = runBlocking {
        for (i in 1..55) {
            // %04d pads i to four digits, giving distinct numbers such as 01012340001.
            ExclusionRecorder(repository, "0101234%04d".format(i), CallDirection.MISSED, ExclusionReason.QuietHours, i * 1_000L).invoke()
        }
        val list = rows()
        assertEquals(50, list.size)
        assertEquals((55 downTo 6).map { it * 1_000L }, list.map { it.createdAtMillis })
        // An exclusion row keeps the call direction, has status excluded, and stores the
        // QuietHours reason as quiet_hours.
        assertEquals(listOf("missed", "excluded", "quiet_hours"), list[0].let { listOf(it.callDirection, it.status, it.exclusionReason) })

        // The status tab's delete-all action.
        coroutineScope { TaskRunnable(11, this, db).invoke() }
        assertEquals(emptyList<SendHistoryEntity>(), rows())
    }
}
