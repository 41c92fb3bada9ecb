package app.pager

import d2.PagerController
import h0.OffsetLambda
import kotlin.jvm.internal.Ref
import m.AnimationSpec
import m.ScrollAnimator
import p.PageScope
import u1.AnimationJob
import app.autoreply.CallHistoryStore

suspend fun scrollToPageWithOffset(
    pagerScrollAdapter: PageScope,
    nestedScroll: PagerController,
    p: Int,
    viewportSize: CallHistoryStore,
    scrollAxis: Float,
    visibleItems: AnimationSpec,
) {
    nestedScroll.prepare(pagerScrollAdapter, p)
    val pagerState = viewportSize.target as PagerState
    val firstVisible = pagerState.firstVisiblePage
    val canScroll = p > firstVisible
    // This is the count of visible pages, e.g. first 4 and last 6 give 3.
    val scrollHeightPx = pagerState.layoutInfo().visiblePages.last().index - pagerState.firstVisiblePage + 1
    // Jump close to the target first when it lies far outside the visible pages.
    if ((canScroll && p > pagerState.layoutInfo().visiblePages.last().index || !canScroll && p < pagerState.firstVisiblePage) && Math.abs(p - pagerState.firstVisiblePage) >= 3) {
        // Lands one viewport short of the target, never past the current first page backwards.
        // E.g. forward from 4 to 20 with 3 visible gives 17.
        val realScrollHeightPx = if (canScroll) (p - scrollHeightPx).coerceAtLeast(pagerState.firstVisiblePage) else (p + scrollHeightPx).coerceAtMost(pagerState.firstVisiblePage)
        val offsetFraction = 0f / pagerState.pageSize()
        val controller = pagerState.controller
        controller.pageState.set(realScrollHeightPx)
        controller.nearestRange.update(realScrollHeightPx)
        controller.offsetState.set(offsetFraction)
        controller.pendingKey = null
        // Any running animation job is cancelled after the position is set.
        val job = pagerState.animationJob.value as AnimationJob?
        if (job != null) {
            job.cancel()
        }
    }
    val item = pagerState.layoutInfo().visiblePages.find { it.index == p }
    // For an off-screen target, this estimates the distance as page gap times (spacing + size)
    // minus the current offset. E.g. 3 pages × 110 − 0.2 × 100 = 310.
    val pageAt = if (item == null) ((p - pagerState.currentPage()).toFloat() * (pagerState.pageSpacing() + pagerState.metrics.value.pageSize.toFloat())) - (pagerState.controller.offsetState.get() * pagerState.pageSize().toFloat()) else item.offset
    val remainingScrollX = Ref.FloatRef()
    // scrollAxis is added as an extra pixel offset past the page start.
    ScrollAnimator.animate(pageAt + scrollAxis, visibleItems, OffsetLambda(17, remainingScrollX, pagerScrollAdapter))
}
