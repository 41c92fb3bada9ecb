/*
 * Builds a status card as nested layout nodes. An outer column, padded by 20 with 16 spacing,
 * holds a header column and a stats row. The header column contains a title text and then a row
 * with the count and its unit; the stats row holds three equal-width labeled values. Each node is
 * opened with startReusableNode, created on first insertion or reused afterwards, and given a
 * measure policy, composition locals, key hash and modifier. Nodes close with endNode in reverse
 * order. All content comes from four captured fields.
 */
package app.sms.status;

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

import app.sms.components.StatusWidgets;

public final class SendStatusCard implements Function2 {

    /**
     * Nullable; null renders a dash instead of a percentage.
     */
    public final Integer successRate;
    public SendStatusCard(int count, boolean enabled, Integer successRate, int delaySeconds) {
        this.count = count;
        this.enabled = enabled;
        this.successRate = successRate;
        this.delaySeconds = delaySeconds;
    }

    /**
     * Shown with a seconds suffix, so 3 is shown as "3초".
     */
    public final int delaySeconds;

    /**
     * Rendered as plain decimal text in the headlineLarge style.
     */
    public final int count;

    /**
     * Drives the count colour and both the text and colour of the auto-send cell.
     */
    public final boolean enabled;

    /**
     * The composer cast must succeed; the same skip test as in DialogContentLambda applies,
     * masking the flags with 3.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Padding 20 and spacing 16 apply only to the outer column; the inner nodes set their
            // own spacing.
            Modifier paddedModifier = ComposeCallsKt.padding(20);
            Arrangement.HorizontalOrVertical spacing = ComposeCallsKt.spacedBy(16);
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            // Built before the node is started, because the policy is stored into the node right
            // after it is created or reused.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, composer, 6);
            // Read here so that the hash belongs to the position of the node about to be started;
            // each later node reads its own.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // One factory serves all four nodes in this card.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node at
            // this slot is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCallsKt.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting, or when the remembered value differs; for
            // example, a remembered 42 against a new 43 triggers updateRememberedValue and apply.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, keyHashSetter);
            }
            // Set last, after the policy, locals and key hash, in the same order used for every
            // node here.
            ComposeCallsKt.set(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The header column stacks the title and the count row with 4 spacing and the same
            // start alignment as the outer column.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(4), alignment, composer, 6);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(headerPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCallsKt.set(localMap2, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                composer.updateRememberedValue(keyHash2); composer.apply(keyHash2, keyHashSetter);
            }
            ComposeCallsKt.set(headerModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // Each text style is looked up separately through LocalTypography, so all three texts
            // follow the typography provided above this card.
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            ComposeCallsKt.text("오늘 발송", null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, 6, 0, 65530, composer, 0, 0);
            // Bottom alignment lines up the large count and the smaller unit text along their
            // lower edges.
            MeasurePolicy countRowPolicy = RowKt.rowMeasurePolicy(ComposeCallsKt.spacedBy(6), Alignment.Companion.getBottom(), composer, 54);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier countRowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(countRowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCallsKt.set(localMap3, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                composer.updateRememberedValue(keyHash3); composer.apply(keyHash3, keyHashSetter);
            }
            ComposeCallsKt.set(countRowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // For example, a count of 12 is shown as 12.
            String countText = String.valueOf(this.count);
            TextStyle countStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineLarge();
            // The color read is wrapped in a group whose key differs for the on and off state. The
            // two branches then keep separate slots, and the group is closed right after with
            // endReplaceGroup().
            int countColorKey = this.enabled ? -1711659889 : -1711565370;
            composer.startReplaceGroup(countColorKey);
            long countColor = this.enabled ? ComposeCallsKt.primary(composer, 0) : ComposeCallsKt.onSurfaceVariant(composer, 0);
            composer.endReplaceGroup();
            ComposeCallsKt.text(countText, null, countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, 0, 0, 65530, composer, 0, 0);
            TextStyle unitStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // The unit always uses onSurfaceVariant, whatever the value of enabled.
            ComposeCallsKt.text("건", ComposeCallsKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 5, 7), ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, unitStyle, 54, 0, 65528, composer, 0, 0);
            // Closes the count row.
            composer.endNode();
            // Closes the header column, so the stats row that follows becomes the outer column's
            // second child.
            composer.endNode();
            // Places the three cells with spacing 8, aligned to the top.
            MeasurePolicy statsRowPolicy = RowKt.rowMeasurePolicy(ComposeCallsKt.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier statsRowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCallsKt.set(statsRowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCallsKt.set(localMap4, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                composer.updateRememberedValue(keyHash4); composer.apply(keyHash4, keyHashSetter);
            }
            ComposeCallsKt.set(statsRowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // For example, a successRate of 95 gives 95%, and null gives a dash.
            String successText = this.successRate == null ? "—" : this.successRate + "%";
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives each of the three cells an equal share of the row's
            // width after spacing.
            StatusWidgets.labeledValue("성공률", successText, rowScope.weight(Modifier.Companion, 1.0f, true), 0L, composer, 6, 8);
            // The delay and success-rate cells pass a 0L colour with mask 8, unlike the auto-send
            // cell below, which passes a chosen colour and 0.
            StatusWidgets.labeledValue("발송 지연", this.delaySeconds + "초", rowScope.weight(Modifier.Companion, 1.0f, true), 0L, composer, 6, 8);
            String autoSendText = this.enabled ? "ON" : "OFF";
            Modifier autoSendModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
            // Separate keys for each state keep the on and off colour reads in different groups,
            // as for the count colour.
            int autoSendColorKey = this.enabled ? -364062730 : -363976488;
            composer.startReplaceGroup(autoSendColorKey);
            // The off state uses the error colour here, but the count above used onSurfaceVariant when off.
            long autoSendColor = this.enabled ? ComposeCallsKt.primary(composer, 0) : ComposeCallsKt.error(composer, 0);
            composer.endReplaceGroup();
            StatusWidgets.labeledValue("자동발송", autoSendText, autoSendModifier, autoSendColor, composer, 6, 0);
            // Closes the stats row.
            composer.endNode();
            // Closes the outer column; the four startReusableNode calls are matched by four
            // endNode calls.
            composer.endNode();
        } else {
            // On skip, nothing inside the card is emitted again and the previous nodes stay in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
