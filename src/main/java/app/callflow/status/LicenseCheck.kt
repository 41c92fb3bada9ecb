package app.callflow.status

import android.content.Context
import android.telephony.TelephonyManager
import com.elrivia.R
import sms.automation.AllowedLicense
import sms.automation.BlockReason
import sms.automation.BlockedLicense
import sms.automation.LicenseCacheState
import sms.automation.LicenseState
import sms.automation.PhoneNumbers

/**
 * The licence check's local half: the device number, the cached server verdict
 * ([LicenseCacheState], kept in the prefs `callflow_license`) and the rules that turn it into a
 * [LicenseState]. The gates read only this, so they answer synchronously; [refreshLicense] asks the
 * server and updates the cache.
 */
object LicenseCheck {
    const val PREFS = "callflow_license"

    /** Setting: the licence server's address; absent = the string resource license_server_url. */
    const val KEY_SERVER_URL = "server_url"

    /**
     * Offline grace period (not in the code; chosen here): a verdict verified more than 7 days
     * ago no longer allows sending (OFFLINE_TOO_LONG) until the server is reached again.
     */
    const val GRACE_PERIOD_MILLIS = 7L * 24 * 60 * 60 * 1000

    /**
     * The phone entry doubles as the marker that a verdict was ever cached; readCache returns null
     * without it.
     */
    private const val KEY_PHONE = "phone"
    private const val KEY_ALLOWED = "allowed"
    private const val KEY_PLAN = "plan"
    private const val KEY_EXPIRES_AT = "expires_at_millis"
    private const val KEY_REASON = "reason"
    private const val KEY_VERIFIED_AT = "last_verified_at_millis"

    fun serverUrl(context: Context): String =
        prefs(context).getString(KEY_SERVER_URL, null)
            ?: context.getString(R.string.license_server_url)

    /** The phone's own number in domestic form (010...), or null when it can't be read. */
    @Suppress("DEPRECATION")
    fun deviceNumber(context: Context): String? = try {
        // A missing TelephonyManager or an unreadable line number gives null, which evaluate
        // reports as NO_NUMBER.
        context.getSystemService(TelephonyManager::class.java)?.line1Number
            ?.let { PhoneNumbers.normalize(it) }
    } catch (e: SecurityException) {
        // Reading the line number needs a phone permission; without it the call throws
        // SecurityException, treated as no number.
        null
    }

    fun readCache(context: Context): LicenseCacheState? {
        val prefs = prefs(context)
        val phone = prefs.getString(KEY_PHONE, null) ?: return null
        // contains tells "no expiry" apart from a stored 0, so a missing key reads as null rather
        // than the epoch. A missing verification time reads as 0, which puts any cached verdict
        // past the grace period.
        return LicenseCacheState(
            phone,
            prefs.getBoolean(KEY_ALLOWED, false),
            prefs.getString(KEY_PLAN, null),
            if (prefs.contains(KEY_EXPIRES_AT)) prefs.getLong(KEY_EXPIRES_AT, 0L) else null,
            prefs.getString(KEY_REASON, null),
            prefs.getLong(KEY_VERIFIED_AT, 0L),
        )
    }

    fun writeCache(context: Context, state: LicenseCacheState) {
        val editor = prefs(context).edit()
            .putString(KEY_PHONE, state.phone)
            .putBoolean(KEY_ALLOWED, state.allowed)
            .putString(KEY_PLAN, state.plan)
            .putString(KEY_REASON, state.reason)
            .putLong(KEY_VERIFIED_AT, state.lastVerifiedAtMillis)
        val expires = state.expiresAtMillis
        // Removing the key keeps a null expiry null on the next read.
        if (expires != null) editor.putLong(KEY_EXPIRES_AT, expires) else editor.remove(KEY_EXPIRES_AT)
        // commit writes synchronously; refreshLicense calls this on the IO dispatcher.
        editor.commit()
    }

    /**
     * Server refusal reason → BlockReason (not in the code; chosen here): "expired" → EXPIRED,
     * "blocked" → BLOCKED, anything else ("not_registered", parseEntitlement's "unknown", ...) →
     * NOT_REGISTERED.
     */
    fun blockReasonFor(serverReason: String?): BlockReason = when (serverReason?.trim()?.lowercase()) {
        "expired" -> BlockReason.EXPIRED
        "blocked" -> BlockReason.BLOCKED
        else -> BlockReason.NOT_REGISTERED
    }

    /**
     * Allowed only when the number is readable, the cache holds a verdict for this number, that
     * verdict allows, it was verified within the grace period and its expiry (if any) is ahead.
     */
    fun evaluate(cache: LicenseCacheState?, deviceNumber: String?, nowMillis: Long): LicenseState {
        // The checks run in this order, so a refusal reason wins over staleness, and staleness
        // over expiry.
        if (deviceNumber == null) return BlockedLicense(BlockReason.NO_NUMBER, null)
        if (cache == null || cache.phone != deviceNumber) {
            return BlockedLicense(BlockReason.NEVER_VERIFIED, deviceNumber)
        }
        if (!cache.allowed) return BlockedLicense(blockReasonFor(cache.reason), deviceNumber)
        // Strictly greater: verified at 0 with now at 604,800,000 (exactly 7 days) still passes;
        // one millisecond later gives OFFLINE_TOO_LONG.
        if (nowMillis - cache.lastVerifiedAtMillis > GRACE_PERIOD_MILLIS) {
            return BlockedLicense(BlockReason.OFFLINE_TOO_LONG, deviceNumber)
        }
        val expires = cache.expiresAtMillis
        // An expiry equal to now already counts as expired.
        if (expires != null && expires <= nowMillis) return BlockedLicense(BlockReason.EXPIRED, deviceNumber)
        return AllowedLicense(cache.plan, expires)
    }

    /** The licence state from the cache alone (no network), as the gates see it now. */
    fun current(context: Context): LicenseState =
        evaluate(readCache(context), deviceNumber(context), System.currentTimeMillis())

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
