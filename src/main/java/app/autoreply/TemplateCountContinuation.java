package app.autoreply;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import history.ExclusionLogWriter;

/**
 * Resume state for the exclusion log write, holding a count and repository across suspension.
 */
public final class TemplateCountContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public long count;
    public SendHistoryDao dao;
    public TemplateCountContinuation(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return ExclusionLogWriter.insertHistory(null, null, this);
    }
}
