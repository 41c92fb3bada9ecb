@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.room.TransactionElement
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies selected by [kind]: 0 runs a [PointerInputBody] pointer-input body on a
 * pointer-input scope, 1 runs [block] after checking that the coroutine context
 * holds a transaction element, any other kind runs [block] directly.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBody(private val kind: Int, private val block: Any) {

    suspend operator fun invoke(receiver: Any): Any? = when (kind) {
        0 -> {
            // The kind 0 body of PointerInputBody (selection touch mode): every event seen in the Initial
            // pass reports whether it came from a non-precise (touch) pointer.
            (receiver as PointerInputScope).awaitPointerEventScope {
                val onEvent = block as (Boolean) -> Unit
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    onEvent(!event.isPrecisePointer)
                }
            }
            Unit
        }
        1 -> {
            // The check runs before block, so block never runs outside a transaction context.
            if ((receiver as CoroutineScope).coroutineContext[TransactionElement.Key] == null) {
                throw IllegalStateException(
                    "Expected a TransactionElement in the CoroutineContext but none was found.",
                )
            }
            (block as suspend () -> Any?)()
        }
        else -> (block as suspend () -> Any?)()
    }
}
