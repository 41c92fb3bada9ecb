/*
 * Moves the pager one page back for kind 0, one page forward for kind 1, and jumps to page 0
 * without animation for any other kind.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState

suspend fun scrollPage(kind: Int, pagerState: PagerState) {
    when (kind) {
        0 -> {
            // On page 0, nothing happens.
            if (pagerState.currentPage - 1 >= 0) {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                return
            }
        }
        1 -> {
            // On the last page, nothing happens.
            if (pagerState.currentPage + 1 < pagerState.pageCount) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                return
            }
            return
        }
        else -> pagerState.scrollToPage(0)
    }
}
