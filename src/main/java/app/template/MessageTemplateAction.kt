package app.template

import androidx.compose.runtime.MutableState
import app.autoreply.MessageRepository
import app.autoreply.MessageTemplateEntity
import app.messagetemplate2.RepositoryCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The delete dialog's "삭제" (kind 2): deletes [template] through the repository and closes the
 * dialog ([dialogState] back to null).
 */
class MessageTemplateAction(
    val scope: CoroutineScope,
    val repository: MessageRepository,
    val template: MessageTemplateEntity,
    val dialogState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the dialog closes before the delete finishes, whether or not
        // the delete succeeds.
        scope.launch(block = RepositoryCoroutine(repository, template, null, 0))
        dialogState.value = null
    }
}
