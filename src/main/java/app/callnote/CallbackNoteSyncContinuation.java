package app.callnote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.elrivia.data.CallbackNoteDatabase;

import app.autoreply.SendHistoryEntity;

import sms.automation.SmsPayload;

public final class CallbackNoteSyncContinuation extends ContinuationImpl {

    public Object callbackResult;

    public int label;

    public CallbackNoteDatabase database;

    public SendHistoryEntity note;

    public SmsPayload repository;

    public long noteId;

    public Object pendingValue;

    public CallbackNoteSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callbackResult = obj;
        // Setting the sign bit marks this as a resumed call so sendAutoSms continues from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return CallNoteScreenKt.sendAutoSms(0L, null, null, this);
    }
}
