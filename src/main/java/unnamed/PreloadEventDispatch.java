/*
 * Listener-set event that passes a stored preload media source holder, together with each
 * PreloadManagerListener being notified, to BasePreloadManager's static f for kind 0 or d for any
 * other kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadEventDispatch implements ListenerSet.Event {
    public final BasePreloadManager.MediaSourceHolder holder;
    public final int kind;

    public PreloadEventDispatch(BasePreloadManager.MediaSourceHolder mediaSourceHolder, int i) {
        this.kind = i;
        this.holder = mediaSourceHolder;
    }

    @Override
    public final void invoke(Object obj) {
        // A listener of any other type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                BasePreloadManager.f(this.holder, (PreloadManagerListener) obj);
                break;
            default:
                BasePreloadManager.d(this.holder, (PreloadManagerListener) obj);
                break;
        }
    }
}
