package app.callflow.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.autoreply.SettingsStore;

import sms.automation.AutomationSettings;
import sms.automation.DuplicatePolicy;
import sms.automation.PhoneNumbers;

import base.UnitValue;

import collections.AbstractCollection;
import collections.AbstractMap;
import collections.CollectionSizing;

import completion.JobCompletionCallback;

import compose.ObservingComposition;
import compose.RecomposerCore;
import compose.RecomposerPhase;

import coroutines.WorkerJob;

import flow.MutableStateCell;

import functions.ResultCallback;

import app.collections.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import room.DatabaseOpener;

import saveable.SaveableEntry;
import saveable.SaveableStateRegistry;

import scatter.IntValueMap;
import scatter.ValueSet;

import snapshots.IdSet;
import snapshots.ScopeReadTracker;
import snapshots.SnapshotGlobals;
import snapshots.StateObserver;
import snapshots.StateSnapshot;
import snapshots.TrackedState;

import app.database.SqliteDatabase;

import supplier.ValueSource;

import sync.MutexOwner;
import sync.SimpleMutex;

/**
 * Runs one of several small callbacks chosen by kind, each using target as its captured value. The
 * cast in each branch fixes what target and the argument must be; a mismatch throws
 * ClassCastException.
 */
public final class ActionFunction implements ResultCallback {
    public final int kind;
    public final Object target;

    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionFunction(SimpleMutex mutex, MutexOwner owner) {
        this.kind = 7;
        this.target = mutex;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DuplicatePolicy duplicatePolicy = (DuplicatePolicy) this.target;
                SettingsUiState settingsUiState = (SettingsUiState) obj;
                Intrinsics.checkNotNullParameter(settingsUiState, "it");
                Intrinsics.checkNotNullParameter(duplicatePolicy, "policy");
                // Returns a copy that only changes the duplicate policy. Every field whose mask
                // bit is set keeps its current value.
                return SettingsUiState.copy$default(settingsUiState, false, false, 0, duplicatePolicy, null, null, null, 239);
            case 1:
                ValueSource valueSource = (ValueSource) this.target;
                Intrinsics.checkNotNullParameter(obj, "it");
                return valueSource.get();
            case 2:
                // A collection that contains itself prints a placeholder instead of recursing into
                // its own toString.
                return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            case 3:
                AbstractMap map = (AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Self-references in either key or value become a placeholder, which avoids
                // infinite recursion when a map contains itself.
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
                ((ObservingComposition) this.target).recordRead(obj);
                return UnitValue.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                RecomposerCore recomposer = (RecomposerCore) this.target;
                // The completion cause is attached to a fresh CancellationException, so the runner
                // job is cancelled rather than failed, and the original throwable stays reachable.
                final CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // All phase changes and field updates happen under stateLock, so other users of
                // the recomposer never see a half-finished shutdown.
                synchronized (recomposer.stateLock) {
                    WorkerJob job = recomposer.runnerJob;
                    // With a live runner job, the phase only moves to ShuttingDown here. The final
                    // step is left to the completion callback registered on that job.
                    if (job != null) {
                        MutableStateCell state = recomposer.state;
                        RecomposerPhase newPhase = RecomposerPhase.ShuttingDown;
                        state.getClass();
                        state.compareAndUpdate(null, newPhase);
                        job.cancel(cancellationException);
                        // The pending work continuation is dropped so nothing resumes the
                        // cancelled runner.
                        recomposer.workContinuation = null;
                        job.onCompletion(new JobCompletionCallback(2, recomposer, th));
                    } else {
                        recomposer.closeCause = cancellationException;
                        MutableStateCell state = recomposer.state;
                        RecomposerPhase newPhase = RecomposerPhase.ShutDown;
                        state.getClass();
                        state.compareAndUpdate(null, newPhase);
                    }
                }
                return UnitValue.INSTANCE;
            case 6:
                ValueSet valueSet = (ValueSet) this.target;
                if (obj instanceof TrackedState) {
                    ((TrackedState) obj).markRead(4);
                }
                valueSet.add(obj);
                return UnitValue.INSTANCE;
            case 7:
                ((SimpleMutex) this.target).unlock(null);
                return UnitValue.INSTANCE;
            case 8:
                DatabaseOpener databaseOpener = (DatabaseOpener) this.target;
                SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
                Intrinsics.checkNotNullParameter(sqliteDatabase, "db");
                databaseOpener.database = sqliteDatabase;
                return UnitValue.INSTANCE;
            case 9:
                SaveableEntry saveableEntry = (SaveableEntry) this.target;
                SaveableStateRegistry saveableStateRegistry = saveableEntry.registry;
                // With no registry attached, every value is treated as saveable.
                return saveableStateRegistry != null ? Boolean.valueOf(saveableStateRegistry.canBeSaved(obj)) : Boolean.TRUE;
            case 10:
                // The wrapped callback builds the snapshot from the given id set. Its id is then
                // added to the global open set under the global lock, so concurrent snapshot
                // creation cannot lose an update.
                StateSnapshot snapshot = (StateSnapshot) ((ResultCallback) this.target).invoke((IdSet) obj);
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.withId(snapshot.getId());
                }
                return snapshot;
            case 11:
                StateObserver observer = (StateObserver) this.target;
                synchronized (observer.lock) {
                    ScopeReadTracker scopeMap = observer.currentMap;
                    // Both the current map and its current scope must already be set. checkNotNull
                    // throws otherwise.
                    Intrinsics.checkNotNull(scopeMap);
                    Object scope = scopeMap.currentScope;
                    Intrinsics.checkNotNull(scope);
                    int token = scopeMap.currentToken;
                    IntValueMap reads = scopeMap.currentScopeReads;
                    // The per-scope read map is created lazily on the first read and registered in
                    // scopeToValues before use, so later reads in the same scope reuse it.
                    if (reads == null) {
                        reads = new IntValueMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.put(scope, reads);
                    }
                    scopeMap.recordRead(obj, token, scope, reads);
                }
                return UnitValue.INSTANCE;
            case 12:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "rawNumber");
                String normalize = PhoneNumbers.normalize(str);
                // Input that does not normalize is ignored and nothing is saved.
                if (normalize != null) {
                    Context context = (Context) this.target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Settings are reloaded from preferences on every call, so this adds to
                    // whatever was last saved, not to a cached copy. Mode 0 opens the file as
                    // private to the app.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("callbacknote_settings", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SettingsStore settingsStore = new SettingsStore(sharedPreferences);
                    AutomationSettings loadSettings = settingsStore.loadSettings();
                    Set exceptionNumbers = loadSettings.exceptionNumbers;
                    // Sized for the existing numbers plus one, so the copy and the add below fit
                    // without a resize. A number already in the set leaves it unchanged, and
                    // LinkedHashSet keeps insertion order.
                    int capacity = CollectionSizing.mapCapacity(exceptionNumbers.size() + 1);
                    LinkedHashSet set = new LinkedHashSet<>(capacity);
                    set.addAll((Collection) exceptionNumbers);
                    set.add(normalize);
                    // Set bits in the copy$default mask keep the loaded values. Only the argument
                    // its mask marks, the new set, replaces a field.
                    settingsStore.saveSettings(AutomationSettings.copy$default(loadSettings, false, false, false, 0, set, null, false, null, 991));
                }
                return UnitValue.INSTANCE;
            default:
                SettingsStore store = (SettingsStore) this.target;
                // obj must be a Boolean, and null throws on unboxing. It replaces only the field
                // its mask leaves clear, and all other settings are kept from the loaded copy.
                store.saveSettings(AutomationSettings.copy$default(store.loadSettings(), ((Boolean) obj).booleanValue(), false, false, 0, null, null, false, null, 1022));
                return UnitValue.INSTANCE;
        }
    }
}
