/*
 * ListenerSet event holding an event time, an int count and a millisecond position. It passes them
 * to DefaultAnalyticsCollector.u or .Q, depending on which constructor built it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * @noinspection unchecked, rawtypes
 */
public final class PlaybackEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int count;
    public final long positionMs;

    /**
     * The (int, long) argument order selects kind 0. For example, new PlaybackEventInvoker(t, 3,
     * 500L) later calls u(t, 3, 500, listener).
     */
    public PlaybackEventInvoker(AnalyticsListener.EventTime eventTime, int count, long positionMs) {
        kind = 0;
        this.eventTime = eventTime;
        this.count = count;
        this.positionMs = positionMs;
    }

    /**
     * The swapped (long, int) order selects kind 1 and method Q, and both methods still receive
     * count before positionMs.
     */
    public PlaybackEventInvoker(AnalyticsListener.EventTime eventTime, long positionMs, int count) {
        kind = 1;
        this.eventTime = eventTime;
        this.positionMs = positionMs;
        this.count = count;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.u(eventTime, count, positionMs, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.Q(eventTime, count, positionMs, (AnalyticsListener) listener);
                return;
        }
    }
}
