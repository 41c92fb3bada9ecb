package com.elrivia.platform

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager

/**
 * Broadcast target for the "Cancel" action of the pending-send notification.
 *
 * It cancels the post-call work enqueued for the same call (by its unique work name)
 * and dismisses the pending-send notification for that call.
 */
class PostCallCancelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_CANCEL_PENDING_SEND) return
        // A missing extra reads as 0 and is rejected below, so no name built from 0 is cancelled.
        val endedAt = intent.getLongExtra(EXTRA_CALL_ENDED_AT_MILLIS, 0L)
        if (endedAt <= 0L) return

        // Cancel the post-call work enqueued under this call's unique name.
        WorkManager.getInstance(context)
            .cancelUniqueWork("callbacknote_post_call-$endedAt")

        // The pending-send notification id is derived from the call end time.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only the last four digits are used, so ids fall in 40000..49999; for example,
        // 1700000012345 gives 2345 + 40000 = 42345. Two calls whose end times share those digits
        // get the same id.
        manager.cancel((endedAt % 10000L + 40000L).toInt())
    }

    companion object {
        const val ACTION_CANCEL_PENDING_SEND = "com.elrivia.action.CANCEL_PENDING_SEND"
        const val EXTRA_CALL_ENDED_AT_MILLIS = "extra_call_ended_at_millis"
    }
}
