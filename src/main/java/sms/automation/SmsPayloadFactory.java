/*
 * Turns a MessageTemplate into exactly one payload: image MMS when an image exists, otherwise
 * plain SMS or LMS chosen by weighted text length.
 */
package sms.automation;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class SmsPayloadFactory {
    public static SmsPayload build(MessageTemplate messageTemplate) {
        String text = messageTemplate.text;
        // Blank text is treated as absent, so an image with whitespace-only text yields an
        // ImageMmsPayload with null text.
        if (text != null && StringsKt.isBlank(text)) {
            text = null;
        }
        List<ImageReference> images = messageTemplate.imageReferences;
        ImageReference imageReference = images.size() == 1 ? images.get(0) : null;
        if (text == null && imageReference == null) {
            throw new IllegalArgumentException("MessageTemplate must include text or one image.");
        }
        if (imageReference != null) {
            return new ImageMmsPayload(text, imageReference);
        }
        if (text == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Printable ASCII text allows 90 units; any other character lowers the limit to 70
        int unitLimit = 90;
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            if ((' ' > c || c >= 127) && c != '\n' && c != '\r') {
                unitLimit = 70;
                break;
            }
        }
        // Example: 36 Korean syllables set the limit to 70 and weigh 72 units, giving Lms, while
        // 90 ASCII characters weigh 90 and stay Sms.
        int units = text.codePoints().map(new SmsCharWeigher()).sum();
        MessageKind messageKind = units <= unitLimit ? MessageKind.Sms : MessageKind.Lms;
        // This dispatches on ordinal, so Sms must stay first and Lms second in MessageKind.
        int ordinal = messageKind.ordinal();
        if (ordinal == 0) {
            return new TextSmsPayload(text);
        }
        if (ordinal == 1) {
            return new LmsTextPayload(text);
        }
        throw new NoWhenBranchMatchedException();
    }
}
