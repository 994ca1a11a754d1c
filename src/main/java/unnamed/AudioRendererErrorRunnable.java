/*
 * Packs an audio renderer error report into a Runnable, so the dispatcher and exception can be
 * handed to code that runs it later. Kind picks which of two static EventDispatcher methods
 * receives them.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioRendererErrorRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public AudioRendererErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception exception, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher.h(dispatcher, exception);
                return;
            }
            // Any kind other than 0 goes to l, not only kind 1.
            default: {
                AudioRendererEventListener.EventDispatcher.l(dispatcher, exception);
            }
        }
    }
}
