package app.callflow.ui;

import k0.z0_2;

import app.autoreply.SettingsStore;
import app.autoreply.SettingsChangeListener;
import screens.SettingsScreens;
import sms.automation.AutomationSettings;
import sms.automation.DuplicatePolicy;
import sms.automation.ThemeMode;

/**
 * One callback class for several settings events, chosen by kind; cases 0, 7 and default return
 * disposers that unregister their preference listeners.
 */
public final class SettingsCallbacks implements v5.c_2 {
    public final int kind;
    public final SettingsStore $preferences;
    public final z0_2 $state;

    public SettingsCallbacks(SettingsStore settingsStore, z0_2 state, int kind) {
        this.kind = kind;
        this.$preferences = settingsStore;
        this.$state = state;
    }

    @Override
    public final Object h(Object arg) {
        z0_2 state = this.$state;
        SettingsStore settingsStore = this.$preferences;
        switch (this.kind) {
            case 0:
                k0.h0_2 DisposableEffect = (k0.h0_2) arg;
                w5.j_2.e(DisposableEffect, "$this$DisposableEffect");
                SettingsUpdater settingsUpdater = new SettingsUpdater(state, 0);
                settingsStore.getClass();
                SettingsChangeListener settingsChangeListener = new SettingsChangeListener(settingsUpdater, settingsStore);
                // The listener stays registered until the returned disposer runs, so the effect
                // must dispose it.
                settingsStore.prefs.registerOnSharedPreferenceChangeListener(settingsChangeListener);
                return new ListenerUnregisterer(settingsStore, settingsChangeListener, 0);
            case 1:
                String item = (String) arg;
                w5.j_2.e(item, "number");
                SettingsUiState current = (SettingsUiState) state.getValue();
                w5.j_2.e(current, "it");
                SettingsUiState updated = current.withExceptionNumber(item);
                state.setValue(updated);
                AutomationSettings saved = settingsStore.loadSettings();
                // The UI state is updated first, then persisted; the stored option is kept from
                // the loaded settings, not from the UI state, and the exception list is converted
                // from updated.exceptionNumbers.
                settingsStore.saveSettings(AutomationSettings.copy$default(saved, updated.automationEnabled, saved.storedOption, updated.includeOutgoing, updated.sendDelaySeconds, i5.m_2.z0(updated.exceptionNumbers), updated.duplicatePolicy, updated.blockNightSending, null, 656));
                return h5.p_2.a;
            case 2:
                String selected = (String) arg;
                w5.j_2.e(selected, "selected");
                SettingsScreens.updateSettings(settingsStore, state, new PreferenceAction(selected, 1));
                return h5.p_2.a;
            case 3:
                String selected2 = (String) arg;
                w5.j_2.e(selected2, "selected");
                SettingsScreens.updateSettings(settingsStore, state, new PreferenceAction(selected2, 0));
                return h5.p_2.a;
            case 4:
                DuplicatePolicy policy = (DuplicatePolicy) arg;
                w5.j_2.e(policy, "policy");
                SettingsScreens.updateSettings(settingsStore, state, new DuplicatePolicyAction(0, policy));
                return h5.p_2.a;
            case 5:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                SettingsScreens.updateSettings(settingsStore, state, new BlockNightAction(booleanValue));
                return h5.p_2.a;
            case 6:
                String item4 = (String) arg;
                w5.j_2.e(item4, "selected");
                // Any label other than the two exact strings maps to SYSTEM.
                ThemeMode themeMode = w5.j_2.a(item4, "라이트") ? ThemeMode.LIGHT : w5.j_2.a(item4, "다크") ? ThemeMode.DARK : ThemeMode.SYSTEM;
                state.setValue(themeMode);
                settingsStore.getClass();
                int ordinal = themeMode.ordinal();
                String str = "system";
                // Ordinals 0, 1 and 2 map to "system", "light" and "dark"; an added enum value
                // throws.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        str = "light";
                    } else {
                        if (ordinal != 2) {
                            throw new d4.c_2();
                        }
                        str = "dark";
                    }
                }
                settingsStore.prefs.edit().putString("theme_mode", str).apply();
                return h5.p_2.a;
            case 7:
                k0.h0_2 DisposableEffect2 = (k0.h0_2) arg;
                w5.j_2.e(DisposableEffect2, "$this$DisposableEffect");
                SettingsCallbacks settingsCallbacks = new SettingsCallbacks(settingsStore, state, 8);
                settingsStore.getClass();
                SettingsChangeListener settingsChangeListener2 = new SettingsChangeListener(settingsCallbacks, settingsStore);
                settingsStore.prefs.registerOnSharedPreferenceChangeListener(settingsChangeListener2);
                return new ListenerUnregisterer(settingsStore, settingsChangeListener2, 1);
            case 8:
                // The changed settings are only checked for null, and the theme is reread from the
                // store.
                w5.j_2.e((AutomationSettings) arg, "it");
                ThemeMode themeMode2 = settingsStore.loadThemeMode();
                state.setValue(themeMode2);
                return h5.p_2.a;
            default:
                k0.h0_2 DisposableEffect3 = (k0.h0_2) arg;
                w5.j_2.e(DisposableEffect3, "$this$DisposableEffect");
                SettingsUpdater settingsUpdater2 = new SettingsUpdater(state, 2);
                settingsStore.getClass();
                SettingsChangeListener settingsChangeListener3 = new SettingsChangeListener(settingsUpdater2, settingsStore);
                settingsStore.prefs.registerOnSharedPreferenceChangeListener(settingsChangeListener3);
                return new ListenerUnregisterer(settingsStore, settingsChangeListener3, 2);
        }
    }
}
