package d0

import a.a_2
import p.r1

/**
 * Pointer-input bodies run on an await-pointer-event scope. [kind] selects the body
 * and the type of [owner].
 */
@Suppress("UNCHECKED_CAST")
class b0_2(private val owner: Any, private val kind: Int) {

    /**
     * Kinds 0 and 1 loop until cancelled or until no pointer is pressed; the remaining kind
     * handles a single press and release.
     */
    suspend operator fun o1.z_2.invoke(): Any = when (kind) {
        0 -> {
            val onEvent = owner as (Boolean) -> Unit
            while (true) {
                val event = a(o1.j_2.Initial)
                // The callback receives the negation of h4.x_2.y for every event seen in the
                // Initial pass.
                onEvent(!h4.x_2.y(event))
            }
        }
        1 -> {
            val state = owner as n.f_2
            val down = r1.c(this, 2) as o1.t_2
            state.j = o1.s_2(down.a)
            state.d = c1.c_2(down.c)
            while (true) {
                // Only pressed changes are kept, so a released pointer is never chosen as the
                // tracked one.
                val pressed = (a(o1.j_2.Main).a as List<o1.t_2>).filter { it.d }
                // Prefer the pointer already being tracked.
                val change = pressed.firstOrNull { it.a == state.j?.a }
                    ?: i5.m_2.j0(pressed) as o1.t_2?
                if (change != null) {
                    state.j = o1.s_2(change.a)
                    state.d = c1.c_2(change.c)
                }
                // Tracking ends only when no pointer is pressed; clearing j marks that no pointer
                // is being tracked.
                if (pressed.isEmpty()) {
                    state.j = null
                    break
                }
            }
            Unit
        }
        else -> {
            val down = a_2.i(this) as o1.t_2
            down.a()
            val target = owner as a1.d_2
            (target.f as o.j_2).a.setValue(o.h_2(down.c))
            // The release may be null; it is consumed only if it arrives.
            val up = r1.d(this, o1.j_2.Main) as o1.t_2?
            up?.a()
            Unit
        }
    }
}
