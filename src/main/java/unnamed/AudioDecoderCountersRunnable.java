/*
 * Holds an audio EventDispatcher and its DecoderCounters, and when run hands both to one of two
 * static EventDispatcher methods, chosen by kind. Because it is a plain Runnable, it can be posted
 * to a handler or executor and run later.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/***** Dispatches an audio event with decoder counters. ******/
public final class AudioDecoderCountersRunnable implements Runnable {

    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters decoderCounters;
    /**
     * Kind 0 calls c, and any other value calls d.
     */
    public final  int kind;

    public AudioDecoderCountersRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int kindItemClick) {
        this.kind = kindItemClick;
        this.dispatcher = dispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public void run() {
        switch (this.kind){
            case 0:
                AudioRendererEventListener.EventDispatcher.c(this.dispatcher, this.decoderCounters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.d(this.dispatcher, this.decoderCounters);
                break;
        }
    }
}
