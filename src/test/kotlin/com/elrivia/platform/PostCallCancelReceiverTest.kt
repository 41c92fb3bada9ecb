/*
 * Checks the broadcast receiver that cancels a call's pending send. Setup enqueues a delayed
 * unique work named after a fixed end time and posts one notification. The matching action with
 * that end time must cancel both, while any other action or a missing extra must leave both
 * untouched.
 */
package com.elrivia.platform

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.ExistingWorkPolicy
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostCallCancelReceiverTest {
    /**
     * Does nothing and succeeds; it only needs to sit in the queue under the unique name.
     */
    class IdleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): ListenableWorker.Result = ListenableWorker.Result.success()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val endedAt = 1_700_000_012_345L
    /**
     * Built from endedAt the same way as the receiver's target name, so the cancel can reach this
     * work.
     */
    private val name = "callbacknote_post_call-$endedAt"
    private lateinit var manager: NotificationManager

    @Before fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The delay keeps the work ENQUEUED under the synchronous executor until something cancels
        // it.
        val request = OneTimeWorkRequestBuilder<IdleWorker>().setInitialDelay(5, TimeUnit.SECONDS).build()
        WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request).result.get()
        manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("t", "t", NotificationManager.IMPORTANCE_DEFAULT))
        // The notification the cancel action is expected to remove.
        manager.notify(42345, Notification.Builder(context, "t").setSmallIcon(android.R.drawable.ic_dialog_info).build())
    }

    /**
     * single expects exactly one work under the unique name, as REPLACE ensures.
     */
    private fun state() = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single().state

    private fun receive(intent: Intent) = PostCallCancelReceiver().onReceive(context, intent)

    @Test fun cancelActionCancelsThatCallsWorkAndNotification() {
        receive(Intent(PostCallCancelReceiver.ACTION_CANCEL_PENDING_SEND)
            .putExtra(PostCallCancelReceiver.EXTRA_CALL_ENDED_AT_MILLIS, endedAt))
        assertEquals(WorkInfo.State.CANCELLED, state())
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test fun anotherActionOrAMissingExtraChangesNothing() {
        receive(Intent("other.action").putExtra(PostCallCancelReceiver.EXTRA_CALL_ENDED_AT_MILLIS, endedAt))
        // Right action but no end time: nothing is cancelled.
        receive(Intent(PostCallCancelReceiver.ACTION_CANCEL_PENDING_SEND))
        assertEquals(WorkInfo.State.ENQUEUED, state())
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
