/*
 * Plain JVM checks of LicenseCheck's rules, with no Android runner: how a cached server verdict,
 * the device number and the current time combine into a licence state, and how server reason
 * strings map to BlockReason.
 */
package app.callflow.status

import org.junit.Assert.assertEquals
import org.junit.Test
import sms.automation.AllowedLicense
import sms.automation.BlockReason
import sms.automation.BlockedLicense
import sms.automation.LicenseCacheState

class LicenseRulesTest {
    private val number = "01012345678"

    /**
     * In the order asserted: no device number gives NO_NUMBER, a cache for another number gives
     * NEVER_VERIFIED, and a cached refusal gives BLOCKED. A verification 8 days old gives
     * OFFLINE_TOO_LONG, an expiry equal to now gives EXPIRED, and a 6-day-old verification with
     * expiry a day ahead is allowed.
     */
    @Test fun cachedVerdictRules() {
        val now = 1_800_000_000_000L
        val day = 24 * 60 * 60 * 1000L
        // The arguments are allowed flag, expiry, server reason and verification time. The plan is
        // always monthly.
        fun cache(allowed: Boolean, expires: Long?, reason: String?, verified: Long, phone: String = number) =
            LicenseCacheState(phone, allowed, "monthly", expires, reason, verified)

        assertEquals(BlockedLicense(BlockReason.NO_NUMBER, null), LicenseCheck.evaluate(cache(true, null, null, now), null, now))
        assertEquals(BlockedLicense(BlockReason.NEVER_VERIFIED, number),
            LicenseCheck.evaluate(cache(true, null, null, now, phone = "01099998888"), number, now))
        assertEquals(BlockedLicense(BlockReason.BLOCKED, number), LicenseCheck.evaluate(cache(false, null, "blocked", now), number, now))
        assertEquals(BlockedLicense(BlockReason.OFFLINE_TOO_LONG, number),
            LicenseCheck.evaluate(cache(true, null, null, now - 8 * day), number, now))
        assertEquals(BlockedLicense(BlockReason.EXPIRED, number), LicenseCheck.evaluate(cache(true, now, null, now - day), number, now))
        // Six days since verification is still inside the limit that eight days exceeds. The
        // allowed state carries the plan and the expiry.
        assertEquals(AllowedLicense("monthly", now + day), LicenseCheck.evaluate(cache(true, now + day, null, now - 6 * day), number, now))
    }

    @Test fun serverReasonsMapToBlockReasons() {
        assertEquals(BlockReason.EXPIRED, LicenseCheck.blockReasonFor("expired"))
        // Mapping ignores case, and any reason it does not know, such as unknown, maps to
        // NOT_REGISTERED.
        assertEquals(BlockReason.BLOCKED, LicenseCheck.blockReasonFor("Blocked"))
        assertEquals(BlockReason.NOT_REGISTERED, LicenseCheck.blockReasonFor("not_registered"))
        assertEquals(BlockReason.NOT_REGISTERED, LicenseCheck.blockReasonFor("unknown"))
    }
}
