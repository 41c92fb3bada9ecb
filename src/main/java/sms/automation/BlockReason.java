/*
 * Causes carried by BlockedLicense to say why a license is blocked.
 */
package sms.automation;

public enum BlockReason {
    NOT_REGISTERED,
    EXPIRED,
    BLOCKED,
    NO_NUMBER,
    NEVER_VERIFIED,
    OFFLINE_TOO_LONG
}
