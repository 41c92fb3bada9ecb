package app.autoreply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for marking a send as sent, keeping the id across suspension.
 */
public final class MarkSentContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public long id;
    /**
     * The re-entry target is fixed at construction, so resuming always reaches the same store.
     */
    public final CallHistoryStore store;
    public MarkSentContinuation(CallHistoryStore store,
            ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters markSent with this object, which continues from state with the saved id.
        return this.store.markSent(0L, 0L, this);
    }
}
