/*
 * ListenerSet event that hands one stored EventTime, int and boolean to a static
 * DefaultAnalyticsCollector helper chosen by mode. This happens once for each AnalyticsListener
 * the set invokes it with. Mode 0, mode 1 and any other value each reach a different helper with
 * the same arguments.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsListenerEvent implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int windowIndex;

    /**
     * The three-argument form always sets mode 1.
     */
    public AnalyticsListenerEvent(AnalyticsListener.EventTime eventTime, int windowIndex, boolean flag) {
        this.mode = 1;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Every branch casts the argument to AnalyticsListener, so the set must hold only
        // AnalyticsListener instances.
        switch (this.mode) {
            case 0: {
                int windowIndex = this.windowIndex;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.n0(this.eventTime, windowIndex, this.flag, analyticsListener);
                break;
            }
            case 1: {
                boolean flag = this.flag;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.i0(this.eventTime, this.windowIndex, flag, analyticsListener);
                break;
            }
            default: {
                int windowIndex = this.windowIndex;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.G(this.eventTime, windowIndex, this.flag, analyticsListener);
                break;
            }
        }
    }

    /**
     * Mode is the third argument here, so (t, 2, 0, true) gives mode 0 with windowIndex 2 and flag
     * true.
     */
    public AnalyticsListenerEvent(AnalyticsListener.EventTime eventTime, int windowIndex, int mode, boolean flag) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.flag = flag;
        this.windowIndex = windowIndex;
    }
}
