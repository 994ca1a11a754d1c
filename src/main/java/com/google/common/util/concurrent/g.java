/*
 * Shuts down an executor service and blocks until it terminates; the common ForkJoinPool is
 * skipped only when the SDK level is above 23.
 */
package com.google.common.util.concurrent;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class g {
    public static void a(ExecutorService service) {
        // On newer platforms the common ForkJoinPool is left running.
        if (Build.VERSION.SDK_INT <= 23 || service != ForkJoinPool.commonPool()) {
            MoreExecutors.ListeningDecorator decorator = (MoreExecutors.ListeningDecorator) service;
            boolean terminated = decorator.s.isTerminated();
            if (!terminated) {
                decorator.shutdown();
                int interrupted = 0;
                // Waits in one-day slices until termination; an interrupt does not end the wait.
                while (!terminated) {
                    try {
                        TimeUnit unit = TimeUnit.DAYS;
                        terminated = ((MoreExecutors.ListeningDecorator) service).s.awaitTermination(1L, unit);
                    } catch (InterruptedException e) {
                        // The first interrupt escalates to shutdownNow; later interrupts only
                        // resume waiting.
                        if (interrupted == 0) {
                            decorator.shutdownNow();
                            interrupted = 1;
                        }
                    }
                }
                // Restores the interrupt flag on the thread after termination, so callers still
                // observe it.
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
