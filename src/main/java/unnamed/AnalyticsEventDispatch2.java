/*
 * Packages an analytics event time, a media format and a decoder reuse evaluation so that a
 * listener set can later replay them to each AnalyticsListener it notifies. The kind fixed at
 * construction picks which of two static DefaultAnalyticsCollector methods receives the stored
 * values together with the listener being notified.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final DecoderReuseEvaluation evaluation;
    public final Format format;
    /**
     * Kind 0 routes to x, and every other value, negative ones included, falls through to l.
     */
    public final int kind;
    public final AnalyticsListener.EventTime time;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.kind = i;
        this.time = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener arrives untyped and is cast, so passing anything but an AnalyticsListener
        // throws ClassCastException before either collector method runs.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = this.time;
                Format format = this.format;
                DecoderReuseEvaluation decoderReuseEvaluation = this.evaluation;
                DefaultAnalyticsCollector.x(eventTime, format, decoderReuseEvaluation, analyticsListener);
                break;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime2 = this.time;
                Format format2 = this.format;
                DecoderReuseEvaluation decoderReuseEvaluation2 = this.evaluation;
                DefaultAnalyticsCollector.l(eventTime2, format2, decoderReuseEvaluation2, analyticsListener2);
                break;
        }
    }
}
