/*
 * Bundles a target object and a boolean so that a static call taking both can run later, on
 * whatever thread the Runnable is posted to. Kind 0 expects an audio EventDispatcher, kind 1 a
 * DownloadHelper and any other kind a PreCacheHelper. The target is cast to match the kind, so a
 * mismatched pairing fails with ClassCastException only when run executes.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

public final class FlaggedDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlaggedDispatchRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) obj, z);
                return;
            case 1:
                DownloadHelper.d((DownloadHelper) obj, z);
                return;
            default:
                PreCacheHelper.c((PreCacheHelper) obj, z);
                return;
        }
    }
}
