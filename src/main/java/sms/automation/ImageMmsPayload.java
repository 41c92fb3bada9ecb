/*
 * SmsPayload holding one image reference and optional text; SmsPayloadFactory builds it whenever a
 * template has an image, passing null text when the template text is blank or absent.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;

public final class ImageMmsPayload implements SmsPayload {
    public final ImageReference imageReference;
    public final String text;

    public ImageMmsPayload(String text, ImageReference imageReference) {
        this.text = text;
        this.imageReference = imageReference;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageMmsPayload)) {
            return false;
        }
        ImageMmsPayload imageMmsPayload = (ImageMmsPayload) obj;
        return Intrinsics.areEqual(this.text, imageMmsPayload.text) && Intrinsics.areEqual(this.imageReference, imageMmsPayload.imageReference);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String value = this.text;
        // text may be null and then adds 0; imageReference must be non-null, since its path is
        // read directly, which gives the same value as ImageReference.hashCode.
        return this.imageReference.path.hashCode() + ((value == null ? 0 : value.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ImageMms(text=" + this.text + ", imageReference=" + this.imageReference + ")";
    }
}
