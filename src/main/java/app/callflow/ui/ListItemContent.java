/*
 * Lazy-list item body with two layouts chosen by kind. Kind 0 renders a call entry from a
 * CallFacts list as a clickable row, and any other kind renders a status history row through
 * StatusWidgets.historyRow. Both branches first decide whether the composer may skip the item.
 * They then wrap their content in a replace group, build their click callbacks as remembered
 * CallbackAction instances, and end with a divider under every row except the one at allItems'
 * last index. The fields selected and dateFormat change type with kind, so whoever creates this
 * must pass values that match the chosen branch.
 */
package app.callflow.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.compose.ComposeCallsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import app.phone.PhoneNumberFormatter;
import app.screens.ScreenLabels;
import app.sms.components.StatusWidgets;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.sms.status.StatusHistoryRowUiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import sms.automation.CallDirection;
import sms.automation.CallFacts;
import sms.automation.PhoneNumbers;

public final class ListItemContent extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Holds a List of normalized phone numbers for kind 0, or a nullable Long row id for other
     * kinds.
     */
    public final Object selected;
    public final Function1 onClick;
    /**
     * Read only to find the last index for the divider check; the rows themselves are read from
     * items.
     */
    public final List allItems;
    /**
     * A SimpleDateFormat for kind 0; for other kinds it is cast to the MutableState that receives
     * a row's phone number.
     */
    public final Object dateFormat;

    public ListItemContent(List items, Object selected, Function1 onClick, List allItems, Object dateFormat, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
        this.allItems = allItems;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object itemObj, Object indexObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List allItems = this.allItems;
        Object dateFormat = this.dateFormat;
        Object selected = this.selected;
        List items = this.items;
        int fourBits = 4;
        Function1 onClick = this.onClick;
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) itemObj;
                    int index = ((Number) indexObj).intValue();
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int bits;
                    // Change bits: when the caller left the item's bits (mask 6) unset, the item
                    // is compared here, adding 2 if unchanged or 4 if changed. The index is
                    // handled the same way with mask 0x30, adding 16 or 32.
                    if ((changed & 6) == 0) {
                        bits = changed | (!composer.changed(item) ? 2 : fourBits);
                    } else {
                        bits = changed;
                    }
                    // The whole item is skipped only when the masked bits equal 146 and the
                    // composer is in skipping mode. For example, 2 (item same) plus 16 (index
                    // same) plus 128 from the caller, with the 1 bit clear, makes 146. Otherwise
                    // the row is emitted in full.
                    if ((((changed & 0x30) == 0 ? bits | (composer.changed(index) ? 32 : 16) : bits) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row is read from items, not allItems, so index must be valid for
                        // items.
                        CallFacts facts = (CallFacts) items.get(index);
                        composer.startReplaceGroup(602349312);
                        Set hiddenNumberLabels = PhoneNumbers.hiddenNumberLabels;
                        String phoneNumber = facts.phoneNumber;
                        CallDirection direction = facts.direction;
                        String displayName = facts.displayName;
                        // A null normalized number means the entry can never count as registered,
                        // and the raw number is then used for display.
                        String normalized = PhoneNumbers.normalize(phoneNumber);
                        boolean isRegistered;
                        if (normalized != null && ((List) selected).contains(normalized)) {
                            isRegistered = true;
                        } else {
                            isRegistered = false;
                        }
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // A registered number gets a row that cannot be clicked, so onClick fires
                        // only for numbers not yet in selected.
                        boolean enabled = !isRegistered;
                        composer.startReplaceGroup(157986766);
                        // The callback is rebuilt only when onClick or facts differ from the last
                        // composition or nothing has been remembered yet. Otherwise the stored
                        // CallbackAction, which passes facts.phoneNumber to onClick, is reused.
                        boolean changedClick = composer.changed(onClick) | composer.changed(facts);
                        Object onClickRaw = composer.rememberedValue();
                        if (changedClick || onClickRaw == empty) {
                            onClickRaw = new CallbackAction(0, onClick, facts);
                            composer.updateRememberedValue(onClickRaw);
                        }
                        Function0 action = (Function0) onClickRaw;
                        composer.endReplaceGroup();
                        Modifier modifier = ComposeCallsKt.padding(ComposeCallsKt.clickable(fillMaxWidth, enabled, action), 0.0f, 10, 1);
                        // The outer row spreads its children apart and centres them vertically:
                        // the text column on one side, the optional registered label on the other.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifierWithLayout = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // A new layout node is created only while inserting; otherwise the
                        // existing one is reused. Its measure policy, composition locals and
                        // modifier are then applied. The key hash is written only on insert or
                        // when it differs from the remembered value.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCallsKt.set(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCallsKt.set(locals, composer, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            composer.updateRememberedValue(hash); composer.apply(hash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCallsKt.set(modifierWithLayout, composer, setModifier);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
                        int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeCallsKt.set(columnPolicy, composer, setMeasurePolicy);
                        ComposeCallsKt.set(locals1, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                            composer.updateRememberedValue(hash1); composer.apply(hash1, setHash);
                        }
                        ComposeCallsKt.set(modifier3, composer, setModifier);
                        // Formatting uses the normalized number when there is one and falls back
                        // to facts.phoneNumber.
                        String formatted = PhoneNumberFormatter.format(normalized == null ? facts.phoneNumber : normalized);
                        int nameMissing;
                        // A null or blank name counts as missing, and the formatted number is then
                        // used as the title. In that case the detail line leaves the number out,
                        // so it appears only once.
                        if (displayName != null && !StringsKt.isBlank(displayName)) {
                            nameMissing = 0;
                        } else {
                            nameMissing = 1;
                        }
                        if (nameMissing == 0) {
                            Intrinsics.checkNotNull(displayName);
                        } else {
                            displayName = formatted;
                        }
                        ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle  labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        ComposeCallsKt.text(displayName, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, labelStyle, 196608, 0, 65502, composer, 0, 0);
                        // occurredAtMillis is a boxed Long; a null value would throw here when
                        // unboxed.
                        long timeMillis = facts.occurredAtMillis.longValue();
                        String suffix = " · " + ((SimpleDateFormat) dateFormat).format(new Date(timeMillis));
                        if (suffix == null) {
                            suffix = "";
                        }
                        // With a name present, the detail line is the formatted number, the
                        // direction label and the time, joined by " · ". Without a name, it is
                        // just the direction label followed by the " · time" suffix.
                        String line = nameMissing == 0 ? formatted + " · " + ScreenLabels.directionLabel(direction) + suffix : ScreenLabels.directionLabel(direction).concat(suffix);
                        TextStyle  bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        ProvidableCompositionLocal colorKey = ColorSchemeKt.getLocalColorScheme();
                        ComposeCallsKt.text(line, null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, 0, 0, 65530, composer, 0, 0);
                        // Closes the text column. The label that follows is a sibling inside the
                        // outer row, and the next endNode closes that row.
                        composer.endNode();
                        composer.startReplaceGroup(-2095803811);
                        // The label, drawn in the primary color, appears only for registered
                        // numbers. Its replace group is opened and closed either way, so the group
                        // structure does not depend on isRegistered.
                        if (isRegistered) {
                            TextStyle  registeredStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                            ComposeCallsKt.text("\ub4f1\ub85d\ub428", null, ComposeCallsKt.primary(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, registeredStyle, 6, 0, 65530, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.startReplaceGroup(158055052);
                        // The divider test uses allItems' last index. With three items lastIndex
                        // is 2, so rows 0 and 1 get a divider and row 2 does not. With an empty
                        // allItems lastIndex is -1, and every row gets one.
                        if (index != CollectionsKt.getLastIndex(allItems)) {
                            ComposeCallsKt.horizontalDivider(null, 0.0f, ComposeCallsKt.outline(composer, 0), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Ends the group opened before the row was read, keeping start and end
                        // groups balanced for each emitted item.
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope item = (LazyItemScope) itemObj;
                    int index = ((Number) indexObj).intValue();
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    int bits;
                    if ((changed & 6) == 0) {
                        bits = changed | (!composer.changed(item) ? 2 : fourBits);
                    } else {
                        bits = changed;
                    }
                    if ((((changed & 0x30) == 0 ? bits | (composer.changed(index) ? 32 : 16) : bits) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // History rows are read from items cast to ArrayList, so this kind needs
                        // an ArrayList and not just any List.
                        StatusHistoryRowUiModel row = (StatusHistoryRowUiModel) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(-1649595867);
                        long rowId = row.id;
                        Long selectedId = (Long) selected;
                        // A row is selected when selected holds a Long equal to its id; a null
                        // selected marks no row.
                        boolean isSelected = selectedId != null && rowId == selectedId.longValue();
                        composer.startReplaceGroup(-53207769);
                        // The select callback passes row.id to onClick and is rebuilt when onClick
                        // or row changes, or when nothing is remembered yet.
                        boolean changedSelect = composer.changed(onClick) | composer.changed(row);
                        Object selectRaw = composer.rememberedValue();
                        if (changedSelect || selectRaw == empty) {
                            selectRaw = new CallbackAction(2, onClick, row);
                            composer.updateRememberedValue(selectRaw);
                        }
                        Function0 selectAction = (Function0) selectRaw;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-53205481);
                        // The number callback writes row.phoneNumber into the MutableState held in
                        // dateFormat. It is keyed on row alone, so passing a different state
                        // object with the same row keeps the remembered callback.
                        boolean changedRow = composer.changed(row);
                        Object numberRaw = composer.rememberedValue();
                        if (changedRow || numberRaw == empty) {
                            numberRaw = new CallbackAction(3, row, (MutableState) dateFormat);
                            composer.updateRememberedValue(numberRaw);
                        }
                        Function0 numberAction = (Function0) numberRaw;
                        composer.endReplaceGroup();
                        // Drawing, the selection highlight and click wiring are left to
                        // historyRow, which receives both remembered callbacks.
                        StatusWidgets.historyRow(row, isSelected, selectAction, numberAction, null, composer, 0);
                        composer.startReplaceGroup(-53202168);
                        // Same last-index divider rule as kind 0, with allItems cast to ArrayList.
                        if (index != CollectionsKt.getLastIndex((ArrayList) allItems)) {
                            ComposeCallsKt.horizontalDivider(null, 0.0f, ComposeCallsKt.outline(composer, 0), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
