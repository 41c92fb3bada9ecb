/*
 * Display theme choice: follow the system setting, or force light or dark.
 */
package sms.automation;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
