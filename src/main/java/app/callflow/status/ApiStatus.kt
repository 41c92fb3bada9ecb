package app.callflow.status

/**
 * The licence server's answer for one device, as parseEntitlement reads it: whether sending is
 * allowed, the plan and expiry if any, and the server's reason.
 */
data class ApiStatus(
    val allowed: Boolean,
    val plan: String?,
    val expiresAtMillis: Long?,
    val reason: String,
)
