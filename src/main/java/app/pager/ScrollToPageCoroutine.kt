@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

suspend fun scrollToPageWithOffset(
    pagerScrollAdapter: ScrollScope,
    nestedScroll: ScrollScope.(Int) -> Unit,
    p: Int,
    viewportSize: PagerState,
    scrollAxis: Float,
    visibleItems: AnimationSpec<Float>,
) {
    nestedScroll.invoke(pagerScrollAdapter, p)
    val pagerState = viewportSize
    val firstVisible = pagerState.firstVisiblePage
    val canScroll = p > firstVisible
    // This is the count of visible pages, e.g. first 4 and last 6 give 3.
    val scrollHeightPx = pagerState.layoutInfo.visiblePagesInfo.last().index - pagerState.firstVisiblePage + 1
    // Jump close to the target first when it lies far outside the visible pages.
    if ((canScroll && p > pagerState.layoutInfo.visiblePagesInfo.last().index || !canScroll && p < pagerState.firstVisiblePage) && Math.abs(p - pagerState.firstVisiblePage) >= 3) {
        // Lands one viewport short of the target, never past the current first page backwards.
        // E.g. forward from 4 to 20 with 3 visible gives 17.
        val realScrollHeightPx = if (canScroll) (p - scrollHeightPx).coerceAtLeast(pagerState.firstVisiblePage) else (p + scrollHeightPx).coerceAtMost(pagerState.firstVisiblePage)
        val offsetFraction = 0f / pagerState.pageSize
        // The position fields it sets are private to PagerState: its snapToItem sets them, then
        // remeasures.
        pagerState.snapToItem(realScrollHeightPx, offsetFraction, true)
    }
    val item = pagerState.layoutInfo.visiblePagesInfo.find { it.index == p }
    // For an off-screen target, this estimates the distance as page gap times (spacing + size)
    // minus the current offset. E.g. 3 pages × 110 − 0.2 × 100 = 310.
    val pageAt = if (item == null) ((p - pagerState.currentPage).toFloat() * (pagerState.pageSpacing + pagerState.layoutInfo.pageSize.toFloat())) - (pagerState.currentPageOffsetFraction * pagerState.pageSize.toFloat()) else item.offset.toFloat()
    val remainingScrollX = Ref.FloatRef()
    // scrollAxis is added as an extra pixel offset past the page start.
    animate(0f, pageAt + scrollAxis, 0f, visibleItems) { currentValue, _ -> remainingScrollX.element += pagerScrollAdapter.scrollBy(currentValue - remainingScrollX.element) }
}
