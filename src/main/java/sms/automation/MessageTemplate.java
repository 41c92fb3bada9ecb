/*
 * Input to SmsPayloadFactory: optional text plus a list of at most one image, a limit enforced at
 * construction.
 */
package sms.automation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTemplate {
    public final List<ImageReference> imageReferences;
    public final String text;

    public MessageTemplate(String text, List<ImageReference> imageReferences) {
        this.text = text;
        this.imageReferences = imageReferences;
        // An empty list is allowed, leaving text as the only content; two or more images throw,
        // while zero images with blank text passes here and is rejected later by the factory.
        if (imageReferences.size() > 1) {
            throw new IllegalArgumentException("MessageTemplate supports at most one image.");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageTemplate)) {
            return false;
        }
        MessageTemplate messageTemplate = (MessageTemplate) obj;
        return Intrinsics.areEqual(this.text, messageTemplate.text) && Intrinsics.areEqual(this.imageReferences, messageTemplate.imageReferences);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String value = this.text;
        // imageReferences must be non-null, while null text adds 0.
        return this.imageReferences.hashCode() + ((value == null ? 0 : value.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MessageTemplate(text=" + this.text + ", imageReferences=" + this.imageReferences + ")";
    }
}
