/*
 * Runnable that passes its dispatcher and decoder counters to EventDispatcher.e or .d, chosen by
 * kind.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** @noinspection unchecked, rawtypes */
public final class VideoEventRunnable implements Runnable {
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    /**
     * Stores the counters reference itself, not a copy.
     */
    public VideoEventRunnable(
            VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // 0 selects e, and any other value selects d.
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(dispatcher, counters);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.d(dispatcher, counters);
                break;
        }
    }
}
