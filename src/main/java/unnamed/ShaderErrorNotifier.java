/*
 * Reports a shader program error when run, wrapping the stored exception with
 * VideoFrameProcessingException.from and passing it to onError of the program's v field. Both
 * modes take the same path, so mode does not change the outcome.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.BaseGlShaderProgram;

public final class ShaderErrorNotifier implements Runnable {
    public final BaseGlShaderProgram program;
    public final Exception error;
    public final int mode;

    public ShaderErrorNotifier(BaseGlShaderProgram baseGlShaderProgram, Exception exc, int i) {
        this.mode = i;
        this.program = baseGlShaderProgram;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Exception exc = this.error;
        BaseGlShaderProgram baseGlShaderProgram = this.program;
        switch (i) {
            case 0:
                // The v field is read when the task runs, not when it is built.
                baseGlShaderProgram.v.onError(VideoFrameProcessingException.from(exc));
                return;
            default:
                baseGlShaderProgram.v.onError(VideoFrameProcessingException.from(exc));
                return;
        }
    }
}
