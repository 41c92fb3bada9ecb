/*
 * Manages auto-reply message templates on the dao's Room database. Plain reads and writes go
 * through performSuspending with query and statement objects. Changes to the default template and
 * seeding run a TransactionBlock inside performInTransactionSuspending. updateMessage and
 * markAsDefault first read the row by id and do nothing when none exists.
 */
package app.autoreply

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.db.core.RowIdLambda
import app.db.query.QueryLambda

class MessageRepository(val dao: MessageTemplateDao) {
    suspend fun insertMessage(title: String, body: String, imageUri: String?): Long {
        // The new template is marked as the default only when this query's numeric result is 0.
        val isFirstTemplate = (performSuspending(dao.database, true, false, QueryLambda(21)) as Number).toInt() == 0
        // The current time fills both sortOrder and createdAtMillis.
        val entity = MessageTemplateEntity(
            0L,
            title,
            body,
            imageUri,
            isFirstTemplate,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
        )
        // The write's numeric result is returned as a Long.
        return (performSuspending(dao.database, false, true, StatementBinder(dao, entity, 0)) as Number).toLong()
    }

    /**
     * Keeps the stored id, isDefault, sortOrder and createdAtMillis, and replaces only the title,
     * body and imageUri.
     */
    suspend fun updateMessage(id: Long, title: String, body: String, imageUri: String?) {
        (performSuspending(dao.database, true, false, RowIdLambda(id, 2)) as MessageTemplateEntity?)?.let { existing ->
            performSuspending(dao.database, false, true, StatementBinder(dao, MessageTemplateEntity(
                existing.id,
                title,
                body,
                imageUri,
                existing.isDefault,
                existing.sortOrder,
                existing.createdAtMillis,
            ), 1))
        }
    }

    /**
     * TransactionBlock kind 0 calls setDefaultTemplate with the stored entity's id inside a
     * transaction.
     */
    suspend fun markAsDefault(id: Long) {
        (performSuspending(dao.database, true, false, RowIdLambda(id, 2)) as MessageTemplateEntity?)?.let { entity ->
            performInTransactionSuspending(dao.database, TransactionBlock(dao, entity, 0))
        }
    }

    suspend fun seedDefaultTemplate(body: String, imageUri: String?) {
        // A body that is empty or only whitespace is replaced by the built-in reply text.
        val resolvedBody = if (body.isBlank()) {
            "안녕하세요. 통화 주셔서 감사합니다. 지금은 바로 응답하기 어려운 상황이라 메시지를 남깁니다. 확인 후 가능한 빠르게 연락드리겠습니다. 필요한 내용이 있으시면 이 번호로 답장을 남겨주세요."
        } else {
            body
        }

        // The entity is inserted with id 0 as the default template, only into an empty table.
        val defaultTemplate = MessageTemplateEntity(
            0L,
            "기본 메시지",
            resolvedBody,
            imageUri,
            true,
            0L,
            System.currentTimeMillis(),
        )
        // Kind 1 runs insertIfEmpty with the seeded entity, which has sortOrder 0.
        performInTransactionSuspending(dao.database, TransactionBlock(dao, defaultTemplate, 1))
    }

    /** The default template, or null when no template is marked as the default. */
    suspend fun getActiveTemplate(): MessageTemplateEntity? =
        performSuspending(dao.database, true, false, QueryLambda(20)) as MessageTemplateEntity?
}
