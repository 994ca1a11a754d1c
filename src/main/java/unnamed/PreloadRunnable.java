/*
 * Runnable that applies one of three static PreloadMediaSource methods, b, c or d, to its media
 * source, chosen by kind.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

/** @noinspection unchecked, rawtypes */
public final class PreloadRunnable implements Runnable {
    public final int kind;
    public final PreloadMediaSource preloadMediaSource;

    public PreloadRunnable(PreloadMediaSource preloadMediaSource, int kind) {
        this.kind = kind;
        this.preloadMediaSource = preloadMediaSource;
    }

    @Override
    public final void run() {
        // 0 runs b and 1 runs c; every other value, including negative ones, runs d.
        switch (kind) {
            case 0:
                PreloadMediaSource.b(preloadMediaSource);
                return;
            case 1:
                PreloadMediaSource.c(preloadMediaSource);
                return;
            default:
                PreloadMediaSource.d(preloadMediaSource);
                return;
        }
    }
}
