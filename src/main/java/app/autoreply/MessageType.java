/*
 * Three message kinds, each mapped to a lowercase string code.
 */
package app.autoreply;

public enum MessageType {

    SMS("sms"),
    LMS("lms"),
    MMS("mms");

    public final String value;

    MessageType(String value) {
        this.value = value;
    }
}
