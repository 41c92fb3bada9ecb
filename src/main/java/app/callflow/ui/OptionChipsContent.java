package app.callflow.ui;

import h0.i1_2;
import h0.t1_2;

import k0.s2_2;
import k0.v0_2;

import s.d1_2;
import s.m0_2;

import sms.automation.DuplicatePolicy;

/**
 * variant 0 lays out policy chips in a FlowRow (the NavigationBar items R8 merged in here are
 * app.callnote.TabBarItems). selected must be a DuplicatePolicy, or the cast fails.
 */
public final class OptionChipsContent implements v5.f_2 {
   // Selects which composable body this instance renders.
   public final int variant;
   public final Enum selected;
   public final v5.c_2 onSelect;

   public OptionChipsContent(Enum selected, v5.c_2 onSelect, int variant) {
      this.variant = variant;
      this.selected = selected;
      this.onSelect = onSelect;
   }

   @Override
   public final Object e(Object scopeArg, Object $composer, Object $changed) {
      int variant = this.variant;
      h5.p_2 unit = h5.p_2.a;
      v0_2 empty = k0.l_2.a;
      v5.c_2 onSelect = this.onSelect;
      Enum selected = this.selected;
      switch (variant) {
         case 0:
            {
               m0_2 flowRowScope = (m0_2) scopeArg;
               k0.q_2 composer = (k0.q_2) $composer;
               int changed = ((Number) $changed).intValue();
               w5.j_2.e(flowRowScope, "$this$FlowRow");
               // This lambda takes a scope argument as well, so the skip mask is 0x11 with value
               // 16 rather than 3 and 2.
               if ((changed & 0x11) == 16 && composer.A()) {
                  composer.R();
               } else {
                  // The chip order is fixed here, not taken from the enum. The label mapping in
                  // ScreenContent3 variant 0 goes by ordinal, so a new policy must be added in
                  // both places.
                  DuplicatePolicy[] policies = new DuplicatePolicy[4];
                  DuplicatePolicy oncePerSevenDays = DuplicatePolicy.OncePerSevenDays;
                  DuplicatePolicy firstTimeOnly = DuplicatePolicy.FirstTimeOnly;
                  policies[0] = DuplicatePolicy.EveryCall;
                  policies[1] = DuplicatePolicy.OncePerDay;
                  policies[2] = oncePerSevenDays;
                  policies[3] = firstTimeOnly;
                  Iterable options = i5.l_2.a0(policies);
                  DuplicatePolicy current = (DuplicatePolicy) selected;
                  for (DuplicatePolicy policy : (Iterable<DuplicatePolicy>) options) {
                     boolean isSelected = current == policy;
                     composer.W(-693166026);
                     boolean changedInputs = composer.f(onSelect) | composer.f(policy);
                     Object remembered = composer.L();
                     if (changedInputs || remembered == empty) {
                        remembered = new TaskRunnable(1, onSelect, policy);
                        composer.g0(remembered);
                     }
                     v5.a_2 onClick = (v5.a_2) remembered;
                     composer.q(false);
                     // Each chip's label is ScreenContent3 variant 0 built with that chip's
                     // policy.
                     h0.j0_2.c(isSelected, onClick, s0.i_2.d(1682041922, new ScreenContent3(0, policy), composer), null, false, null, null, null,
                           null, composer, 384);
                  }
               }
               return unit;
            }
      }
      return unit;
   }
}
