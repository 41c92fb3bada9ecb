/*
 * Exercises MessageRepository on the CallbackNoteDatabase singleton: adding, editing, starring and
 * deleting templates, and seeding a first template. Checks read the database directly through
 * performSuspending, using QueryLambda(24) for every template and RowIdLambda for one id, instead
 * of the repository's own readers. The field initializer takes the shared instance, and tearDown
 * closes it and clears INSTANCE, so each test gets a newly built one.
 */
package app.autoreply

import android.content.Context
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.db.core.RowIdLambda
import app.db.query.QueryLambda
import app.util.deleteTemplate
import com.elrivia.data.CallbackNoteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = CallbackNoteDatabase.getInstance(context)
    private val dao = db.templateDao()
    private val repository = MessageRepository(dao)

    @After fun tearDown() {
        db.close()
        CallbackNoteDatabase.INSTANCE = null
    }

    /**
     * The result is cast to the list type that this query is expected to return.
     */
    private suspend fun all() = performSuspending(db, true, false, QueryLambda(24)) as List<MessageTemplateEntity>
    /**
     * Gives null when no template has that id.
     */
    private suspend fun byId(id: Long) = performSuspending(db, true, false, RowIdLambda(id, 2)) as MessageTemplateEntity?

    @Test fun templatesAreAddedEditedStarredAndDeleted() = runBlocking {
        // While INSTANCE is set, getInstance hands back the same object.
        assertSame(db, CallbackNoteDatabase.getInstance(context))
        val first = repository.insertMessage("인사", "안녕하세요", "")
        val second = repository.insertMessage("부재중", "곧 연락드릴게요", "content://media/1")
        // The first template saved becomes the default; later ones do not.
        assertEquals(first, repository.getActiveTemplate()!!.id)
        assertFalse(byId(second)!!.isDefault)

        val before = byId(first)!!
        // Editing replaces title, body and image, while id, sort order, creation time and the
        // default flag stay as they were.
        repository.updateMessage(first, "인사2", "반갑습니다", "content://media/2")
        val after = byId(first)!!
        assertEquals(listOf("인사2", "반갑습니다", "content://media/2"), listOf(after.title, after.body, after.imageUri))
        assertEquals(listOf(before.id, before.sortOrder, before.createdAtMillis), listOf(after.id, after.sortOrder, after.createdAtMillis))
        assertTrue(after.isDefault)
        // An id with no row changes nothing and adds nothing, so the count stays at 2.
        repository.updateMessage(999L, "x", "y", "")
        assertEquals(2, all().size)

        // markAsDefault stars the template: it becomes the only default.
        repository.markAsDefault(second)
        // all() lists the first template before the second here, so [false, true] means only the
        // second is default.
        assertEquals(listOf(false, true), all().map { it.isDefault })
        // Starring a missing id leaves the current default in place.
        repository.markAsDefault(999L)
        assertEquals(second, repository.getActiveTemplate()!!.id)

        // Deleting the default picks the first remaining template as the new default.
        deleteTemplate(dao, byId(second)!!)
        assertEquals(listOf(first), all().map { it.id })
        // The remaining template is now returned as the active one.
        assertEquals(first, repository.getActiveTemplate()!!.id)
    }

    /**
     * The seed is written only when no template exists. The first call saves one, and the second
     * call finds it and writes nothing, so the table still holds exactly the first seed.
     */
    @Test fun seedDefaultTemplateWritesOnlyIntoAnEmptyTable() = runBlocking {
        assertNull(repository.getActiveTemplate())
        // A blank body falls back to the fixed reply text.
        repository.seedDefaultTemplate("  ", null)
        val seeded = repository.getActiveTemplate()!!
        // The seeded title is fixed text and does not come from the arguments. A null image stays
        // null.
        assertEquals("기본 메시지", seeded.title)
        assertTrue(seeded.body.startsWith("안녕하세요. 통화 주셔서 감사합니다."))
        assertNull(seeded.imageUri)

        repository.seedDefaultTemplate("다른 문구", "content://media/3")
        assertEquals(listOf(seeded), all())
    }
}
