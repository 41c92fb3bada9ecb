package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.sms.status.ResultState

/** The colour of a send result's status label. */
object StatusColors {
    // One colour per state, each dark enough for label text on a light surface and apart from
    // the others.
    private val success = Color(0xFF2E7D32)
    private val failure = Color(0xFFC62828)
    private val excluded = Color(0xFF616161)
    private val pending = Color(0xFFB26A00)
    private val empty = Color(0xFF546E7A)

    /** [state]'s label colour: success green, failure red, excluded grey, pending amber, empty grey-blue. */
    @JvmStatic
    @Composable
    fun colorOf(state: ResultState): Long = when (state) {
        // The when has no else, so a new ResultState will not compile until it has a colour here.
        // The Long returned is Color.value's packed bits.
        ResultState.Success -> success
        ResultState.Failure -> failure
        ResultState.Excluded -> excluded
        ResultState.Pending -> pending
        ResultState.Empty -> empty
    }.value.toLong()
}
