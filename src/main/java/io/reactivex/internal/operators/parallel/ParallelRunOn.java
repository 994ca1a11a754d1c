/*
 * Parallel RxJava operator whose per-rail subscribers take items from upstream and are also
 * Runnables. BaseRunOnSubscriber holds the state they share: the upstream subscription s, the
 * volatile done flag t, the stored error u and the volatile cancel flag v, with its AtomicInteger
 * value used as a work counter. onComplete, onError and request each raise the counter, and only
 * the caller that moved it up from zero continues; the others return and leave the raised count
 * behind. Both concrete subclasses store the upstream subscription the same way.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override // io.reactivex.FlowableSubscriber, org.reactivestreams.Subscriber
        public final void h(Subscription subscription) {
            // Stores upstream only when SubscriptionHelper.h accepts it against the current s.
            if (SubscriptionHelper.h(this.s, subscription)) {
                this.s = subscription;
                throw null;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            throw null;
        }
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override // io.reactivex.FlowableSubscriber, org.reactivestreams.Subscriber
        public final void h(Subscription subscription) {
            // Same acceptance rule as the conditional variant: s changes only if
            // SubscriptionHelper.h approves.
            if (SubscriptionHelper.h(this.s, subscription)) {
                this.s = subscription;
                throw null;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            throw null;
        }
    }

    /**
     * One object acts as Subscriber, Subscription and Runnable, so the same instance faces
     * upstream, downstream and the thread that runs it.
     */
    public abstract static class BaseRunOnSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {
        public Subscription s;

        public volatile boolean t;

        /**
         * Written before t is set to true, so a thread that reads t as true through the volatile
         * field also sees this error.
         */
        public Throwable u;

        public volatile boolean v;

        public int w;

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            // v makes cancel idempotent: only the first call cancels upstream.
            if (this.v) {
                return;
            }
            this.v = true;
            this.s.cancel();
            throw null;
        }

        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            // Only the first terminal signal counts; later completions are dropped.
            if (this.t) {
                return;
            }
            this.t = true;
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable th) {
            // A late error goes to RxJavaPlugins.b because this rail has already terminated.
            if (this.t) {
                RxJavaPlugins.b(th);
                return;
            }
            this.u = th;
            this.t = true;
            // If another call got past the check first, this one returns and leaves the raised
            // count for that call.
            if (getAndIncrement() != 0) {
                return;
            }
            throw null;
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(Object obj) {
            if (this.t) {
                return;
            }
            throw null;
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long j3) {
            // Only amounts accepted by SubscriptionHelper.g raise the counter.
            if (SubscriptionHelper.g(j3)) {
                BackpressureHelper.a(null, j3);
                if (getAndIncrement() != 0) {
                    return;
                }
                throw null;
            }
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {
    }
}
