package app.callflow.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.collection.ScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.elrivia.data.CallbackNoteDatabase;

import app.autoreply.TemplatePreset;
import app.callnote.AppTab;

import jobs.NoteDatabaseJob;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import lock.DialogAction;

import sms.automation.DuplicatePolicy;

/**
 * Deferred action whose behaviour is chosen by kind. The owner and argument fields are cast
 * differently by each kind. Kind 4 records a write of every element of a set on a composition
 * (as Compose's Recomposer does) and kind 7 cancels WorkManager work by name. Kinds 5, 6, 8, 10 and
 * 12 have no body and throw IllegalStateException.
 */
public final class TaskRunnable implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskRunnable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Always uses kind 7: run a database operation for the named string, then schedule.
     */
    public TaskRunnable(WorkManagerImpl workManagerHost, String name) {
        this.kind = 7;
        this.argument = name;
        this.owner = workManagerHost;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.owner).invoke((String) this.argument);
                break;
            case 1:
                ((Function1) this.owner).invoke((DuplicatePolicy) this.argument);
                break;
            case 2:
                PhoneNumberSection.checkExceptionNumber((MutableState) this.owner, (MutableState) this.argument);
                break;
            case 3:
                Function0 runnableAction = (Function0) this.owner;
                MutableState mutableState2 = (MutableState) this.argument;
                runnableAction.invoke();
                // The action runs before the state is cleared. If it throws, the state stays true.
                mutableState2.setValue(false);
                break;
            case 4:
                ScatterSet objectSet = (ScatterSet) this.owner;
                ControlledComposition recomposeObserver = (ControlledComposition) this.argument;
                Object[] elements = objectSet.elements;
                long[] metadata = objectSet.metadata;
                int length = metadata.length - 2;
                // Walks the occupied slots of the set, eight metadata bytes per group.
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = metadata[i];
                        // Skips groups with no occupied slot, using the same eight-bytes-per-group
                        // metadata walk as the scatter map.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((255 & j) < 128) {
                                    // Records a write of every element in the set.
                                    recomposeObserver.recordWriteOf(elements[(i << 3) + i3]);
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
                return Unit.INSTANCE;
            case 7:
                String name = (String) this.argument;
                WorkManagerImpl workManagerHost = (WorkManagerImpl) this.owner;
                // The transaction commits before schedulers run, so they see the updated state.
                // (WorkManager's public forNameInline: the transaction and the rescheduling.)
                CancelWorkRunnable.forNameInline(name, workManagerHost);
                break;
            case 9:
                ((SharedPreferences) this.owner).edit().putBoolean("onboarding_done", true).apply();
                ((MutableState) this.argument).setValue(false);
                break;
            case 11:
                BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteDatabaseJob((CallbackNoteDatabase) this.argument, null, 10));
                break;
            case 13:
                ((Function1) this.owner).invoke((AppTab) this.argument);
                break;
            case 14:
                DialogAction linkTarget = (DialogAction) this.argument;
                UriHandler linkOpener = (UriHandler) this.owner;
                linkOpener.getClass();
                // The platform UriHandler starts an ACTION_VIEW activity and turns a missing
                // handler into an IllegalArgumentException that keeps the original as its cause.
                linkOpener.openUri("https://app.example");
                break;
            case 15:
                Context context = (Context) this.owner;
                MutableState mutableState = (MutableState) this.argument;
                Uri uri = (Uri) mutableState.getValue();
                if (uri != null) {
                    try {
                        // Releases the read permission. Any failure is swallowed, and the
                        // state is cleared either way.
                        context.getContentResolver().releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                }
                mutableState.setValue(null);
                break;
            case 5:
            case 6:
            case 8:
            case 10:
            case 12:
                throw new IllegalStateException("no body " + this.kind + " in this build");
            default:
                ((Function1) this.owner).invoke((TemplatePreset) this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
