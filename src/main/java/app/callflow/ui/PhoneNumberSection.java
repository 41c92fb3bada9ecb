/*
 * Builds the exception-number section of the settings screen: a phone-number text field, a row
 * with call-log and contacts buttons, and, when numbers exist, a lazy list of them. Typed input
 * lives in the shared numberState, and pressing done hands it to a PhoneInputHandler.
 * checkExceptionNumber validates a typed number, either writing an error message back into that
 * state or placing the normalized number in the pending holder. Click and input handlers are
 * cached in the composer, so recompositions reuse them.
 */
package app.callflow.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.ComposeCallsKt;
import app.permission.ComposeLambda;
import app.phone.PhoneNumberTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import sms.automation.PhoneNumbers;

public final class PhoneNumberSection implements Function3 {
    public final State namesByNumber;
    public final MutableState numberState;
    public final MutableState pendingAdd;
    public final ManagedActivityResultLauncher contactPicker;
    public final MutableState showCallLog;
    public final MutableState pendingDelete;

    public PhoneNumberSection(State namesByNumber, MutableState numberState, MutableState pendingAdd, ManagedActivityResultLauncher contactPicker, MutableState showCallLog, MutableState pendingDelete) {
        this.namesByNumber = namesByNumber;
        this.numberState = numberState;
        this.pendingAdd = pendingAdd;
        this.contactPicker = contactPicker;
        this.showCallLog = showCallLog;
        this.pendingDelete = pendingDelete;
    }

