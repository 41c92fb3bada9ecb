/*
 * Wraps an image path and rejects blank paths at construction, so every instance holds a non-blank
 * path.
 */
package sms.automation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.Hashing;

public final class ImageReference {
    public final String path;

    public ImageReference(String path) {
        this.path = path;
        // A path of only spaces or tabs counts as blank and throws IllegalArgumentException; the
        // field is assigned first, but the half-built object never reaches the caller.
        if (StringsKt.isBlank(path)) {
            throw new IllegalArgumentException("Image reference path must not be blank.");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageReference)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, ((ImageReference) obj).path);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Hashing.concat("ImageReference(path=", this.path, ")");
    }
}
