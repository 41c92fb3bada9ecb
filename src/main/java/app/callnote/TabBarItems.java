package app.callnote;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.callflow.ui.TaskRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The navigation bar's content: one NavigationBarItem per AppTab, the selected one marked; a tap
 * on an item passes its tab to onSelect.
 */
public final class TabBarItems implements Function3<RowScope, Composer, Integer, Unit> {
   /**
    * Compared by identity against each AppTab entry, so at most one item is marked selected.
    */
   public final AppTab selected;
   public final Function1<AppTab, Unit> onSelect;

   public TabBarItems(AppTab selected, Function1<AppTab, Unit> onSelect) {
      this.selected = selected;
      this.onSelect = onSelect;
   }

   @Override
   public final Unit invoke(RowScope scopeArg, Composer composerArg, Integer changedArg) {
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      Function1<AppTab, Unit> onSelect = this.onSelect;
      AppTab selected = this.selected;
      RowScope rowScope = scopeArg;
      Composer composer = composerArg;
      int changed = changedArg;
      Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
      // When the caller left bits 1-2 unset, they are filled from rowScope: 4 if
      // changed(rowScope) is true, else 2.
      int dirty = (changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed;
      // The skip check uses the recomputed dirty value, masked with 0x13 against 18.
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Each NavigationBarItem gets default mask 344 (bits 3, 4, 6 and 8), so modifier,
         // enabled, alwaysShowLabel and interactionSource keep their defaults despite the null and
         // false passed.
         Iterable<AppTab> tabs = AppTab.entries;
         AppTab currentTab = (AppTab) selected;
         // One item per entry, in declaration order. Each item has its own replace group so its
         // remembered click handler stays with its tab.
         for (AppTab tab : (Iterable<AppTab>) tabs) {
            boolean isSelected = currentTab == tab;
            composer.startReplaceGroup(-390495086);
            boolean changedInputs = composer.changed(onSelect) | composer.changed(tab);
            Object remembered = composer.rememberedValue();
            if (changedInputs || remembered == empty) {
               // The click handler is rebuilt only when onSelect or the tab changes, so
               // recompositions reuse the same instance.
               remembered = new TaskRunnable(13, onSelect, tab);
               composer.updateRememberedValue(remembered);
            }
            Function0<Unit> onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // Icon and label lambdas are remembered under fixed keys. TabItemContent kind 0 draws
            // the icon and kind 1 the label.
            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(1644502794, true, new TabItemContent(tab, 0), composer, 54);
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-2142709747, true, new TabItemContent(tab, 1), composer, 54);
            // The item colours: primary when selected, primaryContainer behind the
            // selected icon, onSurfaceVariant otherwise (NavigationBarItemDefaults.colors).
            NavigationBarItemColors colors = CallNoteScreenKt.navigationBarItemColors(composer, 0);
            // dirty & 0xe passes the rowScope bits through, and the constant adds the
            // flags for the remaining arguments.
            NavigationBarKt.NavigationBarItem(rowScope, isSelected, onClick, (kotlin.jvm.functions.Function2) icon, null, false, (kotlin.jvm.functions.Function2) label, false, colors, null, composer,
                  dirty & 0xe | 0x180c00, 344);
         }
      }
      return unit;
   }
}
