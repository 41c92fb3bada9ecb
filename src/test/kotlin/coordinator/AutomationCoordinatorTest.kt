/*
 * Runs AutomationCoordinator with the real payload factory, deduplication gate, sender and history
 * table, as the worker wires them. The call lookup and settings are fixed lambdas, and each test
 * changes only the exception numbers, the template text or an attached image. Checks read what the
 * shadow SmsManager recorded and the rows in the history table. Short text goes as SMS, long text
 * as multipart LMS, and an excluded number is logged with its reason and not sent. An image goes
 * as an MMS PDU whose row stays pending until the sent broadcast marks it sent or failed and
 * deletes the PDU file.
 */
package coordinator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.SmsManager
import androidx.test.core.app.ApplicationProvider
import app.autoreply.SendHistoryEntity
import app.mms.MmsGateway
import autoreply.DeduplicationHelper
import com.elrivia.automation.ManagerWrapper
import com.elrivia.data.CallbackNoteDatabase
import com.elrivia.platform.MmsSentReceiver
import delivery.NotificationHelper
import history.SendHistoryLog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sms.automation.AutomationSettings
import sms.automation.CallDirection
import sms.automation.CallFacts
import sms.automation.DuplicatePolicy
import sms.automation.ImageReference
import sms.automation.MessageTemplate
import sms.automation.SmsPayloadFactory

/** The worker's run past the licence gate: coordinator, payload, sender and history as the worker joins them. */
@RunWith(RobolectricTestRunner::class)
class AutomationCoordinatorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val history = CallbackNoteDatabase.getInstance(context).historyDao()
    // A manager for subscription 1: the default one asks the (absent) SMS service which subscription to split text for.
    private val sms = context.getSystemService(SmsManager::class.java)!!.createForSubscriptionId(1)
    /**
     * The number has dashes; the sent message and history use the digits 01012345678.
     */
    private val call = CallFacts("010-1234-5678", CallDirection.INCOMING, 1_000L, null)

    @After fun tearDown() {
        CallbackNoteDatabase.INSTANCE?.close()
        CallbackNoteDatabase.INSTANCE = null
    }

    private fun settings(exceptions: Set<String> = emptySet(), template: String = "전화 감사합니다") =
        AutomationSettings(true, true, false, 5, exceptions, DuplicatePolicy.EveryCall, false, false, template)

    /**
     * Builds a new coordinator for each run and executes it, passing 60_000 to execute.
     */
    private fun run(settings: AutomationSettings, image: String? = null) = runBlocking {
        AutomationCoordinator(
            callLookup = { call },
            settingsProvider = { settings },
            payloadFactory = { SmsPayloadFactory.build(MessageTemplate(settings.messageTemplate, listOfNotNull(image?.let { ImageReference(it) }))) },
            deduplicationGate = DeduplicationHelper(history),
            sendOrchestrator = { to, payload, id -> MmsGateway(ManagerWrapper(sms), MmsGateway(context, sms)).sendMessage(to, payload, id) },
            notificationHelper = NotificationHelper(context),
        ).execute(60_000L)
    }

    private fun rows(): List<SendHistoryEntity> = runBlocking { SendHistoryLog.sendHistoryTable(history).first() }

    @Test fun anEligibleCallIsSentAsAnSmsAndRecordedSent() {
        run(settings())
        val sent = shadowOf(sms).lastSentTextMessageParams
        // The number is sent as digits only, with the template text unchanged.
        assertEquals(listOf("01012345678", "전화 감사합니다"), listOf(sent.destinationAddress, sent.text))
        assertEquals(listOf("sms", "sent"), rows().single().let { listOf(it.messageType, it.status) })
    }

    @Test fun anExcludedCallIsLoggedWithItsReasonAndNotSent() {
        run(settings(exceptions = setOf("01012345678")))
        assertNull(shadowOf(sms).lastSentTextMessageParams)
        // The row records the status as excluded, with the reason exception_number.
        assertEquals(listOf("excluded", "exception_number"), rows().single().let { listOf(it.status, it.exclusionReason) })
    }

    @Test fun longTextGoesAsAMultipartLms() {
        // 200 Hangul characters are too long for one SMS, so the text is sent multipart and logged
        // as lms.
        run(settings(template = "가".repeat(200)))
        assertEquals("01012345678", shadowOf(sms).lastSentMultipartTextMessageParams.destinationAddress)
        assertEquals(listOf("lms", "sent"), rows().single().let { listOf(it.messageType, it.status) })
    }

    @Test fun anImageGoesAsAnMmsPduWhoseSentResultMarksTheRow() {
        // A 20 by 10 PNG written with the JVM's ImageIO, passed to the payload as a file URI.
        val png = File(context.filesDir, "a.png").also { ImageIO.write(BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", it) }
        // A result code of OK must mark the row sent; an MMS error must mark it failed.
        for ((code, status) in listOf(Activity.RESULT_OK to "sent", SmsManager.MMS_ERROR_UNSPECIFIED to "failed")) {
            run(settings(), Uri.fromFile(png).toString())
            val mms = shadowOf(sms).lastSentMultimediaMessageParams
            // The PDU is handed to the system through the app's MMS file provider, so only the
            // URI's path without the file name is compared.
            assertEquals("content://com.elrivia.mmsfileprovider/mms/", mms.contentUri.toString().substringBeforeLast('/') + "/")
            // The PDU file sits in the cache directory's mms folder under the URI's last segment.
            val pdu = File(context.cacheDir, "mms/" + mms.contentUri.lastPathSegment)
            val id = rows().first().id
            // An MMS row stays pending until the sent result arrives.
            assertEquals(listOf("mms", "pending"), rows().first().let { listOf(it.messageType, it.status) })

            // An ordered broadcast carries the result code just as the platform reports an MMS
            // send.
            context.sendOrderedBroadcast(Intent(context, MmsSentReceiver::class.java).setAction(MmsSentReceiver.ACTION_MMS_SENT)
                .putExtra(MmsSentReceiver.EXTRA_PDU_PATH, pdu.path).putExtra(MmsSentReceiver.EXTRA_HISTORY_ID, id),
                null, null, null, code, null, null)
            shadowOf(Looper.getMainLooper()).idle()
            // The receiver updates the row asynchronously, so the status is polled up to 50 times,
            // 20 ms apart: about one second.
            runBlocking { repeat(50) { if (rows().first().status == "pending") delay(20) } }
            assertEquals(status, rows().first().status)
            // The PDU file is deleted after the result arrives, whether the send succeeded or not.
            assertFalse(pdu.exists())
        }
    }
}
