/*
 * Checks the status tab and the rules under it against a real Room database holding seeded
 * send-history rows. StatusTabTest replaces the activity's content with UnlockedContent to get
 * past the licence gate. It checks today's count and rate, the automation switch, the history
 * list, delete-all, and registering a history number as an exception. StatusRulesTest calls
 * todayStats, historyRows, getMissingPermissions and sendAutoSms directly. Both classes share one
 * database instance per process, so every test closes and clears it when done.
 */
package app.sms

import android.Manifest
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.autoreply.SendHistoryEntity
import app.autoreply.SettingsStore
import app.callnote.getMissingPermissions
import app.callnote.sendAutoSms
import app.sms.screen.StatusScreen
import app.sms.status.PermissionType
import com.elrivia.MainActivity
import com.elrivia.data.CallbackNoteDatabase
import content.UnlockedContent
import history.SendHistoryLog
import org.junit.After
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Milliseconds in a day, used to put rows on earlier days.
 */
private const val DAY = 86_400_000L

/** The database instance is one per process: each test closes it for the next one's files. */
private fun closeDatabase() {
    CallbackNoteDatabase.INSTANCE?.close()
    CallbackNoteDatabase.INSTANCE = null
}

/**
 * Only status, time, number and reason vary; the time fills both timestamp fields and the rest is
 * fixed.
 */
private fun row(status: String, at: Long, number: String = "01012345678", reason: String? = null) =
    SendHistoryEntity(0L, number, "incoming", "sms", status, null, reason, at, at, null)

/** The status tab as the app shows it, past the licence gate. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class StatusTabTest {
    // Closed after the activity is gone (outer rule), so no query of its screen meets a closed database.
    @get:Rule(order = 0) val database = object : ExternalResource() { override fun after() = closeDatabase() }
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    // Returns the same SettingsStore the screen writes to, so a test can read back what a tap
    // saved.
    private fun showTabs(): SettingsStore {
        val context = rule.activity
        val settings = SettingsStore(context.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE))
        rule.runOnUiThread {
            (context.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)
                .setContent { MaterialTheme { UnlockedContent(settings) } }
        }
        return settings
    }

    @Test fun showsTodaysCountRateAndHistoryAndDeleteAllClearsIt() {
        val context = rule.activity
        val history = CallbackNoteDatabase.getInstance(context).historyDao()
        // One sent row from yesterday and, for today, one sent and one failed: today counts 1
        // sent, and the rate is 1 of 2, or 50%.
        val now = System.currentTimeMillis()
        runBlocking {
            SendHistoryLog.insertHistory(history, row("sent", now - DAY))
            SendHistoryLog.insertHistory(history, row("sent", now, "01022223333"))
            SendHistoryLog.insertHistory(history, row("failed", now, "01044445555", "전송 실패"))
        }
        val settings = showTabs()
        // The 50% rate shows once the history has loaded, so later checks do not race the first
        // load.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("50%")).fetchSemanticsNodes().isNotEmpty() }
        // The flag is read before the tap, so the wait holds whether automation starts on or off.
        val enabled = settings.loadSettings().isAutomationEnabled
        // The automation switch is the node with the Switch role next to the "자동발송" label.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch) and hasAnySibling(hasText("자동발송"))).performClick()
        rule.waitUntil(5_000) { settings.loadSettings().isAutomationEnabled != enabled }
        rule.onNodeWithText("오늘 발송").assertExists()
        // Today's sent count; yesterday's sent row is not included.
        rule.onNodeWithText("1").assertExists()
        rule.onNode(hasText("01044445555", substring = true)).assertExists()
        rule.onNodeWithText("전송 실패").assertExists()
        // The failed row offers a resend.
        rule.onNodeWithText("재발송").assertExists()

        rule.onNodeWithContentDescription("기록 삭제").performClick()
        rule.onNodeWithText("모든 발송 기록이 삭제됩니다. 계속할까요?").assertExists()
        rule.onNodeWithText("삭제").performClick()
        // First the rows must be gone from the table, then from the screen.
        rule.waitUntil(5_000) { runBlocking { SendHistoryLog.sendHistoryTable(history).first().isEmpty() } }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("01044445555", substring = true)).fetchSemanticsNodes().isEmpty() }
        // With no history left, the screen shows a dash where the rate was.
        rule.onNodeWithText("—").assertExists()
    }

    @Test fun aHistoryNumberRegisteredAsExceptionIsSaved() {
        runBlocking { SendHistoryLog.insertHistory(CallbackNoteDatabase.getInstance(rule.activity).historyDao(), row("sent", System.currentTimeMillis(), "01066667777")) }
        val settings = showTabs()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("01066667777", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("01066667777", substring = true)).performClick()
        rule.onNodeWithText("예외번호 등록").assertExists()
        // An exact-text match, so it finds the dialog's confirm button and not the "예외번호 등록"
        // title.
        rule.onNodeWithText("등록").performClick()
        // The save runs after the tap, so the test waits for idle before reading the preferences.
        rule.waitForIdle()
        assertEquals(setOf("01066667777"), settings.loadSettings().exceptionNumbers)
        rule.onNodeWithText("예외번호 등록").assertDoesNotExist()
    }
}

/** The rules the status tab rests on. */
@RunWith(AndroidJUnit4::class)
class StatusRulesTest {
    /**
     * Closes the database even for tests that never opened it; closeDatabase does nothing when
     * INSTANCE is null.
     */
    @After fun close() = closeDatabase()

    @Test fun todayCountsSentAndRatesSentAgainstFailedOnlyForToday() {
        val now = System.currentTimeMillis()
        // Today has 2 sent and 1 failed, while excluded and pending rows are left out of the rate.
        // The failed row from two days ago is outside today.
        val history = listOf(row("sent", now), row("sent", now), row("failed", now), row("excluded", now), row("pending", now), row("failed", now - 2 * DAY))
        // 2 of 3 gives 66, so the percentage is cut down and not rounded up to 67.
        assertEquals(2 to 66, StatusScreen.todayStats(history, now))
        // With no sent or failed row the count is 0 and the rate is null, since there is nothing
        // to divide by.
        assertEquals(0 to null, StatusScreen.todayStats(listOf(row("excluded", now)), now))
        // Only a failed send offers a resend.
        assertEquals(listOf(false, true, false), StatusScreen.historyRows(listOf(row("sent", now), row("failed", now), row("excluded", now)), emptyMap(), now).map { it.canRetry })
    }

    @Test fun readinessListsTheMissingPermissionsInOrder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A fresh app lacks every permission, listed in the enum's order.
        assertEquals(PermissionType.entries, getMissingPermissions(app))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS)
        // After granting phone state and SMS sending, only the call log and notification
        // permissions remain, still in that order.
        assertEquals(listOf(PermissionType.ReadCallLog, PermissionType.PostNotifications), getMissingPermissions(app))
    }

    @Test fun resendIsStoppedByTheLicenceGate() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val database = CallbackNoteDatabase.getInstance(app)
        runBlocking {
            val id = SendHistoryLog.insertHistory(database.historyDao(), row("failed", System.currentTimeMillis()))
            sendAutoSms(id, app, database)
            // The history still holds only the seeded row: the gate stops the resend before it
            // adds anything.
            assertEquals(1, SendHistoryLog.sendHistoryTable(database.historyDao()).first().size)
        }
    }
}
