/*
 * Calls the exception-number actions directly, without drawing UI, against real preferences
 * through SettingsStore. ConfirmExceptionAction adds the staged number when given 0 and removes it
 * when given 1. It updates the Compose state and saves the list while keeping the other stored
 * settings. TaskRunnable(2, ...) checks typed input against the list, and PhoneInputHandler reacts
 * to the keyboard action.
 */
package app.callflow.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.autoreply.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sms.automation.AutomationSettings
import sms.automation.DuplicatePolicy

@RunWith(RobolectricTestRunner::class)
class ExceptionNumberActionsTest {
    private val store = SettingsStore(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE),
    )

    @Test fun confirmedAddAndDeleteAreShownAndSavedKeepingTheOtherStoredSettings() {
        // The template text is stored but is not part of SettingsUiState, so reading it back shows
        // the add kept it.
        store.saveSettings(AutomationSettings(true, false, false, 5, emptySet(), DuplicatePolicy.OncePerDay, false, false, "문자"))
        val state = mutableStateOf(SettingsUiState(true, false, false, 5, DuplicatePolicy.OncePerDay, emptyList<String>(), "0101234", null))
        val error = mutableStateOf<String?>("이전 오류")

        // Adding also clears the input field and the earlier error.
        ConfirmExceptionAction(0, "01012345678", state, error, store).invoke()
        assertEquals(listOf("01012345678"), state.value.exceptionNumbers)
        assertEquals("", state.value.exceptionInput)
        assertEquals(null, error.value)
        val saved = store.loadSettings()
        assertEquals(setOf("01012345678"), saved.exceptionNumbers)
        // Fields the action does not own keep their saved values.
        assertEquals(listOf(false, "문자"), listOf(saved.sendAfterIncomingCalls, saved.messageTemplate))

        ConfirmExceptionAction(1, "01012345678", state, error, store).invoke()
        assertEquals(emptyList<String>(), state.value.exceptionNumbers)
        assertEquals(emptySet<String>(), store.loadSettings().exceptionNumbers)
    }

    @Test fun theCheckRejectsAListedNumberAndTheKeyboardActionNeedsInput() {
        // The typed 010-1234-5678 is already listed as 01012345678.
        val state = mutableStateOf(SettingsUiState(true, false, false, 5, DuplicatePolicy.OncePerDay, listOf("01012345678"), "010-1234-5678", null))
        val pending = mutableStateOf<String?>(null)
        // The check sets the duplicate error and stages nothing for confirmation.
        TaskRunnable(2, state, pending).invoke()
        assertEquals("이미 등록된 예외번호입니다", state.value.exceptionInputError)
        assertEquals(null, pending.value)

        val blank = mutableStateOf(SettingsUiState(true, false, false, 5, DuplicatePolicy.OncePerDay, emptyList<String>(), " ", null))
        // Blank input yields neither an error nor a staged number.
        PhoneInputHandler(blank, pending, 0).invoke(null)
        assertEquals(null, blank.value.exceptionInputError)
        assertEquals(null, pending.value)
    }
}
