@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.autoreply

import app.util.insertIfEmpty
import app.util.setDefaultTemplate
import androidx.room.RoomDatabase
import androidx.room.Transactor

/**
 * Runs one of three actions chosen by kind: 0 and 1 act on a template entity, and any other value
 * runs the callback on the given database.
 */
class TransactionBlock(val receiver: Any, val argument: Any?, val kind: Int) : suspend () -> Any? {
    /**
     * A receiver or argument of the wrong type for the kind throws ClassCastException at its cast.
     */
    override suspend fun invoke(): Any? {
        when (kind) {
            // Only the entity's id is used; its other fields have no effect on which template
            // becomes the default.
            0 -> setDefaultTemplate(receiver as MessageTemplateDao, (argument as MessageTemplateEntity).id)
            1 -> insertIfEmpty(receiver as MessageTemplateDao, argument as MessageTemplateEntity)
            else -> {
                // Every kind except 0 and 1 lands here.
                val database = receiver as RoomDatabase
                @Suppress("UNCHECKED_CAST")
                val callback = argument as suspend () -> Any?
                // The block runs inside an immediate transaction on the writer connection.
                val action: suspend (Transactor) -> Any? = { transactor ->
                    transactor.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) { callback() }
                }
                // Only this branch returns a result; kinds 0 and 1 return Unit.
                return database.useConnection(false, action)
            }
        }
        return Unit
    }
}
