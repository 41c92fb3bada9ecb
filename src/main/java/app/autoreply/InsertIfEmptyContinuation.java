package app.autoreply;

import app.util.MessageDaoHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the template seed routine, keeping the template and dao across suspension.
 */
public final class InsertIfEmptyContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * The template is held here so it can still be inserted once the routine resumes.
     */
    public MessageTemplateEntity template;
    public MessageTemplateDao dao;
    public InsertIfEmptyContinuation(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters insertIfEmpty with this object, which continues from state instead of starting
        // over.
        return MessageDaoHelpers.insertIfEmpty(null, null, this);
    }
}
