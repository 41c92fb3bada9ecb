package content

import android.content.SharedPreferences
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.callnote.AppTab
import app.callnote.ScaffoldContent
import app.callnote.TabBarContent
import app.messagetemplate.showStatusDialog
import app.permission.PermissionScreen
import com.elrivia.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import sms.automation.AutomationSettings
import sms.automation.BlockedLicense
import sms.automation.DuplicatePolicy
import sms.automation.LicenseState
import status.ActivityStateLoader

/**
 * The app's root: the theme; the licence state, loaded at start, and the lock screen while it
 * blocks the app; then the app itself ([UnlockedContent]).
 */
@Composable
fun AppRoot(activity: MainActivity, prefs: SharedPreferences) {
    MaterialTheme {
        val licence = remember { mutableStateOf<LicenseState?>(null) }
        LaunchedEffect(activity) {
            // Asks the licence server, then shows the cached verdict.
            suspendCoroutineUninterceptedOrReturn<LicenseState> { ActivityStateLoader.INSTANCE.load(activity, it) }
            licence.value = ActivityStateLoader.current(activity)
        }
        when (val state = licence.value) {
            // The check is still running.
            null -> Surface(Modifier.fillMaxSize()) {}
            is BlockedLicense -> showStatusDialog(state.reason, state.deviceNumber, onExit = { activity.finish() })
            else -> UnlockedContent(prefs)
        }
    }
}

/**
 * The app past the licence check: the onboarding / permission screen until it is finished
 * (`onboarding_done` in [prefs]), then the tabs.
 */
@Composable
fun UnlockedContent(prefs: SharedPreferences) {
    val showOnboarding = remember { mutableStateOf(!prefs.getBoolean("onboarding_done", false)) }
    if (showOnboarding.value) {
        PermissionScreen.FinishDialog({
            prefs.edit().putBoolean("onboarding_done", true).apply()
            showOnboarding.value = false
        }, Modifier, currentComposer, 0)
    } else {
        val settings = remember {
            mutableStateOf(AutomationSettings(true, true, false, 5, emptySet(), DuplicatePolicy.EveryCall, false, false, ""))
        }
        MainTabs(settings) { settings.value = it }
    }
}

/**
 * The tabs: a scaffold whose bottom bar selects the tab and whose content is a pager with one
 * page per tab.
 */
@Composable
fun MainTabs(settings: MutableState<AutomationSettings>, onSettingsChange: (AutomationSettings) -> Unit) {
    val tabs = AppTab.entries
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    Scaffold(bottomBar = { TabBarContent(tabs, pagerState, scope).invoke(currentComposer, 0) }) { padding ->
        ScaffoldContent(pagerState, tabs, onSettingsChange, settings).invoke(padding, currentComposer, 0)
    }
}
