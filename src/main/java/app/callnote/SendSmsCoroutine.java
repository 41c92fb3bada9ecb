package app.callnote;

import android.content.Context;
import android.telephony.SmsManager;

import androidx.lifecycle.s0_2;

import g6.v_2;

import h5.p_2;

import app.autoreply.SendHistoryEntity;

import sender.SmsSender;

import sms.automation.SmsPayload;

public final class SendSmsCoroutine extends n5.i_2 implements v5.e_2 {

    public final SendHistoryEntity note;

    public final SmsPayload repository;

    public final SmsManager smsManager;

    public final Context context;

    public final long noteId;

    public SendSmsCoroutine(SmsManager smsManager, Context context, SendHistoryEntity sendHistoryDraft, SmsPayload smsSenderRepository, long noteId, l5.c_2 continuation) {
        super(2, continuation);
        this.smsManager = smsManager;
        this.context = context;
        this.note = sendHistoryDraft;
        this.repository = smsSenderRepository;
        this.noteId = noteId;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each run creates a fresh copy via n, so one instance can be started more than once
        // without sharing state.
        return ((SendSmsCoroutine) n((v_2) obj, (l5.c_2) obj2)).q(p_2.a);
    }

    @Override
    public final l5.c_2 n(Object obj, l5.c_2 continuation) {
        SmsPayload smsPayload = this.repository;
        long l = this.noteId;
        return new SendSmsCoroutine(this.smsManager, this.context, this.note, smsPayload, l, continuation);
    }

    @Override
    public final Object q(Object obj) {
        p3.v_2.T(obj);
        SmsManager localSmsManager = this.smsManager;
        // The SmsManager must be non-null; the check fails before any sender is built.
        w5.j_2.b(localSmsManager);
        s0_2 localManager = new s0_2(localSmsManager);
        SmsSender smsSender = new SmsSender(this.context, localSmsManager);
        // The outer sender wraps a local manager and the context-based sender; the note id goes
        // along so the send can be linked to this note.
        SmsSender composite = new SmsSender(localManager, smsSender);
        String normalizedPhoneNumber = this.note.normalizedPhoneNumber;
        long noteId = this.noteId;
        Long boxedNoteId = new Long(noteId);
        // The outcome of send is returned as the coroutine result without inspection.
        return composite.send(normalizedPhoneNumber, this.repository, boxedNoteId);
    }
}
