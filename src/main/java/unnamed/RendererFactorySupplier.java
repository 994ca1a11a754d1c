/*
 * Builds an object from one RenderersFactory each time get is called, choosing by kind among four
 * static ExoPlayer.Builder calls and one DefaultPreloadManager.Builder call. The work is deferred
 * until get runs, as a Guava Supplier allows.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class RendererFactorySupplier implements Supplier {
    public final int kind;
    public final RenderersFactory factory;

    public RendererFactorySupplier(RenderersFactory renderersFactory, int n) {
        this.kind = n;
        this.factory = renderersFactory;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        RenderersFactory renderersFactory = this.factory;
        switch (n) {
            default: {
                return ExoPlayer.Builder.n(renderersFactory);
            }
            case 3: {
                return ExoPlayer.Builder.q(renderersFactory);
            }
            case 2: {
                return ExoPlayer.Builder.f(renderersFactory);
            }
            case 1: {
                return ExoPlayer.Builder.a(renderersFactory);
            }
            // Kind 0 falls out of the switch to the preload-manager call; 1, 2, 3 and any other
            // value map to Builder a, f, q and n.
            case 0: 
        }
        return DefaultPreloadManager.Builder.e(renderersFactory);
    }
}
