/*
 * Carries an event time and a playback error to each analytics listener in a ListenerSet. When the
 * set dispatches, invoke receives one listener at a time and hands it, with the stored values, to
 * a static method of DefaultAnalyticsCollector: S for mode 0, f for any other mode.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;
    public final int mode;

    public PlaybackEventNotifier(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.mode = i;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The listener argument is cast, so the set must hold AnalyticsListener instances.
                DefaultAnalyticsCollector.S(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.f(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
