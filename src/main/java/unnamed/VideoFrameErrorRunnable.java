/*
 * Defers the report of a video processing error and its timestamp into a Runnable, with kind
 * picking who receives it. Kinds 0 and 1 wrap the error in a VideoFrameProcessingException and
 * pass it to a listener field of a DebugViewShaderProgram or SeparableConvolutionShaderProgram.
 * Every other kind hands the raw error to VideoRendererEventListener.EventDispatcher.j.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoFrameErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object error;
    public final long timeUs;

    public VideoFrameErrorRunnable(Object target, Object error, long timeUs, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = error;
        this.timeUs = timeUs;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final DebugViewShaderProgram debugViewShaderProgram = (DebugViewShaderProgram)this.target;
                // Target and error are plain Objects, so kind must match both their types: kind 0
                // needs an Exception, kind 1 a GlUtil.GlException, or the casts throw.
                debugViewShaderProgram.A.onError(VideoFrameProcessingException.from((Exception)error, this.timeUs));
                return;
            }
            case 1: {
                final SeparableConvolutionShaderProgram separableConvolutionShaderProgram = (SeparableConvolutionShaderProgram)this.target;
                separableConvolutionShaderProgram.x.onError(VideoFrameProcessingException.from((GlUtil.GlException)error, this.timeUs));
                return;
            }
            default: {
                final VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher)this.target;
                VideoRendererEventListener.EventDispatcher.j(eventDispatcher, error, this.timeUs);
            }
        }
    }
}
