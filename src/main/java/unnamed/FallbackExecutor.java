/*
 * Runs each task on a delegate executor; when the delegate rejects the task, the given future is
 * failed with the rejection instead of throwing to the caller.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final AbstractFuture future;

    public FallbackExecutor(Executor executor, AbstractFuture abstractFuture) {
        this.delegate = executor;
        this.future = abstractFuture;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The rejected task is dropped, and the exception is recorded on the future and not
            // rethrown.
            this.future.setException(e);
        }
    }
}
