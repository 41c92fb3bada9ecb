/*
 * Holds the resume state for sendTestSms. invokeSuspend saves the result, sets the top bit of
 * label, and calls sendTestSms again with nulls, passing itself as the continuation.
 */
package app.callnote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendTestSmsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public SendTestSmsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CallNoteScreenKt.sendTestSms(null, null, null, null, this);
    }
}
