/*
 * Packs a long value and a type code with either an analytics event time or a clock, and serves
 * one of two roles depending on the constructor. As a listener-set event it passes the event time
 * and value to a DefaultAnalyticsCollector helper chosen by type. As an eviction function it
 * passes the value, the clock and the sample deque to SlidingWeightedAverageBandwidthStatistic.a.
 * Calling the other role's method makes the cast of the stored object fail.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class AnalyticsEventAction
        implements ListenerSet.Event, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final int type;
    public final long time;
    /**
     * Holds an AnalyticsListener.EventTime from the first constructor or a Clock from the second,
     * so each method must only be used on objects built by its matching constructor.
     */
    public final Object clock;

    public AnalyticsEventAction(AnalyticsListener.EventTime eventTime, long time, int type) {
        this.type = type;
        this.clock = eventTime;
        this.time = time;
    }

    public AnalyticsEventAction(long time, Clock clock) {
        this.type = 4;
        this.time = time;
        this.clock = clock;
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) clock;
        // Types 0, 1 and 2 each pick their own helper, and any other value falls to h.
        switch (type) {
            case 0:
                DefaultAnalyticsCollector.V(eventTime, time, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.k0(eventTime, time, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.j(eventTime, time, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.h(eventTime, time, (AnalyticsListener) listener);
                return;
        }
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        // Only objects from the second constructor hold a Clock here; an EventTime would throw
        // ClassCastException.
        Clock clock2 = (Clock) clock;
        return SlidingWeightedAverageBandwidthStatistic.a(time, clock2, deque);
    }
}
