package u3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import p3.t_2;
import app.messagetemplate.p_2;

public final class e_2 extends ContinuationImpl {
    public t_2 g;
    public n5.i_2 h;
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
        return p_2.p(
                this, null, null);
    }
}
