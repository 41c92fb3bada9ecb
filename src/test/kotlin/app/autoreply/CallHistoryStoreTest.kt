/*
 * Checks how CallHistoryStore reads the device call log. FakeCallLog is registered under the
 * call_log authority, so rows that the call helper inserts through Calls.CONTENT_URI land in an
 * in-memory SQLite table. Each test fills that table, then asks the store for recent calls or for
 * the call nearest a given end time, and compares the CallFacts it gets back. The provider's
 * denied flag makes every query throw SecurityException, and the store is expected to turn that
 * into an empty list or null. JUnit builds a fresh provider for each test, and tearDown closes it.
 */
package app.autoreply

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CallLog.Calls
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sms.automation.CallDirection
import sms.automation.CallFacts

@RunWith(RobolectricTestRunner::class)
class CallHistoryStoreTest {
    /** The call log the tests put rows in: one SQLite table behind the call_log authority. */
    class FakeCallLog : ContentProvider() {
        /**
         * When true, query throws SecurityException instead of reading, which is how the tests
         * take away call-log access. Inserts still work while it is set.
         */
        var denied = false
        private lateinit var db: SQLiteDatabase
        override fun onCreate(): Boolean {
            // A null path gives a database that lives only in memory, so each provider starts
            // empty and nothing survives shutdown.
            db = SQLiteDatabase.create(null)
            // The column names are the values of the Calls constants that call() puts. For
            // example, Calls.CACHED_NAME is the column name.
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, type INTEGER, date INTEGER, duration INTEGER, name TEXT)")
            return true
        }
        /**
         * The URI is ignored, and the caller's projection, selection, arguments and sort order go
         * straight to SQLite, with no grouping.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            if (denied) throw SecurityException("READ_CALL_LOG") else db.query("calls", projection, selection, args, null, null, order)
        /**
         * Returns the given URI with the new row id appended. A failed insert would append -1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert("calls", null, values).toString())
        override fun shutdown() = db.close()
        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update report zero rows and change nothing, since the tests only insert and
         * query.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = CallHistoryStore(context.contentResolver)

    /**
     * The authority of Calls.CONTENT_URI is call_log, so the resolver routes the tests' inserts
     * and the store's queries here. The provider must be created before call() runs.
     */
    private val callLog = Robolectric.buildContentProvider(FakeCallLog::class.java).create("call_log").get()

    @After fun tearDown() = callLog.shutdown()

    /**
     * Inserts one row through the resolver and stores null or blank numbers and names exactly as
     * given, so the tests can see how the store treats them.
     */
    private fun call(number: String?, type: Int, date: Long, duration: Long = 0, name: String? = null) {
        context.contentResolver.insert(Calls.CONTENT_URI, ContentValues().apply {
            put(Calls.NUMBER, number); put(Calls.TYPE, type); put(Calls.DATE, date)
            put(Calls.DURATION, duration); put(Calls.CACHED_NAME, name)
        })
    }

    /**
     * Seven rows go in and five CallFacts come out. The repeated number keeps only its newest call
     * (3_000 beats 1_000), the blank number is dropped, and the blank name comes back null.
     * Rejected and blocked calls count as MISSED, voicemail as UNKNOWN, and the list runs newest
     * date first.
     */
    @Test fun recentCallsGiveOneEntryPerNumberNewestFirst() {
        call("01011112222", Calls.INCOMING_TYPE, 1_000, name = "김철수")
        call("01033334444", Calls.REJECTED_TYPE, 2_000)
        call("01011112222", Calls.OUTGOING_TYPE, 3_000, name = " ")
        call(" ", Calls.INCOMING_TYPE, 4_000)
        call("01055556666", Calls.BLOCKED_TYPE, 5_000)
        call("01077778888", Calls.MISSED_TYPE, 6_000)
        call("01099990000", Calls.VOICEMAIL_TYPE, 7_000)

        assertEquals(
            listOf(
                CallFacts("01099990000", CallDirection.UNKNOWN, 7_000, null),
                CallFacts("01077778888", CallDirection.MISSED, 6_000, null),
                CallFacts("01055556666", CallDirection.MISSED, 5_000, null),
                CallFacts("01011112222", CallDirection.OUTGOING, 3_000, null),
                CallFacts("01033334444", CallDirection.MISSED, 2_000, null),
            ),
            store.queryRecentCalls(200),
        )
        // A limit of 2 returns only the two newest entries.
        assertEquals(listOf("01099990000", "01077778888"), store.queryRecentCalls(2).map { it.phoneNumber })
    }

    /**
     * The log stores date in milliseconds and duration in seconds, so the first call ends at
     * 100_000 + 30 × 1_000 = 130_000. A query at 135_000 is 5_000 away, inside the 10_000
     * tolerance. The 250_000 row lies past 135_000 + 60_000.
     */
    @Test fun callNearTheEndTimeIsFoundOnlyWithinTheTolerance() {
        call("01011112222", Calls.INCOMING_TYPE, 100_000, duration = 30)
        // Dated after the end time plus one minute: never looked at.
        call("01033334444", Calls.OUTGOING_TYPE, 250_000)

        // The call ended at 130 s; its start time is returned.
        assertEquals(CallFacts("01011112222", CallDirection.INCOMING, 100_000, null), store.findCallNear(135_000, 10_000))
        // 141_000 − 130_000 = 11_000, which is one second beyond the tolerance, so nothing is
        // found.
        assertNull(store.findCallNear(141_000, 10_000))
    }

    @Test fun withoutCallLogAccessThereAreNoCalls() {
        call("01011112222", Calls.INCOMING_TYPE, 1_000)
        // From here every query throws, so the row just inserted cannot be read. The store must
        // give an empty list and null rather than let the exception escape.
        callLog.denied = true
        assertEquals(emptyList<CallFacts>(), store.queryRecentCalls(200))
        assertNull(store.findCallNear(1_000, 10_000))
    }
}
