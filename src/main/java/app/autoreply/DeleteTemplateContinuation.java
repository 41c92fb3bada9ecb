package app.autoreply;

import app.util.MessageDaoHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the delete routine; its fields hold the call's locals across suspension.
 */
public final class DeleteTemplateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * dao is kept here so the routine can still reach it after resuming.
     */
    public MessageTemplateDao dao;
    public DeleteTemplateContinuation(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters deleteTemplate with this object, which continues from state instead of
        // starting a new call.
        return MessageDaoHelpers.deleteTemplate(null, null, this);
    }
}
