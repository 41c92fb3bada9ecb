package app.autoreply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for marking a send as failed, keeping the id across suspension.
 */
public final class MarkFailedContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public long id;
    /**
     * The re-entry target is fixed at construction, so resuming always calls back into the same
     * store.
     */
    public final CallHistoryStore store;
    public MarkFailedContinuation(CallHistoryStore store,
            ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters markFailed with this object, which continues from state with the saved id.
        return this.store.markFailed(0L, null, 0L, this);
    }
}
