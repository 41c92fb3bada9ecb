package sms.automation;

/**
 * Outcome of the licence check: allowed, or blocked with a reason.
 */
public interface LicenseState {
}
