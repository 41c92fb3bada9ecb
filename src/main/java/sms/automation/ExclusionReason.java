/*
 * Causes an ExcludedNumber can carry; ExcludedNumber compares them by identity.
 */
package sms.automation;

public enum ExclusionReason {
    AutomationOff,
    UnsupportedCallDirection,
    NotEligibleMobileNumber,
    ExceptionNumber,
    MissingMessageTemplate,
    DuplicateSend,
    QuietHours
}
