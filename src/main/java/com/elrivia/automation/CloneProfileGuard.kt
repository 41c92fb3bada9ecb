package com.elrivia.automation

import android.content.Context
import android.os.UserManager
import android.util.Log

/**
 * Whether the app runs in a cloned environment (dual messenger, secure folder ...): any user
 * other than the device's primary one. There the app is blocked, as a send there would duplicate
 * the primary app's send for the same call.
 */
object CloneProfileGuard {
    @JvmStatic
    fun isCloneProfile(context: Context): Boolean {
        // A missing UserManager is treated as the primary user.
        val userManager = context.getSystemService(UserManager::class.java) ?: return false
        // isSystemUser is false for every user other than the system user, so a work profile also
        // counts as a clone here.
        return try {
            !userManager.isSystemUser
        } catch (e: Exception) {
            // If we can't tell, assume we are on the primary user.
            Log.w("CloneProfileGuard", "Cannot determine user profile; assuming primary", e)
            // If the check fails, the app is let run rather than blocked.
            false
        }
    }
}
