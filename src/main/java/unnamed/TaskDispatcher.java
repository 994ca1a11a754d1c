/*
 * Holds an object, a long and a second object, and reads them differently in three callback roles.
 * As a deferred handler, it passes a string, the long and session data to method c of the provided
 * native component. As a critical section, it treats them as an Uploader, an offset and a
 * TransportContext. As a ListenerSet event, it treats them as an event time, a long and an extra
 * value for an analytics listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class TaskDispatcher implements Deferred.DeferredHandler, ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final long time;
    public final Object argument;

    /**
     * Java picks this constructor over the Object one for a String and a StaticSessionData, since
     * it is more specific. Both constructors fill the same three fields.
     */
    public TaskDispatcher(String str, long j, StaticSessionData staticSessionData) {
        this.target = str;
        this.time = j;
        this.argument = staticSessionData;
    }

    /**
     * The casts require fields set through the typed constructor or with matching types.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        ((CrashlyticsNativeComponent) provider.get()).c((String) this.target, this.time, (StaticSessionData) this.argument);
    }

    public TaskDispatcher(Object obj, long j, Object obj2) {
        this.target = obj;
        this.argument = obj2;
        this.time = j;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        // Adds the stored long to the value from the uploader's g.a() and passes the sum, with the
        // context, to w0 on its c field. The null return only satisfies the CriticalSection
        // contract.
        uploader.c.w0(this.time + uploader.g.a(), transportContext);
        return null;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        long j = this.time;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // The event time, the extra value and the long go to DefaultAnalyticsCollector.r along
        // with the current listener.
        DefaultAnalyticsCollector.r(eventTime, this.argument, j, analyticsListener);
    }
}
