package app.autoreply

import lambdas.InsertLambda
import queries.RowIdLambda
import app.messagetemplate.p_2

class MessageRepository(val dao: MessageTemplateDao) {
    suspend fun insertMessage(title: String, body: String, imageUri: String): Long {
        // True only when the query result is zero; the first template saved then becomes the
        // default.
        val hasDefault = (p_2.q(dao.database, true, false, InsertLambda(21)) as Number).toInt() == 0
        val entity = MessageTemplateEntity(
            id = 0L,
            title = title,
            body = body,
            imageRef = imageUri,
            isDefault = hasDefault,
            sortOrder = System.currentTimeMillis(),
            createdAtMillis = System.currentTimeMillis(),
        )
        // Returns the row id from the insert statement.
        return (p_2.q(dao.database, false, true, StatementBinder(dao, entity, 0)) as Number).toLong()
    }

    /**
     * Title, body and image are replaced, while the id, default flag, order and creation time are
     * kept; an unknown id does nothing.
     */
    suspend fun updateMessage(id: Long, title: String, body: String, imageUri: String) {
        (p_2.q(dao.database, true, false, RowIdLambda(id, 2)) as MessageTemplateEntity?)?.let { existing ->
            p_2.q(dao.database, false, true, StatementBinder(dao, MessageTemplateEntity(
                id = existing.id,
                title = title,
                body = body,
                imageRef = imageUri,
                isDefault = existing.isDefault,
                sortOrder = existing.sortOrder,
                createdAtMillis = existing.createdAtMillis,
            ), 1))
        }
    }

    /**
     * An unknown id does nothing; otherwise the existing template is marked as the default.
     */
    suspend fun resend(id: Long) {
        (p_2.q(dao.database, true, false, RowIdLambda(id, 2)) as MessageTemplateEntity?)?.let { entity ->
            p_2.p(dao.database, ActionContinuation(dao, entity, 0))
        }
    }

    suspend fun sendAutoReply(body: String, imageUri: String) {
        // A blank body falls back to a fixed default reply text.
        val resolvedBody = if (body.isBlank()) {
            "안녕하세요. 통화 주셔서 감사합니다. 지금은 바로 응답하기 어려운 상황이라 메시지를 남깁니다. 확인 후 가능한 빠르게 연락드리겠습니다. 필요한 내용이 있으시면 이 번호로 답장을 남겨주세요."
        } else {
            body
        }

        // The entity is inserted with id 0 and replaces the current default template.
        val autoReplyEntity = MessageTemplateEntity(
            id = 0L,
            title = "기본 메시지",
            body = resolvedBody,
            imageRef = imageUri,
            isDefault = true,
            sortOrder = 0L,
            createdAtMillis = System.currentTimeMillis(),
        )
        p_2.p(dao.database, ActionContinuation(dao, autoReplyEntity, 1))
    }
}
