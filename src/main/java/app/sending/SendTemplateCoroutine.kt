package app.sending

import androidx.compose.runtime.MutableState
import app.autoreply.MessageTemplateEntity
import app.messagetemplate2.MessageTestSendState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The test send of [template] to the number typed in [recipientState]: [send] gets the number,
 * the body and the image URI and answers a message and whether the send was requested; the
 * message goes to [resultState], the flag to [resultOkState], and [sendingState] falls back to
 * false when the send ends.
 */
class SendTemplateCoroutine(
    val send: suspend (String, String, String?) -> Pair<String, Boolean>,
    val template: MessageTemplateEntity,
    val recipientState: MutableState<MessageTestSendState>,
    val resultState: MutableState<String?>,
    val resultOkState: MutableState<Boolean>,
    val sendingState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The number is read when the coroutine runs, not when it is created. Edits made
            // before it starts are therefore included.
            val (message, ok) = send(recipientState.value.recipientInput, template.body, template.imageUri)
            resultState.value = message
            resultOkState.value = ok
        } finally {
            // Runs even if send throws or the coroutine is cancelled. resultState and
            // resultOkState then keep their previous values.
            sendingState.value = false
        }
    }
}
