/*
 * Carries one analytics event time and an event-type code. When a ListenerSet delivers the event
 * to a listener, it passes both to one static method of DefaultAnalyticsCollector, chosen by that
 * code.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    /**
     * Codes 0 to 3 each select their own collector method. Any other value, negative ones
     * included, falls through to W.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Throws ClassCastException if the set holds anything other than an AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        int i = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.b0(eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.n(eventTime, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.f0(eventTime, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.s0(eventTime, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.W(eventTime, analyticsListener);
                return;
        }
    }
}
