package app.messagetemplate2;

import app.autoreply.MessageTemplateEntity;

import app.sending.SendTemplateCoroutine;

import g6.v_2;
import g6.y_2;

import k0.z0_2;

/**
 * Click handler that starts an asynchronous send of the given template.
 */
public final class SendTemplateAction implements v5.a_2 {
    public final v_2 scope;
    public final v5.g_2 sendFunction;
    public final z0_2 isSending;
    public final z0_2 errorState;
    public final MessageTemplateEntity template;
    public final z0_2 recipientState;

    public SendTemplateAction(v_2 coroutineScope, z0_2 mutableState, z0_2 mutableState2, z0_2 mutableState3, z0_2 mutableState4, MessageTemplateEntity messageTemplateEntity, v5.g_2 sendCallback) {
        this.template = messageTemplateEntity;
        this.scope = coroutineScope;
        this.isSending = mutableState;
        this.errorState = mutableState2;
        this.sendFunction = sendCallback;
        this.recipientState = mutableState3;
        this.sendingState = mutableState4;
    }

    public final z0_2 sendingState;

    @Override
    public final Object a() {
        MessageTemplateEntity messageTemplateEntity = this.template;
        // With no template the click does nothing: no flag is set and no coroutine is started.
        if (messageTemplateEntity != null) {
            // The flag is raised and the error cleared before the coroutine launches, so the UI
            // reflects the pending send even if the coroutine is scheduled later.
            this.isSending.setValue(Boolean.TRUE);
            this.errorState.setValue(null);
            y_2.t(this.scope, null, null, new SendTemplateCoroutine(this.sendFunction, messageTemplateEntity, this.recipientState, this.errorState, this.sendingState, this.isSending, null), 3);
        }
        return h5.p_2.a;
    }
}
