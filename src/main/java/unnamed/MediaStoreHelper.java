/*
 * Two platform wrappers: one creates an empty notification ProgressStyle, the other opens a media
 * item for reading.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class MediaStoreHelper {
    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }

    public static AssetFileDescriptor openMediaAssetFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // Opens in "r" mode with no cancellation signal. Throws FileNotFoundException when the
        // item cannot be opened, and the caller must close the returned descriptor.
        return MediaStore.openAssetFileDescriptor(contentResolver, uri, "r", null);
    }
}
