/*
 * Packs an event time and an exception into a media3 ListenerSet event for analytics listeners.
 * When the listener set calls invoke with each listener, the stored type picks which of four
 * static DefaultAnalyticsCollector helpers receives the event time, the exception and that
 * listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Types 0, 1 and 2 each have their own helper; any other value, negative ones included,
        // falls to the default branch.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.C(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.p0(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.b(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
        }
    }
}
