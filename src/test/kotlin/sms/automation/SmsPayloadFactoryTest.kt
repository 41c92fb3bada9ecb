/*
 * Checks how SmsPayloadFactory.build picks a payload type from a MessageTemplate. An image forces
 * an MMS; otherwise the text's unit length chooses SMS or LMS; and a template with no usable text
 * or image throws IllegalArgumentException.
 */
package sms.automation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SmsPayloadFactoryTest {
    /**
     * A null image becomes an empty image list, so text-only templates reach the SMS/LMS choice.
     */
    private fun build(text: String?, image: String? = null): SmsPayload =
        SmsPayloadFactory.build(MessageTemplate(text, listOfNotNull(image?.let { ImageReference(it) })))

    @Test fun textWithinTheUnitLimitIsAnSms() {
        assertEquals(TextSmsPayload("a".repeat(90)), build("a".repeat(90)))
    }

    @Test fun textOverTheUnitLimitIsAnLms() {
        assertEquals(LmsTextPayload("a".repeat(91)), build("a".repeat(91)))
    }

    @Test fun oneNonAsciiCharacterLowersTheLimitTo70Units() {
        // 68 ASCII units + one Korean letter (2 units) = 70: still an SMS; one more unit is an LMS
        val within = "a".repeat(68) + "안"
        assertEquals(TextSmsPayload(within), build(within))
        assertEquals(LmsTextPayload(within + "a"), build(within + "a"))
    }

    @Test fun anImageMakesAnMmsWithTheTextAsCaption() {
        assertEquals(ImageMmsPayload("caption", ImageReference("content://img/1")), build("caption", "content://img/1"))
        // Whitespace-only text becomes a null caption rather than being sent.
        assertEquals(ImageMmsPayload(null, ImageReference("content://img/1")), build("   ", "content://img/1"))
    }

    @Test fun neitherTextNorImageIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { build(null) }
        assertThrows(IllegalArgumentException::class.java) { build(" \n ") }
    }
}
