/*
 * Click handler for the test-send button. When a template is present, it marks a send as in
 * progress, clears the previous result text and launches a SendTemplateCoroutine. It gives that
 * coroutine the send function, the template, the recipient state and all three result states.
 * TestSendSection remembers one instance and rebuilds it only when the template, scope or send
 * function changes.
 */
package app.messagetemplate2;

import app.autoreply.MessageTemplateEntity;

import app.sending.SendTemplateCoroutine;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class SendTemplateAction implements Function0 {
    public final CoroutineScope scope;
    public final Function4 sendFunction;
    public final MutableState isSending;
    public final MutableState resultMessage;
    public final MessageTemplateEntity template;
    public final MutableState recipientState;

    public SendTemplateAction(CoroutineScope scope, MutableState isSending, MutableState resultMessage, MutableState recipientState, MutableState resultOk, MessageTemplateEntity template, Function4 sendFunction) {
        this.template = template;
        this.scope = scope;
        this.isSending = isSending;
        this.resultMessage = resultMessage;
        this.sendFunction = sendFunction;
        this.recipientState = recipientState;
        this.resultOk = resultOk;
    }

    public final MutableState resultOk;

    @Override
    public final Object invoke() {
        MessageTemplateEntity messageTemplateEntity = this.template;
        // With no template nothing is launched and every state is left as it was. TestSendSection
        // also keeps the button disabled in that case.
        if (messageTemplateEntity != null) {
            // The flag is raised and the result message cleared before the coroutine launches, so the UI
            // reflects the pending send even if the coroutine is scheduled later.
            this.isSending.setValue(Boolean.TRUE);
            this.resultMessage.setValue(null);
            // EmptyCoroutineContext adds nothing to the scope's own context, and
            // CoroutineStart.DEFAULT schedules the coroutine at once rather than lazily.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTemplateCoroutine(this.sendFunction, messageTemplateEntity, this.recipientState, this.resultMessage, this.resultOk, this.isSending, null));
        }
        return Unit.INSTANCE;
    }
}
