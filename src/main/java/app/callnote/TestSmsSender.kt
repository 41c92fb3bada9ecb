package app.callnote

import android.content.Context
import java.io.Serializable

/**
 * Holds the context the test send uses. Calling an instance runs sendTestSms.
 */
class TestSmsSender(val context: Context)

/**
 * Forwards context and the recipient, text and image URI, in order, to sendTestSms.
 */
suspend operator fun TestSmsSender.invoke(recipient: String, text: String, imageUri: String?): Serializable {
	return sendTestSms(context, recipient, text, imageUri)
}
