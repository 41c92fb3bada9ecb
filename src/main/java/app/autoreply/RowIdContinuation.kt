package app.autoreply

import storage.MessageDaoHelpers

/**
 * Marks the template with the given row id as the default.
 */
class RowIdContinuation(val dao: MessageTemplateDao, val rowId: Long) : suspend () -> Unit {
    override suspend fun invoke() {
        MessageDaoHelpers.markAsDefaultById(dao, rowId)
    }
}
