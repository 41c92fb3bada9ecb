/*
 * Runs the two send coroutines directly on Dispatchers.IO and reads what Robolectric's SmsManager
 * shadow recorded. TestSendCoroutine returns a message and a success flag. It refuses numbers
 * outside 010 and empty content. Otherwise it sends an SMS with the number normalised and the text
 * trimmed. SendSmsCoroutine sends a built payload to a history row's number and returns SmsSent.
 */
package app.callnote

import android.content.Context
import android.telephony.SmsManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.autoreply.SendHistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sms.automation.SmsPayloadFactory
import sms.automation.MessageTemplate
import status.SmsSent

/** The sends past the licence gate: the templates tab's test send and the status tab's resend. */
@Suppress("UNCHECKED_CAST")
@RunWith(AndroidJUnit4::class)
class CallNoteSendTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The shadow of this manager records the last text message sent through it.
     */
    private val smsManager = context.getSystemService(SmsManager::class.java)

    private fun testSend(number: String, text: String, image: String? = null) = runBlocking {
        // The coroutine object is passed as the block that withContext runs, so its result comes
        // back as the message and success pair.
        withContext(Dispatchers.IO, TestSendCoroutine(context, number, text, image, null) as suspend CoroutineScope.() -> Pair<String, Boolean>)
    }

    @Test fun testSendChecksTheNumberAndTheMessageThenSendsAnSms() {
        assertEquals("010 휴대폰 번호만 테스트 발송할 수 있습니다" to false, testSend("02-123-4567", "안녕하세요"))
        // Blank text with a blank image counts as nothing to send.
        assertEquals("테스트 발송할 메시지나 이미지를 추가하세요" to false, testSend("010-1234-5678", "   ", " "))
        // The number loses its hyphens and the text its surrounding spaces before sending.
        assertEquals("01012345678 번호로 테스트 SMS 발송을 요청했습니다" to true, testSend("010-1234-5678", " 안녕하세요 "))
        val sent = shadowOf(smsManager).lastSentTextMessageParams
        assertEquals("01012345678", sent.destinationAddress)
        assertEquals("안녕하세요", sent.text)
    }

    @Test fun resendSendsThePayloadToTheRowsNumber() {
        val row = SendHistoryEntity(7L, "01098765432", "incoming", "sms", "failed", null, "x", 1L, 1L, null)
        val payload = SmsPayloadFactory.build(MessageTemplate("다시 연락드리겠습니다", emptyList()))
        val result = runBlocking {
            // A payload built from a text-only template goes out as a plain text message to the
            // row's number, not to any number in the payload.
            withContext(Dispatchers.IO, SendSmsCoroutine(smsManager, context, row, payload, 8L, null) as suspend CoroutineScope.() -> Any)
        }
        assertSame(SmsSent, result)
        assertEquals("01098765432", shadowOf(smsManager).lastSentTextMessageParams.destinationAddress)
    }
}
