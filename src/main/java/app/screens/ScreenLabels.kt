package app.screens

import sms.automation.CallDirection

object ScreenLabels {
    /** A call's direction as the call-log rows show it. */
    @JvmStatic
    fun directionLabel(direction: CallDirection): String = when (direction) {
        // Any direction not listed here falls to the else branch's generic label.
        CallDirection.INCOMING -> "수신"
        CallDirection.OUTGOING -> "발신"
        CallDirection.MISSED -> "부재중"
        else -> "기타"
    }
}
