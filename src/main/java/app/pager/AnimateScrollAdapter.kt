/*
 * Runs a wrapped TargetedFlingBehavior as a plain FlingBehavior, and as the fling runs it sets the
 * pager's target page to the page the remaining distance lands on.
 */
package app.pager

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

class AnimateScrollAdapter(val flingBehavior: TargetedFlingBehavior, val pagerState: PagerState) : FlingBehavior {

    @Override
    override suspend fun ScrollScope.performFling(scrollAmount: Float): Float {
        val scrollScope = this
        val scrollConsumedQuantity = with(flingBehavior) { scrollScope.performFling(scrollAmount) { remaining ->
            // The library's lambda: the page the fling will end on becomes the target page.
            val targetPage = pagerState.currentPage + (remaining / (pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing).coerceAtLeast(1)).roundToInt()
            // For example, with a page size of 1000, spacing 0 and 2600 px left from page 2, the
            // target is 2 + round(2.6) = 5. The divisor is kept at least 1.
            if (targetPage != pagerState.currentPage) with(pagerState) { scrollScope.updateTargetPage(targetPage) }
        } } as Number
        return scrollConsumedQuantity.toFloat()
    }
}
