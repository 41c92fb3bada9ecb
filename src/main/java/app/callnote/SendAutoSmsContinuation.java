/*
 * Holds the state that sendAutoSms keeps across suspension points: the database, history entity,
 * payload, history id and a pending value. invokeSuspend stores the resumed result, sets the top
 * bit of label, and calls sendAutoSms again with zero and nulls, passing itself as the
 * continuation.
 */
package app.callnote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.elrivia.data.CallbackNoteDatabase;

import app.autoreply.SendHistoryEntity;

import sms.automation.SmsPayload;

public final class SendAutoSmsContinuation extends ContinuationImpl {

    public Object result;

    /**
     * Records the step to resume at, and invokeSuspend sets its highest bit before re-entering.
     */
    public int label;

    public CallbackNoteDatabase database;

    public SendHistoryEntity source;

    public SmsPayload payload;

    public long historyId;

    public Object pendingValue;

    public SendAutoSmsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CallNoteScreenKt.sendAutoSms(0L, null, null, this);
    }
}
