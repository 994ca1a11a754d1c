/*
 * Runnable with two modes chosen by s. Mode 0 installs provider t into the OptionalProvider held
 * in u, and any other mode adds t to the LazySet held in u. In both modes, the target's fields are
 * written only while holding its lock.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import unnamed.ErrorThrower;

public final class b implements Runnable {
    public final Provider t;
    public final int s;
    public final Provider u;

    public b(Provider provider, Provider provider2, int i) {
        this.s = i;
        this.u = provider;
        this.t = provider2;
    }

    private final void a() {
        OptionalProvider optionalProvider = (OptionalProvider) this.u;
        Provider provider = this.t;
        // Equality with the sentinel d means no provider was set yet; a second call finds b
        // changed and throws.
        if (optionalProvider.b == OptionalProvider.d) {
            Deferred.DeferredHandler deferredHandler;
            synchronized (optionalProvider) {
                deferredHandler = optionalProvider.a;
                optionalProvider.a = null;
                optionalProvider.b = provider;
            }
            // The handler is read and cleared under the lock but invoked after releasing it.
            deferredHandler.e(provider);
            return;
        }
        ErrorThrower.throwIllegalState("provide() can be called only once.");
    }

    @Override
    public final void run() {
        switch (this.s) {
            case 0:
                a();
                return;
            default:
                LazySet lazySet = (LazySet) this.u;
                Provider provider = this.t;
                synchronized (lazySet) {
                    // A null b means the set is not built yet, so the provider is queued in a;
                    // otherwise its value is fetched now with get and added to b.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider);
                    } else {
                        lazySet.b.add(provider.get());
                    }
                }
                return;
        }
    }
}
