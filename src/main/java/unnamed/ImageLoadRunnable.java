/*
 * Runnable that passes its stored bitmap and format to imageAssetLoader.a when run. kind is
 * stored, but both switch branches make the same call, so its value does not change the outcome.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.Format;
import androidx.media3.transformer.ImageAssetLoader;

/** @noinspection unchecked, rawtypes */
public final class ImageLoadRunnable implements Runnable {
    public final int kind;
    public final ImageAssetLoader imageAssetLoader;
    public final Bitmap bitmap;
    public final Format format;

    /**
     * Arguments are only stored here; the bitmap and format are used when run is called, not in
     * the constructor.
     */
    public ImageLoadRunnable(ImageAssetLoader imageAssetLoader, Bitmap bitmap, Format format, int kind) {
        this.kind = kind;
        this.imageAssetLoader = imageAssetLoader;
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                imageAssetLoader.a(bitmap, format);
                break;
            default:
                imageAssetLoader.a(bitmap, format);
                break;
        }
    }
}
