package calls

import android.content.Context
import app.callflow.status.LicenseCheck
import sms.automation.AllowedLicense

/**
 * Whether the licence allows a send now. Synchronous (CallStateReceiver.onReceive calls it), so it
 * reads only the cached verdict; the server is asked by the worker's DeliveryGuard.awaitReady and
 * at app start.
 */
fun isSendingAllowed(context: Context): Boolean = LicenseCheck.current(context) is AllowedLicense
