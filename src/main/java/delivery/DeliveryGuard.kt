package delivery

import android.content.Context
import app.callflow.status.LicenseCheck
import app.callflow.status.refreshLicense
import sms.automation.AllowedLicense

/**
 * The worker's licence gate: [awaitReady] asks the licence server and caches its verdict (or keeps
 * the cache when it can't be reached), then [isAllowed] reads that verdict.
 */
object DeliveryGuard {
    suspend fun awaitReady(context: Context) {
        refreshLicense(context)
    }

    fun isAllowed(context: Context): Boolean = LicenseCheck.current(context) is AllowedLicense
}
