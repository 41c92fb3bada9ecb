/*
 * Size class chosen in SmsPayloadFactory, which dispatches on these ordinals.
 */
package sms.automation;

public enum MessageKind {
    Sms,
    Lms
}
