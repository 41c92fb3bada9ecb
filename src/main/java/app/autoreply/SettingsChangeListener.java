/*
 * Bridges SharedPreferences changes to a callback. On any change it reloads the full
 * AutomationSettings from the SettingsStore and passes the result to the settingsFlow function.
 */
package app.autoreply;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import sms.automation.AutomationSettings;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Function1 settingsFlow;
    public final SettingsStore settingsReader;

    public SettingsChangeListener(Function1 settingsFlow, SettingsStore settingsReader) {
        this.settingsFlow = settingsFlow;
        this.settingsReader = settingsReader;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The changed key is ignored, so every change triggers a full reload.
        AutomationSettings settings = this.settingsReader.loadSettings();
        this.settingsFlow.invoke(settings);
    }
}
