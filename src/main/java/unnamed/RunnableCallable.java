/*
 * Adapts a Runnable to a Callable that returns null. Both mode values run the runnable once, and
 * anything run() throws passes through unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final int mode;
    public final Runnable runnable;

    public RunnableCallable(Runnable runnable, int i) {
        this.mode = i;
        this.runnable = runnable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                this.runnable.run();
                return null;
            default:
                this.runnable.run();
                return null;
        }
    }
}
