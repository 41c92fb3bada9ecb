/*
 * Repeat-send choices stored in AutomationSettings and compared there by identity.
 */
package sms.automation;

public enum DuplicatePolicy {
    EveryCall,
    OncePerDay,
    OncePerSevenDays,
    FirstTimeOnly
}
