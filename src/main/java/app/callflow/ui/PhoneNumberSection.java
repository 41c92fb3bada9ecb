package app.callflow.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import h0.e2_2;
import h0.i2_2;

import k0.n1_2;
import k0.r2;
import k0.z0_2;

import s.b1_2;
import s.c1_2;

import z.l0_2;
import z.m0_2;

import sms.automation.PhoneNumbers;

/**
 * Input section for exception numbers: a text field, a two-button row, and a list of up to 220
 * units that appears only when numbers exist.
 */
public final class PhoneNumberSection implements v5.f_2 {
    public final r2 $listState;
    public final z0_2 $numberState;
    public final z0_2 $pendingNumber;
    public final c.l_2 $dialogCallback;
    public final z0_2 $selectedState;
    public final z0_2 $errorState;

    public PhoneNumberSection(z0_2 listState, z0_2 numberState, z0_2 pendingNumber, c.l_2 dialogCallback, z0_2 selectedState, z0_2 errorState) {
        this.$listState = listState;
        this.$numberState = numberState;
        this.$pendingNumber = pendingNumber;
        this.$dialogCallback = dialogCallback;
        this.$selectedState = selectedState;
        this.$errorState = errorState;
    }

    /**
     * Accepts only numbers that normalize and pass the Korean mobile check; a duplicate sets an
     * error and returns without touching pendingNumber.
     */
    public static final void invoke$checkExceptionNumber(z0_2 state, z0_2 pendingNumber) {
        SettingsUiState settingsUiState = (SettingsUiState) state.getValue();
        String target = settingsUiState.dialogNumber;
        String normalizedNumber = PhoneNumbers.normalize(target);
        // A null from normalize, meaning unparseable input, falls through to the same error as a
        // non-mobile number.
        if (normalizedNumber != null && PhoneNumbers.isKoreanMobile(normalizedNumber)) {
            if (((SettingsUiState) state.getValue()).exceptionNumbers.contains(normalizedNumber)) {
                // The value 127 is the copy$default mask that keeps every field except the error
                // message.
                state.setValue(SettingsUiState.copy$default((SettingsUiState) state.getValue(), false, false, 0, null, null, null, "이미 등록된 예외번호입니다", 127));
                return;
            } else {
                // The number is only staged here; adding it to the list happens wherever
                // pendingNumber is observed.
                pendingNumber.setValue(normalizedNumber);
                return;
            }
        }
        state.setValue(SettingsUiState.copy$default((SettingsUiState) state.getValue(), false, false, 0, null, null, null, "010 휴대폰 번호만 예외번호로 등록할 수 있습니다", 127));
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        s.t_2 SettingsSection = (s.t_2) receiver;
        k0.q_2 composer = (k0.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        w5.j_2.e(SettingsSection, "$this$SettingsSection");
        // Skips this pass when the changed flags show nothing is dirty and the composer permits
        // skipping.
        if ((intValue & 17) == 16 && composer.A()) {
            composer.R();
            return h5.p_2.a;
        }
        z0_2 numberState = this.$numberState;
        String str = ((SettingsUiState) numberState.getValue()).dialogNumber;
        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
        boolean hasError = ((SettingsUiState) numberState.getValue()).inputError != null;
        m0_2 keyboardOptions = new m0_2(115);
        composer.W(218053866);
        Object doneAction = composer.L();
        z0_2 pendingNumber = this.$pendingNumber;
        // These actions have no remember keys, so they are created once; they must read state
        // through numberState at call time rather than capture values.
        if (doneAction == k0.l_2.a) {
            doneAction = new KeyboardDoneAction(numberState, pendingNumber, 0);
            composer.g0(doneAction);
        }
        v5.c_2 onDone = (v5.c_2) doneAction;
        composer.q(false);
        l0_2 keyboardActions = new l0_2(onDone, 62);
        composer.W(218013435);
        Object valueChange = composer.L();
        if (valueChange == k0.l_2.a) {
            valueChange = new SettingsUpdater(numberState, 1);
            composer.g0(valueChange);
        }
        v5.c_2 onValueChange = (v5.c_2) valueChange;
        composer.q(false);
        r2 stateRef = numberState;
        e2_2.a(str, onValueChange, fillWidth, false, null, TextStyles.tinyStyle, TextStyles.largeStyle, s0.i_2.d(929328362, new a5.h_2(2, numberState, pendingNumber), composer), s0.i_2.d(-1844738406, new NumberFieldContent(numberState, 0), composer), hasError, x4.o_2.a_3, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 819462576, 12804480, 8129848);
        c1_2 rowPolicy = b1_2.b(s.i_2.g(8), w0.b_2.m, composer, 6);
        // The composite key hash is written to the row node below so saved state can be restored
        // by position.
        int keyHash = Long.hashCode(composer.S);
        n1_2 localMap = composer.l();
        w0.o_2 rowModifier = w0.a_2.c(composer, w0.l_2.a);
        u1.k_2.c.getClass();
        u1.i_2 nodeFactory = u1.j_2.b;
        composer.Z();
        // When inserting, a new node is created from the factory; otherwise the existing node is
        // reused.
        if (composer.R) {
            composer.k(nodeFactory);
        } else {
            composer.j0();
        }
        k0.b_2.v(rowPolicy, composer, u1.j_2.f);
        k0.b_2.v(localMap, composer, u1.j_2.e);
        u1.h_2 setKeyHash = u1.j_2.g;
        // The hash is written only on insert or when it differs from the stored value, avoiding a
        // redundant write.
        if (composer.R || !w5.j_2.a(composer.L(), keyHash)) {
            c0.e_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        k0.b_2.v(rowModifier, composer, u1.j_2.d);
        // The weight is constant, so this guard never throws.
        if (1.0f <= 0.0d) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
        composer.W(434355342);
        Object firstButtonAction = composer.L();
        z0_2 selectedState = this.$selectedState;
        if (firstButtonAction == k0.l_2.a) {
            firstButtonAction = new StateUpdateAction(selectedState, 4);
            composer.g0(firstButtonAction);
        }
        v5.a_2 onFirstButtonClick = (v5.a_2) firstButtonAction;
        composer.q(false);
        i2_2.e(onFirstButtonClick, weight, false, null, null, null, null, TextStyles.mediumStyle, composer, 805306374, 508);
        if (1.0f <= 0.0d) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        LayoutWeightElement weight2 = new LayoutWeightElement(1.0f, true);
        composer.W(434370930);
        c.l_2 launcher = this.$dialogCallback;
        // The second button's action is keyed on the launcher, so a new launcher instance replaces
        // the stale action.
        boolean launcherChanged = composer.h(launcher);
        Object secondButtonAction = composer.L();
        if (launcherChanged || secondButtonAction == k0.l_2.a) {
            secondButtonAction = new a5.g_2(launcher, 1);
            composer.g0(secondButtonAction);
        }
        v5.a_2 onSecondButtonClick = (v5.a_2) secondButtonAction;
        composer.q(false);
        i2_2.e(onSecondButtonClick, weight2, false, null, null, null, null, TextStyles.footnoteStyle, composer, 805306368, 508);
        // Closes the row group opened by the node emission above.
        composer.q(true);
        // An empty list emits nothing at all, not even an empty container.
        if (!((SettingsUiState) stateRef.getValue()).exceptionNumbers.isEmpty()) {
            w0.o_2 listModifier = androidx.compose.foundation.layout.c_2.d(fillWidth, 0.0f, 220, 1);
            composer.W(218106227);
            r2 listState = this.$listState;
            boolean listChanged = composer.f(listState);
            Object listContent = composer.L();
            if (listChanged || listContent == k0.l_2.a) {
                listContent = new c.f_2(stateRef, listState, this.$errorState, 1);
                composer.g0(listContent);
            }
            v5.c_2 content = (v5.c_2) listContent;
            composer.q(false);
            y5.a_2.h(listModifier, null, null, null, null, null, false, content, composer, 6);
        }
        return h5.p_2.a;
    }
}
