/*
 * Checks that PhoneNumbers.normalize keeps only digits and turns a +82 prefix into a leading 0,
 * returning null for blank, digit-free or hidden-caller input. It also checks that isKoreanMobile
 * accepts only numbers that normalise to 11 digits starting with 010.
 */
package sms.automation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumbersTest {
    @Test fun normalisesToDigitsAndTheDomesticForm() {
        assertEquals("01012345678", PhoneNumbers.normalize(" 010-1234-5678 "))
        assertEquals("01012345678", PhoneNumbers.normalize("+82 10-1234-5678"))
        // Non-mobile area codes still normalise, so 02 plus eight digits gives ten.
        assertEquals("0212345678", PhoneNumbers.normalize("(02) 1234 5678"))
        assertNull(PhoneNumbers.normalize("   "))
        assertNull(PhoneNumbers.normalize("no digits"))
    }

    @Test fun hiddenNumberLabelsHaveNoNumber() {
        assertNull(PhoneNumbers.normalize("Private"))
        // Labels are matched after trimming and regardless of case.
        assertNull(PhoneNumbers.normalize(" ANONYMOUS "))
        assertNull(PhoneNumbers.normalize("비공개 번호"))
    }

    @Test fun onlyElevenDigit010NumbersAreMobile() {
        assertTrue(PhoneNumbers.isKoreanMobile("010-1234-5678"))
        assertTrue(PhoneNumbers.isKoreanMobile("+82 10 1234 5678"))
        assertFalse(PhoneNumbers.isKoreanMobile("011-123-4567"))
        assertFalse(PhoneNumbers.isKoreanMobile("010-123-4567"))
        assertFalse(PhoneNumbers.isKoreanMobile("02-1234-5678"))
        assertFalse(PhoneNumbers.isKoreanMobile("unknown"))
    }
}
