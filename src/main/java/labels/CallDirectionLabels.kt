package labels

import sms.automation.CallDirection

/** The call_direction text stored in send_history: the direction's name in lower case. */
object CallDirectionLabels {
    @JvmStatic
    fun labelOf(direction: CallDirection): String = direction.name.lowercase()
}
