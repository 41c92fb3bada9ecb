package app.autoreply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for one repository call, keeping title, body and image uri across suspension.
 */
public final class TemplateInsertContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public String title;
    public String body;
    public String imageUri;
    public MessageRepository dao;
    public final MessageRepository dao_1;
    public TemplateInsertContinuation(MessageRepository dao,
            ContinuationImpl completion) {
        super(completion);
        this.dao_1 = dao;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.dao_1.updateMessage(0L, null, null, null, this);
    }
}
