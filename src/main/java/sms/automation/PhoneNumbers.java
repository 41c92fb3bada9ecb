/*
 * Cleans raw phone strings into bare digits and tests whether they form an 11-digit number
 * starting with 010; hidden-caller labels and text with no digits yield null.
 */
package sms.automation;

import java.util.Locale;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class PhoneNumbers {
    public static final Set<String> hiddenNumberLabels = ArraysKt.toSet(new String[]{"private", "private number", "unknown", "anonymous", "restricted", "비공개", "비공개 번호", "차단된 번호", "수신 거부"});

    public static String normalize(String raw) {
        String trimmed = StringsKt.trim((CharSequence) raw).toString();
        if (trimmed.length() == 0) {
            return null;
        }
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        // The label match is case-insensitive for Latin text, so Private and PRIVATE both return
        // null.
        if (hiddenNumberLabels.contains(lowerCase)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int length = trimmed.length();
        for (int i = 0; i < length; i++) {
            char c = trimmed.charAt(i);
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        String digits = sb.toString();
        if (digits.length() == 0) {
            return null;
        }
        // International form 8210... becomes the domestic 010...
        return StringsKt.startsWith(digits, "8210", false) ? "0".concat(StringsKt.drop(digits, 2)) : digits;
    }

    /**
     * Example: "+82 10-1234-5678" normalizes to 821012345678 and then to 01012345678, which has 11
     * digits and the 010 prefix, so the result is true; null from normalize gives false.
     */
    public static boolean isKoreanMobile(String raw) {
        String normalized = normalize(raw);
        if (!(normalized != null && normalized.length() == 11 && StringsKt.startsWith(normalized, "010", false))) {
            return false;
        }
        return true;
    }
}
