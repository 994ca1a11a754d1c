/*
 * Serves as a track-info factory for DefaultTrackSelector and as a future resolver for a session
 * token. It passes its four captured values to DefaultTrackSelector.e or SessionToken.c, and each
 * method casts the fields to its own expected types.
 */
package unnamed;

import android.graphics.Point;
import android.os.Handler;
import android.os.Parcelable;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.session.SessionToken;
import androidx.media3.session.legacy.MediaControllerCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import java.util.List;

/**
 * Holds the captured values for two callbacks; what each field holds depends on which interface is used.
 *
 * @noinspection unchecked, rawtypes
 */
public final class TrackSelectionFactory implements DefaultTrackSelector.TrackInfo.Factory, CallbackToFutureAdapter.Resolver {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Parcelable fourth;

    /**
     * For the resolver role, pass a Handler, a LegacyTokenCallback, a MediaControllerCompat and a
     * MediaSessionCompat.Token. For the factory role, pass Parameters, a String, an int[] and a
     * Point.
     */
    public TrackSelectionFactory(Object first, Object second, Object third, Parcelable fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // On an instance built with factory-role values, this throws ClassCastException at the
        // first cast.
        return SessionToken.c((Handler) first, (LegacyTokenCallback) second, (MediaControllerCompat) third,
            (MediaSessionCompat.Token) fourth, completer);
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // The four captured values come first in the argument list, followed by the caller's
        // renderer index, group and support flags. On a resolver-role instance the first cast
        // throws.
        return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) first, (String) second, (int[]) third,
            (Point) fourth, rendererIndex, trackGroup, formatSupport);
    }
}
