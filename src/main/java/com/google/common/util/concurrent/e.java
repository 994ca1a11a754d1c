/*
 * Runnable that settles one sequenced task. If task s has finished, t is set to follow future u.
 * Otherwise, when v was cancelled, it tries to mark executor w cancelled and cancels s without
 * interrupting.
 */
package com.google.common.util.concurrent;

public final class e implements Runnable {
    public final ListenableFuture u;
    public final ListenableFuture v;
    public final ExecutionSequencer.TaskNonReentrantExecutor w;
    public final SettableFuture t;
    public final TrustedListenableFutureTask s;

    public e(TrustedListenableFutureTask trustedListenableFutureTask, SettableFuture settableFuture, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ExecutionSequencer.TaskNonReentrantExecutor taskNonReentrantExecutor) {
        this.s = trustedListenableFutureTask;
        this.t = settableFuture;
        this.u = listenableFuture;
        this.v = listenableFuture2;
        this.w = taskNonReentrantExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AbstractFuture abstractFuture = this.s;
        // Once s is done, the cancellation branch is never reached, so a finished task is not
        // cancelled.
        if (abstractFuture.isDone()) {
            this.t.setFuture(this.u);
            return;
        }
        if (this.v.isCancelled()) {
            int executorValue = ExecutionSequencer.TaskNonReentrantExecutor.w;
            ExecutionSequencer.RunningState notRun = ExecutionSequencer.RunningState.NOT_RUN;
            ExecutionSequencer.RunningState cancelled = ExecutionSequencer.RunningState.CANCELLED;
            // The swap succeeds only while w is still NOT_RUN, so s is cancelled at most once and
            // not after w has left that state.
            if (this.w.compareAndSet(notRun, cancelled)) {
                abstractFuture.cancel(false);
            }
        }
    }
}
