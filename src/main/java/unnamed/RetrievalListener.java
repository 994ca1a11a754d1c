/*
 * Connects a metadata retrieval task back to a MetadataRetrieverInternal by serving as both its
 * prepared and failure listener. Each callback forwards its arguments, with the stored retriever,
 * to a static method of that class: a for tracks and timeline, b for an exception. It holds no
 * other state.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class RetrievalListener implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener,
        MetadataRetrieverInternal.RetrievalTask.OnFailureListener {
    public final MetadataRetrieverInternal retriever;

    public RetrievalListener(MetadataRetrieverInternal metadataRetrieverInternal) {
        this.retriever = metadataRetrieverInternal;
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnFailureListener
    public final void onFailure(Exception exc) {
        MetadataRetrieverInternal.b(this.retriever, exc);
    }

    @Override // androidx.media3.exoplayer.MetadataRetrieverInternal.RetrievalTask.OnPreparedListener
    public final void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        MetadataRetrieverInternal.a(this.retriever, trackGroupArray, timeline);
    }
}
