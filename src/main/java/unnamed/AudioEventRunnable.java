/*
 * Runnable that holds one EventDispatcher call with its AudioTrackConfig until it is run, and
 * picks the static method to call by kind.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls EventDispatcher.j; every other value, negatives included, calls
        // EventDispatcher.g, both with the stored dispatcher and config.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j(this.dispatcher, this.config);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.g(this.dispatcher, this.config);
                break;
        }
    }
}
