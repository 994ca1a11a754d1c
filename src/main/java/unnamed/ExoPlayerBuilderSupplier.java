/*
 * Guava Supplier that, on each get, passes its stored MediaSource.Factory to one of four static
 * ExoPlayer.Builder helpers picked by mode: j for 0, p for 1, c for 2 and h for anything else.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int mode;
    public final MediaSource.Factory factory;

    public ExoPlayerBuilderSupplier(MediaSource.Factory factory, int mode) {
        this.mode = mode;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int mode = this.mode;
        MediaSource.Factory factory = this.factory;
        switch (mode) {
            case 0:
                return ExoPlayer.Builder.j(factory);
            case 1:
                return ExoPlayer.Builder.p(factory);
            case 2:
                return ExoPlayer.Builder.c(factory);
            default:
                return ExoPlayer.Builder.h(factory);
        }
    }
}
