package com.elrivia.automation

import android.app.PendingIntent
import android.telephony.SmsManager

/**
 * The text side of the sender: one SMS through [sendTextMessage][SmsManager.sendTextMessage], and
 * the per-part sent/delivery intent factories for a multipart LMS (none are asked for: a text send
 * counts as sent once handed to SmsManager).
 */
class ManagerWrapper(@JvmField val smsManager: SmsManager) {
    /**
     * Both factories give null for every part index, so SmsManager reports neither sending nor
     * delivery back.
     */
    @JvmField val sentIntentFactory: (Int) -> PendingIntent? = { null }
    @JvmField val deliveryIntentFactory: (Int) -> PendingIntent? = { null }

    fun sendText(destinationAddress: String, text: String) {
        // Index 0, the only part of a single SMS.
        smsManager.sendTextMessage(destinationAddress, null, text, sentIntentFactory(0), deliveryIntentFactory(0))
    }
}
