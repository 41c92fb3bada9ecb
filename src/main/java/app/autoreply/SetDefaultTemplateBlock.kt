/*
 * Wraps setDefaultTemplate for the given dao and row id as a suspend lambda.
 */
package app.autoreply

import app.util.setDefaultTemplate

class SetDefaultTemplateBlock(val dao: MessageTemplateDao, val rowId: Long) : suspend () -> Unit {
    override suspend fun invoke() {
        setDefaultTemplate(dao, rowId)
    }
}
