package app.autoreply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for looking up one template through the repository across suspension.
 */
public final class TemplateLookupContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public MessageRepository dao;
    public final MessageRepository dao_1;
    public TemplateLookupContinuation(MessageRepository dao,
            ContinuationImpl completion) {
        super(completion);
        this.dao_1 = dao;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.dao_1.markAsDefault(0L, this);
    }
}
