package app.autoreply;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for making one template the default through the repository across suspension.
 */
public final class MarkAsDefaultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public MessageRepository savedRepository;
    /**
     * The re-entry target is fixed at construction, so resuming always calls back into the same
     * repository.
     */
    public final MessageRepository repository;
    public MarkAsDefaultContinuation(MessageRepository repository,
            ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-enters markAsDefault with this object, which continues from state instead of starting
        // over.
        return this.repository.markAsDefault(0L, this);
    }
}
