@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callnote

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.launch
import sms.automation.AutomationSettings

/**
 * The bottom navigation bar: one item per tab, [tab] selected; [onSelect] gets the tapped tab.
 */
@Composable
fun AppScaffold(tab: AppTab, onSelect: (AppTab) -> Unit) {
    NavigationBar { TabBarItems(tab, onSelect).invoke(this, currentComposer, 0) }
}

/**
 * One tab's page. A tab shows its screen once the screen is in the build; until then the page
 * holds only the tab's name.
 */
@Composable
fun ScreenRouter(tab: AppTab, settings: AutomationSettings, onSettingsChange: (AutomationSettings) -> Unit) {
    // Each tab's screen gets its own branch here when it comes into the build.
    when (tab) {
        AppTab.SETTINGS -> screens.SettingsScreen()
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(tab.label, style = MaterialTheme.typography.titleMedium)
        }
    }
}

// ---- Calls the package's Java code makes to functions with mangled JVM names. ----

/** foundation HorizontalPager with the 12 arguments R8 kept (the eighth is reverseLayout). */
@Composable
fun horizontalPager(
    state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
    pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, reverseLayout: Boolean,
    key: ((Int) -> Any)?, pageNestedScrollConnection: NestedScrollConnection?,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    HorizontalPager(
        state = state,
        modifier = modifier,
        beyondViewportPageCount = beyondViewportPageCount,
        reverseLayout = reverseLayout,
        pageContent = pageContent,
    )
}

/** The navigation items' colours, as the tab bar gives them to NavigationBarItem. */
@Composable
fun navigationBarItemColors(): androidx.compose.material3.NavigationBarItemColors =
    androidx.compose.material3.NavigationBarItemDefaults.colors(
        selectedIconColor = MaterialTheme.colorScheme.primary,
        selectedTextColor = MaterialTheme.colorScheme.primary,
        indicatorColor = MaterialTheme.colorScheme.primaryContainer,
        unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
        unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
    )

/** The tab bar's selection handler: scrolls the pager to the tapped tab's page. */
fun scrollToTab(scope: kotlinx.coroutines.CoroutineScope, pagerState: PagerState, tabs: List<AppTab>): (AppTab) -> Unit =
    { tab -> scope.launch { pagerState.animateScrollToPage(tabs.indexOf(tab)) } }
