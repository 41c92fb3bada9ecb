/*
 * Drives the licence check end to end against a local HTTP endpoint whose URL is written into
 * LicenseCheck's preferences. setUp gives the device the line number +82 10-1234-5678, and the
 * verdicts are expected to carry it as 01012345678. One test runs the check against the server
 * from LicenseServerStub and expects NOT_REGISTERED with every sending gate closed. The other
 * points at a port where nothing listens and expects NEVER_VERIFIED.
 */
package app.callflow.status

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import calls.isSendingAllowed
import delivery.DeliveryGuard
import java.net.ServerSocket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import license.LicenseServerStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sms.automation.BlockReason
import sms.automation.BlockedLicense
import status.ActivityStateLoader

@RunWith(RobolectricTestRunner::class)
class LicenseCheckTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val number = "01012345678"

    @Before fun setUp() {
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setLine1Number("+82 10-1234-5678")
    }

    /**
     * commit stores the URL synchronously, before any check reads it.
     */
    private fun pointServerAt(port: Int) {
        context.getSharedPreferences(LicenseCheck.PREFS, Context.MODE_PRIVATE).edit()
            .putString(LicenseCheck.KEY_SERVER_URL, "http://localhost:$port/entitlement").commit()
    }

    @Test fun theStandInRefusesAndEveryGateSaysNo() {
        val server = LicenseServerStub.start(0)
        try {
            pointServerAt(server.address.port)
            // awaitReady runs to completion while the server is up, so the checks after the server
            // stops work from what it learned then.
            runBlocking { DeliveryGuard.awaitReady(context) }
        } finally {
            server.stop(0)
        }
        assertEquals(BlockedLicense(BlockReason.NOT_REGISTERED, number), ActivityStateLoader.current(context))
        assertFalse(DeliveryGuard.isAllowed(context))
        assertFalse(isSendingAllowed(context))
    }

    @Test fun unreachableServerWithNothingCachedIsNeverVerified() {
        // Opening and closing a ServerSocket on port 0 gives a port that nothing listens on once
        // use has closed it.
        pointServerAt(ServerSocket(0).use { it.localPort })
        // The app start's call form (CoroutineTask case 26).
        val loaded = runBlocking {
            // load gets the raw continuation. If it suspends, the call waits for the resume.
            // Otherwise its return value is the result.
            suspendCoroutineUninterceptedOrReturn<Any?> { ActivityStateLoader.INSTANCE.load(context, it) }
        }
        assertEquals(BlockedLicense(BlockReason.NEVER_VERIFIED, number), loaded)
        assertFalse(isSendingAllowed(context))
    }
}
