/*
 * Guava Function that takes a Clock and passes it, with the stored AnalyticsCollector, to a static
 * ExoPlayer.Builder helper, returning that helper's result. Kind 0 calls Builder.r and every other
 * kind calls Builder.o; a non-Clock argument makes the cast throw.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class PlayerBuilderFunction implements Function {
    public final int kind;
    public final AnalyticsCollector collector;

    public PlayerBuilderFunction(AnalyticsCollector analyticsCollector, int kind) {
        this.kind = kind;
        this.collector = analyticsCollector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector analyticsCollector = this.collector;
                Clock clock = (Clock) obj;
                return ExoPlayer.Builder.r(analyticsCollector, clock);
            default:
                AnalyticsCollector analyticsCollector2 = this.collector;
                Clock clock2 = (Clock) obj;
                return ExoPlayer.Builder.o(analyticsCollector2, clock2);
        }
    }
}
