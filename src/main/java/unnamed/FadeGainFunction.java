/*
 * Adapts a fade calculation to a Guava Function. Apply takes a Pair and hands it, together with
 * the stored start time, fade provider and end time, to the static DefaultGainProvider.Builder.a,
 * returning that call's result.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;

import com.google.common.base.Function;

public final class FadeGainFunction implements Function {
    public final long startTimeUs;
    public final DefaultGainProvider.FadeProvider fadeProvider;
    public final long endTimeUs;

    public FadeGainFunction(long startTimeUs, long endTimeUs, DefaultGainProvider.FadeProvider fadeProvider) {
        this.startTimeUs = startTimeUs;
        this.fadeProvider = fadeProvider;
        this.endTimeUs = endTimeUs;
    }

    @Override
    public final Object apply(final Object o) {
        // Any input that is not an android.util.Pair throws ClassCastException here.
        Pair pair = (Pair) o;
        return DefaultGainProvider.Builder.a(this.startTimeUs, this.fadeProvider, this.endTimeUs, pair);
    }
}
