/*
 * Adapts two media3 targets to the Executor interface. The type decides whether target is treated
 * as a BackgroundThreadStateHandler or as a SimpleBasePlayer, and execute casts it to match.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.BackgroundThreadStateHandler;

import java.util.concurrent.Executor;

public final class BackgroundExecutor implements Executor {
    public final int type;
    public final Object target;

    public BackgroundExecutor(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Type 0 hands the task to the handler's runInBackground. Any other type passes the player
        // and the task to SimpleBasePlayer.s. A target of the wrong class throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((BackgroundThreadStateHandler) this.target).runInBackground(runnable);
                return;
            default:
                SimpleBasePlayer.s((SimpleBasePlayer) this.target, runnable);
                return;
        }
    }
}
