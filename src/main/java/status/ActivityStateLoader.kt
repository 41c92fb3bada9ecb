package status

import android.content.Context
import app.callflow.status.LicenseCheck
import app.callflow.status.refreshLicense
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sms.automation.LicenseState

/**
 * The licence state for the app's start (CoroutineTask case 26): [load] asks the licence server and
 * caches its verdict; [current] reads the cached verdict, which the start shows (lock screen when
 * blocked).
 */
class ActivityStateLoader private constructor() {

    /**
     * Runs the server check in the caller's coroutine: returns COROUTINE_SUSPENDED and later
     * resumes [continuation] with the LicenseState, or returns the LicenseState at once.
     */
    fun load(activity: Context, continuation: Continuation<LicenseState>): Any? =
        suspend { refreshLicense(activity) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * INSTANCE is the only loader, since the constructor is private; Java callers reach it through
     * this field.
     */
    companion object {
        @JvmField
        val INSTANCE = ActivityStateLoader()

        // Static, so the start can read the cached verdict without going through INSTANCE or a
        // coroutine.
        @JvmStatic
        fun current(activity: Context): LicenseState = LicenseCheck.current(activity)
    }
}
