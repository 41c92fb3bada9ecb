/*
 * Checks the settings tab of UnlockedContent and the small functions behind it. The first test
 * draws the real tab inside MainActivity, clicks through delay, call kind, duplicate policy, night
 * block and theme, then reads SettingsStore to see the choices saved and the untouched fields
 * kept. The second test applies each option function to a SettingsUiState and compares whole
 * states. The third calls SettingsCallbacks for a call-log pick and for a theme label.
 */
package app.callflow.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.autoreply.SettingsStore
import com.elrivia.MainActivity
import content.UnlockedContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import sms.automation.AutomationSettings
import sms.automation.DuplicatePolicy
import sms.automation.ThemeMode

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTabTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Matches the toggleable switch whose sibling is the night-block label, so clicks land on the
     * toggle and not on the text.
     */
    private val nightSwitch = isToggleable() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch) and hasAnySibling(hasText("야간 발송 차단"))

    /** Past the licence gate and the onboarding: the tabs, then the settings tab. */
    @Test fun optionsChangedOnTheSettingsTabAreSavedKeepingTheRestAndTheThemeIsStored() {
        val activity = rule.activity
        val store = SettingsStore(activity.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE))
        // Saved before drawing, so the tab starts from these values. The exception number and
        // template text are checked after the clicks.
        store.saveSettings(AutomationSettings(true, true, false, 5, setOf("01012345678"), DuplicatePolicy.OncePerDay, false, false, "문자"))
        rule.runOnUiThread {
            (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).setContent {
                // UnlockedContent is drawn directly, replacing the activity's own content.
                MaterialTheme { UnlockedContent(store) }
            }
        }
        // Opens the settings tab by its label.
        rule.onNodeWithText("설정").performClick()
        // The stored number appears with hyphens.
        rule.onNodeWithText("010-1234-5678").assertExists()

        rule.onNodeWithText("30초").performClick()
        rule.onNodeWithText("모든 통화").performClick()
        rule.onNodeWithText("7일 1회").performClick()
        // The click must turn the switch on and show the night-hours note.
        rule.onNode(nightSwitch).performClick()
        rule.onNode(nightSwitch).assertIsOn()
        rule.onNodeWithText("21시~08시에는 자동발송하지 않습니다 (정보통신망법 권고)").assertExists()
        // The theme option is scrolled into view before the click.
        rule.onNodeWithText("다크").performScrollTo().performClick()

        val saved = store.loadSettings()
        // Each click sets one field: the delay label gives 30, the call-kind label turns outgoing
        // calls on, the switch turns night blocking on, and the policy label gives
        // OncePerSevenDays.
        assertEquals(listOf(30, true, true, DuplicatePolicy.OncePerSevenDays),
            listOf(saved.sendDelaySeconds, saved.sendAfterOutgoingCalls, saved.blockNightSending, saved.duplicatePolicy))
        // Fields the tab was not asked to change keep their saved values.
        assertEquals(listOf(true, true, setOf("01012345678"), "문자"),
            listOf(saved.isAutomationEnabled, saved.sendAfterIncomingCalls, saved.exceptionNumbers, saved.messageTemplate))
        assertEquals(ThemeMode.DARK, store.loadThemeMode())
    }

    /** The reducers behind the options change only their own field. */
    @Test fun eachOptionReducerChangesOnlyItsField() {
        val state = SettingsUiState(true, true, true, 5, DuplicatePolicy.OncePerDay, listOf("01012345678"), "010", null)
        // SqlQueryFunction with 0 reads the label as a 10-second delay and changes nothing else.
        assertEquals(SettingsUiState(true, true, true, 10, DuplicatePolicy.OncePerDay, listOf("01012345678"), "010", null), SqlQueryFunction("10초", 0).invoke(state))
        // Any label but "모든 통화" means received calls only.
        assertEquals(SettingsUiState(true, false, true, 5, DuplicatePolicy.OncePerDay, listOf("01012345678"), "010", null), SqlQueryFunction("받은 통화만", 1).invoke(state))
        // ActionFunction with 0 replaces only the duplicate policy.
        assertEquals(SettingsUiState(true, true, true, 5, DuplicatePolicy.FirstTimeOnly, listOf("01012345678"), "010", null), ActionFunction(0, DuplicatePolicy.FirstTimeOnly).invoke(state))
        // StateCopier(false) turns off only the third flag.
        assertEquals(SettingsUiState(true, true, false, 5, DuplicatePolicy.OncePerDay, listOf("01012345678"), "010", null), StateCopier(false).invoke(state))
    }

    /** A number picked from the call log is added and saved; an unknown theme label means system. */
    @Test fun aCallLogPickIsSavedAndAnUnknownThemeLabelMeansSystem() {
        val store = SettingsStore(rule.activity.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE))
        store.saveSettings(AutomationSettings(true, true, false, 5, emptySet(), DuplicatePolicy.OncePerDay, false, false, "문자"))
        val state = mutableStateOf(SettingsUiState(true, false, false, 5, DuplicatePolicy.OncePerDay, emptyList<String>(), "", null))
        // The formatted pick is listed and saved as digits only, while the other saved fields keep
        // their values.
        SettingsCallbacks(store, state, 1).invoke("010-9999-8888")
        assertEquals(listOf("01099998888"), state.value.exceptionNumbers)
        assertEquals(listOf(setOf("01099998888"), true, "문자"), store.loadSettings().let { listOf(it.exceptionNumbers, it.sendAfterIncomingCalls, it.messageTemplate) })

        val theme = mutableStateOf(ThemeMode.DARK)
        // An unrecognised label sets SYSTEM both in the state and in storage.
        SettingsCallbacks(store, theme, 6).invoke("기타")
        assertEquals(ThemeMode.SYSTEM, theme.value)
        assertEquals(ThemeMode.SYSTEM, store.loadThemeMode())
    }
}
