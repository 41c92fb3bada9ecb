package content

import android.content.SharedPreferences
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.callnote.AppTab
import app.callnote.ScaffoldContent
import app.callnote.TabBarContent
import com.elrivia.MainActivity
import sms.automation.AutomationSettings
import sms.automation.DuplicatePolicy

/**
 * The app's root: the theme, then the tabs.
 */
@Composable
fun AppRoot(activity: MainActivity, prefs: SharedPreferences) {
    MaterialTheme {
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
