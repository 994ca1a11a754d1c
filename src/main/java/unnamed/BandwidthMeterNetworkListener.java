/*
 * Forwards network type changes to one of two bandwidth meter types, so one listener class serves
 * both. Target holds the meter, and kind says which class's static a method gets it along with the
 * new type.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class BandwidthMeterNetworkListener implements NetworkTypeObserver.Listener {
    public final int kind;
    public final Object target;

    public BandwidthMeterNetworkListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNetworkTypeChanged(final int n) {
        switch (kind) {
            case 0: {
                // This cast must match kind: a target of the other meter type throws
                // ClassCastException here.
                DefaultBandwidthMeter.a((DefaultBandwidthMeter)this.target, n);
                return;
            }
            default: {
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter)this.target, n);
            }
        }
    }
}
