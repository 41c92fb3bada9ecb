package com.elrivia.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.UserManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy
import androidx.work.workDataOf
import com.elrivia.automation.PostCallAutomationWorker
import com.elrivia.data.CallbackNoteDatabase
import calls.CallState
import calls.isSendingAllowed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.autoreply.CallHistoryStore
import app.autoreply.MessageRepository
import autoreply.DeduplicationHelper
import delivery.NotificationHelper
import app.autoreply.SettingsStore
import sms.automation.AutomationSettings
import sms.automation.EligibleNumber
import sms.automation.PhoneNumbers
import history.SendHistoryLog

/**
 * Listens for `PHONE_STATE` broadcasts and schedules the post-call work once the
 * call has ended (IDLE), using the send delay configured in the settings.
 *
 * **Call state.** The raw state arrives in the `EXTRA_STATE` intent extra:
 * `RINGING`, `OFFHOOK` or `IDLE`. An absent or unknown state is treated as
 * neither "ringing" nor "ended", so it never schedules new work.
 *
 * **Active-call tracking.** Whether a call was active is persisted to
 * `SharedPreferences`, so only an `IDLE` that follows `RINGING` or `OFFHOOK`
 * counts as the end of a call.
 *
 * **Clone-profile guard.** On a non-primary profile the receiver never schedules
 * a send. The profile is detected via [UserManager] (`isSystemUser`).
 */
class CallStateReceiver : BroadcastReceiver() {

    /**
     * Returns whether the call that ended at [callEndedAtMillis] is eligible for a
     * callback under [settings].
     */
    suspend fun isEligibleForSend(
        context: Context,
        settings: AutomationSettings,
        callEndedAtMillis: Long,
    ): Boolean {
        // Logged call for this end time, searched within a 10-minute window.
        val call = CallHistoryStore(context.contentResolver).findCallNear(callEndedAtMillis, 600_000L)
            ?: return false
        // A stored note replaces the message from the settings.
        val note = MessageRepository(CallbackNoteDatabase.getInstance(context).templateDao()).getActiveTemplate()
        // A stored note with a null message falls back to the settings message, so a note never
        // blanks the outgoing text.
        val effectiveSettings = AutomationSettings.copy(settings, false, false, false, 0, null, null, false, note?.body ?: settings.messageTemplate, 0x16F)
        val number = PhoneNumbers.normalize(call.phoneNumber)
        // A number that fails normalization gets no send-log lookup, so it is evaluated as never
        // sent before.
        val lastSentAt = if (number != null) {
            DeduplicationHelper(CallbackNoteDatabase.getInstance(context).historyDao()).lastSentAt(number)
        } else {
            null
        }
        // Only an EligibleNumber result counts; every other outcome of the evaluation means no
        // send.
        return SendHistoryLog.evaluate(
            call,
            effectiveSettings,
            callEndedAtMillis,
            lastSentAt,
            TimeZone.getDefault(),
        ) is EligibleNumber
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered to this receiver is ignored before the stored call state is
        // touched.
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return

        val state = when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> CallState.RINGING
            TelephonyManager.EXTRA_STATE_OFFHOOK -> CallState.OFFHOOK
            TelephonyManager.EXTRA_STATE_IDLE -> CallState.IDLE
            // Missing or unrecognized state: don't treat it as "call ended".
            else -> CallState.UNKNOWN
        }

        // The flag must survive between broadcasts because each PHONE_STATE broadcast gets a new
        // receiver instance.
        val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // True only if a call was active (RINGING or OFFHOOK) before this broadcast.
        val isActualCallEnd = prefs.getBoolean(Companion.KEY_CALL_WAS_ACTIVE, false) && state == CallState.IDLE

        // Every broadcast overwrites the flag, so IDLE or UNKNOWN clears it and a second IDLE in a
        // row is never taken as another call end.
        val callWasActive = state == CallState.RINGING || state == CallState.OFFHOOK
        // commit() writes synchronously, so the next broadcast reads the updated flag.
        prefs.edit().putBoolean(Companion.KEY_CALL_WAS_ACTIVE, callWasActive).commit()

        // The flag is already stored at this point, so returning early keeps call tracking
        // consistent.
        if (!isActualCallEnd) return

        // Non-primary (clone) profiles must never schedule a send.
        val userManager = context.getSystemService(UserManager::class.java)
        // A missing UserManager is also treated as the primary user.
        val isCloneProfile = userManager?.let {
            try {
                !it.isSystemUser
            } catch (e: Exception) {
                // Conservative: if we can't tell, assume we are on the primary user.
                Log.w("CloneProfileGuard", "Cannot determine user profile; assuming primary", e)
                false
            }
        } ?: false
        if (isCloneProfile) {
            return
        }

        if (!isSendingAllowed(context)) return

        val settings = SettingsStore(
            context.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE),
        ).loadSettings()

        // The end time is taken when IDLE arrives; it names the work, feeds the worker and keys
        // the notification.
        val endedAt = System.currentTimeMillis()

        // A negative delay is raised to zero, so a bad setting sends at once instead of failing
        // the request.
        val workRequest = OneTimeWorkRequestBuilder<PostCallAutomationWorker>()
            .setInitialDelay(settings.sendDelaySeconds.coerceAtLeast(0).toLong(), TimeUnit.SECONDS)
            .setInputData(workDataOf(PostCallAutomationWorker.KEY_CALL_ENDED_AT_MILLIS to endedAt))
            .addTag("callbacknote_post_call")
            .build()

        // A unique name per call lets the Cancel action target exactly this request.
        val workName = "callbacknote_post_call-$endedAt"
        // REPLACE only matters if two calls end in the same millisecond; otherwise each name is
        // new.
        WorkManager.getInstance(context).enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE,
            workRequest,
        )

        // The work is enqueued even when this is false; only the cancelable notification depends
        // on it.
        val willSend = settings.isAutomationEnabled && !settings.requireConfirmationBeforeSend
        if (willSend) {
            // The application context outlives this receiver, so the coroutine holds it instead of
            // the receiver context.
            val appContext = context.applicationContext
            // Keeps the receiver alive while the eligibility check runs in the background.
            val pendingResult = goAsync()
            // The scope is not tied to any lifecycle; goAsync is what keeps the process alive
            // until finish.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                try {
                    if (isEligibleForSend(appContext, settings, endedAt)) {
                        NotificationHelper(appContext).postCancelableSend(
                            callEndedAtMillis = endedAt,
                            graceSeconds = settings.sendDelaySeconds,
                        )
                    }
                } finally {
                    // finish runs even if the check throws; otherwise the broadcast would stay
                    // pending until the system times it out.
                    pendingResult.finish()
                }
            }
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "callbacknote_call_state"
        private const val KEY_CALL_WAS_ACTIVE = "call_was_active"
    }
}
