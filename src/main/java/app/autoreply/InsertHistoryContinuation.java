package app.autoreply;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import history.SendHistoryLog;

/**
 * Resume state for the history row insert, holding an id and repository across suspension.
 */
public final class InsertHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * id and dao outlive the suspension point, so the insert can go on with them.
     */
    public long id;
    public SendHistoryDao dao;
    public InsertHistoryContinuation(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters insertHistory with this object, which continues from state instead of starting
        // over.
        return SendHistoryLog.insertHistory(null, null, this);
    }
}
