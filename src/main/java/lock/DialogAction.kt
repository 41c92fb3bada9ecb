package lock

import androidx.compose.ui.platform.UriHandler

/**
 * The link button of the lock screen: its label, and the page it opens (the purchase and inquiry
 * page, the same placeholder address TaskRunnable opens).
 */
class DialogAction(val label: String) {
    fun open(uriHandler: UriHandler) = uriHandler.openUri("https://app.example")
}
