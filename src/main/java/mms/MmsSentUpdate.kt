package mms

import android.content.BroadcastReceiver
import android.content.Context
import app.autoreply.CallHistoryStore
import com.elrivia.data.CallbackNoteDatabase
import kotlinx.coroutines.CoroutineScope

/** MmsSentReceiver's companion object (it holds no members). */
class MmsSentReceiverCompanion

/**
 * Marks the history row of an MMS sent (result OK) or failed, then finishes the receiver's
 * pending broadcast.
 */
class MmsSentUpdateTask(
    private val context: Context,
    private val success: Boolean,
    private val historyId: Long,
    private val receiver: BroadcastReceiver,
    private val pendingResult: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val store = CallHistoryStore(CallbackNoteDatabase.getInstance(context).historyDao())
            val now = System.currentTimeMillis()
            if (success) store.markSent(historyId, now) else store.markFailed(historyId, "MMS 발송 실패", now)
        } finally {
            pendingResult.finish()
        }
    }
}
