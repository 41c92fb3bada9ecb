package u3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class e_2 extends ContinuationImpl {
    public RoomDatabase g;
    public SuspendLambda h;
    public Object i;
    public int j;

    public e_2(Continuation<Object> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.i = arg;
        // Setting the sign bit marks this frame as resumed, so p_2.p reads saved state from these
        // fields instead of starting over.
        this.j |= Integer.MIN_VALUE;
        // The nulls are placeholders; on resume p_2.q-style callees take their real arguments from
        // this continuation.
        return DBUtil.performInTransactionSuspending(
                null, null, this);
    }
}
