/*
 * Runs once per finished call as a WorkManager job. It cancels that call's notification, then
 * stops early in a clone profile or when DeliveryGuard disallows delivery. Otherwise it resolves
 * the message body and image and hands them to AutomationCoordinator. The coordinator gets lambdas
 * that look up the call near its end time, build the payload and send it through MmsGateway, so
 * the companion helpers run only when the coordinator invokes them. Any exception in the main
 * block is logged and reported as failure.
 */
package com.elrivia.automation

import android.content.Context
import android.content.SharedPreferences
import android.telephony.SmsManager
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.autoreply.CallHistoryStore
import autoreply.DeduplicationHelper
import app.autoreply.ImageUriCleaner
import app.autoreply.MessageRepository
import app.autoreply.SettingsStore
import com.elrivia.data.CallbackNoteDatabase
import coordinator.AutomationCoordinator
import delivery.DeliveryGuard
import delivery.NotificationHelper
import app.mms.MmsGateway
import status.SendResult
import sms.automation.AutomationSettings
import sms.automation.CallFacts
import sms.automation.ImageReference
import sms.automation.MessageTemplate
import sms.automation.SmsPayload
import sms.automation.SmsPayloadFactory

class PostCallAutomationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "PostCallWorker"
        const val KEY_CALL_ENDED_AT_MILLIS = "call_ended_at_millis"
        /**
         * 600000 ms, a ten-minute tolerance passed to findCallNear when matching the call log.
         */
        private const val CALL_NEAR_TOLERANCE_MS = 600_000L

        /**
         * A null image URI gives a template with no attachments; a non-null one gives exactly one
         * ImageReference.
         */
        private fun buildPayload(messageTemplate: String?, imageUri: String?): SmsPayload {
            val image = imageUri?.let { ImageReference(it) }
            val template = MessageTemplate(
                messageTemplate,
                image?.let { listOf(it) } ?: emptyList()
            )
            return SmsPayloadFactory.build(template)
        }

        private fun queryRecentCalls(worker: PostCallAutomationWorker, callEndedAt: Long): CallFacts? {
            val resolver = worker.applicationContext.contentResolver
            return CallHistoryStore(resolver)
                .findCallNear(timestampMillis = callEndedAt, toleranceMillis = CALL_NEAR_TOLERANCE_MS)
        }

        private fun sendSms(
            smsManager: android.telephony.SmsManager?,
            worker: PostCallAutomationWorker,
            destinationAddress: String,
            payload: SmsPayload,
            historyId: Long
        ): SendResult {
            // The non-null assertion throws a NullPointerException when getSystemService returned
            // no SmsManager.
            val textSender = ManagerWrapper(smsManager!!)
            val imageGateway = MmsGateway(worker.applicationContext, smsManager)
            // The outer gateway combines the plain-text sender with the image-capable gateway
            // built on the line above.
            val gateway = MmsGateway(textSender, imageGateway)
            return gateway.sendMessage(destinationAddress, payload, historyId)
        }
    }

    override suspend fun doWork(): Result {
        // A missing, zero or negative input value falls back to the current time.
        val callEndedAt = inputData.getLong(KEY_CALL_ENDED_AT_MILLIS, 0L)
            .takeIf { it > 0L }
            ?: System.currentTimeMillis()

        val settingsStore = SettingsStore(
            applicationContext.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE)
        )
        val imageUriCleaner = ImageUriCleaner(
            CallHistoryStore(applicationContext.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE))
        )
        val database = CallbackNoteDatabase.getInstance(applicationContext)
        // The same helper goes to the coordinator. The cancel below uses ids from 40000 to 49999.
        // For example, an end time of 1234567 gives 4567 + 40000 = 44567.
        val notificationHelper = NotificationHelper(applicationContext)

        // Notification id is derived from the call's end time
        notificationHelper.notificationManager.cancel((callEndedAt % 10_000L + 40_000L).toInt())

        // Skip when running in a secondary user profile
        if (CloneProfileGuard.isCloneProfile(applicationContext)) {
            // Success rather than failure, so WorkManager does not retry the work in this profile.
            return Result.success()
        }

        // awaitReady runs before isAllowed, so the check sees DeliveryGuard after readiness; a
        // refusal also ends with success.
        DeliveryGuard.awaitReady(applicationContext)
        if (!DeliveryGuard.isAllowed(applicationContext)) {
            return Result.success()
        }

        return try {
            // Load settings
            val settings = settingsStore.loadSettings()
            // Runs before image_uri is read from the same preferences below.
            imageUriCleaner.clearMissingImage(applicationContext.contentResolver)
            // If the store's target is not SharedPreferences, the cast throws and the catch below
            // turns it into failure.
            val storedPrefs = imageUriCleaner.store.target as SharedPreferences
            storedPrefs.getString("message_template", null)
            val imageUri = storedPrefs.getString("image_uri", null)
            val messageRepository = MessageRepository(
                CallbackNoteDatabase.getInstance(applicationContext).templateDao()
            )
            messageRepository.seedDefaultTemplate(settings.messageTemplate, imageUri)
            val activeTemplate = messageRepository.getActiveTemplate()
            // An active template's body wins over the settings template, but the image URI has no
            // fallback and stays null without an active template.
            val resolvedBody = activeTemplate?.body
                ?: settings.messageTemplate
            val resolvedImageUri = activeTemplate?.imageUri
            // The copy carries resolvedBody; every other positional argument is a fixed value.
            val updatedSettings = AutomationSettings.copy(settings, false, false, false, 0, null, null, false, resolvedBody, 0x16F)

            val smsManager = applicationContext.getSystemService(SmsManager::class.java)
            // The lambdas capture this worker, and the settings and payload are fixed for the
            // whole run.
            val coordinator = AutomationCoordinator(
                callLookup = { endedAt -> queryRecentCalls(this, endedAt) },
                settingsProvider = { updatedSettings },
                payloadFactory = {
                    buildPayload(resolvedBody, resolvedImageUri)
                },
                deduplicationGate = DeduplicationHelper(
                    historyDao = database.historyDao()
                ),
                sendOrchestrator = { destination, payload, historyId ->
                    sendSms(smsManager, this, destination, payload, historyId)
                },
                notificationHelper = notificationHelper
            )

            // The trigger is callEndedAt, which callLookup receives to search the call history.
            coordinator.execute(trigger = callEndedAt)
            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Post-call automation failed unexpectedly", e)
            Result.failure()
        }
    }
}
