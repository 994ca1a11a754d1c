/*
 * Guava Supplier that, on each get, passes the stored bandwidth meter to one of three builder
 * static methods chosen by kind and returns that call's result.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final int kind;
    public final BandwidthMeter meter;

    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter, int i) {
        this.kind = i;
        this.meter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        // Kind 0 uses DefaultPreloadManager.Builder.b, kind 1 uses ExoPlayer.Builder.t, and any
        // other kind uses ExoPlayer.Builder.i; every get makes a new call.
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.b(this.meter);
            case 1:
                return ExoPlayer.Builder.t(this.meter);
            default:
                return ExoPlayer.Builder.i(this.meter);
        }
    }
}
