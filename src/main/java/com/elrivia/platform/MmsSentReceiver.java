package com.elrivia.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import e6.k_2;

import g6.f0;
import g6.n1_2;
import g6.y_2;

import java.io.File;

import m1.c_2;

import mms.MmsSentReceiverCompanion;
import mms.MmsSentUpdateTask;

import n6.d_2;
import n6.e_2;

import w5.j_2;

/**
 * Handles the MMS sent broadcast: removes the PDU file and records whether the send worked.
 */
public final class MmsSentReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    public static final String ACTION_MMS_SENT = "com.elrivia.action.MMS_SENT";
    public static final String EXTRA_HISTORY_ID = "extra_history_id";
    public static final String EXTRA_PDU_PATH = "extra_pdu_path";
    private static final long NO_HISTORY_ID = -1;
    private static final String TAG = "MmsSentReceiver";
    public static final MmsSentReceiverCompanion Companion = new MmsSentReceiverCompanion();

    /**
     * Canonical paths resolve ".." and symlinks before the prefix check, so a path that leaves the
     * cache folder is never deleted.
     */
    private final void deletePduFile(Context context, String path) {
        try {
            if (path != null) {
                File mmsDir = new File(context.getCacheDir(), "mms");
                File pduFile = new File(path);
                String canonicalPath = pduFile.getCanonicalPath();
                j_2.d(canonicalPath, "getCanonicalPath(...)");
                String dirPath = mmsDir.getCanonicalPath();
                // Only files inside the cache "mms" folder are deleted
                if (k_2.W(canonicalPath, dirPath + File.separator)) {
                    pduFile.delete();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(final Context context, final Intent intent) {
        j_2.e(context, "context");
        j_2.e(intent, "intent");
        if (j_2.a(intent.getAction(), ACTION_MMS_SENT)) {
            // The PDU file is removed whatever the result code and whether or not a history id
            // came with it.
            deletePduFile(context, intent.getStringExtra(EXTRA_PDU_PATH));
            final long longExtra = intent.getLongExtra(EXTRA_HISTORY_ID, NO_HISTORY_ID);
            // Without a history id there is no record to update, so no async work starts.
            if (longExtra != NO_HISTORY_ID) {
                // Result code -1 is Activity.RESULT_OK, the only value counted as success.
                final boolean success = getResultCode() == -1;
                if (!success) {
                    Log.w(TAG, "MMS send failed with result code " + getResultCode() + " (historyId=" + longExtra + ")");
                }
                // goAsync keeps the broadcast alive until the task finishes the pending result off
                // the main thread.
                final PendingResult pendingResult = goAsync();
                final n1_2 dispatcher = y_2.c();
                e_2 ioDispatcher = f0.a;
                y_2.t(y_2.a(c_2.P(dispatcher, d_2.f)), null, null, new MmsSentUpdateTask(context, success, longExtra, this, pendingResult, null), 3);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
