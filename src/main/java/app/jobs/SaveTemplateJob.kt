package app.jobs

import androidx.compose.runtime.MutableState
import app.autoreply.MessageRepository
import app.messagetemplate2.EditItem
import app.messagetemplate2.TemplateEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The template editor's save: an edited template ([EditItem]) is updated in place, any other
 * event inserts a new template; then the editor closes ([editorState] back to null).
 */
class SaveTemplateJob(
    val event: TemplateEvent,
    val repository: MessageRepository,
    val title: String,
    val body: String,
    val imageUri: String?,
    val editorState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (event is EditItem) {
            repository.updateMessage(event.entity.id, title, body, imageUri)
        } else {
            repository.insertMessage(title, body, imageUri)
        }
        editorState.value = null
    }
}
