/*
 * Reads and writes the automation settings and the theme choice in one SharedPreferences file.
 * loadSettings turns the stored keys into an AutomationSettings and fills each missing key with a
 * fixed default. saveSettings writes the same keys back, so values saved by it load again
 * unchanged. The duplicate policy is stored as a string and mapped in both directions.
 */
package app.autoreply;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.collections.EmptySet;
import sms.automation.AutomationSettings;
import sms.automation.DuplicatePolicy;
import sms.automation.ThemeMode;

public final class SettingsStore {
    public final SharedPreferences prefs;

    public SettingsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final AutomationSettings loadSettings() {
        // Defaults when a key is absent: automation and incoming on, outgoing off, a 5-second
        // delay, and no exception numbers.
        boolean automationEnabled = prefs.getBoolean("automation_enabled", true);
        boolean sendAfterIncomingCalls = prefs.getBoolean("incoming_enabled", true);
        boolean sendAfterOutgoingCalls = prefs.getBoolean("outgoing_enabled", false);
        int sendDelaySeconds = prefs.getInt("send_delay_seconds", 5);
        Set<String> exceptionNumbers = prefs.getStringSet("exception_numbers", (Set) EmptySet.INSTANCE);
        // Guards against a null set coming back, so the settings always get a non-null set.
        if (exceptionNumbers == null) {
            exceptionNumbers = (Set) EmptySet.INSTANCE;
        }
        DuplicatePolicy policy;
        String value = prefs.getString("duplicate_policy", null);
        // An absent key or any unrecognised string falls back to OncePerDay; for example,
        // "once_per_7_days" yields OncePerSevenDays.
        if (value == null) {
            policy = DuplicatePolicy.OncePerDay;
        } else {
            policy = switch (value) {
                case "every_call" -> DuplicatePolicy.EveryCall;
                case "once_per_day" -> DuplicatePolicy.OncePerDay;
                case "once_per_7_days" -> DuplicatePolicy.OncePerSevenDays;
                case "first_time_only" -> DuplicatePolicy.FirstTimeOnly;
                default -> DuplicatePolicy.OncePerDay;
            };
        }
        // Confirmation defaults to off and night blocking to on.
        boolean requireConfirmationBeforeSend = prefs.getBoolean("require_confirmation", false);
        boolean blockNightSending = prefs.getBoolean("block_night_sending", true);
        String messageTemplate = prefs.getString(
                "message_template",
                "안녕하세요. 통화 주셔서 감사합니다. 지금은 바로 응답하기 어려운 상황이라 메시지를 남깁니다. "
                        + "확인 후 가능한 빠르게 연락드리겠습니다. 필요한 내용이 있으시면 이 번호로 답장을 남겨주세요."
        );
        // The message falls back to the same default text if the lookup yields null, so both
        // copies of that text need to stay identical.
        return new AutomationSettings(
                automationEnabled,
                sendAfterIncomingCalls,
                sendAfterOutgoingCalls,
                sendDelaySeconds,
                exceptionNumbers,
                policy,
                requireConfirmationBeforeSend,
                blockNightSending,
                messageTemplate == null ? "안녕하세요. 통화 주셔서 감사합니다. 지금은 바로 응답하기 어려운 상황이라 메시지를 남깁니다. 확인 후 가능한 빠르게 연락드리겠습니다. 필요한 내용이 있으시면 이 번호로 답장을 남겨주세요." : messageTemplate
        );
    }

    public final ThemeMode loadThemeMode() {
        // Only "light" and "dark" select a fixed mode; null or any other value gives SYSTEM.
        // saveSettings does not write this key.
        String value = prefs.getString("theme_mode", null);
        if ("light".equals(value)) {
            return ThemeMode.LIGHT;
        }
        if ("dark".equals(value)) {
            return ThemeMode.DARK;
        }
        return ThemeMode.SYSTEM;
    }

    public final void saveSettings(AutomationSettings settings) {
        // There is no default branch, so each DuplicatePolicy constant needs a case here, and the
        // strings must match those loadSettings recognises.
        String duplicatePolicy = switch (settings.duplicatePolicy) {
            case EveryCall -> "every_call";
            case OncePerSevenDays -> "once_per_7_days";
            case FirstTimeOnly -> "first_time_only";
            case OncePerDay -> "once_per_day";
        };
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        prefs.edit()
                .putBoolean("automation_enabled", settings.isAutomationEnabled)
                .putBoolean("incoming_enabled", settings.sendAfterIncomingCalls)
                .putBoolean("outgoing_enabled", settings.sendAfterOutgoingCalls)
                .putInt("send_delay_seconds", settings.sendDelaySeconds)
                .putStringSet("exception_numbers", settings.exceptionNumbers)
                .putString("duplicate_policy", duplicatePolicy)
                .putBoolean("require_confirmation", settings.requireConfirmationBeforeSend)
                .putBoolean("block_night_sending", settings.blockNightSending)
                .putString("message_template", settings.messageTemplate)
                .apply();
    }
}
