/*
 * Consumer that forwards the stored EventDispatcher, LoadEventInfo and MediaLoadData to a static
 * EventDispatcher helper for each MediaSourceEventListener it receives. It calls f for mode 0 and
 * g for any other mode.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaSourceEventConsumer implements Consumer {
    public final int mode;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    /**
     * All three references are captured once, so every listener the consumer is applied to sees
     * the same event info and load data.
     */
    public MediaSourceEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int mode) {
        this.mode = mode;
        this.dispatcher = eventDispatcher;
        this.info = loadEventInfo;
        this.data = mediaLoadData;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int mode = this.mode;
        MediaLoadData mediaLoadData = this.data;
        LoadEventInfo loadEventInfo = this.info;
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // The argument must be a MediaSourceEventListener; any other type throws
        // ClassCastException before the mode is checked.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        switch (mode) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(eventDispatcher, loadEventInfo, mediaLoadData, mediaSourceEventListener);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.g(eventDispatcher, loadEventInfo, mediaLoadData, mediaSourceEventListener);
                break;
        }
    }
}
