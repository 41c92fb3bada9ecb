@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

suspend fun scrollToPageWithOffset(
    scrollScope: ScrollScope,
    updateTargetPage: ScrollScope.(Int) -> Unit,
    targetPage: Int,
    pagerState: PagerState,
    targetPageOffset: Float,
    animationSpec: AnimationSpec<Float>,
) {
    updateTargetPage.invoke(scrollScope, targetPage)
    val firstVisible = pagerState.firstVisiblePage
    val forward = targetPage > firstVisible
    // This is the count of visible pages, e.g. first 4 and last 6 give 3.
    val visiblePageCount = pagerState.layoutInfo.visiblePagesInfo.last().index - pagerState.firstVisiblePage + 1
    // Jump close to the target first when it lies far outside the visible pages.
    if ((forward && targetPage > pagerState.layoutInfo.visiblePagesInfo.last().index || !forward && targetPage < pagerState.firstVisiblePage) && Math.abs(targetPage - pagerState.firstVisiblePage) >= 3) {
        // Lands one viewport short of the target, never past the current first page backwards.
        // E.g. forward from 4 to 20 with 3 visible gives 17.
        val jumpPage = if (forward) (targetPage - visiblePageCount).coerceAtLeast(pagerState.firstVisiblePage) else (targetPage + visiblePageCount).coerceAtMost(pagerState.firstVisiblePage)
        val offsetFraction = 0f / pagerState.pageSize
        // The position fields it sets are private to PagerState: its snapToItem sets them, then
        // remeasures.
        pagerState.snapToItem(jumpPage, offsetFraction, true)
    }
    val item = pagerState.layoutInfo.visiblePagesInfo.find { it.index == targetPage }
    // For an off-screen target, this estimates the distance as page gap times (spacing + size)
    // minus the current offset. E.g. 3 pages × 110 − 0.2 × 100 = 310.
    val distance = if (item == null) ((targetPage - pagerState.currentPage).toFloat() * (pagerState.pageSpacing + pagerState.layoutInfo.pageSize.toFloat())) - (pagerState.currentPageOffsetFraction * pagerState.pageSize.toFloat()) else item.offset.toFloat()
    val scrolled = Ref.FloatRef()
    // targetPageOffset is added as an extra pixel offset past the page start.
    animate(0f, distance + targetPageOffset, 0f, animationSpec) { currentValue, _ -> scrolled.element += scrollScope.scrollBy(currentValue - scrolled.element) }
}
