/*
 * ListenerSet event that gives a captured event time, session id and two millisecond values to
 * each analytics listener. It calls the collector's static a0 or d method depending on kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class ListenerEventInvoker implements ListenerSet.Event {
  /**
   * 0 selects a0, and any other value selects d.
   */
  public final int kind;
  public final AnalyticsListener.EventTime eventTime;
  public final String sessionId;
  public final long startTimeMs;
  public final long endTimeMs;

  /**
   * kind is the last parameter, after the two times, even though it is assigned first.
   */
  public ListenerEventInvoker(
      AnalyticsListener.EventTime eventTime,
      String sessionId,
      long startTimeMs,
      long endTimeMs,
      int kind) {
    this.kind = kind;
    this.eventTime = eventTime;
    this.sessionId = sessionId;
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
  }

  @Override
  public final void invoke(Object listener) {
    switch (kind) {
      case 0:
        DefaultAnalyticsCollector.a0(
            eventTime,
            sessionId,
            startTimeMs,
            endTimeMs,
            (AnalyticsListener) listener);
        break;
      default:
        DefaultAnalyticsCollector.d(
            eventTime,
            sessionId,
            startTimeMs,
            endTimeMs,
            (AnalyticsListener) listener);
        break;
    }
  }
}
