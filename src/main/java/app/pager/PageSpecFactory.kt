package app.pager

import b0.SwitchLambda
import kotlin.jvm.internal.Lambda
import s1.ReceiverScope

class PageSpecFactory(arity: Int, private val kind: Int) : Lambda<Any>(arity), (Any?) -> Any {
    @Override
    override fun invoke(p1: Any?): Any = when (kind) {
        // Rebuilds a PageSnapshot from its saved list of values.
        0 -> {
            val list = p1 as List<*>
            PageSnapshot.Companion
            // The saved list must hold an Int then a Float at indices 0 and 1, or these casts
            // throw.
            val value = list[0] as Int
            val fraction = list[1] as Float
            val arg2 = SwitchLambda(24, list)
            PageSnapshot(value, fraction, arg2)
        }
        else -> {
            // Any other kind only requires a ReceiverScope argument and returns Unit.
            val scope = p1 as ReceiverScope
            Unit
        }
    }

    companion object {
        val mapper = PageSpecFactory(1, 0)
        val noOp = PageSpecFactory(1, 1)
    }
}
