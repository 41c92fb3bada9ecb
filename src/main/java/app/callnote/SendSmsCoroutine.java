/*
 * A coroutine body that sends one payload to the number stored in a history entry. invokeSuspend
 * rethrows a failed resume result, then wraps the SmsManager in a ManagerWrapper and in a
 * context-based MmsGateway. It combines the two in an outer MmsGateway and returns that gateway's
 * sendMessage result, tagged with the history id. invoke calls create first, so each run works on
 * a new instance built from the same captured values.
 */
package app.callnote;

import android.content.Context;
import android.telephony.SmsManager;

import app.autoreply.SendHistoryEntity;
import app.mms.MmsGateway;

import com.elrivia.automation.ManagerWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import sms.automation.SmsPayload;

public final class SendSmsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies the recipient through its normalizedPhoneNumber field.
     */
    public final SendHistoryEntity source;

    public final SmsPayload payload;

    /**
     * Must be non-null when invokeSuspend runs, because checkNotNull throws NullPointerException
     * otherwise.
     */
    public final SmsManager smsManager;

    public final Context context;

    /**
     * Boxed to a Long for sendMessage, whereas the test send passes null in that position.
     */
    public final long historyId;

    public SendSmsCoroutine(SmsManager smsManager, Context context, SendHistoryEntity source, SmsPayload payload, long historyId, Continuation continuation) {
        super(2, continuation);
        this.smsManager = smsManager;
        this.context = context;
        this.source = source;
        this.payload = payload;
        this.historyId = historyId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run creates a fresh copy via create, so one instance can be started more than once
        // without sharing state.
        return ((SendSmsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SmsPayload smsPayload = this.payload;
        long id = this.historyId;
        return new SendSmsCoroutine(this.smsManager, this.context, this.source, smsPayload, id, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from the resumed continuation is rethrown here, before any send starts.
        ResultKt.throwOnFailure(result);
        SmsManager localSmsManager = this.smsManager;
        Intrinsics.checkNotNull(localSmsManager);
        ManagerWrapper localManager = new ManagerWrapper(localSmsManager);
        MmsGateway smsSender = new MmsGateway(this.context, localSmsManager);
        // The outer sender wraps a local manager and the context-based sender; the history id goes
        // along so the send can be linked to this row.
        MmsGateway composite = new MmsGateway(localManager, smsSender);
        String normalizedPhoneNumber = this.source.normalizedPhoneNumber;
        long historyId = this.historyId;
        Long boxedHistoryId = new Long(historyId);
        // The sendMessage result becomes the coroutine's value directly, since this body has no
        // suspension point of its own.
        return composite.sendMessage(normalizedPhoneNumber, this.payload, boxedHistoryId);
    }
}
