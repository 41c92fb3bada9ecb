/*
 * Removes a settings listener from the SharedPreferences held by settingsStore when the Compose
 * DisposableEffect that returned this result leaves the composition.
 */
package app.callflow.ui;

import app.autoreply.SettingsChangeListener;
import app.autoreply.SettingsStore;

import androidx.compose.runtime.DisposableEffectResult;

public final class ListenerUnregisterer implements DisposableEffectResult {
    public final int kind;
    public final SettingsStore settingsStore;
    public final SettingsChangeListener listener;

    public ListenerUnregisterer(SettingsStore settingsStore, SettingsChangeListener settingsChangeListener, int kind) {
        this.kind = kind;
        this.settingsStore = settingsStore;
        this.listener = settingsChangeListener;
    }

    @Override
    public final void dispose() {
        // Every kind runs the identical call, so kind does not change what dispose does. The
        // listener removed is the exact object passed in at construction.
        switch (this.kind) {
            case 0:
                this.settingsStore.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            case 1:
                this.settingsStore.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
            default:
                this.settingsStore.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
                return;
        }
    }
}
