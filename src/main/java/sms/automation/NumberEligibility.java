package sms.automation;

/**
 * Verdict of the send rules for one call: eligible, excluded with a reason, or needing confirmation.
 */
public interface NumberEligibility {
}
