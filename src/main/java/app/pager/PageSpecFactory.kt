package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class PageSpecFactory(arity: Int, private val kind: Int) : Lambda<Any>(arity), (Any?) -> Any {
    @Override
    override fun invoke(p1: Any?): Any = when (kind) {
        // Rebuilds a PagerState from its saved list of values.
        0 -> {
            val list = p1 as List<*>
            // The saved list must hold an Int then a Float at indices 0 and 1, or these casts
            // throw.
            val currentPage = list[0] as Int
            val currentPageOffsetFraction = list[1] as Float
            val pageCount = { list[2] as Int }
            PagerState(currentPage, currentPageOffsetFraction, pageCount)
        }
        else -> {
            // Any other kind only requires a PlacementScope argument and returns Unit.
            val scope = p1 as Placeable.PlacementScope
            Unit
        }
    }

    companion object {
        val restorePagerState = PageSpecFactory(1, 0)
        val noOp = PageSpecFactory(1, 1)
    }
}
