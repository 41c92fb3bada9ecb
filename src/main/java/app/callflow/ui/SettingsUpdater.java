/*
 * Single-argument callback that applies one edit to a MutableState, chosen by kind. The edits are:
 * turning AutomationSettings into a settings UI state, reducing typed exception-number input to
 * digits, storing settings as they are, or storing text cut to 40 or 2000 characters. Each branch
 * rejects a null argument and casts it to the type its kind expects. Any exception thrown inside
 * is rethrown as it is.
 */
package app.callflow.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sms.automation.AutomationSettings;

public final class SettingsUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public SettingsUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        try {
        switch (kind) {
            case 0:
                {
                    AutomationSettings settings = (AutomationSettings) input;
                    Intrinsics.checkNotNullParameter(settings, "settings");
                    // Builds a fresh UI state from the settings, with exceptionNumbers copied into
                    // a new list. copy$default then receives the current state's exceptionInput,
                    // so text already typed is carried over when settings are reloaded.
                    SettingsUiState newState = new SettingsUiState(settings.isAutomationEnabled, settings.sendAfterOutgoingCalls, settings.blockNightSending, settings.sendDelaySeconds, settings.duplicatePolicy, CollectionsKt.toList((Iterable) settings.exceptionNumbers), "", null);
                    MutableState holder = state;
                    holder.setValue(SettingsUiState.copy$default(newState, false, false, 0, null, null, ((SettingsUiState) holder.getValue()).exceptionInput, null, 191));
                    break;
                }
            case 1:
                {
                    String text = (String) input;
                    Intrinsics.checkNotNullParameter(text, "it");
                    MutableState holder = state;
                    SettingsUiState current = (SettingsUiState) holder.getValue();
                    current.getClass();
                    // Keeps only characters that Character.isDigit accepts, then the first 11 of
                    // them. For example, "(555) 123-4567 x89" becomes "555123456789" and is cut to
                    // "55512345678"; input with 11 digits or fewer is kept whole.
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = text.charAt(i);
                        if (Character.isDigit(charAt)) {
                            ((Appendable) builder).append(charAt);
                        }
                    }
                    holder.setValue(SettingsUiState.copy$default(current, false, false, 0, null, null, StringsKt.take(builder.toString(), 11), null, 63));
                    break;
                }
            case 2:
                {
                    AutomationSettings settings = (AutomationSettings) input;
                    Intrinsics.checkNotNullParameter(settings, "settings");
                    // Stores the settings object itself, so for this kind the state holds
                    // AutomationSettings rather than the UI state used by kinds 0 and 1.
                    state.setValue(settings);
                    break;
                }
            case 3:
                {
                    String text = (String) input;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // take returns the whole string when it is shorter than the limit, so only
                    // longer input is cut to its first 40 chars.
                    String truncated = StringsKt.take(text, 40);
                    state.setValue(truncated);
                    break;
                }
            default:
                {
                    String text = (String) input;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Any kind other than 0 to 3 caps the text at 2000 chars in the same way.
                    String truncated = StringsKt.take(text, 2000);
                    state.setValue(truncated);
                    break;
                }
        }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...), since this
        // method never returns normally.
        throw (T) thrown;
    }
}
