/*
 * Runnable that carries out one upload step for a transport context and attempt number, using the
 * uploader's synchronization guard, event store, context and scheduler-like member d. Under the
 * guard it first runs a MultiCallbackAdapter over the event store. It then either hands the work
 * back under the guard when there is no connected network, or calls uploader.a directly. If the
 * guard throws SynchronizationException, it passes attempt + 1 to uploader.d.a. The callback
 * always runs at the end.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final int attempt;
    public final Runnable callback;
    public final TransportContext transportContext;
    public final Uploader uploader;

    public UploadRunnable(Uploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        TransportContext transportContext2 = transportContext;
        int i2 = attempt;
        Runnable runnable = callback;
        Uploader uploader2 = uploader;
        // The same guard is used for both guarded steps below.
        SynchronizationGuard synchronizationGuard = uploader2.f;
        try {
            EventStore eventStore = uploader2.c;
            // A null event store throws NullPointerException here, which the catch below does not
            // handle, but the callback still runs.
            Objects.requireNonNull(eventStore);
            // The event store work runs under the guard before the network check.
            synchronizationGuard.b(new MultiCallbackAdapter(eventStore, 13));
            Context context = uploader2.a;
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A missing or unconnected network sends the work to PlayerEventDispatch kind 2 under
            // the guard, instead of uploading now.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                synchronizationGuard.b(new PlayerEventDispatch(uploader2, transportContext2, i2, 2));
            } else {
                uploader2.a(transportContext2, i2);
            }
        } catch (SynchronizationException e) {
            // The attempt number goes up by one, so the next try gets, for example, 3 after
            // attempt 2.
            uploader2.d.a(transportContext2, i2 + 1);
        } finally {
            // Runs whether the step succeeds, hits SynchronizationException or throws anything
            // else.
            runnable.run();
        }
    }
}
