/*
 * Defers a call into a preload manager: kind 0 passes the media source and predicate to
 * BasePreloadManager.a, and any other kind passes them to BasePreloadManager.h, both with the
 * manager as first argument.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

import com.google.common.base.Predicate;

public final class PreloadRunnable2 implements Runnable {
    public final int kind;
    public final BasePreloadManager manager;
    public final MediaSource source;
    /**
     * Forwarded unchanged to whichever static method the kind selects.
     */
    public final Predicate filter;

    public PreloadRunnable2(
            BasePreloadManager basePreloadManager,
            MediaSource mediaSource,
            Predicate predicate,
            int kind) {
        this.kind = kind;
        this.manager = basePreloadManager;
        this.source = mediaSource;
        this.filter = predicate;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Predicate predicate = this.filter;
        MediaSource mediaSource = this.source;
        BasePreloadManager basePreloadManager = this.manager;
        // Both branches get the same three values; only the target method differs.
        switch (kind) {
            case 0:
                BasePreloadManager.a(basePreloadManager, mediaSource, predicate);
                return;
            default:
                BasePreloadManager.h(basePreloadManager, mediaSource, predicate);
                return;
        }
    }
}
