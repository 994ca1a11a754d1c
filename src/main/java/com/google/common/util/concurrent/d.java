/*
 * Runnable that closes one AutoCloseable when run. An Exception from closing is passed to
 * Platform.a and then logged as a warning, so it does not propagate out of run.
 */
package com.google.common.util.concurrent;

import java.util.logging.Level;

import unnamed.ObfuscatedHelpers;

public final class d implements Runnable {
    public final AutoCloseable s;

    public d(AutoCloseable autoCloseable) {
        this.s = autoCloseable;
    }

    @Override
    public final void run() {
        AutoCloseable autoCloseable = this.s;
        LazyLogger lazyLogger = ClosingFuture.a_2;
        try {
            ObfuscatedHelpers.closeResource(autoCloseable);
        } catch (Exception e) {
            Platform.a(e);
            ClosingFuture.a_2.a().log(Level.WARNING, "thrown by close()", e);
        }
    }
}
