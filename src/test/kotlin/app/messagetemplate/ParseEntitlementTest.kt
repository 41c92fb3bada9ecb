/*
 * Checks that one entitlement row in a JSON array becomes an ApiStatus of allowed flag, plan,
 * expiry in epoch milliseconds and reason. The expected 1_798_761_599_000 is one second before
 * midnight that opens 2027, in UTC.
 */
package app.messagetemplate

import app.callflow.status.ApiStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParseEntitlementTest {
    @Test fun allowedAnswerWithPlanAndExpiry() {
        // Postgres-style timestamp without offset is read as UTC.
        assertEquals(
            ApiStatus(true, "monthly", 1_798_761_599_000L, "ok"),
            parseEntitlement("""[{"allowed": true, "plan": "monthly", "expires_at": "2026-12-31 23:59:59", "reason": "ok"}]"""),
        )
    }

    /**
     * JSON nulls for plan and expiry come back as Kotlin nulls, and the reason is kept as given.
     */
    @Test fun refusal() {
        assertEquals(
            ApiStatus(false, null, null, "expired"),
            parseEntitlement("""[{"allowed": false, "plan": null, "expires_at": null, "reason": "expired"}]"""),
        )
    }
}