    /**
     * The current exceptionInput must normalize to a non-null Korean mobile number that is not
     * already in exceptionNumbers. An unknown or non-mobile input sets the message saying only 010
     * mobile numbers can be registered, and a duplicate sets the already-registered message. Only
     * a fresh valid number reaches pendingNumber, and in that case the state is left unchanged.
     */
    public static final void checkExceptionNumber(MutableState state, MutableState pendingNumber) {
        SettingsUiState settingsUiState = (SettingsUiState) state.getValue();
        String target = settingsUiState.exceptionInput;
        String normalizedNumber = PhoneNumbers.normalize(target);
        if (normalizedNumber != null && PhoneNumbers.isKoreanMobile(normalizedNumber)) {
            // The stored list is compared with the normalized form, so its entries must be kept
            // normalized for this duplicate check to match.
            if (((SettingsUiState) state.getValue()).exceptionNumbers.contains(normalizedNumber)) {
                state.setValue(SettingsUiState.copy$default((SettingsUiState) state.getValue(), false, false, 0, null, null, null, "이미 등록된 예외번호입니다", 127));
                return;
            } else {
                pendingNumber.setValue(normalizedNumber);
                return;
            }
        }
        state.setValue(SettingsUiState.copy$default((SettingsUiState) state.getValue(), false, false, 0, null, null, null, "010 휴대폰 번호만 예외번호로 등록할 수 있습니다", 127));
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope sectionScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The receiver must be the ColumnScope of the enclosing section; a null receiver throws
        // before anything is drawn.
        Intrinsics.checkNotNullParameter(sectionScope, "$this$SettingsSection");
        // Bit 16 set and bit 1 clear means nothing changed for this lambda, so the whole section
        // is skipped when the composer allows it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState numberState = this.numberState;
        String exceptionInput = ((SettingsUiState) numberState.getValue()).exceptionInput;
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        boolean hasError = ((SettingsUiState) numberState.getValue()).exceptionInputError != null;
        KeyboardOptions keyboardOptions = ComposeCallsKt.phoneKeyboardOptions();
        composer.startReplaceGroup(218053866);
        Object doneAction = composer.rememberedValue();
        MutableState pendingAdd = this.pendingAdd;
        // The handler is remembered with no key, so it is built on first composition and then
        // reused, holding the numberState and pendingAdd seen at that time.
        if (doneAction == Composer.Companion.getEmpty()) {
            doneAction = new PhoneInputHandler(numberState, pendingAdd, 0);
            composer.updateRememberedValue(doneAction);
        }
        Function1 onDone = (Function1) doneAction;
        composer.endReplaceGroup();
        KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
        composer.startReplaceGroup(218013435);
        Object valueChange = composer.rememberedValue();
        if (valueChange == Composer.Companion.getEmpty()) {
            // Kind 1 of SettingsUpdater serves as the text-change handler; like the done handler,
            // it is built once per slot.
            valueChange = new SettingsUpdater(numberState, 1);
            composer.updateRememberedValue(valueChange);
        }
        Function1 onValueChange = (Function1) valueChange;
        composer.endReplaceGroup();
        State stateRef = numberState;
        // The error flag, the phone-number transformation, the phone keyboard options and the done
        // action all feed this single-line field. The trailing icon uses ComposeLambda kind 2 and
        // the supporting text uses TestNumberContent kind 0, both remembered under fixed keys so
        // their lambda objects stay stable.
        OutlinedTextFieldKt.OutlinedTextField(exceptionInput, onValueChange, fillWidth, false, false, null, (Function2) SettingsLabels.directInputLabel, (Function2) SettingsLabels.phonePlaceholder, null, (Function2) ComposableLambdaKt.rememberComposableLambda(929328362, true, new ComposeLambda(2, numberState, pendingAdd), composer, 54), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1844738406, true, new TestNumberContent(numberState, 0), composer, 54), hasError, PhoneNumberTransformation.INSTANCE, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 819462576, 12804480, 0, 8129848);
        // The button row is laid out inline: a measure policy with spacing 8 and top alignment,
        // then a node that is created on first insertion and reused afterwards.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCallsKt.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeCallsKt.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeCallsKt.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered value, which avoids redundant node updates.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
        ComposeCallsKt.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
        if (1.0f <= 0.0d) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // Both buttons take weight 1 with fill, so they split the row width evenly.
        LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
        composer.startReplaceGroup(434355342);
        Object callLogAction = composer.rememberedValue();
        MutableState showCallLog = this.showCallLog;
        if (callLogAction == Composer.Companion.getEmpty()) {
            // Kind 4 of ResetStateAction on the showCallLog holder backs the call-log button; with
            // no key, it is built once.
            callLogAction = new ResetStateAction(showCallLog, 4);
            composer.updateRememberedValue(callLogAction);
        }
        Function0 onCallLogClick = (Function0) callLogAction;
        composer.endReplaceGroup();
        ButtonKt.OutlinedButton(onCallLogClick, weight, false, null, null, null, null, null, null, (Function3) SettingsLabels.callLogButton, composer, 805306374, 508);
        if (1.0f <= 0.0d) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        LayoutWeightElement weight2 = new LayoutWeightElement(1.0f, true);
        composer.startReplaceGroup(434370930);
        ManagedActivityResultLauncher launcher = this.contactPicker;
        // The contacts button's action is keyed on the launcher, so a new launcher instance replaces
        // the stale action.
        boolean launcherChanged = composer.changedInstance(launcher);
        Object contactsAction = composer.rememberedValue();
        if (launcherChanged || contactsAction == Composer.Companion.getEmpty()) {
            contactsAction = new ContactPickerAction(launcher, 1);
            composer.updateRememberedValue(contactsAction);
        }
        Function0 onContactsClick = (Function0) contactsAction;
        composer.endReplaceGroup();
        ButtonKt.OutlinedButton(onContactsClick, weight2, false, null, null, null, null, null, null, (Function3) SettingsLabels.contactsButton, composer, 805306368, 508);
        // endNode closes the row opened by startReusableNode, so the list below is a sibling of
        // the row, not one of its children.
        composer.endNode();
        // With no exception numbers, the list is left out entirely rather than drawn empty.
        if (!((SettingsUiState) stateRef.getValue()).exceptionNumbers.isEmpty()) {
            Modifier listModifier = SettingsCallsKt.heightIn(fillWidth, 0.0f, 220, 1);
            composer.startReplaceGroup(218106227);
            State namesByNumber = this.namesByNumber;
            boolean listChanged = composer.changed(namesByNumber);
            Object listContent = composer.rememberedValue();
            // The content is keyed only on the namesByNumber state object; stateRef and
            // pendingDelete are captured when it is built.
            if (listChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = SettingsCallsKt.exceptionNumberList(stateRef, namesByNumber, this.pendingDelete);
                composer.updateRememberedValue(listContent);
            }
            Function1 content = (Function1) listContent;
            composer.endReplaceGroup();
            // Scrolling is enabled, so rows beyond the modifier's height bound stay reachable.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, true, null, content, composer, 6, 510);
        }
        return Unit.INSTANCE;
    }
}
