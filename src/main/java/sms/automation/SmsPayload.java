package sms.automation;

/**
 * What one reply is sent as: SMS text, LMS text or an image MMS.
 */
public interface SmsPayload {
}
