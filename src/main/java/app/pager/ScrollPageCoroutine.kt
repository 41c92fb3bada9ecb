package app.pager

suspend fun scrollPage(kind: Int, pagerScrollDispatcher: PageSnapshot) {
    // Kind 0 steps back one page and 1 steps forward one; at either end nothing happens. Other
    // kinds jump to page 0.
    when (kind) {
        0 -> {
            val pagerController = PagerDefaults.velocity
            if (pagerScrollDispatcher.currentPage() - 1 >= 0) {
                PagerState.animateToPage(pagerScrollDispatcher, pagerScrollDispatcher.currentPage() - 1)
                return
            }
        }
        1 -> {
            val pagerController = PagerDefaults.velocity
            if (pagerScrollDispatcher.currentPage() + 1 < pagerScrollDispatcher.pageCount()) {
                PagerState.animateToPage(pagerScrollDispatcher, pagerScrollDispatcher.currentPage() + 1)
                return
            }
            return
        }
        else -> PagerState.scrollToPage(pagerScrollDispatcher, 0)
    }
}
