package app.callflow.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import com.elrivia.data.CallbackNoteDatabase;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import actions.ManagerAction;

import basics.UnitValue;

import sms.automation.DuplicatePolicy;

import channels.CallbackChannel;

import checks.Intrinsics;

import collections.CollectionJoins;
import collections.EmptyList;

import common.ResultKt;
import common.RoomDatabaseBase;

import composition.Composer;
import composition.MutableState;
import composition.RecomposeObserver;
import composition.ScopeHolder;
import composition.SlotGroups;
import composition.SlotReader;
import composition.SlotTable;

import controllers.ConstraintController;
import controllers.ConstraintListener;

import functions.ResultCallback;
import functions.RunnableAction;

import inspection.CompositionInspector;
import inspection.SlotLocation;

import jobs.NoteDatabaseJob;

import links.LinkTarget;

import logging.WorkLogger;

import network.NetworkRequestTags;
import network.SharedNetworkCallback;

import operations.DatabaseOperation;

import app.callnote.AppTab;

import platform.LinkOpener;

import scatter.ObjectSet;

import scopes.CoroutineBuilders;
import scopes.CoroutineScope;

import state.StateHolder;
import state.StateJob;

import app.autoreply.TemplatePreset;

import tasks.IndexedRunnable;

import tracing.SlotInspection;

import trackers.ConstraintTracker;

import workimpl.SchedulerSupport;
import workimpl.WorkManagerHost;

/**
 * Deferred action whose behaviour is chosen by kind. The owner and argument fields are cast
 * differently by each kind.
 */
