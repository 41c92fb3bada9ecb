package app.pager

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

class AnimateScrollAdapter(val scroller: TargetedFlingBehavior, val page: PagerState) : FlingBehavior {

    @Override
    override suspend fun ScrollScope.performFling(scrollAmount: Float): Float {
        val item = this
        // The consumed amount must come back as a Number, or this cast throws.
        val scrollConsumedQuantity = with(scroller) { item.performFling(scrollAmount) { remaining ->
            // The library's lambda: the page the fling will end on becomes the target page.
            val targetPage = page.currentPage + (remaining / (page.layoutInfo.pageSize + page.layoutInfo.pageSpacing).coerceAtLeast(1)).roundToInt()
            if (targetPage != page.currentPage) with(page) { item.updateTargetPage(targetPage) }
        } } as Number
        return scrollConsumedQuantity.toFloat()
    }
}
