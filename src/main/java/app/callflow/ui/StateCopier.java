/*
 * Returns, for a given SettingsUiState, SettingsUiState.copy$default built from it, false, the
 * captured boolean, 0 and mask 251; a null state throws in checkNotNullParameter.
 */
package app.callflow.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateCopier implements Function1 {
   public final boolean value;

   public StateCopier(boolean value) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object current) {
      SettingsUiState state = (SettingsUiState) current;
      Intrinsics.checkNotNullParameter(state, "it");
      return SettingsUiState.copy$default(state, false, value, 0, null, null, null, null, 251);
   }
}
