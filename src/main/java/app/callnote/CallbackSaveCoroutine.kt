package app.callnote

import android.content.Context
import java.io.Serializable

class CallbackSaveCoroutine(val context: Context)

/**
 * Forwards context and the three strings, in order, to sendTestSms.
 */
suspend operator fun CallbackSaveCoroutine.invoke(firstArg: String, secondArg: String, thirdArg: String?): Serializable {
	return sendTestSms(context, firstArg, secondArg, thirdArg)
}
