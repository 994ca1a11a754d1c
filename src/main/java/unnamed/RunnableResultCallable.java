/*
 * Adapts a Runnable to a Callable: call runs the task on the caller's thread and then returns the
 * result fixed at construction, whatever the kind. If run throws, the exception propagates and no
 * result is returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableResultCallable implements Callable {
    public final int kind;
    public final Runnable task;
    public final Object result;

    public RunnableResultCallable(Runnable runnable, Object obj, int i) {
        this.kind = i;
        this.task = runnable;
        this.result = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                this.task.run();
                return this.result;
            default:
                this.task.run();
                return this.result;
        }
    }
}
