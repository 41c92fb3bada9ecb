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

    public final SendHistoryEntity note;

    public final SmsPayload repository;

    public final SmsManager smsManager;

    public final Context context;

    public final long noteId;

    public SendSmsCoroutine(SmsManager smsManager, Context context, SendHistoryEntity sendHistoryDraft, SmsPayload smsSenderRepository, long noteId, Continuation continuation) {
        super(2, continuation);
        this.smsManager = smsManager;
        this.context = context;
        this.note = sendHistoryDraft;
        this.repository = smsSenderRepository;
        this.noteId = noteId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run creates a fresh copy via create, so one instance can be started more than once
        // without sharing state.
        return ((SendSmsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SmsPayload smsPayload = this.repository;
        long l = this.noteId;
        return new SendSmsCoroutine(this.smsManager, this.context, this.note, smsPayload, l, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SmsManager localSmsManager = this.smsManager;
        // The SmsManager must be non-null; the check fails before any sender is built.
        Intrinsics.checkNotNull(localSmsManager);
        ManagerWrapper localManager = new ManagerWrapper(localSmsManager);
        MmsGateway smsSender = new MmsGateway(this.context, localSmsManager);
        // The outer sender wraps a local manager and the context-based sender; the note id goes
        // along so the send can be linked to this note.
        MmsGateway composite = new MmsGateway(localManager, smsSender);
        String normalizedPhoneNumber = this.note.normalizedPhoneNumber;
        long noteId = this.noteId;
        Long boxedNoteId = new Long(noteId);
        // The outcome of send is returned as the coroutine result without inspection.
        return composite.sendMessage(normalizedPhoneNumber, this.repository, boxedNoteId);
    }
}
