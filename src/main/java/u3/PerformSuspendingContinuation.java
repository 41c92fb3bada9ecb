package u3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Saved frame for performSuspending, holding its arguments and progress while it is suspended.
 */
public final class PerformSuspendingContinuation extends ContinuationImpl {
    public RoomDatabase database;
    public Function1 block;
    public Object result;
    public int label;
    /**
     * On resume, these saved flags decide read-only and transaction handling.
     */
    public boolean isReadOnly;
    public boolean inTransaction;

    public PerformSuspendingContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The sign bit in label flags a resumed call; performSuspending clears it and continues
        // from the label in the low bits.
        this.label |= Integer.MIN_VALUE;
        // Null and false arguments are ignored on resume because the saved fields database, block,
        // isReadOnly and inTransaction hold the live values.
        return DBUtil.performSuspending(
                null, false, false, null, this);
    }
}
