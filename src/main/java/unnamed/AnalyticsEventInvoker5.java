/*
 * ListenerSet event that holds an event time, an int and two longs, and on each invoke passes them
 * with the given listener to one of two DefaultAnalyticsCollector static methods, chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker5 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;

    public AnalyticsEventInvoker5(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.positionMs = j;
        this.durationMs = j2;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls DefaultAnalyticsCollector.c and any other kind calls g0; obj must be an
        // AnalyticsListener, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.c(this.eventTime, this.windowIndex, this.positionMs, this.durationMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g0(this.eventTime, this.windowIndex, this.positionMs, this.durationMs, (AnalyticsListener) obj);
                return;
        }
    }
}
