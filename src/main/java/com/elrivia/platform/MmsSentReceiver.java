/*
 * Handles the broadcast for a finished outgoing MMS. It removes the cached PDU file named in the
 * intent. Then, if a history id is present, it turns the broadcast result code into success or
 * failure and hands both to MmsSentUpdateTask on an IO coroutine. goAsync keeps the broadcast open
 * after onReceive returns, and the pending result travels with the task.
 */
package com.elrivia.platform;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;

import mms.MmsSentReceiverCompanion;
import mms.MmsSentUpdateTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class MmsSentReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public static final String ACTION_MMS_SENT = "com.elrivia.action.MMS_SENT";
    public static final String EXTRA_HISTORY_ID = "extra_history_id";
    public static final String EXTRA_PDU_PATH = "extra_pdu_path";
    /**
     * The default for a missing extra; -1 means there is no history row to update.
     */
    private static final long NO_HISTORY_ID = -1;
    private static final String TAG = "MmsSentReceiver";
    public static final MmsSentReceiverCompanion Companion = new MmsSentReceiverCompanion();

    private final void deletePduFile(Context context, String path) {
        try {
            if (path != null) {
                File mmsDir = new File(context.getCacheDir(), "mms");
                File pduFile = new File(path);
                // Canonical paths resolve ".." and symlinks first, so cache/mms/../other/x
                // resolves outside the folder and is kept; the added separator stops a sibling
                // folder such as cache/mmsx from matching.
                String canonicalPath = pduFile.getCanonicalPath();
                Intrinsics.checkNotNullExpressionValue(canonicalPath, "getCanonicalPath(...)");
                String dirPath = mmsDir.getCanonicalPath();
                // Only files inside the cache "mms" folder are deleted
                if (StringsKt.startsWith(canonicalPath, dirPath + File.separator, false)) {
                    pduFile.delete();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, such as an IOException from getCanonicalPath, is rethrown unchanged out
            // of onReceive.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), ACTION_MMS_SENT)) {
            // Cleanup runs before the history-id check, so the file is removed even when no id
            // came with the intent.
            deletePduFile(context, intent.getStringExtra(EXTRA_PDU_PATH));
            final long historyId = intent.getLongExtra(EXTRA_HISTORY_ID, NO_HISTORY_ID);
            if (historyId != NO_HISTORY_ID) {
                // Activity.RESULT_OK is the only result code counted as success.
                final boolean success = getResultCode() == Activity.RESULT_OK;
                if (!success) {
                    Log.w(TAG, "MMS send failed with result code " + getResultCode() + " (historyId=" + historyId + ")");
                }
                final PendingResult pendingResult = goAsync();
                // A new scope is made for each broadcast, on the IO dispatcher and not tied to any
                // lifecycle.
                final CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsSentUpdateTask(context, success, historyId, this, pendingResult, null));
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
