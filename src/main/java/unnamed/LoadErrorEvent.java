/*
 * Carries a Media3 load-error event for two listener paths, holding the load info, media data,
 * IOException and cancel flag. As a Consumer, accept treats target as a
 * MediaSourceEventListener.EventDispatcher and its argument as a MediaSourceEventListener. As a
 * ListenerSet.Event, invoke treats target as an AnalyticsListener.EventTime and its argument as an
 * AnalyticsListener. Each instance must be used through the method that matches what target holds,
 * or the cast throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event, Consumer {
    /**
     * Holds an EventDispatcher or an EventTime, depending on which method will be called.
     */
    public final Object target;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    /**
     * Passed on unchanged to whichever listener receives the event.
     */
    public final boolean wasCanceled;

    public LoadErrorEvent(Object obj, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.target = obj;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.target, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled, (MediaSourceEventListener) obj);
    }

    @Override
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.target, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled, (AnalyticsListener) obj);
    }
}
