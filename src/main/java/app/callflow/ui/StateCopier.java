package app.callflow.ui;

public final class StateCopier implements v5.c_2 {
   public final boolean value;

   public StateCopier(boolean value) {
      this.value = value;
   }

   @Override
   public final Object h(Object current) {
      SettingsUiState state = (SettingsUiState) current;
      w5.j_2.e(state, "it");
      // Passes false and value as the first two fields, and mask 251 decides which other fields
      // keep the values from state.
      return SettingsUiState.copy$default(state, false, value, 0, null, null, null, null, 251);
   }
}
