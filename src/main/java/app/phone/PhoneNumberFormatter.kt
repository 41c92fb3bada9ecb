package app.phone

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Korean phone-number grouping for display: 010-1234-5678, 031-123-4567, 02-123-4567,
 * 02-1234-5678; while a number is typed its groups fill in the same way (010-1234-5).
 */
object PhoneNumberFormatter {
    /**
     * [number] with hyphens between its groups. Text that is not all digits (a hidden-number
     * label, a number already formatted), or that does not start with 0, is returned unchanged.
     */
    @JvmStatic
    fun format(number: String): String {
        // Cuts are indexes into the unformatted input. A hyphen goes before the character at each
        // one.
        val cuts = groupStarts(number)
        if (cuts.isEmpty()) return number
        // The capacity leaves room for one extra character per cut, so the builder does not grow.
        val out = StringBuilder(number.length + cuts.size)
        number.forEachIndexed { i, c ->
            if (i in cuts) out.append('-')
            out.append(c)
        }
        return out.toString()
    }

    /**
     * The indexes of [number] that start a new group: after the area or mobile prefix (02, or
     * three digits such as 010 or 031), then after a middle group of three digits when seven
     * remain (a ten-digit 0XX number or a nine-digit 02 number), else of four.
     */
    internal fun groupStarts(number: String): List<Int> {
        if (number.isEmpty() || !number.all { it in '0'..'9' } || number[0] != '0') return emptyList()
        // The 02 prefix is two digits and every other prefix is three. So 031 and 010 both cut
        // after index 3.
        val prefix = if (number.startsWith("02")) 2 else 3
        val rest = number.length - prefix
        return when {
            // Examples: "02" gives no cut. "0101234" gives [3], so "010-1234". "0311234567" gives
            // [3, 6], so "031-123-4567". "01012345678" gives [3, 7], so "010-1234-5678".
            // "01012345" also gives [3, 7], so "010-1234-5". No number ever gets more than two
            // cuts.
            rest <= 0 -> emptyList()
            rest <= 4 -> listOf(prefix)
            rest == 7 -> listOf(prefix, prefix + 3)
            else -> listOf(prefix, prefix + 4)
        }
    }
}

/**
 * The text fields' phone-number look: the digits typed, shown grouped by
 * [PhoneNumberFormatter.format]; the cursor keeps its place among the digits.
 */
object PhoneNumberTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Non-digit text gets no cuts. The mapping is then identity, and the text shows as typed.
        val digits = text.text
        val cuts = PhoneNumberFormatter.groupStarts(digits)
        val mapping = object : OffsetMapping {
            // A hyphen counts only when its cut is below the offset. With cuts [3, 7], offset 3
            // maps to 3 (before the hyphen) and offset 8 maps to 10.
            override fun originalToTransformed(offset: Int): Int = offset + cuts.count { it < offset }

            override fun transformedToOriginal(offset: Int): Int =
                (offset - cuts.withIndex().count { (i, cut) -> cut + i < offset }).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(PhoneNumberFormatter.format(digits)), mapping)
    }
}
