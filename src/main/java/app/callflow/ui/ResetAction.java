package app.callflow.ui;

import k0.z0_2;

import app.autoreply.SettingsStore;
import screens.SettingsScreens;

/**
 * Shared click action; kind 0 and other kinds apply different PreferenceAction variants to the
 * same preference.
 */
public final class ResetAction implements v5.a_2 {
    public final int kind;
    public final String $preference;
    public final z0_2 $state;
    public final z0_2 $errorState;
    public final SettingsStore $preferences;

    public ResetAction(int kind, String preference, z0_2 state, z0_2 errorState, SettingsStore settingsStore) {
        this.kind = kind;
        this.$preference = preference;
        this.$preferences = settingsStore;
        this.$state = state;
        this.$errorState = errorState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                SettingsScreens.updateSettings(this.$preferences, this.$state, new PreferenceAction(this.$preference, 2));
                // The error is cleared after every update, whether or not the update changed
                // anything.
                this.$errorState.setValue(null);
                break;
            default:
                SettingsScreens.updateSettings(this.$preferences, this.$state, new PreferenceAction(this.$preference, 3));
                this.$errorState.setValue(null);
                break;
        }
        return h5.p_2.a;
    }
}
