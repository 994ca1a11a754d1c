/*
 * A listener-set event that delivers one media load notification to analytics listeners. It
 * captures the event time, load information and media load data at creation. When the listener set
 * invokes it for a listener, it passes those three values and that listener to one of two static
 * analytics collector routines. A type code picks the routine, so the same captured values can
 * feed either one.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventNotifier implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;

    public LoadEventNotifier(
        final AnalyticsListener.EventTime eventTime,
        final LoadEventInfo loadEventInfo,
        final MediaLoadData mediaLoadData,
        final int type
    ) {
        this.type = type;
        this.eventTime = eventTime;
        this.loadInfo = loadEventInfo;
        this.loadData = mediaLoadData;
    }

    @Override
    public final void invoke(final Object obj) {
        // Type 0 goes to t, and every other value goes to Z. The argument must be an
        // AnalyticsListener or the cast throws.
        switch (this.type) {
            case 0: {
                final MediaLoadData mediaLoadData = this.loadData;
                final AnalyticsListener listener = (AnalyticsListener)obj;
                DefaultAnalyticsCollector.t(eventTime, loadInfo, mediaLoadData, listener);
                return;
            }
            default: {
                final MediaLoadData mediaLoadData = this.loadData;
                final AnalyticsListener listener = (AnalyticsListener)obj;
                DefaultAnalyticsCollector.Z(eventTime, loadInfo, mediaLoadData, listener);
                return;
            }
        }
    }
}
