/*
 * Five result states: success, failure, excluded, pending and empty.
 */
package app.sms.status;

public enum ResultState {
    Success,
    Failure,
    Excluded,
    Pending,
    Empty
}
