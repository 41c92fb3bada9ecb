/*
 * Drops the saved image_uri preference when the content resolver can no longer open the URI it
 * names, and leaves it alone when opening succeeds or nothing is saved.
 */
package app.autoreply;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.InputStream;

public final class ImageUriCleaner {
    public final CallHistoryStore store;

    public ImageUriCleaner(CallHistoryStore store) {
        this.store = store;
    }

    public final void clearMissingImage(ContentResolver contentResolver) {
        // The store's target must be a SharedPreferences, or this cast throws.
        SharedPreferences prefs = (SharedPreferences) store.target;
        String raw = prefs.getString("image_uri", null);
        if (raw == null) return;
        try (InputStream inputStream = contentResolver.openInputStream(Uri.parse(raw))) {
            // Keep existing user-selected images untouched.
        } catch (Throwable ignored) {
            prefs.edit().putString("image_uri", null).apply();
        }
    }
}
