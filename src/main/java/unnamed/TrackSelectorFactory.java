/*
 * Holds one DefaultTrackSelector.Parameters object and serves two factory roles. It builds track
 * info lists through DefaultTrackSelector.b, and it creates DefaultTrackSelector instances
 * configured with those parameters.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import java.util.List;

public final class TrackSelectorFactory implements DefaultTrackSelector.TrackInfo.Factory, TrackSelector.Factory {
    public final DefaultTrackSelector.Parameters parameters;

    public TrackSelectorFactory(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return DefaultTrackSelector.b(parameters, rendererIndex, trackGroup, formatSupports);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.Factory
    public TrackSelector createTrackSelector(Context context) {
        // A new selector is created on each call, and each one receives the same Parameters
        // object, set before it is returned.
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(context);
        defaultTrackSelector.setParameters(this.parameters);
        return defaultTrackSelector;
    }
}
