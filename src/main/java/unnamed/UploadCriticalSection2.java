/*
 * Critical section for the datatransport Uploader, run through a SynchronizationGuard. It first
 * passes the stored events to the EventStore held in uploader.c, then calls w0 on that store with
 * uploader.g.a() plus delayMillis and the transport context. It returns null, since the section
 * yields no value.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection2 implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    /**
     * Added to the value from uploader.g.a() when execute runs, not when the object is built.
     */
    public final long delayMillis;

    public UploadCriticalSection2(Uploader uploader, Iterable iterable, TransportContext transportContext, long delayMillis) {
        this.uploader = uploader;
        this.events = iterable;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        EventStore eventStore = uploader.c;
        // Runs before the w0 call, so both store calls happen inside the same guarded section.
        eventStore.X(this.events);
        // If g.a() returns 1000 and delayMillis is 500, the value passed is 1500.
        eventStore.w0(uploader.g.a() + this.delayMillis, this.transportContext);
        return null;
    }
}
