package sms.automation;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

/**
 * Chooses the payload type for a template: image MMS, short SMS or long LMS text.
 */
public final class SmsPayloadFactory {
    public static SmsPayload build(MessageTemplate messageTemplate) {
        String text = messageTemplate.text;
        // Whitespace-only text is treated as absent so it cannot count as content.
        if (text != null && StringsKt.isBlank(text)) {
            text = null;
        }
        List<ImageReference> list = messageTemplate.imageReferences;
        // An image takes priority; text, if any, travels with it as the MMS caption.
        ImageReference imageReference = list.size() == 1 ? list.get(0) : null;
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
        int i = 90;
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            if ((' ' > charAt || charAt >= 127) && charAt != '\n' && charAt != '\r') {
                i = 70;
                break;
            }
        }
        // Weight is summed per code point, so a surrogate pair counts once as 2 units.
        int sum = text.codePoints().map(new SmsCharWeigher()).sum();
        MessageKind messageKind = sum <= i ? MessageKind.Sms : MessageKind.Lms;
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
