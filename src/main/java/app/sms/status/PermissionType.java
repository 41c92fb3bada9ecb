/*
 * Lists four permission kinds, each holding a fixed Korean display string in label.
 */
package app.sms.status;

public enum PermissionType {
    ReadPhoneState("전화 상태 권한"),
    ReadCallLog("통화 기록 권한"),
    SendSms("SMS 발송 권한"),
    PostNotifications("알림 권한");

    public final String label;

    PermissionType(String label) {
        this.label = label;
    }
}
