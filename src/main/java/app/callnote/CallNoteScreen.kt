@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callnote

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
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
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(tab.label, style = MaterialTheme.typography.titleMedium)
        }
    }
}

// ---- Calls the package's Java code makes to functions with mangled JVM names. ----

/** material3 Icon; `$default` bit 3 leaves the tint to LocalContentColor. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/**
 * material3 Text with the 13 arguments R8 kept; [changed], [changed1] and [default] are the masks
 * of the 17-parameter Text, so bit i of [default] stands for that function's parameter i.
 * [textAlign] is a boxed TextAlign ([textAlign] builds one from its value).
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, changed: Int, changed1: Int, default: Int,
) {
    fun given(i: Int) = default and (1 shl i) == 0
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(5)) fontWeight else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(9) && textAlign is TextAlign) textAlign else TextAlign.Unspecified,
        lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        style = if (given(16) && style != null) style else LocalTextStyle.current,
    )
}

/** A boxed TextAlign from its value (3 = Center). */
fun textAlign(value: Int): Any = TextAlign(value)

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

/** Modifier.size(dp). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.then(Modifier.size(size.dp))

/** The tab bar's selection handler: scrolls the pager to the tapped tab's page. */
fun scrollToTab(scope: kotlinx.coroutines.CoroutineScope, pagerState: PagerState, tabs: List<AppTab>): (AppTab) -> Unit =
    { tab -> scope.launch { pagerState.animateScrollToPage(tabs.indexOf(tab)) } }
