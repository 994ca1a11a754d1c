/*
 * A ListenerSet.Event that carries an event time and an event name and, when run against a
 * listener, hands all three to one of two static methods on DefaultAnalyticsCollector chosen by
 * kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.eventName = str;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to m and any other kind goes to o0; the listener must be an
        // AnalyticsListener or the cast throws.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.m(this.eventTime, this.eventName, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.o0(this.eventTime, this.eventName, (AnalyticsListener) obj);
                return;
        }
    }
}
