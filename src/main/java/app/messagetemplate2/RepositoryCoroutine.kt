package app.messagetemplate2

import app.autoreply.MessageRepository
import app.autoreply.MessageTemplateEntity
import app.util.deleteTemplate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A template's repository work, launched from the templates tab: kind 1 makes [template] the
 * default (the star); kind 0 deletes it, and a new default is picked when it was the default.
 */
class RepositoryCoroutine(
    val repository: MessageRepository,
    val template: MessageTemplateEntity,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> repository.markAsDefault(template.id)
            else -> deleteTemplate(repository.dao, template)
        }
    }
}
