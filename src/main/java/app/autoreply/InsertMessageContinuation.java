/*
 * Keeps the title, body, image URI and repository of an insertMessage call across suspension. On
 * resume it calls insertMessage again with placeholder arguments and itself as the continuation,
 * carrying the flagged state.
 */
package app.autoreply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertMessageContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public String title;
    public String body;
    public String imageUri;
    public MessageRepository savedRepository;
    public final MessageRepository repository;
    public InsertMessageContinuation(MessageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.repository.insertMessage(null, null, null, this);
    }
}
