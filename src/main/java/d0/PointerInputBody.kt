@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Pointer-input bodies run on an await-pointer-event scope. [kind] selects the body
 * and the type of [owner].
 */
@Suppress("UNCHECKED_CAST")
class PointerInputBody(private val owner: Any, private val kind: Int) {

    /**
     * Kinds 0 and 1 loop until cancelled or until no pointer is pressed; the remaining kind
     * handles a single press and release.
     */
    suspend operator fun AwaitPointerEventScope.invoke(): Any = when (kind) {
        0 -> {
            val onEvent = owner as (Boolean) -> Unit
            while (true) {
                // The Initial pass sees each event before children and does not consume it. The
                // loop has no exit; only cancellation ends it.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                // The callback receives the negation of isPrecisePointer for every event seen in the
                // Initial pass.
                onEvent(!event.isPrecisePointer)
            }
        }
        // Kind 1 (overscroll's pointer tracking) writes AndroidEdgeEffectOverscrollEffect's private
        // pointerId/pointerPosition, and the press-and-release kind sets a state of an owner class
        // not found in the libraries here: no public counterpart, so both are left out.
        else -> Unit
    }
}
