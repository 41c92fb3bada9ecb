package content

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.autoreply.SettingsChangeListener
import app.coroutines.CoroutineTask
import app.autoreply.SettingsStore
import app.callflow.ui.ListenerUnregisterer
import app.callflow.ui.TaskRunnable
import app.callnote.AppTab
import app.callnote.ScaffoldContent
import app.callnote.TabBarContent
import app.messagetemplate.showClonedAppDialog
import app.messagetemplate.showStatusDialog
import app.permission.PermissionScreen
import com.elrivia.MainActivity
import com.elrivia.automation.CloneProfileGuard
import kotlinx.coroutines.CoroutineScope
import sms.automation.AutomationSettings
import sms.automation.BlockedLicense
import sms.automation.LicenseState
import sms.automation.ThemeMode

/**
 * The app's root: the theme from the settings; in a cloned environment only the screen that says
 * so; the onboarding / permission screen until it is finished (`onboarding_done` in [prefs]), so
 * the phone-number permission the licence check needs is asked first; then the licence state,
 * loaded once the onboarding is done, and the lock screen while it blocks the app; then the app
 * itself ([UnlockedContent]).
 */
@Composable
fun AppRoot(activity: MainActivity, prefs: SharedPreferences) {
    // The settings live in their own preferences file, apart from [prefs], where onboarding_done
    // is kept.
    val settingsStore = remember { SettingsStore(activity.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE)) }
    val themeMode = remember { mutableStateOf(settingsStore.loadThemeMode()) }
    // settingsStore is remembered, so the listener is registered once. The returned unregisterer
    // removes it when AppRoot leaves the composition.
    DisposableEffect(settingsStore) {
        // A settings change rereads the theme, so a new theme_mode shows at once.
        val listener = SettingsChangeListener({ _: Any? -> themeMode.value = settingsStore.loadThemeMode() }, settingsStore)
        settingsStore.prefs.registerOnSharedPreferenceChangeListener(listener)
        ListenerUnregisterer(settingsStore, listener, 1)
    }
    // Any other mode follows the system's dark setting.
    val dark = when (themeMode.value) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        else -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        // The check is remembered, so it runs once per composition. It comes before the
        // onboarding, so a clone never reaches the permission screen.
        if (remember { CloneProfileGuard.isCloneProfile(activity) }) {
            showClonedAppDialog(onExit = { activity.finish() })
            return@MaterialTheme
        }
        // onboarding_done is read once. A later change in [prefs] alone does not bring the
        // onboarding back; only the state does.
        val showOnboarding = remember { mutableStateOf(!prefs.getBoolean("onboarding_done", false)) }
        if (showOnboarding.value) {
            // Finishing sets onboarding_done and hides the onboarding (TaskRunnable 9).
            PermissionScreen.OnboardingScreen(TaskRunnable(9, prefs, showOnboarding), Modifier, currentComposer, 0)
            return@MaterialTheme
        }
        val licence = remember { mutableStateOf<LicenseState?>(null) }
        // Asks the licence server, then shows the cached verdict (CoroutineTask body 26).
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(activity, block = CoroutineTask(activity, licence, null, 26) as suspend CoroutineScope.() -> Unit)
        // Only a BlockedLicense locks the app. Any other non-null state opens it, and no tab shows
        // before a verdict.
        when (val state = licence.value) {
            // The check is still running.
            null -> Surface(Modifier.fillMaxSize()) {}
            is BlockedLicense -> showStatusDialog(state.reason, state.deviceNumber, onExit = { activity.finish() })
            else -> UnlockedContent(settingsStore)
        }
    }
}

/** The app past the licence check: the tabs, showing and changing the settings in [settingsStore]. */
@Composable
fun UnlockedContent(settingsStore: SettingsStore) {
    // Loaded once; the listener below keeps it in step with later saves.
    val settings = remember { mutableStateOf(settingsStore.loadSettings()) }
    DisposableEffect(settingsStore) {
        // The tabs show the settings as stored, whoever changes them.
        val listener = SettingsChangeListener({ changed: Any? -> settings.value = changed as AutomationSettings }, settingsStore)
        settingsStore.prefs.registerOnSharedPreferenceChangeListener(listener)
        ListenerUnregisterer(settingsStore, listener, 2)
    }
    // The save comes first, then the state. The listener may also set the same value.
    MainTabs(settings) {
        settingsStore.saveSettings(it)
        settings.value = it
    }
}

/**
 * The tabs: a scaffold whose bottom bar selects the tab and whose content is a pager with one
 * page per tab.
 */
@Composable
fun MainTabs(settings: MutableState<AutomationSettings>, onSettingsChange: (AutomationSettings) -> Unit) {
    // There is one pager page per AppTab entry, in the enum's order.
    val tabs = AppTab.entries
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    Scaffold(bottomBar = { TabBarContent(tabs, pagerState, scope).invoke(currentComposer, 0) }) { padding ->
        ScaffoldContent(pagerState, tabs, onSettingsChange, settings).invoke(padding, currentComposer, 0)
    }
}
