/*
 * Runnable that captures a combined future, an int and a listenable future; when run, it passes
 * the int and that future to the combined future's k.
 */
package com.google.common.util.concurrent;

public final class b implements Runnable {
    public final CombinedFuture s;
    public final int t;
    public final ListenableFuture u;

    public b(CombinedFuture combinedFuture, int i, ListenableFuture listenableFuture) {
        this.s = combinedFuture;
        this.t = i;
        this.u = listenableFuture;
    }

    @Override
    public final void run() {
        LazyLogger lazyLogger = AggregateFuture.y;
        s.k(t, u);
    }
}
