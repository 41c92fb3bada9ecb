package app.callflow.ui;

import h0.i1_2;
import h0.t1_2;

import k0.s2_2;
import k0.v0_2;

import s.d1_2;
import s.m0_2;

import app.callnote.AppTab;
import app.callnote.ComposableContent;
import sms.automation.DuplicatePolicy;

/**
 * variant 0 lays out policy chips in a FlowRow; any other value lays out NavigationBar items, one
 * per AppTab. selected must be a DuplicatePolicy or an AppTab to match, or the cast fails.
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
         default:
            {
               d1_2 rowScope = (d1_2) scopeArg;
               k0.q_2 composer = (k0.q_2) $composer;
               int changed = ((Number) $changed).intValue();
               w5.j_2.e(rowScope, "$this$NavigationBar");
               // When the caller left bits 1-2 unset, they are filled from rowScope: 4 if
               // f(rowScope) is true, else 2.
               int dirty = (changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed;
               // The skip check uses the recomputed dirty value, masked with 0x13 against 18.
               if ((dirty & 0x13) == 18 && composer.A()) {
                  composer.R();
               } else {
                  i5.e_2 tabs = AppTab.entries;
                  AppTab currentTab = (AppTab) selected;
                  for (AppTab tab : (Iterable<AppTab>) tabs) {
                     boolean isSelected = currentTab == tab;
                     composer.W(-390495086);
                     boolean changedInputs = composer.f(onSelect) | composer.f(tab);
                     Object remembered = composer.L();
                     if (changedInputs || remembered == empty) {
                        remembered = new TaskRunnable(13, onSelect, tab);
                        composer.g0(remembered);
                     }
                     v5.a_2 onClick = (v5.a_2) remembered;
                     composer.q(false);
                     s0.d_2 icon = s0.i_2.d(1644502794, new ComposableContent(tab, 0), composer);
                     s0.d_2 label = s0.i_2.d(-2142709747, new ComposableContent(tab, 1), composer);
                     s2_2 localColorScheme = h0.m0_2.a;
                     long selectedIconColor = ((h0.k0_2) composer.j(localColorScheme)).a;
                     long selectedTextColor = ((h0.k0_2) composer.j(localColorScheme)).a;
                     long indicatorColor = ((h0.k0_2) composer.j(localColorScheme)).c;
                     long unselectedIconColor = ((h0.k0_2) composer.j(localColorScheme)).s;
                     long unselectedTextColor = ((h0.k0_2) composer.j(localColorScheme)).s;
                     long unspecifiedColor = d1.w_2.g;
                     h0.k0_2 colorScheme = (h0.k0_2) composer.j(localColorScheme);
                     // Default colors are built once per color scheme and cached in Q, so later
                     // tabs and recompositions reuse them.
                     i1_2 defaults = colorScheme.Q;
                     if (defaults == null) {
                        float tokenValue = j0.j_2.a;
                        long defaultSelectedIcon = h0.m0_2.c(colorScheme, 15);
                        long defaultSelectedText = h0.m0_2.c(colorScheme, 18);
                        long defaultIndicator = h0.m0_2.c(colorScheme, 32);
                        int unselectedIconToken = j0.j_2.e;
                        long defaultUnselectedIcon = h0.m0_2.c(colorScheme, unselectedIconToken);
                        int unselectedTextToken = j0.j_2.f;
                        long defaultUnselectedText = h0.m0_2.c(colorScheme, unselectedTextToken);
                        // Disabled colors are the unselected tokens at 0.38 alpha.
                        long defaultDisabledIcon = d1.w_2.b(0.38F, h0.m0_2.c(colorScheme, unselectedIconToken));
                        long defaultDisabledText = d1.w_2.b(0.38F, h0.m0_2.c(colorScheme, unselectedTextToken));
                        defaults = new i1_2(defaultSelectedIcon, defaultSelectedText, defaultIndicator, defaultUnselectedIcon,
                              defaultUnselectedText, defaultDisabledIcon, defaultDisabledText);
                        colorScheme.Q = defaults;
                     }
                     // Unset colors (16L) fall back to the cached defaults.
                     long resolvedSelectedIcon = selectedIconColor != 16L ? selectedIconColor : defaults.a;
                     if (selectedTextColor == 16L) {
                        selectedTextColor = defaults.b;
                     }
                     long resolvedIndicator = indicatorColor != 16L ? indicatorColor : defaults.c;
                     long resolvedUnselectedIcon = unselectedIconColor != 16L ? unselectedIconColor : defaults.d;
                     if (unselectedTextColor == 16L) {
                        unselectedTextColor = defaults.e;
                     }
                     // The disabled colors come from the defaults only when d1.w_2.g equals 16L.
                     long resolvedDisabledIcon = unspecifiedColor != 16L ? unspecifiedColor : defaults.f;
                     long resolvedDisabledText = unspecifiedColor != 16L ? unspecifiedColor : defaults.g;
                     // dirty & 0xe passes the rowScope bits through, and the constant adds the
                     // flags for the remaining arguments.
                     t1_2.b(rowScope, isSelected, onClick, icon, null, false, label, false, new i1_2(resolvedSelectedIcon, selectedTextColor,
                           resolvedIndicator, resolvedUnselectedIcon, unselectedTextColor, resolvedDisabledIcon, resolvedDisabledText), composer,
                           dirty & 0xe | 0x180c00);
                  }
               }
               return unit;
            }
      }
   }
}
