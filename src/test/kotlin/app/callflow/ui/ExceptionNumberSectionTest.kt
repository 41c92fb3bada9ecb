/*
 * Renders PhoneNumberSection inside MainActivity's ComposeView and drives it with Compose test
 * actions. The section's buttons only write the pendingAdd and pendingDelete states, and the test
 * reads them back. An invalid number must be refused with an error and stage nothing, a valid one
 * must be staged for the add confirmation, and the listed number's delete button must stage that
 * number.
 */
package app.callflow.ui

import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.elrivia.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sms.automation.DuplicatePolicy

@RunWith(AndroidJUnit4::class)
/** The settings tab's exception-number section: field, add button, list (no tab screen draws it yet). */
class ExceptionNumberSectionTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun aTypedNumberIsStagedForTheAddConfirmAndAListedNumberForTheDeleteConfirm() {
        val state = mutableStateOf(SettingsUiState(true, false, false, 5, DuplicatePolicy.OncePerDay, listOf("01012345678"), "", null))
        val pendingAdd = mutableStateOf<String?>(null)
        val pendingDelete = mutableStateOf<String?>(null)
        // setContent runs on the UI thread and replaces what MainActivity drew on the content
        // view's first child, which the cast expects to be a ComposeView.
        rule.runOnUiThread {
            (rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).setContent {
                // The launcher has an empty result callback; the section just needs one to hold.
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                val section = PhoneNumberSection(mutableStateOf(emptyMap<String, String>()), state, pendingAdd, launcher, mutableStateOf(false), pendingDelete)
                // The section is invoked by hand with this Column scope, the current composer and
                // 0.
                MaterialTheme { Column { section.invoke(this, currentComposer, 0) } }
            }
        }
        // The listed number is shown with hyphens.
        rule.onNodeWithText("010-1234-5678").assertIsDisplayed()

        // hasSetTextAction finds the single editable field.
        rule.onNode(hasSetTextAction()).performTextInput("02-123-4567")
        rule.onNodeWithContentDescription("예외번호 추가").performClick()
        // A landline number is refused: the error text appears and nothing is staged.
        rule.onNodeWithText("010 휴대폰 번호만 예외번호로 등록할 수 있습니다").assertIsDisplayed()
        assertEquals(null, pendingAdd.value)

        // Cleared first so the new digits do not append to the old input.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("01099998888")
        rule.onNodeWithContentDescription("예외번호 추가").performClick()
        assertEquals("01099998888", pendingAdd.value)

        rule.onNodeWithContentDescription("예외번호 삭제").performClick()
        // Only one number is listed, so the single delete button stages it.
        assertEquals("01012345678", pendingDelete.value)
    }
}
