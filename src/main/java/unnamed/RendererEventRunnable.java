/*
 * Carries a decoder name, a timestamp, a size and a dispatcher until run() is called. run() passes
 * the three values to a static helper on the audio or video dispatcher class, chosen by type.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

// Reports a decoder event to an audio (type 0) or video renderer event dispatcher.
public final class RendererEventRunnable implements Runnable {
    public final int type;
    /**
     * Must be an AudioRendererEventListener.EventDispatcher when type is 0 and a
     * VideoRendererEventListener.EventDispatcher otherwise, or run() throws ClassCastException.
     */
    public final Object owner;
    public final String decoderName;
    public final long timestampMs;
    public final long sizeBytes;

    /**
     * Parameter order differs from the fields: timestamp, name, type, size, then dispatcher.
     */
    public RendererEventRunnable(long timestampMs, String decoderName, int type, long sizeBytes, Object dispatcher) {
        this.type = type;
        this.owner = dispatcher;
        this.decoderName = decoderName;
        this.timestampMs = timestampMs;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final void run() {
        Object dispatcher = this.owner;
        // Type 0 selects audio and every other value selects video.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.m(
                        (AudioRendererEventListener.EventDispatcher) dispatcher, decoderName, timestampMs, sizeBytes);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.a(
                        (VideoRendererEventListener.EventDispatcher) dispatcher, decoderName, timestampMs, sizeBytes);
                return;
        }
    }
}
