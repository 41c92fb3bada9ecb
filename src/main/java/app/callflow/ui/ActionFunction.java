/*
 * Packs several unrelated single-argument callbacks into one Function1. kind picks the branch in
 * invoke, and target holds what that branch needs: a duplicate policy, a value supplier, a
 * collection or map for self-aware string rendering, a composition or set that records state
 * reads, a mutex to release, a context, or a settings store. Each branch casts target and input to
 * the types it expects, so the pair passed at construction must match the kind, or invoke throws
 * ClassCastException.
 */
package app.callflow.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.autoreply.SettingsStore;

import sms.automation.AutomationSettings;
import sms.automation.DuplicatePolicy;
import sms.automation.PhoneNumbers;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.snapshots.StateObjectImpl;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ActionFunction implements Function1 {
    /**
     * Selects the branch in invoke; only 0, 1, 2, 3, 4, 6, 7 and 12 have their own case, and every
     * other value runs the default branch, which casts target to SettingsStore.
     */
    public final int kind;
    public final Object target;

    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind-7 callback that releases the given mutex; owner is not stored.
     */
    public ActionFunction(Mutex mutex, Object owner) {
        this.kind = 7;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                DuplicatePolicy duplicatePolicy = (DuplicatePolicy) this.target;
                SettingsUiState settingsUiState = (SettingsUiState) input;
                Intrinsics.checkNotNullParameter(settingsUiState, "it");
                Intrinsics.checkNotNullParameter(duplicatePolicy, "policy");
                // Returns a new UI state copied from the input with the chosen duplicate policy
                // passed in; the input object itself is not changed.
                return SettingsUiState.copy$default(settingsUiState, false, false, 0, duplicatePolicy, null, null, null, 239);
            case 1:
                Function0 valueSource = (Function0) this.target;
                Intrinsics.checkNotNullParameter(input, "it");
                // The input is only null-checked; the result comes from the supplier, whatever the
                // input was.
                return valueSource.invoke();
            case 2:
                // Renders one element for a collection's string form; an element that is the
                // collection itself prints as a placeholder, so a collection that contains itself
                // does not recurse forever.
                return input == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(input);
            case 3:
                AbstractMap map = (AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself is replaced by a placeholder, e.g. an
                // entry whose key is the map and whose value is 1 renders as "(this Map)=1"
                // instead of recursing.
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            case 4:
                ((ControlledComposition) this.target).recordReadOf(input);
                return Unit.INSTANCE;
            case 6:
                MutableScatterSet valueSet = (MutableScatterSet) this.target;
                // State objects get recordReadIn called before they join the set; any other value
                // is only added.
                if (input instanceof StateObjectImpl) {
                    SettingsCallsKt.recordReadIn(input, 4);
                }
                valueSet.add(input);
                return Unit.INSTANCE;
            case 7:
                ((Mutex) this.target).unlock(null);
                return Unit.INSTANCE;
            case 12:
                String rawNumber = (String) input;
                Intrinsics.checkNotNullParameter(rawNumber, "rawNumber");
                String normalized = PhoneNumbers.normalize(rawNumber);
                // A number that normalizes to null is dropped, and nothing is loaded or saved.
                if (normalized != null) {
                    Context context = (Context) this.target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Settings are reloaded from preferences on every call, so this adds to
                    // whatever was last saved, not to a cached copy.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SettingsStore settingsStore = new SettingsStore(sharedPreferences);
                    AutomationSettings loadSettings = settingsStore.loadSettings();
                    Set exceptionNumbers = loadSettings.exceptionNumbers;
                    // Sized for one more entry than the saved set; LinkedHashSet keeps the saved
                    // order, appends the new number last, and leaves the set as it was if that
                    // number is already present.
                    int capacity = MapsKt.mapCapacity(exceptionNumbers.size() + 1);
                    LinkedHashSet set = new LinkedHashSet<>(capacity);
                    set.addAll((Collection) exceptionNumbers);
                    set.add(normalized);
                    settingsStore.saveSettings(AutomationSettings.copy(loadSettings, false, false, false, 0, set, null, false, null, 991));
                }
                return Unit.INSTANCE;
            default:
                SettingsStore store = (SettingsStore) this.target;
                // input must be a Boolean, and null throws on unboxing. It replaces only the field
                // its mask leaves clear, and all other settings are kept from the loaded copy.
                store.saveSettings(AutomationSettings.copy(store.loadSettings(), ((Boolean) input).booleanValue(), false, false, 0, null, null, false, null, 1022));
                return Unit.INSTANCE;
        }
    }
}
