package sms.automation;

/**
 * Direction of the call that may trigger an automatic message.
 */
public enum CallDirection {
    INCOMING,
    OUTGOING,
    MISSED,
    UNKNOWN
}
