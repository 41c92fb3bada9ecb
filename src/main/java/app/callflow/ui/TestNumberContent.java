package app.callflow.ui;

import app.messagetemplate2.ComposableSingletons;

import app.messagetemplate2.MessageTestSendState;

import app.sms.status.ComposableLambdaCache;

import h0.i2_2;

import h0.i3_2;

import k0.z0_2;

/**
 * Variant 0 shows the exception input hint, variants 1 to 6 show a button, and any other value
 * shows the test send hint.
 */
public final class TestNumberContent implements v5.e_2 {
    public final int variant;
    public final z0_2 state;

    public TestNumberContent(z0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        h5.p_2 unitValue = h5.p_2.a;
        k0.q_2 composer = (k0.q_2) obj;
        // Cases 1 to 6 remember their click action in the composition before showing the button
        switch (this.variant) {
            case 0:
                // With the two low change bits equal to 2 and skipping allowed, the old output is
                // kept and nothing below runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // A pending input error takes the place of the default hint, so only one
                    // message line is ever shown.
                    String message = ((SettingsUiState) this.state.getValue()).exceptionInputError;
                    if (message == null) {
                        message = "등록된 번호는 자동발송에서 제외됩니다";
                    }
                    i3_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unitValue;
            case 1:
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // The group key keeps this remembered slot apart from the slots of the other
                    // cases in the same composition.
                    composer.W(-1667315856);
                    Object action = composer.L();
                    // The action is created only when the slot is still empty, so later
                    // recompositions reuse the first instance and the click target stays stable.
                    if (action == k0.l_2.a) {
                        // The second argument chooses which reset runs when clicked; each button
                        // case passes its own value.
                        action = new ResetStateAction(this.state, 5);
                        composer.g0(action);
                    }
                    // The group opened with W must be closed before the button is emitted, or the
                    // slot order would shift for the following calls.
                    composer.q(false);
                    i2_2.f((v5.a_2) action, null, false, null, null, null, TextStyles.labelStyle, composer, 805306374, 510);
                }
                return unitValue;
            case 2:
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(217878062);
                    Object action2 = composer.L();
                    if (action2 == k0.l_2.a) {
                        action2 = new ResetStateAction(this.state, 6);
                        composer.g0(action2);
                    }
                    composer.q(false);
                    i2_2.f((v5.a_2) action2, null, false, null, null, null, TextStyles.titleStyle, composer, 805306374, 510);
                }
                return unitValue;
            case 3:
                int i4 = ((Number) obj2).intValue();
                if ((i4 & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(217913553);
                    Object action3 = composer.L();
                    if (action3 == k0.l_2.a) {
                        action3 = new ResetStateAction(this.state, 7);
                        composer.g0(action3);
                    }
                    composer.q(false);
                    i2_2.f((v5.a_2) action3, null, false, null, null, null, TextStyles.displayStyle, composer, 805306374, 510);
                }
                return unitValue;
            case 4:
                int i5 = ((Number) obj2).intValue();
                if ((i5 & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(1327616816);
                    Object action4 = composer.L();
                    if (action4 == k0.l_2.a) {
                        action4 = new ResetStateAction(this.state, 10);
                        composer.g0(action4);
                    }
                    composer.q(false);
                    i2_2.f((v5.a_2) action4, null, false, null, null, null, ComposableLambdaCache.cancelButtonLambda, composer, 805306374, 510);
                }
                return unitValue;
            case 5:
                int i6 = ((Number) obj2).intValue();
                if ((i6 & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(1242678767);
                    Object action5 = composer.L();
                    if (action5 == k0.l_2.a) {
                        action5 = new ResetStateAction(this.state, 11);
                        composer.g0(action5);
                    }
                    composer.q(false);
                    i2_2.f((v5.a_2) action5, null, false, null, null, null, ComposableLambdaCache.dismissButtonLambda, composer, 805306374, 510);
                }
                return unitValue;
            case 6:
                int i7 = ((Number) obj2).intValue();
                if ((i7 & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(-774849251);
                    Object action6 = composer.L();
                    if (action6 == k0.l_2.a) {
                        action6 = new ResetStateAction(this.state, 17);
                        composer.g0(action6);
                    }
                    composer.q(false);
                    i2_2.f((v5.a_2) action6, null, false, null, null, null, ComposableSingletons.lambdaB, composer, 805306374, 510);
                }
                return unitValue;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // A recipient error replaces the test number hint, so the default text shows
                    // only while there is no error.
                    String str2 = ((MessageTestSendState) this.state.getValue()).recipientError;
                    if (str2 == null) {
                        str2 = "실제 발송 전 테스트 번호를 입력하세요";
                    }
                    i3_2.b(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unitValue;
        }
    }
}
