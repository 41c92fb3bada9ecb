/*
 * Checks SettingsStore against the callbacknote_settings preferences. An empty file must yield the
 * default AutomationSettings and the system theme, saved settings must read back equal, and an
 * unrecognised stored policy must fall back to its default. One test walks through these cases in
 * order on the same preferences.
 */
package app.autoreply

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sms.automation.AutomationSettings
import sms.automation.DuplicatePolicy
import sms.automation.ThemeMode

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE)
    private val store = SettingsStore(prefs)

    @Test fun savedSettingsReadBackAndMissingKeysGiveTheDefaults() {
        val defaults = store.loadSettings()
        // Defaults: automation on, incoming calls on, outgoing calls off, and a 5-second delay.
        assertEquals(listOf(true, true, false, 5), listOf(defaults.isAutomationEnabled, defaults.sendAfterIncomingCalls, defaults.sendAfterOutgoingCalls, defaults.sendDelaySeconds))
        assertEquals(DuplicatePolicy.OncePerDay, defaults.duplicatePolicy)
        assertEquals(ThemeMode.SYSTEM, store.loadThemeMode())

        val changed = AutomationSettings(false, false, true, 30, setOf("01012345678"), DuplicatePolicy.FirstTimeOnly, true, false, "문자")
        store.saveSettings(changed)
        assertEquals(changed, store.loadSettings())

        // weekly is not a policy the store knows, so loading falls back to OncePerDay, while dark
        // is read as ThemeMode.DARK.
        prefs.edit().putString("duplicate_policy", "weekly").putString("theme_mode", "dark").commit()
        assertEquals(DuplicatePolicy.OncePerDay, store.loadSettings().duplicatePolicy)
        assertEquals(ThemeMode.DARK, store.loadThemeMode())
    }
}
