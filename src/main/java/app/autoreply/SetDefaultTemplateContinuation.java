package app.autoreply;

import app.util.MessageDaoHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for marking the default, holding the template id and dao across suspension.
 */
public final class SetDefaultTemplateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * The template row id is kept here alongside the dao until the routine resumes.
     */
    public long id;
    public MessageTemplateDao dao;
    public SetDefaultTemplateContinuation(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters setDefaultTemplate with this object, which continues from state using the
        // saved id and dao.
        return MessageDaoHelpers.setDefaultTemplate(null, 0L, this);
    }
}
