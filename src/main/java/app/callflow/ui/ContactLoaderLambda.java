/*
 * Single-argument callback whose kind selects one of five separate jobs that share four untyped
 * slots. The jobs are: handling a contact-picker result that adds a phone number to the exception
 * list and saves the settings, filling two LazyColumn lists, registering a lifecycle observer
 * inside a DisposableEffect, and recording a selected id before launching a resend job. Each
 * constructor fixes the kind and stores its arguments in the slots. invoke casts the slots back to
 * the types that kind expects, so a slot filled with the wrong type fails with a
 * ClassCastException only when invoked. Kinds 0 and 3 return from inside their case.
 */
package app.callflow.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.compose.ComposeCallsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import sms.automation.AutomationSettings;
import sms.automation.PhoneNumbers;

import com.elrivia.data.CallbackNoteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import notes.ResendHistoryJob;
import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.callnote.BatteryStatusObserver;

import app.autoreply.SettingsStore;

/**
 * Kinds 0 to 3 each have their own case in invoke; kind 4, and any value above 3, runs the default
 * branch.
 */
public final class ContactLoaderLambda implements Function1 {
    public final int kind;
    /**
     * The slot names fit only some kinds. This slot holds the Context in kinds 0, 3 and 4, the
     * contact list in kind 1 and the ArrayList of items in kind 2.
     */
    public final Object context;
    /**
     * Holds the SettingsStore in kind 0, the selected names list in kind 1, the selected Long id
     * in kind 2, the LifecycleOwner in kind 3 and the CoroutineScope in kind 4.
     */
    public final Object owner;
    /**
     * Holds the MutableState of SettingsUiState in kind 0, the select Function1 in kind 1, the
     * selection MutableState in kinds 2 and 4, and the first observed state in kind 3.
     */
    public final Object state;
    /**
     * Holds the error-flag MutableState in kind 0, the SimpleDateFormat in kind 1, the select
     * Function1 in kind 2, the second state in kind 3 and the CallbackNoteDatabase in kind 4.
     */
    public final Object database;

