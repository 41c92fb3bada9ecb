package app.messagetemplate2;

import androidx.compose.foundation.layout.FillElement;

import app.autoreply.MessageTemplateEntity;

import app.callflow.ui.PhoneInputHandler;
import app.callflow.ui.TestNumberContent;

import app.callnote.CallNoteScreenKt;

import app.common.LambdaContent;

import sms.automation.PhoneNumbers;

import d2.k0_2;

import g6.v_2;

import h0.e2_2;
import h0.i2_2;
import h0.i3_2;
import h0.m0_2;
import h0.n3_2;
import h0.o3_2;

import java.util.Set;

import k0.n1_2;
import k0.q_2;
import k0.s2_2;
import k0.v0_2;
import k0.z0_2;

import s.s_2;

/**
 * Test-send card: it shows the template being sent, a recipient number field with its error line,
 * and a send button.
 */
public final class TestSendSection implements v5.e_2 {
    public final v5.g_2 $sendFunction;
    public final z0_2 $recipientErrorState;
    public final z0_2 $showState;
    public final MessageTemplateEntity $template;
    public final v_2 $scope;
    public final z0_2 $recipientState;
    public final z0_2 $errorState;

    public TestSendSection(v_2 coroutineScope, z0_2 state, z0_2 state2, z0_2 state3, z0_2 state4, MessageTemplateEntity messageTemplateEntity, v5.g_2 sendCallback) {
        this.$template = messageTemplateEntity;
        this.$scope = coroutineScope;
        this.$sendFunction = sendCallback;
        this.$recipientState = state;
        this.$recipientErrorState = state2;
        this.$showState = state3;
        this.$errorState = state4;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        z0_2 mutableState;
        // skip when the composer can reuse the previous result
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            w0.o_2 paddingModifier = androidx.compose.foundation.layout.b_2.g(14);
            s_2 columnPolicy = s.q_2.a(s.i_2.g(8), w0.b_2.p, composer, 6);
            int contentGroup = k0.b_2.n(composer);
            n1_2 localMap = composer.l();
            w0.o_2 materialized = w0.a_2.c(composer, paddingModifier);
            u1.i_2 nodeFactory = u1.j_2.b;
            composer.Z();
            if (composer.R) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            k0.b_2.v(columnPolicy, composer, u1.j_2.f);
            k0.b_2.v(localMap, composer, u1.j_2.e);
            u1.h_2 setKeyHash = u1.j_2.g;
            if (composer.R || !w5.j_2.a(composer.L(), Integer.valueOf(contentGroup))) {
                c0.e_2.m(contentGroup, composer, contentGroup, setKeyHash);
            }
            k0.b_2.v(materialized, composer, u1.j_2.d);
            s2_2 typographyLocal = o3_2.a;
            i3_2.b("테스트 발송", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((n3_2) composer.j(typographyLocal)).h, composer, 6, 0, 65534);
            MessageTemplateEntity messageTemplateEntity = this.$template;
            String str;
            // A missing template and a template without a name both display the placeholder text.
            if (messageTemplateEntity == null || (str = messageTemplateEntity.name) == null) {
                str = "없음";
            }
            String message = "기본 템플릿 '" + str + "'을(를) 보냅니다.";
            k0_2 bodyStyle = ((n3_2) composer.j(typographyLocal)).n;
            s2_2 colorSchemeLocal = m0_2.a;
            i3_2.b(message, null, ((h0.k0_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            mutableState = this.$recipientState;
            String recipientInput = ((MessageTestSendState) mutableState.getValue()).recipientInput;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            boolean hasRecipientError = ((MessageTestSendState) mutableState.getValue()).recipientError != null;
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.compose.ComposeCallsKt.phoneKeyboardOptions();
            composer.W(-1028642653);
            Object remembered = composer.L();
            z0_2 recipientErrorState = this.$recipientErrorState;
            v0_2 emptyValue = k0.l_2.a;
            // The input handler is created once and remembered, because it captures only state
            // holders whose identity does not change.
            if (remembered == emptyValue) {
                remembered = new PhoneInputHandler(mutableState, recipientErrorState, 2);
                composer.g0(remembered);
            }
            v5.c_2 onValueChange = (v5.c_2) remembered;
            composer.q(false);
            e2_2.a(recipientInput, onValueChange, fillMaxWidth, false, null, ComposableSingletons.recipientLabel, ComposableSingletons.recipientPlaceholder, null, s0.i_2.d(330739697, new TestNumberContent(mutableState, 7), composer), hasRecipientError, app.phone.PhoneNumberTransformation.INSTANCE, keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12804480, 8195896);
            String str2 = (String) recipientErrorState.getValue();
            composer.W(-1028610764);
            z0_2 mutableState3 = this.$showState;
            if (str2 != null) {
                k0_2 messageStyle = ((n3_2) composer.j(typographyLocal)).n;
                long color;
                // The error line's colour depends on the flag in showState.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    composer.W(1922063331);
                    color = ((h0.k0_2) composer.j(colorSchemeLocal)).a;
                } else {
                    composer.W(1922064577);
                    color = ((h0.k0_2) composer.j(colorSchemeLocal)).w;
                }
                composer.q(false);
                i3_2.b(str2, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            MessageTestSendState sendState = (MessageTestSendState) mutableState.getValue();
            Set prefixes = PhoneNumbers.prefixes;
            String input = sendState.recipientInput;
            String normalized = PhoneNumbers.normalize(input);
            // A number counts as valid only if normalization succeeds and the raw input passes
            // isValid. Otherwise validNumber is null and the button stays disabled.
            String validNumber = normalized == null || !PhoneNumbers.isValid(input) ? null : normalized;
            z0_2 mutableState4 = this.$errorState;
            // sending needs a valid number, a template and no send in progress
            boolean canSend;
            // The flag read here is the same state handed to SendTemplateAction as its first
            // state, which sets it to true when a send starts. This disables the button for the
            // duration of the send.
            if (validNumber != null && (messageTemplateEntity != null && !((Boolean) mutableState4.getValue()).booleanValue())) {
                canSend = true;
            } else {
                canSend = false;
            }
            composer.W(-1028595199);
            boolean f2 = composer.f(messageTemplateEntity);
            v_2 coroutineScope = this.$scope;
            // The action is rebuilt whenever the template, the scope or the callback changes
            // identity. It is never rebuilt for state holders, which are read at click time.
            boolean f3 = f2 | composer.h(coroutineScope);
            v5.g_2 sendCallback = this.$sendFunction;
            boolean h = f3 | composer.h(sendCallback);
            Object rememberedAction = composer.L();
            if (h || rememberedAction == emptyValue) {
                SendTemplateAction sendTemplateAction = new SendTemplateAction(coroutineScope, mutableState4, recipientErrorState, mutableState, mutableState3, messageTemplateEntity, sendCallback);
                composer.g0(sendTemplateAction);
                rememberedAction = sendTemplateAction;
            }
            v5.a_2 onClick = (v5.a_2) rememberedAction;
            composer.q(false);
            i2_2.b(onClick, fillMaxWidth, canSend, null, null, null, null, null, s0.i_2.d(-1064752696, new LambdaContent(1, mutableState4), composer), composer, 805306416, 504);
            composer.q(true);
        } else {
            composer.R();
        }
        return h5.p_2.a;
    }
}
