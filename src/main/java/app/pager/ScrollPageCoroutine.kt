package app.pager

import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState

suspend fun scrollPage(kind: Int, pagerScrollDispatcher: PagerState) {
    // Kind 0 steps back one page and 1 steps forward one; at either end nothing happens. Other
    // kinds jump to page 0.
    when (kind) {
        0 -> {
            val pagerController = PagerDefaults
            if (pagerScrollDispatcher.currentPage - 1 >= 0) {
                pagerScrollDispatcher.animateScrollToPage(pagerScrollDispatcher.currentPage - 1)
                return
            }
        }
        1 -> {
            val pagerController = PagerDefaults
            if (pagerScrollDispatcher.currentPage + 1 < pagerScrollDispatcher.pageCount) {
                pagerScrollDispatcher.animateScrollToPage(pagerScrollDispatcher.currentPage + 1)
                return
            }
            return
        }
        else -> pagerScrollDispatcher.scrollToPage(0)
    }
}
