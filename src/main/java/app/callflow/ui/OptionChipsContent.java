package app.callflow.ui;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import sms.automation.DuplicatePolicy;

/**
 * variant 0, the only one, lays out policy chips in a FlowRow. selected must be a DuplicatePolicy,
 * or the cast fails.
 */
public final class OptionChipsContent implements Function3 {
   // Selects which composable body this instance renders.
   public final int variant;
   public final Enum selected;
   public final Function1 onSelect;

   public OptionChipsContent(Enum selected, Function1 onSelect, int variant) {
      this.variant = variant;
      this.selected = selected;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      Function1 onSelect = this.onSelect;
      Enum selected = this.selected;
      switch (variant) {
         case 0:
            {
               FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
               // This lambda takes a scope argument as well, so the skip mask is 0x11 with value
               // 16 rather than 3 and 2.
               if ((changed & 0x11) == 16 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The chip order is fixed here, not taken from the enum. The label mapping in
                  // LabelStatusPickerContent variant 0 goes by ordinal, so a new policy must be added in
                  // both places.
                  DuplicatePolicy[] policies = new DuplicatePolicy[4];
                  DuplicatePolicy oncePerSevenDays = DuplicatePolicy.OncePerSevenDays;
                  DuplicatePolicy firstTimeOnly = DuplicatePolicy.FirstTimeOnly;
                  policies[0] = DuplicatePolicy.EveryCall;
                  policies[1] = DuplicatePolicy.OncePerDay;
                  policies[2] = oncePerSevenDays;
                  policies[3] = firstTimeOnly;
                  Iterable options = CollectionsKt.listOf(policies);
                  DuplicatePolicy current = (DuplicatePolicy) selected;
                  for (DuplicatePolicy policy : (Iterable<DuplicatePolicy>) options) {
                     boolean isSelected = current == policy;
                     composer.startReplaceGroup(-693166026);
                     boolean changedInputs = composer.changed(onSelect) | composer.changed(policy);
                     Object remembered = composer.rememberedValue();
                     if (changedInputs || remembered == empty) {
                        remembered = new TaskRunnable(1, onSelect, policy);
                        composer.updateRememberedValue(remembered);
                     }
                     Function0 onClick = (Function0) remembered;
                     composer.endReplaceGroup();
                     // Each chip's label is LabelStatusPickerContent variant 0 built with that chip's
                     // policy.
                     // material3 FilterChip; modifier through interactionSource at their defaults (mask 0xFF8).
                     ChipKt.FilterChip(isSelected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1682041922, true, new LabelStatusPickerContent(0, policy), composer, 54), null, false, null, null, null,
                           null, null, null, null, composer, 384, 0, 4088);
                  }
               }
               return unit;
            }
      }
      return unit;
   }
}
