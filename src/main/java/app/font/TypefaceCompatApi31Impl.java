/*
 * Turns a font request whose URI uses the "systemfont" scheme into a platform Font. The URI
 * authority is used as a family name for Typeface.create. If that finds a family other than the
 * default, its primary Font is returned, with the request's variation settings applied when there
 * are any. Any other scheme, a missing authority, an unknown family, a missing primary font or a
 * failed rebuild returns null.
 */
package app.font;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatApi29Impl;
import androidx.core.provider.FontsContractCompat;

import java.io.IOException;
import java.util.Objects;

public final class TypefaceCompatApi31Impl extends TypefaceCompatApi29Impl {
    // Resolves fonts requested through the "systemfont" scheme to an installed system typeface.
    @Override
    public final Font getFontFromSystemFont(FontsContractCompat.FontInfo request) {
        Uri uri = request.getUri();
        if (!Objects.equals(uri.getScheme(), "systemfont")) {
            uri = null;
        }
        if (uri == null) {
            return null;
        }
        String authority = uri.getAuthority();
        String variationSettings = request.getVariationSettings();
        if (authority == null) {
            return null;
        }
        // Typeface.create falls back to the default family for a name it does not know, so a
        // result equal to the default is treated as not found.
        Typeface typeface = Typeface.create(authority, Typeface.NORMAL);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        if (typeface == null || typeface.equals(defaultTypeface)) {
            typeface = null;
        }
        if (typeface == null) {
            return null;
        }
        Font font = TypefaceCompat.guessPrimaryFont(typeface);
        if (font == null) {
            return null;
        }
        // Empty or null variation settings return the font as it is; otherwise a copy is built
        // with those settings applied.
        if (TextUtils.isEmpty(variationSettings)) {
            return font;
        }
        try {
            return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
        } catch (IOException e) {
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
        }
    }
}
