package app.pager

import app.support.ScrollLambda
import p.PageItem
import p.PageScroller
import q.Scroller

class AnimateScrollAdapter(val scroller: Scroller, val page: PageSnapshot) : PageScroller {

    @Override
    override suspend fun animate(item: PageItem, scrollAmount: Float): Float {
        // The consumed amount must come back as a Number, or this cast throws.
        val scrollConsumedQuantity = scroller.animateScroll(item, scrollAmount, ScrollLambda(28, this, item)) as Number
        return scrollConsumedQuantity.toFloat()
    }
}
