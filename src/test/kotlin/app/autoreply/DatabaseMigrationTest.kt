/*
 * Builds a version-1 callbacknote.db by hand, holding only the send_history table and one row,
 * then opens it through CallbackNoteDatabase.getInstance so the database upgrades it. The test
 * expects the old row to read back unchanged. It also expects the template table to start empty
 * and accept a new template, which becomes the active one. The shared INSTANCE is closed and
 * cleared both before and after, so getInstance builds a new database over the hand-made file.
 */
package app.autoreply

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.db.query.QueryLambda
import com.elrivia.data.CallbackNoteDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun versionOneKeepsItsHistoryAndGainsTemplates() = runBlocking {
        // Tabs composed by earlier tests (the status tab) leave the shared instance open.
        CallbackNoteDatabase.INSTANCE?.close()
        CallbackNoteDatabase.INSTANCE = null
        // The file goes where getDatabasePath puts callbacknote.db, after creating its directory.
        // use closes it before getInstance opens the same file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("callbacknote.db").apply { parentFile!!.mkdirs() }, null).use { v1 ->
            v1.execSQL("CREATE TABLE IF NOT EXISTS `send_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `normalized_phone_number` TEXT NOT NULL, `call_direction` TEXT NOT NULL, `message_type` TEXT, `status` TEXT NOT NULL, `exclusion_reason` TEXT, `failure_reason` TEXT, `created_at_millis` INTEGER NOT NULL, `updated_at_millis` INTEGER NOT NULL, `retry_source_id` INTEGER)")
            // Values follow the column order of the CREATE TABLE above, from id 7 to a null
            // retry_source_id.
            v1.execSQL("INSERT INTO send_history VALUES (7, '01011112222', 'incoming', 'sms', 'sent', NULL, NULL, 10, 20, NULL)")
            v1.version = 1
        }
        val db = CallbackNoteDatabase.getInstance(context)
        try {
            // performSuspending runs QueryLambda(27) as a read on the opened database. Its result
            // must be exactly the one row written at version 1.
            assertEquals(
                listOf(SendHistoryEntity(7, "01011112222", "incoming", "sms", "sent", null, null, 10, 20, null)),
                performSuspending(db, true, false, QueryLambda(27)),
            )
            val repository = MessageRepository(db.templateDao())
            // The upgrade adds no template, so there is no active one until insertMessage saves
            // the first.
            assertNull(repository.getActiveTemplate())
            val id = repository.insertMessage("인사", "안녕하세요", "")
            assertEquals(id, repository.getActiveTemplate()!!.id)
        } finally {
            // Runs in finally, so a failed assertion still releases the file and clears the
            // singleton for later tests.
            db.close()
            CallbackNoteDatabase.INSTANCE = null
        }
    }
}
