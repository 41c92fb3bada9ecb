/*
 * Builds dialog content around a single MutableState. Variant 0 and the default branch show that
 * state's error text, or a fixed hint when there is none. Variants 1 to 6 show a text button whose
 * click action wraps the same state. Each action is created once per composition group and
 * remembered, so recompositions reuse it instead of allocating a new one. The state must hold a
 * SettingsUiState for variant 0 and a MessageTestSendState for the default branch; cases 1 to 6
 * only pass it to ResetStateAction.
 */
package app.callflow.ui;

import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.ComposeCallsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.messagetemplate2.ComposableSingletons;

import app.messagetemplate2.MessageTestSendState;

import app.sms.status.ComposableLambdaCache;

/**
 * The one state field is fixed for the instance's lifetime; every branch either reads it or hands
 * it to the action it creates.
 */
public final class TestNumberContent implements Function2 {
    public final int variant;
    public final MutableState state;

    public TestNumberContent(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // Cases 1 to 6 remember their click action in the composition before showing the button
        switch (this.variant) {
            case 0:
                // Mask 3 example: flags 2 skip when the composer is skipping; flags 0, 1 or 3 run
                // the branch again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null exceptionInputError falls back to the fixed hint; any error that is
                    // set replaces it.
                    String message = ((SettingsUiState) this.state.getValue()).exceptionInputError;
                    if (message == null) {
                        message = "등록된 번호는 자동발송에서 제외됩니다";
                    }
                    ComposeCallsKt.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
                }
                return unitValue;
            case 1:
                int i2 = ((Number) changedArg).intValue();
                if ((i2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This group holds one remembered slot: on first composition rememberedValue
                    // returns Empty, so the action is created and stored, and on later passes the
                    // stored object comes back.
                    composer.startReplaceGroup(-1667315856);
                    Object action = composer.rememberedValue();
                    if (action == Composer.Companion.getEmpty()) {
                        // The action captures this.state when it is first created; nothing keys
                        // the slot on the state, so a recomposition with a different state object
                        // keeps the action built for the first one.
                        action = new ResetStateAction(this.state, 5);
                        composer.updateRememberedValue(action);
                    }
                    // The group opened with startReplaceGroup must be closed before the button is emitted, or the
                    // slot order would shift for the following calls.
                    composer.endReplaceGroup();
                    // The remembered action becomes the click handler and
                    // SettingsLabels.confirmLabel draws the button content; the other arguments
                    // are the same in all six button branches.
                    ButtonKt.TextButton((Function0) action, null, false, null, null, null, null, null, null, (Function3) SettingsLabels.confirmLabel, composer, 805306374, 510);
                }
                return unitValue;
            case 2:
                int i3 = ((Number) changedArg).intValue();
                if ((i3 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 2 to 6 repeat case 1 with their own group key, their own number for
                    // ResetStateAction and a different label object.
                    composer.startReplaceGroup(217878062);
                    Object action2 = composer.rememberedValue();
                    if (action2 == Composer.Companion.getEmpty()) {
                        action2 = new ResetStateAction(this.state, 6);
                        composer.updateRememberedValue(action2);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action2, null, false, null, null, null, null, null, null, (Function3) SettingsLabels.cancelLabel, composer, 805306374, 510);
                }
                return unitValue;
            case 3:
                int i4 = ((Number) changedArg).intValue();
                if ((i4 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(217913553);
                    Object action3 = composer.rememberedValue();
                    if (action3 == Composer.Companion.getEmpty()) {
                        action3 = new ResetStateAction(this.state, 7);
                        composer.updateRememberedValue(action3);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action3, null, false, null, null, null, null, null, null, (Function3) SettingsLabels.otherCancelLabel, composer, 805306374, 510);
                }
                return unitValue;
            case 4:
                int i5 = ((Number) changedArg).intValue();
                if ((i5 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1327616816);
                    Object action4 = composer.rememberedValue();
                    if (action4 == Composer.Companion.getEmpty()) {
                        action4 = new ResetStateAction(this.state, 10);
                        composer.updateRememberedValue(action4);
                    }
                    composer.endReplaceGroup();
                    // Cases 4 and 5 take their label content from ComposableLambdaCache and case 6
                    // from ComposableSingletons, rather than from SettingsLabels.
                    ButtonKt.TextButton((Function0) action4, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaCache.cancelButtonLambda, composer, 805306374, 510);
                }
                return unitValue;
            case 5:
                int i6 = ((Number) changedArg).intValue();
                if ((i6 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1242678767);
                    Object action5 = composer.rememberedValue();
                    if (action5 == Composer.Companion.getEmpty()) {
                        action5 = new ResetStateAction(this.state, 11);
                        composer.updateRememberedValue(action5);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action5, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaCache.dismissButtonLambda, composer, 805306374, 510);
                }
                return unitValue;
            case 6:
                int i7 = ((Number) changedArg).intValue();
                if ((i7 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-774849251);
                    Object action6 = composer.rememberedValue();
                    if (action6 == Composer.Companion.getEmpty()) {
                        action6 = new ResetStateAction(this.state, 17);
                        composer.updateRememberedValue(action6);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) action6, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.cancelLabel, composer, 805306374, 510);
                }
                return unitValue;
            // Reached by variant 7 and any number not matched above; the state must hold a
            // MessageTestSendState, and a null recipientError falls back to the fixed hint.
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String hint = ((MessageTestSendState) this.state.getValue()).recipientError;
                    if (hint == null) {
                        hint = "실제 발송 전 테스트 번호를 입력하세요";
                    }
                    ComposeCallsKt.text(hint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
                }
                return unitValue;
        }
    }
}
