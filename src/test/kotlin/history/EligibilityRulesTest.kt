/*
 * Drives SendHistoryLog.evaluate one rule at a time. Each check starts from a mobile incoming call
 * at noon UTC, the baseline settings and no earlier send. Each assertion then breaks one condition
 * and expects its ExclusionReason, an EligibleNumber holding the normalised number, or a
 * ConfirmationRequiredNumber.
 */
package history

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import sms.automation.AutomationSettings
import sms.automation.CallDirection
import sms.automation.CallFacts
import sms.automation.ConfirmationRequiredNumber
import sms.automation.DuplicatePolicy
import sms.automation.EligibleNumber
import sms.automation.ExcludedNumber
import sms.automation.ExclusionReason.AutomationOff
import sms.automation.ExclusionReason.DuplicateSend
import sms.automation.ExclusionReason.ExceptionNumber
import sms.automation.ExclusionReason.MissingMessageTemplate
import sms.automation.ExclusionReason.NotEligibleMobileNumber
import sms.automation.ExclusionReason.QuietHours
import sms.automation.ExclusionReason.UnsupportedCallDirection

class EligibilityRulesTest {
    private val utc = TimeZone.getTimeZone("UTC")
    private val noon = 1_700_049_600_000L // 2023-11-15 12:00 UTC
    private val day = 86_400_000L
    /**
     * Passes every rule: automation is on, duplicates are once per day, no confirmation is needed,
     * the template is not blank, and the one exception number is stored in digit-only form.
     */
    private val base = AutomationSettings(true, true, false, 5, setOf("01099998888"), DuplicatePolicy.OncePerDay, false, true, "감사합니다")

    private fun settings(enabled: Boolean = true, policy: DuplicatePolicy = DuplicatePolicy.OncePerDay, confirm: Boolean = false, template: String = "감사합니다") =
        AutomationSettings(enabled, true, false, 5, base.exceptionNumbers, policy, confirm, true, template)

    private fun check(number: String = "+82 10-1234-5678", direction: CallDirection = CallDirection.INCOMING, s: AutomationSettings = base,
                      at: Long = noon, lastSent: Long? = null) =
        SendHistoryLog.evaluate(CallFacts(number, direction, at, null), s, at, lastSent, utc)

    @Test fun eachRuleExcludesWithItsReason() {
        assertEquals(ExcludedNumber(AutomationOff), check(s = settings(enabled = false)))
        assertEquals(ExcludedNumber(UnsupportedCallDirection), check(direction = CallDirection.OUTGOING))
        assertEquals(ExcludedNumber(UnsupportedCallDirection), check(direction = CallDirection.UNKNOWN))
        assertEquals(ExcludedNumber(NotEligibleMobileNumber), check(number = "02-123-4567"))
        // Dashes are ignored when matching the exception set, so this hits the stored 01099998888.
        assertEquals(ExcludedNumber(ExceptionNumber), check(number = "010-9999-8888"))
        assertEquals(ExcludedNumber(MissingMessageTemplate), check(s = settings(template = " ")))
        // 22:00 and 07:00 UTC fall in quiet hours, while the 12:00 baseline does not.
        assertEquals(ExcludedNumber(QuietHours), check(at = noon + 10 * 3_600_000L))
        assertEquals(ExcludedNumber(QuietHours), check(at = noon - 5 * 3_600_000L))
    }

    @Test fun duplicatePolicyWeighsTheLastSend() {
        // OncePerDay blocks a send one hour back but allows one exactly a day back.
        // OncePerSevenDays draws the line at seven days, FirstTimeOnly blocks any earlier send,
        // and EveryCall ignores even one at the same instant.
        assertEquals(ExcludedNumber(DuplicateSend), check(lastSent = noon - 3_600_000L))
        assertEquals(EligibleNumber("01012345678"), check(lastSent = noon - day))
        assertEquals(ExcludedNumber(DuplicateSend), check(s = settings(policy = DuplicatePolicy.OncePerSevenDays), lastSent = noon - 6 * day))
        assertEquals(EligibleNumber("01012345678"), check(s = settings(policy = DuplicatePolicy.OncePerSevenDays), lastSent = noon - 7 * day))
        assertEquals(ExcludedNumber(DuplicateSend), check(s = settings(policy = DuplicatePolicy.FirstTimeOnly), lastSent = 1L))
        assertEquals(EligibleNumber("01012345678"), check(s = settings(policy = DuplicatePolicy.EveryCall), lastSent = noon))
    }

    @Test fun aMissedCallCountsAsIncomingAndConfirmationComesLast() {
        // MISSED passes like INCOMING, and with confirmation on, an otherwise eligible call
        // becomes ConfirmationRequiredNumber.
        assertEquals(EligibleNumber("01012345678"), check(direction = CallDirection.MISSED))
        assertEquals(ConfirmationRequiredNumber("01012345678"), check(s = settings(confirm = true)))
    }
}
