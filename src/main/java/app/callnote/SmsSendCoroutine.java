package app.callnote;

import android.content.Context;
import android.telephony.SmsManager;

import app.work.u0_2;

import g6.v_2;

import h5.p_2;

import i5.u_2;

import java.util.List;

import o1.a0_2;

import outcome.FailedOutcome;
import outcome.AcceptedOutcome;
import outcome.SendOutcome;
import outcome.SentOutcome;
import outcome.TestSendEmpty;
import outcome.TestSendFailed;
import outcome.TestSendNotMobile;
import outcome.TestSendRequested;

import sender.SmsSender;

import sms.automation.ImageMmsPayload;
import sms.automation.ImageReference;
import sms.automation.LmsTextPayload;
import sms.automation.MessageTemplate;
import sms.automation.PhoneNumbers;
import sms.automation.SmsPayload;
import sms.automation.SmsPayloadFactory;
import sms.automation.TextSmsPayload;

import v1.o0_2;

import z.s0_2;

public final class SmsSendCoroutine extends n5.i_2 implements v5.e_2 {

    public final int label;

    public Object receiver;

    public final Object recipient;

    public final Object text;

    public final Object subject;

    public SmsSendCoroutine(Context context, String recipient, String text, String subject, l5.c_2 continuation) {
        super(2, continuation);
        // Label 0 selects the test send path; the second constructor sets label 1 for the launch
        // path.
        this.label = 0;
        this.receiver = context;
        this.recipient = recipient;
        this.text = text;
        this.subject = subject;
    }

    public SmsSendCoroutine(a0_2 source, s0_2 selection, u0_2 handle, l5.c_2 continuation) {
        super(2, continuation);
        this.label = 1;
        this.recipient = source;
        this.text = selection;
        this.subject = handle;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        final int kind = this.label;
        v_2 coroutineScope = (v_2) obj;
        l5.c_2 continuation = (l5.c_2) obj2;
        switch (kind) {
            case 0:
                return ((SmsSendCoroutine) n(coroutineScope, continuation)).q(p_2.a);
            default:
                SmsSendCoroutine coroutine = (SmsSendCoroutine) n(coroutineScope, continuation);
                // For label 1 the coroutine result is discarded and Unit is returned, since that
                // path only launches child jobs.
                p_2 unit = p_2.a;
                coroutine.q(unit);
                return unit;
        }
    }

