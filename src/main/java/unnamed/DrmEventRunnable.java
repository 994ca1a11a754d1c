/*
 * Runs one of three static calls on the DRM event dispatcher, passing it the stored listener each
 * time run is called. The kind fixed at construction picks the call, so one class serves as three
 * distinct Runnable tasks that differ only in which dispatcher method they reach.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int n) {
        this.kind = n;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        int n = this.kind;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (n) {
            default: {
                DrmSessionEventListener.EventDispatcher.b(eventDispatcher, drmSessionEventListener);
                return;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher.a(eventDispatcher, drmSessionEventListener);
                return;
            }
            // Kind 0 breaks out and reaches the call after the switch; kind 1 and every other
            // value return inside it.
            case 0: 
        }
        DrmSessionEventListener.EventDispatcher.e(eventDispatcher, drmSessionEventListener);
    }
}
