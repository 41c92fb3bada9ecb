package u3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Saved frame for performInTransactionSuspending: the fields keep its state across a suspension,
 * and invokeSuspend re-enters it.
 */
public final class PerformInTransactionContinuation extends ContinuationImpl {
    public RoomDatabase database;
    public SuspendLambda block;
    public Object result;
    /**
     * The low bits give the point to resume at; performInTransactionSuspending sets them.
     */
    public int label;

    public PerformInTransactionContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Setting the sign bit marks this frame as resumed, so performInTransactionSuspending reads
        // saved state from these fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The nulls are placeholders; on resume the callee takes its real arguments from
        // this continuation.
        return DBUtil.performInTransactionSuspending(
                null, null, this);
    }
}
