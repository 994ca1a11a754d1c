/*
 * A ListenerSet event that carries an event time and an audio track configuration. When the
 * listener set dispatches it, invoke passes both values and the listener to one of two static
 * methods of DefaultAnalyticsCollector, chosen by variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventInvoker6 implements ListenerSet.Event {
    /**
     * 0 routes to DefaultAnalyticsCollector.K, and any other value routes to X.
     */
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioConfig;

    public AnalyticsEventInvoker6(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.audioConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.variant;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AudioSink.AudioTrackConfig audioTrackConfig = this.audioConfig;
        switch (i) {
            case 0:
                // The dispatched object is cast to AnalyticsListener, so any other type throws
                // ClassCastException.
                DefaultAnalyticsCollector.K(eventTime, audioTrackConfig, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.X(eventTime, audioTrackConfig, (AnalyticsListener) obj);
                return;
        }
    }
}