public final class TaskRunnable implements RunnableAction {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    /**
     * Always uses kind 7: run a database operation for the named string, then schedule.
     */
    public TaskRunnable(WorkManagerHost workManagerHost, String str) {
        this.kind = 7;
        this.argument = str;
        this.owner = workManagerHost;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.owner).onResult((String) this.argument);
                break;
            case 1:
                ((ResultCallback) this.owner).onResult((DuplicatePolicy) this.argument);
                break;
            case 2:
                PhoneNumberSection.checkExceptionNumber((MutableState) this.owner, (MutableState) this.argument);
                break;
            case 3:
                RunnableAction runnableAction = (RunnableAction) this.owner;
                MutableState mutableState2 = (MutableState) this.argument;
                runnableAction.run();
                // The action runs before the state is cleared. If it throws, the state stays true.
                mutableState2.setValue(false);
                break;
            case 4:
                ObjectSet objectSet = (ObjectSet) this.owner;
                RecomposeObserver recomposeObserver = (RecomposeObserver) this.argument;
                Object[] objArr = objectSet.elements;
                long[] jArr = objectSet.metadata;
                int length = jArr.length - 2;
                // Walks the occupied slots of the set, eight metadata bytes per group.
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // Skips groups with no occupied slot, using the same eight-bytes-per-group
                        // metadata walk as the scatter map.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((255 & j) < 128) {
                                    // Tells the observer to forget every element still in the set.
                                    recomposeObserver.forget(objArr[(i << 3) + i3]);
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                CallbackChannel callbackChannel = (CallbackChannel) this.owner;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
                // Held so that registrations and removals on the shared callback cannot
                // interleave.
                synchronized (SharedNetworkCallback.lock) {
                    Map map = SharedNetworkCallback.requests;
                    map.remove(callbackChannel);
                    // The shared callback is unregistered and its cached value cleared only when
                    // the last channel leaves.
                    if (map.isEmpty()) {
                        WorkLogger logger = WorkLogger.get();
                        String str = NetworkRequestTags.TAG;
                        logger.debug(str, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.networkCallback);
                        SharedNetworkCallback.callbackRegistered = false;
                        SharedNetworkCallback.latestValue = null;
                        SharedNetworkCallback.hasLatestValue = false;
                    }
                }
                break;
            case 6:
                ConstraintController constraintController = (ConstraintController) this.owner;
                ConstraintListener constraintListener = (ConstraintListener) this.argument;
                ConstraintTracker tracker = constraintController.tracker;
                synchronized (tracker.lock) {
                    // Tracking stops only if this listener was actually present and was the last
                    // one. Removing a missing listener leaves tracking running.
                    if (tracker.listeners.remove(constraintListener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                break;
            case 7:
                String str2 = (String) this.argument;
                WorkManagerHost workManagerHost = (WorkManagerHost) this.owner;
                WorkDatabase workDatabase = workManagerHost.workDatabase;
                Intrinsics.checkNotNullExpressionValue(workDatabase, "getWorkDatabase(...)");
                // The transaction commits before schedulers run, so they see the updated state.
                workDatabase.runInTransaction(new IndexedRunnable(6, new DatabaseOperation(workDatabase, str2, workManagerHost, 3)));
                SchedulerSupport.schedule(workManagerHost.configuration, workDatabase, workManagerHost.schedulers);
                break;
            case 8:
                WorkManagerHost workManagerHost2 = (WorkManagerHost) this.owner;
                UUID uuid = (UUID) this.argument;
                RoomDatabaseBase database = workManagerHost2.workDatabase;
                Intrinsics.checkNotNullExpressionValue(database, "getWorkDatabase(...)");
                database.runInTransaction(new IndexedRunnable(6, new ManagerAction(5, workManagerHost2, uuid)));
                SchedulerSupport.schedule(workManagerHost2.configuration, workManagerHost2.workDatabase, workManagerHost2.schedulers);
                break;
            case 9:
                ((SharedPreferences) this.owner).edit().putBoolean("onboarding_done", true).apply();
                ((MutableState) this.argument).setValue(false);
                break;
            case 10:
                CompositionInspector compositionInspector = (CompositionInspector) this.owner;
                Object obj = this.argument;
                Composer composer = compositionInspector.composer;
                SlotTable slotTable = composer.slotTable;
                Collection collection = EmptyList.INSTANCE;
                // Searching happens only while the composer is inspecting. Otherwise the result is
                // an empty list.
                if (composer.inspecting) {
                    SlotReader reader = slotTable.openReader();
                    SlotLocation location;
                    try {
                        // Finds the first group whose node or slot holds the given object.
                        int group = 0;
                        search:
                        while (true) {
                            location = null;
                            if (group >= slotTable.groupsSize) {
                                break;
                            }
                            nodeCheck:
                            {
                                if (reader.isNode(group)) {
                                    Object node = reader.node(group);
                                    // A node matches if it is the object itself or a scope holder
                                    // wrapping it. Both compare by identity, not equality.
                                    if (node != obj) {
                                        ScopeHolder scopeHolder = node instanceof ScopeHolder ? (ScopeHolder) node : null;
                                        if ((scopeHolder != null ? scopeHolder.instance : null) != obj) {
                                            break nodeCheck;
                                        }
                                    }
                                    location = new SlotLocation(group, null);
                                    break;
                                }
                            }
                            int[] iArr = reader.groups;
                            int anchor = SlotGroups.slotAnchor(iArr, group);
                            int nextGroup = group + 1;
                            // Slot count = the next group's slot anchor, or the total slot count
                            // for the last group, minus this group's anchor. Each group occupies
                            // five ints.
                            int slotCount = (nextGroup < reader.groupsSize ? iArr[(nextGroup * 5) + 4] : reader.slotsSize) - anchor;
                            int slot = 0;
                            while (slot < slotCount) {
                                Object value = reader.groupGet(group, slot);
                                if (value != obj) {
                                    ScopeHolder scopeHolder2 = value instanceof ScopeHolder ? (ScopeHolder) value : null;
                                    if ((scopeHolder2 != null ? scopeHolder2.instance : null) != obj) {
                                        slot++;
                                        continue;
                                    }
                                }
                                location = new SlotLocation(group, slot);
                                break search;
                            }
                            group = nextGroup;
                        }
                    } finally {
                        // The reader is closed even if the search throws.
                        reader.close();
                    }
                    if (location != null) {
                        int foundGroup = location.group;
                        Integer foundSlot = location.slot;
                        // Inspection is checked again before the second read. If it is off, only
                        // the composer's extras are added.
                        if (composer.inspecting) {
                            SlotReader reader2 = slotTable.openReader();
                            try {
                                collection = SlotInspection.collect(reader2, foundGroup, foundSlot);
                            } finally {
                                reader2.close();
                            }
                        }
                        collection = CollectionJoins.plus(collection, composer.inspectionExtras());
                    }
                }
                return collection;
            case 11:
                CoroutineBuilders.launch((CoroutineScope) this.owner, null, null, new NoteDatabaseJob((CallbackNoteDatabase) this.argument, null, 10), 3);
                break;
            case 12:
                CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                CoroutineBuilders.launch(coroutineScope, null, null, new StateJob((StateHolder) this.argument, null, 2), 3);
                break;
            case 13:
                ((ResultCallback) this.owner).onResult((AppTab) this.argument);
                break;
            case 14:
                LinkTarget linkTarget = (LinkTarget) this.argument;
                LinkOpener linkOpener = (LinkOpener) this.owner;
                linkOpener.getClass();
                try {
                    linkOpener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example")));
                    break;
                } catch (ActivityNotFoundException e2) {
                    // Turns a missing handler into an IllegalArgumentException that keeps the
                    // original as its cause.
                    throw new IllegalArgumentException("Can't open https://app.example.", e2);
                }
            case 15:
                Context context = (Context) this.owner;
                MutableState mutableState = (MutableState) this.argument;
                Uri uri = (Uri) mutableState.getValue();
                if (uri != null) {
                    try {
                        // Releases read permission (flag 1). Any failure is swallowed, and the
                        // state is cleared either way.
                        context.getContentResolver().releasePersistableUriPermission(uri, 1);
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                }
                mutableState.setValue(null);
                break;
            default:
                ((ResultCallback) this.owner).onResult((TemplatePreset) this.argument);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
