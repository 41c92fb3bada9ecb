package app.callflow.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import sms.automation.AutomationSettings;
import sms.automation.PhoneNumbers;

import com.elrivia.data.CallbackNoteDatabase;

import app.work.n0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import k0.z0_2;

import m.y0_2;

import notes.CallbackNoteLoader;

import app.callnote.BatteryStatusObserver;

import app.autoreply.SettingsStore;

/**
 * Single-argument callback whose kind picks the behaviour: 0 handles a contact-pick result, 1 and
 * 2 fill lazy lists, 3 registers a lifecycle observer, and 4 and up select and load a note. Each
 * kind reads the four fields as different types.
 */
public final class ContactLoaderLambda implements v5.c_2 {
    public final int kind;
    public final Object context;
    public final Object owner;
    public final Object state;
    public final Object database;

    public ContactLoaderLambda(final androidx.lifecycle.t_2 lifecycleOwner, final Context context, final z0_2 observedState, final z0_2 extraState) {
        this.kind = 3;
        this.owner = lifecycleOwner;
        this.context = context;
        this.state = observedState;
        this.database = extraState;
    }

    @Override
    public final Object h(final Object o) {
        switch (this.kind) {
            case 0: {
                final Context ctx = (Context) context;
                final SettingsStore settingsStore = (SettingsStore) owner;
                final z0_2 uiState = (z0_2) state;
                final z0_2 errorState = (z0_2) database;
                final e.b_2 result = (e.b_2) o;
                w5.j_2.e((Object) result, "result");
                final Intent intent = result.e;
                // A result with no intent or no data URI is ignored without changing either state.
                if (intent != null) {
                    final Uri data = intent.getData();
                    if (data != null) {
                        String normalized = null;
                        // Phone number of the picked contact; null when it can't be read or access is denied.
                        String picked;
                        try {
                            // Only column "data1" is requested, and only the first row is read.
                            final Cursor cursor = ctx.getContentResolver().query(data, new String[] { "data1" }, null, null, null);
                            if (cursor == null) {
                                picked = null;
                            } else {
                                try {
                                    if (cursor.moveToFirst()) {
                                        final int columnIndex = cursor.getColumnIndex("data1");
                                        if (columnIndex >= 0) {
                                            picked = cursor.getString(columnIndex);
                                        } else {
                                            picked = null;
                                        }
                                    } else {
                                        picked = null;
                                    }
                                } catch (final Throwable error) {
                                    p3.v_2.l(cursor, error);
                                    throw error;
                                }
                                cursor.close();
                            }
                        } catch (final SecurityException denied) {
                            picked = null;
                        }
                        if (picked != null) {
                            normalized = PhoneNumbers.normalize(picked);
                        }
                        // The error flag is set true for an unreadable, non-normalizable or
                        // non-mobile number, and cleared after a successful add.
                        if (normalized != null && PhoneNumbers.isKoreanMobile(normalized)) {
                            final SettingsUiState current = (SettingsUiState) uiState.getValue();
                            w5.j_2.e((Object) current, "it");
                            // An already-listed number leaves the state unchanged but still
                            // triggers the save and clears the error.
                            final SettingsUiState updated = current.addException(normalized);
                            uiState.setValue(updated);
                            final AutomationSettings settings = settingsStore.loadSettings();
                            final boolean automationEnabled = updated.automationEnabled;
                            // sendAfterIncomingCalls is not part of the UI state, so the stored
                            // value is carried over unchanged.
                            final boolean sendAfterIncomingCalls = settings.sendAfterIncomingCalls;
                            final boolean includeOutgoing = updated.includeOutgoing;
                            final boolean blockNightSending = updated.blockNightSending;
                            settingsStore.saveSettings(AutomationSettings.copy(settings, automationEnabled, sendAfterIncomingCalls, includeOutgoing, updated.sendDelaySeconds, i5.m_2.z0(updated.exceptionNumbers), updated.duplicatePolicy, blockNightSending, null, 656));
                            errorState.setValue(Boolean.FALSE);
                        } else {
                            errorState.setValue(Boolean.TRUE);
                        }
                    }
                }
                return h5.p_2.a;
            }
            case 1: {
                final List contacts = (List) context;
                final List selectedNames = (List) owner;
                final v5.c_2 onSelect = (v5.c_2) state;
                final SimpleDateFormat dateFormat = (SimpleDateFormat) database;
                final t.g_2 scope = (t.g_2) o;
                w5.j_2.e((Object) scope, "$this$LazyColumn");
                final int size = contacts.size();
                // Item count and key getter come from the same list, so keys line up with item
                // positions.
                final ItemGetter itemKey = new ItemGetter(0, contacts);
                final ListItemContent itemContent = new ListItemContent(contacts, selectedNames, onSelect, contacts, dateFormat, 0);
                final s0.d_2 composableContent = new s0.d_2(-1091073711, itemContent, true);
                scope.a.b(size, new t.f_2(itemKey, composableContent));
                break;
            }
            case 2: {
                final ArrayList items = (ArrayList) context;
                final Long selectedId = (Long) owner;
                final v5.c_2 onSelect = (v5.c_2) database;
                final z0_2 selection = (z0_2) state;
                final t.g_2 scope = (t.g_2) o;
                w5.j_2.e((Object) scope, "$this$LazyColumn");
                final int size = items.size();
                final n0_2 itemKey = new n0_2(1, items);
                // The list is passed twice, matching the argument layout ListItemContent expects
                // for kind 1.
                final ListItemContent itemContent = new ListItemContent(items, selectedId, onSelect, items, selection, 1);
                final s0.d_2 composableContent = new s0.d_2(-1091073711, itemContent, true);
                scope.a.b(size, new t.f_2(itemKey, composableContent));
                break;
            }
            case 3: {
                final androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) owner;
                final Context ctx = (Context) context;
                final z0_2 observedState = (z0_2) state;
                final z0_2 extraState = (z0_2) database;
                w5.j_2.e((Object) (k0.h0_2) o, "$this$DisposableEffect");
                final BatteryStatusObserver lifecycleEventObserver = new BatteryStatusObserver(ctx, observedState, extraState);
                // The observer is added on each effect start. The returned y0_2 holds the owner
                // and the observer, so the effect's dispose step can remove this same observer.
                lifecycleOwner.g().a(lifecycleEventObserver);
                return new y0_2(5, lifecycleOwner, lifecycleEventObserver);
            }
            default: {
                final g6.v_2 coroutineScope = (g6.v_2) owner;
                final z0_2 selection = (z0_2) state;
                final Context ctx = (Context) context;
                final CallbackNoteDatabase noteDatabase = (CallbackNoteDatabase) database;
                final Long id = (Long) o;
                final long idValue = id;
                // The selection is set before loading starts, so the UI reflects the chosen id
                // before the note loads.
                selection.setValue(id);
                g6.y_2.t(coroutineScope, null, null, new CallbackNoteLoader(idValue, ctx, noteDatabase, selection, null), 3);
                break;
            }
        }
        return h5.p_2.a;
    }

    public ContactLoaderLambda(final g6.v_2 coroutineScope, final z0_2 selection, final Context context, final CallbackNoteDatabase noteDatabase) {
        this.kind = 4;
        this.owner = coroutineScope;
        this.state = selection;
        this.context = context;
        this.database = noteDatabase;
    }

    public ContactLoaderLambda(final Object context, final Object owner, final Object state, final Object database, final int kind) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
        this.state = state;
        this.database = database;
    }

    /**
     * onSelect goes into database and selection into state, matching what kind 2 reads in h.
     */
    public ContactLoaderLambda(final ArrayList items, final Long selectedId, final v5.c_2 onSelect, final z0_2 selection) {
        this.kind = 2;
        this.context = items;
        this.owner = selectedId;
        this.database = onSelect;
        this.state = selection;
    }
}
