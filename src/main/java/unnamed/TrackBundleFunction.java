/*
 * Converts media3 track objects to and from Bundles by type. Type 0 restores a TrackGroup, 1 and 2
 * write and restore a TrackSelectionOverride, 3 writes a Tracks.Group and any other value restores
 * one. An input of the wrong class throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import com.google.common.base.Function;

public final class TrackBundleFunction implements Function {
    public final int type;

    public TrackBundleFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return TrackGroup.fromBundle((Bundle) obj);
            case 1:
                return ((TrackSelectionOverride) obj).toBundle();
            case 2:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 3:
                return ((Tracks.Group) obj).toBundle();
            default:
                return Tracks.Group.fromBundle((Bundle) obj);
        }
    }
}
