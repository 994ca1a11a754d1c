/*
 * Guava supplier that calls ExoPlayer.Builder.s or .m with its track selector on every get,
 * depending on kind, and returns the result without caching it.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
  public final int kind;
  public final TrackSelector trackSelector;

  public PlayerBuilderSupplier(TrackSelector trackSelector, int kind) {
    this.kind = kind;
    this.trackSelector = trackSelector;
  }

  @Override
  public final Object get() {
    // 0 selects s, and any other value selects m.
    switch (kind) {
      case 0:
        return ExoPlayer.Builder.s(trackSelector);
      default:
        return ExoPlayer.Builder.m(trackSelector);
    }
  }
}