    /**
     * Builds kind 3: the two MutableStates go into state and database and are later handed to
     * BatteryStatusObserver in that order.
     */
    public ContactLoaderLambda(final LifecycleOwner lifecycleOwner, final Context context, final MutableState observedState, final MutableState extraState) {
        this.kind = 3;
        this.owner = lifecycleOwner;
        this.context = context;
        this.state = observedState;
        this.database = extraState;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (this.kind) {
            case 0: {
                final Context ctx = (Context) context;
                final SettingsStore settingsStore = (SettingsStore) owner;
                final MutableState uiState = (MutableState) state;
                final MutableState errorState = (MutableState) database;
                final ActivityResult result = (ActivityResult) arg;
                Intrinsics.checkNotNullParameter(result, "result");
                final Intent intent = result.getData();
                // A result without an Intent, or an Intent without a data Uri, leaves both states
                // untouched; the error flag is not set in that case.
                if (intent != null) {
                    final Uri data = intent.getData();
                    if (data != null) {
                        String normalized = null;
                        // Phone number of the picked contact; null when it can't be read or access is denied.
                        String picked;
                        try {
                            // Only the data1 column of the picked Uri is requested. A
                            // SecurityException raised here or while reading the cursor is caught
                            // below and treated as no number.
                            final Cursor cursor = ctx.getContentResolver().query(data, new String[] { "data1" }, null, null, null);
                            if (cursor == null) {
                                picked = null;
                            } else {
                                try {
                                    // Only the first row is read; an empty cursor or a column
                                    // index below zero gives null.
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
                                    // When reading fails, closeFinally closes the cursor with the
                                    // error attached and the error is rethrown. On the normal path
                                    // the cursor is closed right after the read.
                                    CloseableKt.closeFinally(cursor, error);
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
                        // A number is accepted only if normalize returns non-null and the result
                        // passes isKoreanMobile; otherwise the error flag becomes true.
                        // addException repeats the same checks and returns the same state when the
                        // number is already listed, so picking a duplicate still saves the
                        // settings and clears the error.
                        if (normalized != null && PhoneNumbers.isKoreanMobile(normalized)) {
                            final SettingsUiState current = (SettingsUiState) uiState.getValue();
                            Intrinsics.checkNotNullParameter(current, "it");
                            final SettingsUiState updated = current.addException(normalized);
                            uiState.setValue(updated);
                            // Stored settings are reloaded and rebuilt from the updated UI state.
                            // sendAfterIncomingCalls keeps its stored value, and the exception
                            // list is stored as a Set, which drops repeated entries.
                            final AutomationSettings settings = settingsStore.loadSettings();
                            final boolean automationEnabled = updated.automationEnabled;
                            final boolean sendAfterIncomingCalls = settings.sendAfterIncomingCalls;
                            final boolean includeOutgoing = updated.includeOutgoing;
                            final boolean blockNightSending = updated.blockNightSending;
                            settingsStore.saveSettings(AutomationSettings.copy(settings, automationEnabled, sendAfterIncomingCalls, includeOutgoing, updated.sendDelaySeconds, CollectionsKt.toSet(updated.exceptionNumbers), updated.duplicatePolicy, blockNightSending, null, 656));
                            errorState.setValue(Boolean.FALSE);
                        } else {
                            errorState.setValue(Boolean.TRUE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Adds one LazyColumn item per contact. No key function is passed, so items are
                // identified by position. ItemGetter variant 0 is given as the content-type
                // function, and ListItemContent variant 0 draws each row with the selected names,
                // the select callback and the date format.
                final List contacts = (List) context;
                final List selectedNames = (List) owner;
                final Function1 onSelect = (Function1) state;
                final SimpleDateFormat dateFormat = (SimpleDateFormat) database;
                final LazyListScope scope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                final int size = contacts.size();
                final ItemGetter itemKey = new ItemGetter(0, contacts);
                final ListItemContent itemContent = new ListItemContent(contacts, selectedNames, onSelect, contacts, dateFormat, 0);
                final ComposableLambdaImpl composableContent = new ComposableLambdaImpl(-1091073711, true, itemContent);
                scope.items(size, null, itemKey, (Function4) composableContent);
                break;
            }
            case 2: {
                // Uses the same list layout for the items ArrayList, with ItemGetter and
                // ListItemContent in their variant 1. Those receive the selected id, the select
                // callback and the selection state.
                final ArrayList items = (ArrayList) context;
                final Long selectedId = (Long) owner;
                final Function1 onSelect = (Function1) database;
                final MutableState selection = (MutableState) state;
                final LazyListScope scope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                final int size = items.size();
                final ItemGetter itemKey = new ItemGetter(1, items);
                final ListItemContent itemContent = new ListItemContent(items, selectedId, onSelect, items, selection, 1);
                final ComposableLambdaImpl composableContent = new ComposableLambdaImpl(-1091073711, true, itemContent);
                scope.items(size, null, itemKey, (Function4) composableContent);
                break;
            }
            case 3: {
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                final Context ctx = (Context) context;
                final MutableState observedState = (MutableState) state;
                final MutableState extraState = (MutableState) database;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // A fresh observer is built each time the effect starts and receives the context
                // and both states.
                final BatteryStatusObserver lifecycleEventObserver = new BatteryStatusObserver(ctx, observedState, extraState);
                // The observer is added on each effect start. The returned ObserverRemover holds the owner
                // and the observer, so the effect's dispose step can remove this same observer.
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
                return new ObserverRemover(5, lifecycleOwner, lifecycleEventObserver);
            }
            default: {
                // Runs for kind 4 and for any kind above 3. The argument must be a non-null Long
                // because it is unboxed. It is stored as the selection before ResendHistoryJob is
                // launched in the given scope; the job receives that same selection state.
                final CoroutineScope coroutineScope = (CoroutineScope) owner;
                final MutableState selection = (MutableState) state;
                final Context ctx = (Context) context;
                final CallbackNoteDatabase noteDatabase = (CallbackNoteDatabase) database;
                final Long id = (Long) arg;
                final long idValue = id;
                selection.setValue(id);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendHistoryJob(idValue, ctx, noteDatabase, selection, null));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 4, which invoke handles in its default branch.
     */
    public ContactLoaderLambda(final CoroutineScope coroutineScope, final MutableState selection, final Context context, final CallbackNoteDatabase noteDatabase) {
        this.kind = 4;
        this.owner = coroutineScope;
        this.state = selection;
        this.context = context;
        this.database = noteDatabase;
    }

    /**
     * General form, used for kinds 0 and 1. The caller must pass each slot in the type the chosen
     * kind casts it to.
     */
    public ContactLoaderLambda(final Object context, final Object owner, final Object state, final Object database, final int kind) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
        this.state = state;
        this.database = database;
    }

    /**
     * onSelect goes into database and selection into state, matching what kind 2 reads in invoke.
     */
    public ContactLoaderLambda(final ArrayList items, final Long selectedId, final Function1 onSelect, final MutableState selection) {
        this.kind = 2;
        this.context = items;
        this.owner = selectedId;
        this.database = onSelect;
        this.state = selection;
    }
}
