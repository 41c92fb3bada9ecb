/*
 * Draws one of four composable bodies selected by variant, each reading the single captured object
 * as a different type. Variant 0 turns a DuplicatePolicy into one of four fixed labels; variant 1
 * lays out a status row with an icon and a weighted column holding a headline and a detail line;
 * variant 2 only skips or throws; any other variant builds a template picker column listing
 * DefaultTemplates.defaultTemplates followed by a blank-template entry. Variant 1 and the picker
 * emit layout nodes by hand, so each startReusableNode must be matched by an endNode before the
 * branch returns. The picker's click handlers are remembered per row and reused until the callback
 * or the row's preset changes.
 */
package app.callflow.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Iterator;

import app.actions.CallbackInvoker;
import app.autoreply.DefaultTemplates;
import app.autoreply.TemplatePreset;
import app.compose.ComposeCallsKt;
import app.indicator.StatusIcons;
import app.sms.status.StatusLastResultUiModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import sms.automation.DuplicatePolicy;

public final class LabelStatusPickerContent implements Function2 {
   // Selects which composable body this instance renders.
   public final int variant;
   /**
    * Its type depends on variant: DuplicatePolicy for 0, StatusLastResultUiModel for 1, and for
    * the picker a Function1 handed to every row's click handler; variant 2 does not read it.
    */
   public final Object captured;

