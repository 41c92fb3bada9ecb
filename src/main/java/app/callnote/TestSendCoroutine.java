/*
 * Runs a test send and reports the outcome as a Pair of a display message and a Boolean.
 * invokeSuspend first reduces the inputs to one of four statuses: not mobile, empty, failed with a
 * reason, or requested with a number and message type. A second step then maps each status to
 * exactly one Pair, and only the requested status carries TRUE. invoke calls create, so every run
 * uses a new instance built from the stored fields, and the SmsManager is fetched from the context
 * on each run.
 */
package app.callnote;

import android.content.Context;
import android.telephony.SmsManager;

import app.mms.MmsGateway;

import com.elrivia.automation.ManagerWrapper;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import status.MmsSubmitted;
import status.SendFailed;
import status.SendResult;
import status.SmsSent;
import status.TestSendEmpty;
import status.TestSendFailed;
import status.TestSendNotMobile;
import status.TestSendRequested;

import sms.automation.ImageMmsPayload;
import sms.automation.ImageReference;
import sms.automation.LmsTextPayload;
import sms.automation.MessageTemplate;
import sms.automation.PhoneNumbers;
import sms.automation.SmsPayload;
import sms.automation.SmsPayloadFactory;
import sms.automation.TextSmsPayload;

/**
 * The templates tab's test send, run by sendTestSms behind the licence gate: it checks that the
 * number is an 010 mobile number, builds the payload from the trimmed text and the image, sends it
 * through the same sender as the post-call send, and turns the outcome into the message to show
 * and whether the send was requested.
 */
public final class TestSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;

    /**
     * Typed Object, but the constructor only ever stores a Context here, and create and
     * invokeSuspend cast it back.
     */
    public Object context;

    public final Object recipient;

    public final Object text;

    public final Object imageUri;

    public TestSendCoroutine(Context context, String recipient, String text, String imageUri, Continuation continuation) {
        super(2, continuation);
        // Kind 0 selects the test send path.
        this.kind = 0;
        this.context = context;
        this.recipient = recipient;
        this.text = text;
        this.imageUri = imageUri;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            default:
                return ((TestSendCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.kind) {
            default:
                // Copies all four captured inputs into the new instance, together with the given
                // continuation.
                return new TestSendCoroutine((Context) this.context, (String) this.recipient, (String) this.text, (String) this.imageUri, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            default: {
                // Sends a test message and turns the outcome into a status text with a success flag.
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.context;
                SmsManager systemService = context.getSystemService(SmsManager.class);
                // If the context yields no SmsManager, this throws NullPointerException and no
                // status is produced.
                Intrinsics.checkNotNull(systemService);
                ManagerWrapper localManager = new ManagerWrapper(systemService);
                MmsGateway smsSender = new MmsGateway(context, systemService);
                MmsGateway composite = new MmsGateway(localManager, smsSender);
                String recipientNumber = (String) this.recipient;
                String text = (String) this.text;
                String resolvedAttachment = (String) this.imageUri;
                // A null recipient or null text throws here, before any status is built.
                Intrinsics.checkNotNullParameter(recipientNumber, "rawRecipient");
                Intrinsics.checkNotNullParameter(text, "text");
                // normalize may return null, and a null result leads to the not-mobile status
                // below.
                String normalized = PhoneNumbers.normalize(recipientNumber);
                TestSendNotMobile notMobile = TestSendNotMobile.INSTANCE;
                TestSendEmpty blank = TestSendEmpty.INSTANCE;
                Object status;
                // The mobile check runs on the raw input, not on the normalized form, and both
                // tests must pass.
                if (normalized != null && PhoneNumbers.isKoreanMobile(recipientNumber)) {
                    String trimmed = StringsKt.trim(text).toString();
                    ImageReference imageReference;
                    // A blank image URI counts as no image: a whitespace-only string becomes null,
                    // so no ImageReference is made.
                    if (resolvedAttachment != null) {
                        if (StringsKt.isBlank(resolvedAttachment)) {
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
                    // The empty status needs both trimmed text that is blank and no image, so an
                    // image alone is enough to send.
                    if (StringsKt.isBlank(trimmed) && imageReference == null) {
                        status = blank;
                    } else {
                        // Blank text is passed as null, so the template then carries only the
                        // image.
                        String messageText = StringsKt.isBlank(trimmed) ? null : trimmed;
                        List images = imageReference != null ? CollectionsKt.listOf(imageReference) : CollectionsKt.emptyList();
                        // The factory picks the payload class, and that class sets the label:
                        // TextSmsPayload gives SMS, LmsTextPayload gives LMS, ImageMmsPayload
                        // gives MMS, and any other class throws.
                        SmsPayload smsPayload = SmsPayloadFactory.build(new MessageTemplate(messageText, images));
                        String messageType;
                        if (smsPayload instanceof TextSmsPayload) {
                            messageType = "SMS";
                        } else if (smsPayload instanceof LmsTextPayload) {
                            messageType = "LMS";
                        } else {
                            if (!(smsPayload instanceof ImageMmsPayload)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            messageType = "MMS";
                        }
                        // Passes null in the position where the post-call send passes a history
                        // id.
                        SendResult sendOutcome = composite.sendMessage(normalized, smsPayload, null);
                        // SmsSent and MmsSubmitted both count as requested, SendFailed keeps its
                        // reason, and any other SendResult throws.
                        if (!sendOutcome.equals(SmsSent.INSTANCE) && !sendOutcome.equals(MmsSubmitted.INSTANCE)) {
                            if (!(sendOutcome instanceof SendFailed)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            String errorMessage = ((SendFailed) sendOutcome).reason;
                            status = new TestSendFailed(errorMessage);
                        } else {
                            status = new TestSendRequested(normalized, messageType);
                        }
                    }
                } else {
                    status = notMobile;
                }
                Pair answer;
                if (status instanceof TestSendRequested) {
                    TestSendRequested requested = (TestSendRequested) status;
                    // The normalized number and the SMS, LMS or MMS label are joined into one
                    // fixed sentence.
                    String messageSummary = requested.number + " 번호로 테스트 " + requested.messageType
                            + " 발송을 요청했습니다";
                    answer = new Pair(messageSummary, Boolean.TRUE);
                } else if (status.equals(notMobile)) {
                    // The not-mobile and empty cases map to fixed messages with FALSE, and a
                    // failure passes its reason text through with FALSE.
                    answer = new Pair("010 휴대폰 번호만 테스트 발송할 수 있습니다", Boolean.FALSE);
                } else if (status.equals(blank)) {
                    answer = new Pair("테스트 발송할 메시지나 이미지를 추가하세요", Boolean.FALSE);
                } else {
                    if (!(status instanceof TestSendFailed)) {
                        // Any status outside the four known kinds throws instead of producing a
                        // message.
                        throw new NoWhenBranchMatchedException();
                    }
                    String failureMessage = ((TestSendFailed) status).message;
                    answer = new Pair(failureMessage, Boolean.FALSE);
                }
                return answer;
            }
        }
    }
}
