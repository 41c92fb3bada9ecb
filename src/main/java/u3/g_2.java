package u3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class g_2 extends ContinuationImpl {
    public RoomDatabase g;
    public Function1 h;
    public Object k;
    public int l;
    public boolean i;
    public boolean j;

    public g_2(Continuation<Object> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.k = arg;
        // The sign bit in l flags a resumed call; p_2.q clears it and continues from the label in
        // the low bits.
        this.l |= Integer.MIN_VALUE;
        // Null and false arguments are ignored on resume because the saved fields g, h, i and j
        // hold the live values.
        return DBUtil.performSuspending(
                null, false, false, null, this);
    }
}
