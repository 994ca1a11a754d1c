/*
 * Runnable that passes a stored EventDispatcher, int and long to a static EventDispatcher helper
 * when run: c for mode 0 and g otherwise. The two constructors differ only in whether the int or
 * the long comes second, and that order decides the mode.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoRendererEventTask implements Runnable {
    public final int mode;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int rendererIndex;
    public final long positionUs;

    /**
     * Int before long gives mode 0.
     */
    public VideoRendererEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, int rendererIndex, long positionUs) {
        this.mode = 0;
        this.dispatcher = eventDispatcher;
        this.rendererIndex = rendererIndex;
        this.positionUs = positionUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int rendererIndex = this.rendererIndex;
        long positionUs = this.positionUs;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (mode) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(eventDispatcher, rendererIndex, positionUs);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.g(eventDispatcher, rendererIndex, positionUs);
                break;
        }
    }

    /**
     * Long before int gives mode 1; the values land in the same fields either way.
     */
    public VideoRendererEventTask(VideoRendererEventListener.EventDispatcher eventDispatcher, long positionUs, int rendererIndex) {
        this.mode = 1;
        this.dispatcher = eventDispatcher;
        this.positionUs = positionUs;
        this.rendererIndex = rendererIndex;
    }
}
