/*
 * Checks that ImageUriCleaner drops the stored image_uri preference only once the file it names
 * can no longer be opened through the content resolver. The test stores a real cache file's URI,
 * runs the cleaner while the file exists and again after deleting it, and reads the preference
 * after each run.
 */
package app.autoreply

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageUriCleanerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("callbacknote_settings", Context.MODE_PRIVATE)
    private val cleaner = ImageUriCleaner(CallHistoryStore(prefs))

    @Test fun anImageThatCanNoLongerBeOpenedIsCleared() {
        val image = File(context.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // commit writes synchronously, so the value is stored before the cleaner reads it.
        prefs.edit().putString("image_uri", Uri.fromFile(image).toString()).commit()
        cleaner.clearMissingImage(context.contentResolver)
        // The file still opens, so the preference is left as it was.
        assertEquals(Uri.fromFile(image).toString(), prefs.getString("image_uri", null))

        image.delete()
        cleaner.clearMissingImage(context.contentResolver)
        assertNull(prefs.getString("image_uri", null))
    }
}
