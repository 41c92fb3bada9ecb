/*
 * Drives the templates tab through the app's own tab bar, with the licence gate skipped by putting
 * UnlockedContent in the activity. Two templates are stored through MessageRepository before the
 * screen opens. The test then checks that both are listed and that a test send is stopped by the
 * gate with its notice. It also checks that starring and deleting change which row is the default.
 * Each step waits on the rows read straight from the database, so it checks stored state rather
 * than only what is drawn. The database is the process-wide instance, closed and cleared after the
 * activity is gone.
 */
package app.messagetemplate

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.platform.ComposeView
import android.view.ViewGroup
import com.elrivia.MainActivity
import content.UnlockedContent
import org.robolectric.annotation.Config
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.autoreply.MessageRepository
import app.autoreply.MessageTemplateEntity
import app.autoreply.SettingsStore
import app.db.query.QueryLambda
import com.elrivia.data.CallbackNoteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith

/** The templates tab behind the licence check, reached through the app's tabs. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class TemplatesTabTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = CallbackNoteDatabase.getInstance(context)
    /**
     * The repository shares the singleton database, so its inserts are the rows the screen later
     * reads.
     */
    private val repository = MessageRepository(db.templateDao())

    // Closed after the activity is gone (outer rule), so no query of its screen meets a closed database.
    @get:Rule(order = 0) val database = object : ExternalResource() {
        // Closing and clearing INSTANCE makes the next test's getInstance build a fresh database
        // instead of reusing a closed one.
        override fun after() {
            db.close()
            CallbackNoteDatabase.INSTANCE = null
        }
    }
    /**
     * Order 1 puts this rule inside the database rule, so the activity is finished before the
     * database closes.
     */
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Reads the template rows from the database with Room's suspending helper (read-only, no
     * transaction) and casts them to entities, so the waits below compare stored rows.
     */
    private fun all() = runBlocking { performSuspending(db, true, false, QueryLambda(24)) as List<MessageTemplateEntity> }

    /**
     * Polls the condition for up to 10 seconds, since list, star and delete reach the database
     * asynchronously.
     */
    private fun waitFor(check: () -> Boolean) = rule.waitUntil(10_000) { check() }

    @Test fun theTabListsTestSendsStarsAndDeletesTemplates() {
        runBlocking {
            repository.insertMessage("인사", "안녕하세요", null)
            repository.insertMessage("부재중", "곧 연락드릴게요", null)
        }
        // The same preferences file the app reads its settings from, handed to the unlocked
        // screen.
        val store = SettingsStore(context.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE))
        rule.runOnUiThread {
            // The activity's first content child is its ComposeView, and replacing its content
            // skips the licence gate.
            val root = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            root.setContent { MaterialTheme { UnlockedContent(store) } }
        }
        // Text plus click action picks the tab itself and not some other label with the same word.
        rule.onNode(hasText("템플릿") and hasClickAction()).performClick()
        waitFor { rule.onAllNodes(hasText("부재중")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("인사").assertExists()

        // The test send of the default template goes through the send function, behind the licence gate.
        rule.onNode(hasText("기본 템플릿 '인사'", substring = true)).assertExists()
        // The number field is the editable node labelled with this hint.
        rule.onNode(hasSetTextAction() and hasText("테스트 받을 번호")).performTextInput("010-1234-5678")
        rule.onNode(hasText("테스트 발송") and hasClickAction()).performClick()
        // With no licence, the send is refused and this notice appears instead of a message going
        // out.
        waitFor { rule.onAllNodes(hasText("이용 확인이 필요합니다")).fetchSemanticsNodes().isNotEmpty() }

        // Star the second: it becomes the default.
        rule.onAllNodesWithContentDescription("기본으로 지정")[0].performClick()
        // single demands exactly one default row, so this also fails if the star left two
        // defaults.
        waitFor { all().single { it.isDefault }.title == "부재중" }

        // Delete the default one: the other becomes the default.
        rule.onAllNodesWithContentDescription("삭제")[1].performClick()
        rule.onNode(hasText("'부재중' 템플릿을 삭제할까요?")).assertExists()
        // hasText does not match content descriptions, so this hits the dialog's confirm button
        // and not the row icons.
        rule.onNode(hasText("삭제") and hasClickAction()).performClick()
        // One row must remain, titled "인사" and marked as default.
        waitFor { all().map { it.title to it.isDefault } == listOf("인사" to true) }
    }
}

