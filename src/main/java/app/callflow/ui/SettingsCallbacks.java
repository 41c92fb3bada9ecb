/*
 * Serves as one Function1 class for several settings callbacks that share a SettingsStore and a
 * MutableState, with kind picking the behaviour. Kinds 0 and 7, and any kind above 8, are
 * DisposableEffect bodies that register a preference listener on the store's prefs and return a
 * ListenerUnregisterer as the effect's result. Kind 8 is the callback that kind 7 registers. Kinds
 * 1 to 6 apply a user choice: adding an exception number, routing a selection through
 * SettingsScreens.updateSettings, or storing the theme mode.
 */
package app.callflow.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.autoreply.SettingsStore;
import app.autoreply.SettingsChangeListener;
import screens.SettingsScreens;
import sms.automation.AutomationSettings;
import sms.automation.DuplicatePolicy;
import sms.automation.ThemeMode;

public final class SettingsCallbacks implements Function1 {
    public final int kind;
    public final SettingsStore store;
    public final MutableState state;

    public SettingsCallbacks(SettingsStore settingsStore, MutableState state, int kind) {
        this.kind = kind;
        this.store = settingsStore;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 1 reads the state as a SettingsUiState, while kinds 6 and 8 write a ThemeMode into
        // it, so each instance's state must match its kind.
        MutableState state = this.state;
        SettingsStore settingsStore = this.store;
        switch (this.kind) {
            case 0:
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                SettingsUpdater settingsUpdater = new SettingsUpdater(state, 0);
                settingsStore.getClass();
                SettingsChangeListener settingsChangeListener = new SettingsChangeListener(settingsUpdater, settingsStore);
                settingsStore.prefs.registerOnSharedPreferenceChangeListener(settingsChangeListener);
                // The returned object is the effect's dispose result and is built from the same
                // store and listener, which ties disposal to this one listener.
                return new ListenerUnregisterer(settingsStore, settingsChangeListener, 0);
            case 1:
                String number = (String) arg;
                Intrinsics.checkNotNullParameter(number, "number");
                SettingsUiState current = (SettingsUiState) state.getValue();
                Intrinsics.checkNotNullParameter(current, "it");
                // The UI state is updated before saving. The saved settings are then rebuilt from
                // it, except sendAfterIncomingCalls, which is kept from the stored copy.
                SettingsUiState updated = current.addException(number);
                state.setValue(updated);
                AutomationSettings saved = settingsStore.loadSettings();
                // The exception list is turned into a set, so duplicate entries collapse when
                // saved.
                settingsStore.saveSettings(AutomationSettings.copy(saved, updated.automationEnabled, saved.sendAfterIncomingCalls, updated.includeOutgoing, updated.sendDelaySeconds, CollectionsKt.toSet(updated.exceptionNumbers), updated.duplicatePolicy, updated.blockNightSending, null, 656));
                return Unit.INSTANCE;
            case 2:
                String selected = (String) arg;
                Intrinsics.checkNotNullParameter(selected, "selected");
                SettingsScreens.updateSettings(settingsStore, state, new SqlQueryFunction(selected, 1));
                return Unit.INSTANCE;
            case 3:
                String selected2 = (String) arg;
                Intrinsics.checkNotNullParameter(selected2, "selected");
                SettingsScreens.updateSettings(settingsStore, state, new SqlQueryFunction(selected2, 0));
                return Unit.INSTANCE;
            case 4:
                DuplicatePolicy policy = (DuplicatePolicy) arg;
                Intrinsics.checkNotNullParameter(policy, "policy");
                SettingsScreens.updateSettings(settingsStore, state, new ActionFunction(0, policy));
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                SettingsScreens.updateSettings(settingsStore, state, new StateCopier(booleanValue));
                return Unit.INSTANCE;
            case 6:
                String themeLabel = (String) arg;
                Intrinsics.checkNotNullParameter(themeLabel, "selected");
                // Only the exact labels for light (라이트) and dark (다크) are matched; any other label
                // falls back to SYSTEM.
                ThemeMode themeMode = Intrinsics.areEqual(themeLabel, "라이트") ? ThemeMode.LIGHT : Intrinsics.areEqual(themeLabel, "다크") ? ThemeMode.DARK : ThemeMode.SYSTEM;
                state.setValue(themeMode);
                settingsStore.getClass();
                int ordinal = themeMode.ordinal();
                String modeName = "system";
                // The ordinal is mapped to the stored name: 0 gives system, 1 gives light and 2
                // gives dark, and any other ordinal throws before the preference is written.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        modeName = "light";
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        modeName = "dark";
                    }
                }
                // apply writes the preference asynchronously, after the in-memory state already
                // holds the new mode.
                settingsStore.prefs.edit().putString("theme_mode", modeName).apply();
                return Unit.INSTANCE;
            case 7:
                DisposableEffectScope effectScope2 = (DisposableEffectScope) arg;
                Intrinsics.checkNotNullParameter(effectScope2, "$this$DisposableEffect");
                // The listener is handed a kind-8 instance of this class, which reloads the theme
                // mode into the same state.
                SettingsCallbacks settingsCallbacks = new SettingsCallbacks(settingsStore, state, 8);
                settingsStore.getClass();
                SettingsChangeListener settingsChangeListener2 = new SettingsChangeListener(settingsCallbacks, settingsStore);
                settingsStore.prefs.registerOnSharedPreferenceChangeListener(settingsChangeListener2);
                return new ListenerUnregisterer(settingsStore, settingsChangeListener2, 1);
            case 8:
                // The settings argument is only null-checked; the theme is read fresh from the
                // store instead.
                Intrinsics.checkNotNullParameter((AutomationSettings) arg, "it");
                ThemeMode themeMode2 = settingsStore.loadThemeMode();
                state.setValue(themeMode2);
                return Unit.INSTANCE;
            default:
                DisposableEffectScope effectScope3 = (DisposableEffectScope) arg;
                Intrinsics.checkNotNullParameter(effectScope3, "$this$DisposableEffect");
                SettingsUpdater settingsUpdater2 = new SettingsUpdater(state, 2);
                settingsStore.getClass();
                SettingsChangeListener settingsChangeListener3 = new SettingsChangeListener(settingsUpdater2, settingsStore);
                settingsStore.prefs.registerOnSharedPreferenceChangeListener(settingsChangeListener3);
                return new ListenerUnregisterer(settingsStore, settingsChangeListener3, 2);
        }
    }
}
