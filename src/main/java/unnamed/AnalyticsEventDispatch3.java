/*
 * Carries an event time and a media metadata value into a ListenerSet event. When invoked, it
 * passes both, plus each listener, to one of two static DefaultAnalyticsCollector callbacks,
 * chosen by kind.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/** Helper class for dispatching events with a media metadata argument. */
public final class AnalyticsEventDispatch3 implements ListenerSet.Event {

    /**
     * Kind 0 selects B, and every other value selects o.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata mediaMetadata;

    public AnalyticsEventDispatch3(
        AnalyticsListener.EventTime eventTime,
        MediaMetadata mediaMetadata, int kindItemClick) {
        this.kind = kindItemClick;
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind){
            case 0:
                // The listener is cast to AnalyticsListener, so a set holding any other listener
                // type throws ClassCastException here.
                DefaultAnalyticsCollector.B(eventTime, mediaMetadata, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.o(eventTime, mediaMetadata, (AnalyticsListener) listener);
                break;
        }
    }
}