   public LabelStatusPickerContent(int variant, Object captured) {
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  DuplicatePolicy policy = (DuplicatePolicy) captured;
                  // A null policy throws here, before ordinal() is read.
                  Intrinsics.checkNotNullParameter(policy, "<this>");
                  // The label is chosen by ordinal, not by constant name: 0 gives the every-call
                  // label, 1 once a day, 2 once per seven days, 3 first time only, so reordering
                  // the enum constants changes which label each policy shows.
                  int ordinal = policy.ordinal();
                  String label;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              // An ordinal above 3 reaches this throw, so a fifth DuplicatePolicy
                              // constant fails at render time until a label branch is added for
                              // it.
                              throw new NoWhenBranchMatchedException();
                           }
                           label = "처음 1회만";
                        } else {
                           label = "7일 1회";
                        }
                     } else {
                        label = "하루 1회";
                     }
                  } else {
                     label = "매 통화마다";
                  }
                  ComposeCallsKt.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 0, 0, 131070, composer, 0, 0);
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The row gets padding 16 around it, spacing 14 between the icon and the text
                  // column, and centres its children vertically.
                  Modifier paddingModifier = ComposeCallsKt.padding(16);
                  androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeCallsKt.spacedBy(14);
                  Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                  StatusLastResultUiModel model = (StatusLastResultUiModel) captured;
                  MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
                  // The 64-bit composite key is folded to an int with Long.hashCode; it is later
                  // written to the node only when it differs from the remembered one.
                  int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  // Each node follows the same sequence: startReusableNode(), create or reuse depending on getInserting, then
                  // set measure policy, locals, hash and modifier. The two nodes opened here are
                  // closed by the two endNode calls at the end, column first.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeCallsKt.set(rowMeasurePolicy, composer, setMeasurePolicy);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeCallsKt.set(rowLocals, composer, setLocals);
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // The hash is applied when the node is new or the remembered hash differs; for
                  // an existing node with the same hash, both the remember slot and the node are
                  // left unchanged.
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                     composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                  }
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  ComposeCallsKt.set(rowModifier, composer, setModifier);
                  // The icon is emitted as the row's first child, ahead of the column, so it sits
                  // at the start edge.
                  StatusIcons.StatusIcon(model.state, null, composer, 0);
                  // A weight must be positive; with the constant 1.0 this check always passes.
                  if (!(1.0F > 0.0)) {
                     throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                  }
                  // Weight 1 with fill set to true gives the text column the row width left over
                  // after the icon and the 14 spacing.
                  LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                  // The column is a child of the still-open row node; its measure policy stacks
                  // headline and detail with 3 spacing, aligned to the start.
                  MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeCallsKt.spacedBy(3), Alignment.Companion.getStart(), composer, 6);
                  int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposeCallsKt.set(columnMeasurePolicy, composer, setMeasurePolicy);
                  ComposeCallsKt.set(columnLocals, composer, setLocals);
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                     composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
                  }
                  ComposeCallsKt.set(columnModifier, composer, setModifier);
                  // The headline uses titleSmall in the onSurface colour and the detail uses
                  // labelMedium in onSurfaceVariant, both read from the current typography local
                  // on each composition.
                  String title = model.headline;
                  ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                  TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleSmall();
                  ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                  ComposeCallsKt.text(title, null, ComposeCallsKt.onSurface(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, 0, 0, 65530, composer, 0, 0);
                  String detail = model.detail;
                  TextStyle detailStyle = ((Typography) composer.consume(localTypography)).getLabelMedium();
                  ComposeCallsKt.text(detail, null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        detailStyle, 0, 0, 65530, composer, 0, 0);
                  composer.endNode();
                  composer.endNode();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               // If shouldExecute returns true this throws, so only the other outcome reaches skipToGroupEnd().
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  throw null;
               }
               // With shouldExecute false the group is skipped, so this variant never emits any
               // content.
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               // The skip test is inverted here: the picker is built unless both skip conditions
               // hold, and skipToGroupEnd() runs in the else branch.
               if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                  // The same callback is shared by every preset row and the blank entry, so a
                  // change in it rebuilds all their remembered click handlers on the next
                  // composition.
                  Function1 onTemplateSelected = (Function1) captured;
                  // Top arrangement with start alignment stacks the hint, spacer, preset rows,
                  // dividers and blank entry with no spacing beyond the spacer.
                  MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                  int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                  ComposeUiNode.Companion.getClass();
                  Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposeCallsKt.set(columnMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeCallsKt.set(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                     composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
                  }
                  ComposeCallsKt.set(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                  TextStyle hintStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                  ComposeCallsKt.text("업종 예시에서 시작하거나 빈 템플릿으로 직접 작성하세요.",
                        null, ComposeCallsKt.onSurfaceVariant(composer, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, 6, 0,
                        65530, composer, 0, 0);
                  // An 8-unit gap separates the hint text from the first preset row.
                  SpacerKt.Spacer(ComposeCallsKt.height(modifierCompanion, 8), composer, 0);
                  composer.startReplaceGroup(1134468648);
                  // index runs alongside the iterator so each row can be compared with
                  // getLastIndex when deciding on a divider.
                  Iterator iterator = DefaultTemplates.defaultTemplates.iterator();
                  int index = 0;
                  Object empty;
                  while (true) {
                     boolean hasNext = iterator.hasNext();
                     // The sentinel is fetched on every pass, including the final one that breaks,
                     // so empty still holds it for the blank entry's remember check after the
                     // loop.
                     empty = Composer.Companion.getEmpty();
                     if (!hasNext) {
                        break;
                     }
                     Object next = iterator.next();
                     // index only turns negative after an int overflow, past Integer.MAX_VALUE
                     // items, and that case throws through throwIndexOverflow.
                     int nextIndex = index + 1;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }
                     TemplatePreset preset = (TemplatePreset) next;
                     String title = preset.title;
                     Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                     composer.startReplaceGroup(1511023664);
                     // Each preset row has its own remembered TaskRunnable, keyed on the callback
                     // and the preset by equality; the group opens inside the loop, so rows are
                     // matched by position across compositions.
                     boolean changedInputs = composer.changed(onTemplateSelected) | composer.changed(preset);
                     Object remembered = composer.rememberedValue();
                     if (changedInputs || remembered == empty) {
                        remembered = new TaskRunnable(16, onTemplateSelected, preset);
                        composer.updateRememberedValue(remembered);
                     }
                     Function0 onClick = (Function0) remembered;
                     composer.endReplaceGroup();
                     // clickable is applied before padding, so the padded area is part of the
                     // full-width click target.
                     Modifier itemModifier = ComposeCallsKt.padding(ComposeCallsKt.clickable(fillMaxWidth,
                           true, onClick), 0.0F, 12, 1);
                     TextStyle itemStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                     // Preset titles use medium weight with bodyMedium style, while the blank
                     // entry below uses the primary colour and no weight override.
                     ComposeCallsKt.text(title, itemModifier, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, itemStyle, 196608, 0, 65500, composer, 0, 0);
                     composer.startReplaceGroup(1134483324);
                     // A divider goes between items, not after the last one.
                     if (index != CollectionsKt.getLastIndex(DefaultTemplates.defaultTemplates)) {
                        ComposeCallsKt.horizontalDivider(null, 0.0F, ComposeCallsKt.outline(composer, 0), composer, 0);
                     }
                     composer.endReplaceGroup();
                     index = nextIndex;
                  }
                  composer.endReplaceGroup();
                  ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                  // This divider is drawn whatever the list size, so with no presets the column
                  // shows the hint, spacer, this divider and the blank entry.
                  ComposeCallsKt.horizontalDivider(null, 0.0F, ComposeCallsKt.outline(composer, 0), composer, 0);
                  Modifier blankFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                  composer.startReplaceGroup(1134496975);
                  boolean callbackChanged = composer.changed(onTemplateSelected);
                  Object rememberedBlank = composer.rememberedValue();
                  // The blank entry's handler is keyed on the callback only and reuses the empty
                  // sentinel held over from the loop.
                  if (callbackChanged || rememberedBlank == empty) {
                     rememberedBlank = new CallbackInvoker(14, onTemplateSelected);
                     composer.updateRememberedValue(rememberedBlank);
                  }
                  Function0 onBlankClick = (Function0) rememberedBlank;
                  composer.endReplaceGroup();
                  Modifier blankModifier = ComposeCallsKt.padding(ComposeCallsKt.clickable(blankFillMaxWidth,
                        true, onBlankClick), 0.0F, 12, 1);
                  TextStyle blankStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                  ComposeCallsKt.text("빈 템플릿으로 시작", blankModifier, ComposeCallsKt.primary(composer, 0), 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, blankStyle, 6, 0, 65528, composer, 0, 0);
                  // Closes the single column node opened above; this branch opens no other node,
                  // so one endNode balances it.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
