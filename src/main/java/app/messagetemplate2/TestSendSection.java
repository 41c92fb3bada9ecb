/*
 * Renders the test-send card as a padded column. It contains a heading, a line naming the template
 * to send (or a fallback word), a phone-number field bound to the recipient state, an optional
 * coloured result line and a full-width send button. The field's change handler and the button's
 * click action are remembered across recompositions. The click action is a SendTemplateAction that
 * shares the recipient, sending, resultMessage and resultOk states with this card. The button is
 * enabled only for a valid mobile number, a present template and no send in progress.
 */
package app.messagetemplate2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.autoreply.MessageTemplateEntity;

import app.callflow.ui.PhoneInputHandler;
import app.callflow.ui.TestNumberContent;

import app.phone.PhoneNumberTransformation;

import app.common.TestSendButtonContent;
import app.compose.ComposeCallsKt;

import sms.automation.PhoneNumbers;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Test-send card: it shows the template being sent, a recipient number field with its result line,
 * and a send button.
 */
public final class TestSendSection implements Function2 {
    /**
     * Passed unchanged to SendTemplateAction and on to the send coroutine. A new instance of it
     * makes the click action be rebuilt.
     */
    public final Function4 sendTest;
    public final MutableState resultMessage;
    /**
     * Picks the result line's colour; it is read only while resultMessage holds text.
     */
    public final MutableState resultOk;
    public final MessageTemplateEntity template;
    public final CoroutineScope scope;
    /**
     * Holds a MessageTestSendState. It is read for the field text, the error flag and validation,
     * and is handed to the field's change handler and to the send action.
     */
    public final MutableState recipient;
    /**
     * True while a send runs. SendTemplateAction raises it, it disables the button, and the button
     * content receives it.
     */
    public final MutableState sending;

