/*
 * Runnable that captures a combined future and an immutable collection; when run, it passes the
 * collection to the combined future's g.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableCollection;

public final class c implements Runnable {
    public final CombinedFuture s;
    public final ImmutableCollection t;

    public c(CombinedFuture combinedFuture, ImmutableCollection immutableCollection) {
        this.s = combinedFuture;
        this.t = immutableCollection;
    }

    @Override
    public final void run() {
        LazyLogger lazyLogger = AggregateFuture.y;
        s.g(t);
    }
}
