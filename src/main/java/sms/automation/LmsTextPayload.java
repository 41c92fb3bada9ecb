/*
 * SmsPayload for imageless text whose weighted length exceeds the limit in SmsPayloadFactory, for
 * example 91 ASCII characters.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class LmsTextPayload implements SmsPayload {
    public final String text;

    public LmsTextPayload(String text) {
        this.text = text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LmsTextPayload)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((LmsTextPayload) obj).text);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // text must be non-null here; the factory never passes null.
        return this.text.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Hashing.concat("LmsText(text=", this.text, ")");
    }
}