    public TestSendSection(CoroutineScope scope, MutableState recipient, MutableState resultMessage, MutableState resultOk, MutableState sending, MessageTemplateEntity template, Function4 sendTest) {
        this.template = template;
        this.scope = scope;
        this.sendTest = sendTest;
        this.recipient = recipient;
        this.resultMessage = resultMessage;
        this.resultOk = resultOk;
        this.sending = sending;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MutableState recipient;
        // skip when the composer can reuse the previous result
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier paddingModifier = TemplateCallsKt.padding(Modifier.Companion, 14);
            // Children are spaced 8 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int contentGroup = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddingModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This opens the column node, which the endNode at the end of this method closes. It
            // is created on the first pass and reused after that.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCallsKt.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentGroup))) {
                composer.updateRememberedValue(Integer.valueOf(contentGroup)); composer.apply(Integer.valueOf(contentGroup), setKeyHash);
            }
            ComposeCallsKt.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ComposeCallsKt.text("테스트 발송", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), 6, 0, 65534, composer, 0, 0);
            MessageTemplateEntity template = this.template;
            String templateTitle;
            // A null template and a null title both fall back to a fixed word, so the sentence is
            // always shown.
            if (template == null || (templateTitle = template.title) == null) {
                templateTitle = "없음";
            }
            String message = "기본 템플릿 '" + templateTitle + "'을(를) 보냅니다.";
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
            ComposeCallsKt.text(message, null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, 0, 0, 65530, composer, 0, 0);
            recipient = this.recipient;
            // recipient is read several times in this pass. A state read during composition
            // subscribes this scope, so a new MessageTestSendState recomposes the card.
            String recipientInput = ((MessageTestSendState) recipient.getValue()).recipientInput;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // The field shows its error styling whenever recipientError is non-null, whatever that
            // message says.
            boolean hasRecipientError = ((MessageTestSendState) recipient.getValue()).recipientError != null;
            KeyboardOptions keyboardOptions = ComposeCallsKt.phoneKeyboardOptions();
            composer.startReplaceGroup(-1028642653);
            Object remembered = composer.rememberedValue();
            MutableState resultMessage = this.resultMessage;
            Object emptyValue = Composer.Companion.getEmpty();
            // The remember has no keys. The handler is built only when the slot still holds the
            // empty marker, which happens on the first pass, and is reused after that.
            if (remembered == emptyValue) {
                remembered = new PhoneInputHandler(recipient, resultMessage, 2);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.endReplaceGroup();
            // The label and placeholder are shared singletons. The supporting content is a
            // remembered lambda that captures the recipient state.
            OutlinedTextFieldKt.OutlinedTextField(recipientInput, onValueChange, fillMaxWidth, false, false, null, (Function2) ComposableSingletons.testNumberLabel, (Function2) ComposableSingletons.testNumberPlaceholder, null, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(330739697, true, new TestNumberContent(recipient, 7), composer, 54), hasRecipientError, PhoneNumberTransformation.INSTANCE, keyboardOptions, null, true, 0, 0, null, null, null, composer, 14156208, 12804480, 0, 8195896);
            String resultText = (String) resultMessage.getValue();
            composer.startReplaceGroup(-1028610764);
            MutableState resultOk = this.resultOk;
            // The whole result line is skipped while resultMessage is null, and SendTemplateAction
            // sets it to null before each send.
            if (resultText != null) {
                TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                long color;
                // The result line's colour depends on the flag in resultOk.
                if (((Boolean) resultOk.getValue()).booleanValue()) {
                    // The two colour branches open different replace groups, and both close at the
                    // shared endReplaceGroup below.
                    composer.startReplaceGroup(1922063331);
                    color = ComposeCallsKt.primary(composer, 0);
                } else {
                    composer.startReplaceGroup(1922064577);
                    color = ComposeCallsKt.error(composer, 0);
                }
                composer.endReplaceGroup();
                ComposeCallsKt.text(resultText, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, 0, 0, 65530, composer, 0, 0);
            }
            composer.endReplaceGroup();
            MessageTestSendState sendState = (MessageTestSendState) recipient.getValue();
            Set prefixes = PhoneNumbers.hiddenNumberLabels;
            String input = sendState.recipientInput;
            String normalized = PhoneNumbers.normalize(input);
            // A number counts as valid only if normalization succeeds and the raw input passes
            // isKoreanMobile. Otherwise validNumber is null and the button stays disabled.
            String validNumber = normalized == null || !PhoneNumbers.isKoreanMobile(input) ? null : normalized;
            MutableState sending = this.sending;
            // sending needs a valid number, a template and no send in progress
            boolean canSend;
            // Example: a valid number and a present template while sending is true give canSend
            // false, so this button cannot start a second send in parallel.
            if (validNumber != null && (template != null && !((Boolean) sending.getValue()).booleanValue())) {
                canSend = true;
            } else {
                canSend = false;
            }
            composer.startReplaceGroup(-1028595199);
            // The action is rebuilt when the template changes by equality, or when the scope or
            // send function changes by identity.
            boolean templateChanged = composer.changed(template);
            CoroutineScope coroutineScope = this.scope;
            boolean scopeChanged = templateChanged | composer.changedInstance(coroutineScope);
            Function4 sendCallback = this.sendTest;
            boolean inputsChanged = scopeChanged | composer.changedInstance(sendCallback);
            Object rememberedAction = composer.rememberedValue();
            // On the first pass the slot is empty, so an action is always created then.
            if (inputsChanged || rememberedAction == emptyValue) {
                SendTemplateAction sendTemplateAction = new SendTemplateAction(coroutineScope, sending, resultMessage, recipient, resultOk, template, sendCallback);
                composer.updateRememberedValue(sendTemplateAction);
                rememberedAction = sendTemplateAction;
            }
            Function0 onClick = (Function0) rememberedAction;
            composer.endReplaceGroup();
            // The button fills the width and is enabled by canSend. Its content lambda receives
            // the sending state.
            ButtonKt.Button(onClick, fillMaxWidth, canSend, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1064752696, true, new TestSendButtonContent(1, sending), composer, 54), composer, 805306416, 504);
            // Closes the column node opened at the top of this method.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
