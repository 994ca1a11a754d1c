/*
 * Carries one analytics event time and a boolean as a ListenerSet.Event, so the same payload can
 * be delivered to each registered AnalyticsListener. The type code chosen at construction picks
 * which static DefaultAnalyticsCollector callback receives the event time, the value and the
 * listener. Codes 0, 1 and 2 each have their own callback, and any other code goes to U.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.type = i;
        this.eventTime = eventTime;
        this.value = z;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.F(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.M(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.t0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.U(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
