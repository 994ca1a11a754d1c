/*
 * A listener-set event that delivers a captured preload exception to each preload manager listener
 * the set invokes it for. It passes the exception and that listener to one of two static routines
 * on the base preload manager, picked by a type code.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadEventNotifier implements ListenerSet.Event {
    public final int type;
    public final PreloadException exception;

    public PreloadEventNotifier(final PreloadException exception, final int type) {
        this.type = type;
        this.exception = exception;
    }

    @Override
    public final void invoke(final Object obj) {
        final PreloadException preloadException = this.exception;
        final PreloadManagerListener listener = (PreloadManagerListener) obj;

        // Type 0 calls b and every other value calls g. The argument must be a
        // PreloadManagerListener or the cast throws.
        switch (this.type) {
            case 0: {
                BasePreloadManager.b(preloadException, listener);
                return;
            }
            default: {
                BasePreloadManager.g(preloadException, listener);
                return;
            }
        }
    }
}
