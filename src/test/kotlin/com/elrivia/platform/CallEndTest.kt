/*
 * Follows a call's end from the phone-state broadcast to the post-call worker and its cancelable
 * notification. A fake call-log provider holds one incoming call that ended at endedAt, so the
 * worker has a call to find. WorkManager runs in test mode with a synchronous executor, so the
 * states of enqueued work can be checked at once. Without a licence, the receiver schedules
 * nothing, and a worker started by hand sends no SMS and writes no history. Past the gate, the
 * notification's cancel action stops the unique work named after the same end time.
 */
package com.elrivia.platform

import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.CallLog.Calls
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.autoreply.CallHistoryStoreTest.FakeCallLog
import app.autoreply.SettingsStore
import com.elrivia.automation.PostCallAutomationWorker
import com.elrivia.data.CallbackNoteDatabase
import delivery.NotificationHelper
import history.SendHistoryLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallEndTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Registered under the "call_log" authority, so Calls.CONTENT_URI queries reach the fake
     * provider.
     */
    private val callLog = Robolectric.buildContentProvider(FakeCallLog::class.java).create("call_log").get()
    private val endedAt = System.currentTimeMillis()
    /**
     * The unique work name carries the call's end time, so each call's work can be cancelled on
     * its own.
     */
    private val workName = "callbacknote_post_call-$endedAt"

    @Before fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // An incoming call that started 30 s before endedAt and lasted 20 s.
        context.contentResolver.insert(Calls.CONTENT_URI, ContentValues().apply {
            put(Calls.NUMBER, "010-1234-5678"); put(Calls.TYPE, Calls.INCOMING_TYPE)
            put(Calls.DATE, endedAt - 30_000L); put(Calls.DURATION, 20L)
        })
    }

    @After fun tearDown() {
        callLog.shutdown()
        CallbackNoteDatabase.INSTANCE?.close()
        CallbackNoteDatabase.INSTANCE = null
    }

    /**
     * Calls the receiver directly with a phone-state intent, as the system would broadcast it.
     */
    private fun phoneState(state: String) = CallStateReceiver().onReceive(context,
        Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))

    @Test fun withoutALicenceACallEndSchedulesNothingAndTheWorkerSendsNothing() = runBlocking {
        // Ringing then idle is the sequence of an incoming call that ended.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosByTag("callbacknote_post_call").get().size)

        val worker = TestListenableWorkerBuilder<PostCallAutomationWorker>(context)
            .setInputData(workDataOf(PostCallAutomationWorker.KEY_CALL_ENDED_AT_MILLIS to endedAt)).build()
        // The worker reports success even though the gate keeps it from sending.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertNull(shadowOf(context.getSystemService(SmsManager::class.java)).lastSentTextMessageParams)
        assertEquals(0, SendHistoryLog.sendHistoryTable(CallbackNoteDatabase.getInstance(context).historyDao()).first().size)
    }

    @Test fun anEligibleCallGetsANotificationWhoseCancelStopsThatCallsWork() = runBlocking {
        // Past the licence gate: the receiver's eligibility check, then its notification.
        val settings = SettingsStore(context.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE)).loadSettings()
        // The stored settings copied with changed fields, then checked for eligibility at the
        // call's end time.
        val daytime = sms.automation.AutomationSettings.copy(settings, false, false, false, 0, null, null, false, null, 0x2FF)
        assertTrue(CallStateReceiver().isEligibleForSend(context, daytime, endedAt))
        // The 5 s initial delay keeps the work ENQUEUED, so the cancel can reach it before the
        // synchronous executor runs it.
        WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<PostCallAutomationWorker>().setInitialDelay(5, TimeUnit.SECONDS).build()).result.get()
        NotificationHelper(context).postCancelableSend(endedAt, settings.sendDelaySeconds)

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val notification = manager.allNotifications.single()
        // The text carries the send delay taken from the settings.
        assertEquals("5초 후 문자를 보냅니다.", shadowOf(notification).contentText)
        notification.actions.single().actionIntent.send()
        // Running the main looper delivers the broadcast sent by the action's PendingIntent.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, manager.allNotifications.size)
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(context).getWorkInfosForUniqueWork(workName).get().single().state)
    }
}
