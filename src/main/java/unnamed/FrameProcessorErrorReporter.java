/*
 * Reports an interrupted wait inside a video frame processor as a VideoFrameProcessingException
 * through onError of the processor's g field. The kind chosen at construction decides how that
 * exception is built.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class FrameProcessorErrorReporter implements Runnable {
    public final int kind;
    public final DefaultVideoFrameProcessor processor;
    /**
     * The cause that becomes the reported exception.
     */
    public final InterruptedException error;

    public FrameProcessorErrorReporter(
            DefaultVideoFrameProcessor defaultVideoFrameProcessor,
            InterruptedException interruptedException,
            int kind) {
        this.kind = kind;
        this.processor = defaultVideoFrameProcessor;
        this.error = interruptedException;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InterruptedException interruptedException = this.error;
        DefaultVideoFrameProcessor defaultVideoFrameProcessor = this.processor;
        // Kind 0 goes through the VideoFrameProcessingException.from factory, and any other kind
        // wraps the interruption with the constructor directly.
        switch (kind) {
            case 0:
                defaultVideoFrameProcessor.g.onError(VideoFrameProcessingException.from(interruptedException));
                return;
            default:
                defaultVideoFrameProcessor.g.onError(new VideoFrameProcessingException(interruptedException));
                return;
        }
    }
}