    @Override
    public final l5.c_2 n(Object obj, l5.c_2 continuation) {
        switch (this.label) {
            case 0:
                return new SmsSendCoroutine((Context) this.receiver, (String) this.recipient, (String) this.text, (String) this.subject, continuation);
            default:
                SmsSendCoroutine smsSendCoroutine = new SmsSendCoroutine((a0_2) this.recipient, (s0_2) this.text, (u0_2) this.subject, continuation);
                // The launch path keeps the coroutine scope as its receiver so the child jobs are
                // started in it.
                smsSendCoroutine.receiver = obj;
                return smsSendCoroutine;
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.label) {
            case 0: {
                // Sends a test message and turns the outcome into a status text with a success flag.
                p3.v_2.T(obj);
                Context receiver = (Context) this.receiver;
                SmsManager systemService = receiver.getSystemService(SmsManager.class);
                w5.j_2.b(systemService);
                androidx.lifecycle.s0_2 localManager = new androidx.lifecycle.s0_2(systemService);
                SmsSender smsSender = new SmsSender(receiver, systemService);
                SmsSender composite = new SmsSender(localManager, smsSender);
                String recipientNumber = (String) this.recipient;
                String text = (String) this.text;
                String resolvedAttachment = (String) this.subject;
                w5.j_2.e(recipientNumber, "rawRecipient");
                w5.j_2.e(text, "text");
                // Normalization and the mobile check both run on the raw input; a null normalized
                // number or a non-mobile input yields the not-mobile status.
                String normalized = PhoneNumbers.normalize(recipientNumber);
                TestSendNotMobile notMobile = TestSendNotMobile.INSTANCE;
                TestSendEmpty blank = TestSendEmpty.INSTANCE;
                Object status;
                if (normalized != null && PhoneNumbers.isKoreanMobile(recipientNumber)) {
                    // Surrounding whitespace is trimmed so a message of only spaces counts as
                    // empty.
                    String trimmed = e6.d_2.j0(text).toString();
                    ImageReference imageReference;
                    if (resolvedAttachment != null) {
                        // A blank attachment string counts as no image.
                        if (e6.d_2.e0(resolvedAttachment)) {
                            resolvedAttachment = null;
                        }
                        if (resolvedAttachment != null) {
                            imageReference = new ImageReference(resolvedAttachment);
                        } else {
                            imageReference = null;
                        }
                    } else {
                        imageReference = null;
                    }
                    // A send needs text or an image; with neither, nothing is sent and the empty
                    // status is reported.
                    if (e6.d_2.e0(trimmed) && imageReference == null) {
                        status = blank;
                    } else {
                        // Blank text is passed as null so the factory can build an image-only
                        // message.
                        String messageText = e6.d_2.e0(trimmed) ? null : trimmed;
                        List images = imageReference != null ? p3.v_2.G(imageReference) : u_2.d;
                        SmsPayload smsPayload = SmsPayloadFactory.build(new MessageTemplate(messageText, images));
                        String messageType;
                        // The message type label follows the payload class the factory picked; any
                        // other payload class throws.
                        if (smsPayload instanceof TextSmsPayload) {
                            messageType = "SMS";
                        } else if (smsPayload instanceof LmsTextPayload) {
                            messageType = "LMS";
                        } else {
                            if (!(smsPayload instanceof ImageMmsPayload)) {
                                throw new d4.c_2();
                            }
                            messageType = "MMS";
                        }
                        // Test sends pass no note id, so they are not linked to any stored note.
                        SendOutcome sendOutcome = composite.send(normalized, smsPayload, null);
                        // Both sent and accepted outcomes count as success; only a failed outcome
                        // carries its error message, and any other outcome throws.
                        if (!sendOutcome.equals(SentOutcome.INSTANCE) && !sendOutcome.equals(AcceptedOutcome.INSTANCE)) {
                            if (!(sendOutcome instanceof FailedOutcome)) {
                                throw new d4.c_2();
                            }
                            String errorMessage = ((FailedOutcome) sendOutcome).message;
                            status = new TestSendFailed(errorMessage);
                        } else {
                            status = new TestSendRequested(normalized, messageType);
                        }
                    }
                } else {
                    status = notMobile;
                }
                // Each status becomes a user-facing message plus a flag, true only for a requested
                // send, e.g. a summary naming the normalized number and "SMS".
                h5.h_2 result;
                if (status instanceof TestSendRequested) {
                    TestSendRequested requested = (TestSendRequested) status;
                    String messageSummary = requested.number + " 번호로 테스트 " + requested.messageType
                            + " 발송을 요청했습니다";
                    result = new h5.h_2(messageSummary, Boolean.TRUE);
                } else if (status.equals(notMobile)) {
                    result = new h5.h_2("010 휴대폰 번호만 테스트 발송할 수 있습니다", Boolean.FALSE);
                } else if (status.equals(blank)) {
                    result = new h5.h_2("테스트 발송할 메시지나 이미지를 추가하세요", Boolean.FALSE);
                } else {
                    if (!(status instanceof TestSendFailed)) {
                        throw new d4.c_2();
                    }
                    String failureMessage = ((TestSendFailed) status).message;
                    result = new h5.h_2(failureMessage, Boolean.FALSE);
                }
                return result;
            }
            default: {
                p3.v_2.T(obj);
                v_2 scope = (v_2) this.receiver;
                a0_2 source = (a0_2) this.recipient;
                s0_2 selection = (s0_2) this.text;
                z.z_2 block = new z.z_2(source, selection, null, 0);
                g6.w_2 start = g6.w_2.UNDISPATCHED;
                // Both children start undispatched, so each runs at once in the calling thread
                // until its first suspension, in this order.
                g6.y_2.t(scope, null, start, block, 1);
                u0_2 handle = (u0_2) this.subject;
                g6.y_2.t(scope, null, start, new o0_2(source, handle, null, 4), 1);
                return p_2.a;
            }
        }
    }
}
