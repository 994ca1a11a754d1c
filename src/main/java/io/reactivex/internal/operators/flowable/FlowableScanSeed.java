/*
 * RxJava operator that places its own subscriber between an upstream source and a downstream
 * subscriber, sending any failure during subscription to the downstream subscriber.
 * ScanSeedSubscriber is both the upstream Subscriber and the downstream Subscription, and its
 * inherited AtomicInteger value is a work counter. Each terminal signal, cancel and request raises
 * the counter, and only the caller that finds it at zero gets past the check. The volatile flag s
 * marks termination, after which items and completions are dropped and errors are diverted.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    /**
     * The counter is shared by a(), cancel() and request(); t is the upstream subscription and
     * must be stored by h before cancel or onNext's error path use it.
     */
    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        /**
         * Set by the first onComplete or onError; being volatile, it is seen by other threads
         * without locking.
         */
        public volatile boolean s;
        public Subscription t;

        /**
         * Raises the counter; only the call that moves it up from zero goes on, so overlapping
         * callers just leave the count raised.
         */
        public final void a() {
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            // Upstream is cancelled on every call, whether or not the counter was zero.
            this.t.cancel();
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // io.reactivex.FlowableSubscriber, org.reactivestreams.Subscriber
        public final void h(Subscription subscription) {
            // The subscription is stored only when SubscriptionHelper.h accepts it given the
            // current t.
            if (SubscriptionHelper.h(this.t, subscription)) {
                this.t = subscription;
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            // A second completion, or a completion after an error, is dropped.
            if (this.s) {
                return;
            }
            this.s = true;
            a();
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable th) {
            // An error after termination cannot go downstream, so it is handed to RxJavaPlugins.b
            // instead.
            if (this.s) {
                RxJavaPlugins.b(th);
            } else {
                this.s = true;
                a();
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(Object obj) {
            if (this.s) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                Exceptions.a(th);
                this.t.cancel();
                onError(th);
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long j3) {
            // Amounts that SubscriptionHelper.g rejects are ignored without any signal.
            if (SubscriptionHelper.g(j3)) {
                BackpressureHelper.a(null, j3);
                throw null;
            }
        }
    }

    @Override
    public final void b(FlowableSubscriber flowableSubscriber) {
        try {
            throw null;
        } catch (Throwable th) {
            Exceptions.a(th);
            EmptySubscription.c(th, flowableSubscriber);
        }
    }
}
