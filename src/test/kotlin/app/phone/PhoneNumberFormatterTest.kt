/*
 * Checks the Korean grouping of phone numbers, both as plain text and as a field's visual
 * transformation. Mobile and area numbers get dashes, partial input is grouped as far as it goes,
 * and other text is returned unchanged. The transformation also maps cursor positions both ways
 * across the inserted dashes.
 */
package app.phone

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneNumberFormatterTest {
    @Test fun numbersAreGroupedTheKoreanWayAndOtherTextIsLeftAlone() {
        val cases = mapOf(
            "01012345678" to "010-1234-5678", "0311234567" to "031-123-4567", "021234567" to "02-123-4567",
            "0212345678" to "02-1234-5678", "01012" to "010-12", "010123456" to "010-1234-56", "010" to "010",
            "15881234" to "15881234", "비공개" to "비공개", "010-1234-5678" to "010-1234-5678",
        )
        // The raw number is the failure message, so a failing case names its input.
        for ((number, shown) in cases) assertEquals(number, shown, PhoneNumberFormatter.format(number))
    }

    @Test fun theFieldShowsTheDigitsGroupedWithTheCursorKeptAmongThem() {
        val shown = PhoneNumberTransformation.filter(AnnotatedString("01012345678"))
        assertEquals("010-1234-5678", shown.text.text)
        // Original offset 4, after "0101", lands at 5, after "010-1", since one dash now comes
        // before it; 8 lands at 10 and the end (11) at 13.
        assertEquals(listOf(0, 3, 5, 10, 13), listOf(0, 3, 4, 8, 11).map { shown.offsetMapping.originalToTransformed(it) })
        // A cursor just after a dash maps back to the digit before it: transformed 4 (after
        // "010-") gives 3, and 9 (after "010-1234-") gives 7.
        assertEquals(listOf(0, 3, 3, 4, 7, 11), listOf(0, 3, 4, 5, 9, 13).map { shown.offsetMapping.transformedToOriginal(it) })
    }
}
