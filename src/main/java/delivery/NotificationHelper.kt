package delivery

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elrivia.platform.PostCallCancelReceiver

/** The pending-send notification: "a reply goes out in N seconds", with a Cancel action. */
class NotificationHelper(private val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Posts the notification for the call that ended at [callEndedAtMillis]; its id and the Cancel
     * broadcast are keyed by that time, as PostCallCancelReceiver and the worker expect.
     */
    fun postCancelableSend(callEndedAtMillis: Long, graceSeconds: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "발송 대기", NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        val id = (callEndedAtMillis % 10_000L + 40_000L).toInt()
        val cancel = Intent(context, PostCallCancelReceiver::class.java)
            .setAction(PostCallCancelReceiver.ACTION_CANCEL_PENDING_SEND)
            .putExtra(PostCallCancelReceiver.EXTRA_CALL_ENDED_AT_MILLIS, callEndedAtMillis)
        val cancelIntent = PendingIntent.getBroadcast(
            context, id, cancel, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle("콜백 문자 발송 예정")
            .setContentText("${graceSeconds}초 후 문자를 보냅니다.")
            .setAutoCancel(true)
            .addAction(0, "취소", cancelIntent)
            .build()
        notificationManager.notify(id, notification)
    }

    private companion object {
        const val CHANNEL_ID = "callbacknote_pending_send"
    }
}
