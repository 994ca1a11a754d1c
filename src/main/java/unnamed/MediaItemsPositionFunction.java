/*
 * Async function that pairs each incoming media item list with the start index and start position
 * fixed at construction, and returns the result of Futures.h for that bundle.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class MediaItemsPositionFunction implements AsyncFunction {
    public final int startIndex;
    public final long startPositionMs;

    public MediaItemsPositionFunction(int i, long j) {
        this.startIndex = i;
        this.startPositionMs = j;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        List list = (List) obj;
        // The list is taken as given, and the same index and position are reused for every call.
        MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition = new MediaSession.MediaItemsWithStartPosition(list, this.startIndex, this.startPositionMs);
        return Futures.h(mediaItemsWithStartPosition);
    }
}
