/*
 * A Guava Supplier that, on each get(), passes the stored context to one static factory and
 * returns its result. The factory belongs to AudioFocusManager, DefaultPreloadManager.Builder or
 * ExoPlayer.Builder and is chosen by variant.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioFocusManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

// Supplies the player component selected by variant for the given context.
public final class PlayerComponentSupplier implements Supplier {
    /**
     * 0 uses AudioFocusManager.b. 1 and 2 use DefaultPreloadManager.Builder.a and d. 3 to 7 use
     * ExoPlayer.Builder b, e, d, u and l. Any other value uses ExoPlayer.Builder.k.
     */
    public final int variant;
    /**
     * Every factory call receives this same context.
     */
    public final Context context;

    public PlayerComponentSupplier(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.variant;
        Context context = this.context;
        switch (i) {
            case 0:
                return AudioFocusManager.b(context);
            case 1:
                return DefaultPreloadManager.Builder.a(context);
            case 2:
                return DefaultPreloadManager.Builder.d(context);
            case 3:
                return ExoPlayer.Builder.b(context);
            case 4:
                return ExoPlayer.Builder.e(context);
            case 5:
                return ExoPlayer.Builder.d(context);
            case 6:
                return ExoPlayer.Builder.u(context);
            case 7:
                return ExoPlayer.Builder.l(context);
            default:
                return ExoPlayer.Builder.k(context);
        }
    }
}
