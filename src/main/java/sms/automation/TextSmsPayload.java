/*
 * SmsPayload for imageless text whose weighted length fits the limit in SmsPayloadFactory, for
 * example up to 90 ASCII characters or 35 Korean syllables.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class TextSmsPayload implements SmsPayload {
    public final String text;

    public TextSmsPayload(String text) {
        this.text = text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSmsPayload)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((TextSmsPayload) obj).text);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // text must be non-null; equality and hash follow the text alone.
        return this.text.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Hashing.concat("TextSms(text=", this.text, ")");
    }
}
