/*
 * Reacts to input events. Variant 0 submits an exception number, variant 1 records a chosen
 * template preset, and any other variant cleans a typed test number. The two states hold different
 * value types per variant, so each branch casts what it reads.
 */
package app.callflow.ui;

import app.autoreply.TemplatePreset;

import app.messagetemplate2.MessageTestSendState;

import app.messagetemplate2.TemplateSelection;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import sms.automation.PhoneNumbers;

public final class PhoneInputHandler implements Function1 {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public PhoneInputHandler(MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Keyboard action: submit only when the current input allows it
                if (((SettingsUiState) this.primaryState.getValue()).hasExceptionInput) {
                    PhoneNumberSection.checkExceptionNumber(this.primaryState, this.secondaryState);
                }
                return unitValue;
            case 1:
                TemplatePreset template = (TemplatePreset) arg;
                TemplateSelection selection = new TemplateSelection(template);
                // The preset is stored wrapped in a TemplateSelection and the secondary state is
                // set to false; arg must be a TemplatePreset or the cast fails.
                this.primaryState.setValue(selection);
                Boolean bool = false;
                this.secondaryState.setValue(bool);
                return unitValue;
            default:
                String input = (String) arg;
                // Keep only the digits of the typed text
                StringBuilder builder = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // For example, "010-1234-5678 9" yields 010123456789, which is cut to its first 11
                // digits, 01012345678; Character.isDigit also keeps non-ASCII decimal digits.
                String digits = StringsKt.take(builder.toString(), 11);
                MessageTestSendState state;
                // Input with no digits gives an empty string, which is stored with no error;
                // otherwise the error text is set unless PhoneNumbers.isKoreanMobile accepts the
                // digits, and the secondary state is cleared either way.
                if (StringsKt.isBlank(digits)) {
                    state = new MessageTestSendState(digits, null);
                } else {
                    String error = PhoneNumbers.isKoreanMobile(digits) ? null
                            : "테스트 발송은 010 휴대폰 번호만 입력할 수 있습니다";
                    state = new MessageTestSendState(digits, error);
                }
                this.primaryState.setValue(state);
                this.secondaryState.setValue(null);
                return unitValue;
        }
    }
}
