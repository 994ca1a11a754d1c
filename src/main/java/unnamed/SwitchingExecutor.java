/*
 * Executor whose mode picks where a task goes. Mode 1 runs it at once on the calling thread, mode
 * 0 hands it to ArchTaskExecutor.getInstance().a.b, and any other mode passes it to
 * PlaybackVideoGraphWrapper.a.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.getInstance().a.b.execute(runnable);
                break;
            case 1:
                runnable.run();
                break;
            default:
                PlaybackVideoGraphWrapper.a(runnable);
                break;
        }
    }
}
