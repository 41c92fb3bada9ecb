package d0

/**
 * Suspend bodies selected by [kind]: 0 runs a [b0_2] pointer-input body on a
 * pointer-input scope, 1 runs [block] after checking that the coroutine context
 * holds a transaction element, any other kind runs [block] directly.
 */
@Suppress("UNCHECKED_CAST")
class c0_2(private val kind: Int, private val block: Any) {

    suspend operator fun invoke(receiver: Any): Any? = when (kind) {
        0 -> {
            (receiver as o1.a0_2).B0 { with(b0_2(block, 0)) { invoke() } }
            Unit
        }
        1 -> {
            // The check runs before block, so block never runs outside a transaction context.
            if ((receiver as g6.v_2).h().z(p3.y_2.e) == null) {
                throw IllegalStateException(
                    "Expected a TransactionElement in the CoroutineContext but none was found.",
                )
            }
            (block as suspend () -> Any?)()
        }
        else -> (block as suspend () -> Any?)()
    }
}
