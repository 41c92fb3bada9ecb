package app.callflow.status

import android.content.Context
import app.messagetemplate.parseEntitlement
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import sms.automation.LicenseCacheState
import sms.automation.LicenseState

/**
 * Asks the licence server at [serverUrl] about one device number: POSTs `{"phone": number}` as
 * JSON and reads the answer (a JSON array with one object) through [parseEntitlement].
 */
class LicenseClient(private val serverUrl: String) {

    /** The server's answer, or null for an empty one; throws IOException when it can't be had. */
    fun fetch(phone: String): ApiStatus? {
        // serverUrl must be an http or https URL for this cast to hold; openConnection itself does
        // not connect yet.
        val connection = URL(serverUrl).openConnection() as HttpURLConnection
        try {
            // Each limit is 10,000 ms, so connecting and reading can each wait up to 10 s; a
            // timeout surfaces as an IOException.
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "application/json")
            connection.outputStream.use {
                it.write(JSONObject().put("phone", phone).toString().toByteArray(Charsets.UTF_8))
            }
            val code = connection.responseCode
            // Any code but 200, other 2xx codes included, throws here, so refreshLicense keeps the
            // cached verdict.
            if (code != HttpURLConnection.HTTP_OK) throw IOException("licence server answered HTTP $code")
            val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            return parseEntitlement(body)
        } finally {
            // Runs on every path, including the throws above.
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 10_000
    }
}

/**
 * Asks the server for this device's number and caches its verdict, then returns the licence state
 * from the cache. When the number can't be read nothing is asked; when the server can't be reached
 * or its answer can't be read, the cache stays as it was.
 */
suspend fun refreshLicense(context: Context): LicenseState = withContext(Dispatchers.IO) {
    val number = LicenseCheck.deviceNumber(context)
    if (number != null) {
        // Only IOException and JSONException are caught; any other exception reaches the caller.
        val status = try {
            LicenseClient(LicenseCheck.serverUrl(context)).fetch(number)
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
        // A failed or empty answer writes nothing, so the old verdict keeps aging toward the grace
        // limit.
        if (status != null) {
            LicenseCheck.writeCache(
                context,
                LicenseCacheState(number, status.allowed, status.plan, status.expiresAtMillis, status.reason, System.currentTimeMillis()),
            )
        }
    }
    LicenseCheck.current(context)
}
