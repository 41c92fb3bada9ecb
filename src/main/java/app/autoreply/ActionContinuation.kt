package app.autoreply

import storage.MessageDaoHelpers

/**
 * Runs one of three actions chosen by kind: 0 and 1 act on a template entity, and any other value
 * runs the callback in the given scope.
 */
class ActionContinuation(val receiver: Any, val argument: Any?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> MessageDaoHelpers.markAsDefault(receiver as MessageTemplateDao, argument as MessageTemplateEntity)
            1 -> MessageDaoHelpers.replaceDefault(receiver as MessageTemplateDao, argument as MessageTemplateEntity)
            else -> {
                val scope = receiver as p3.t_2
                val callback = argument as Function1<*, *>
                val action = u3.f_2(scope, null, callback, 0)
                // Only this branch returns a result; kinds 0 and 1 return Unit.
                return scope.q(false, action)
            }
        }
        return Unit
    }
}
