/*
 * Runs one of two calls on the uploader's field c inside a SynchronizationGuard critical section,
 * passing the TransportContext. Type 0 calls V and any other type calls f0. The result goes back
 * to the guard's runCriticalSection caller.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int type;
    public final Uploader uploader;
    public final TransportContext context;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.type = i;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.type) {
            case 0:
                return this.uploader.c.V(this.context);
            default:
                return this.uploader.c.f0(this.context);
        }
    }
}
