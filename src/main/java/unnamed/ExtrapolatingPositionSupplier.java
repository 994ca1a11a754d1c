/*
 * Position supplier that estimates the current playback position from a base position, the
 * elapsed-realtime reading taken with it, and a playback speed.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public final class ExtrapolatingPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long baseTime;
    public final float playbackSpeed;
    public final long startRealtime;

    public ExtrapolatingPositionSupplier(long j, long j2, float f) {
        this.baseTime = j;
        this.startRealtime = j2;
        this.playbackSpeed = f;
    }

    @Override
    public final long get() {
        long j = this.baseTime;
        long j2 = this.startRealtime;
        float f = this.playbackSpeed;
        // With base 1000, start 5000, now 7000 and speed 1.5, the result is 1000 + 2000 × 1.5 =
        // 4000; the cast to long truncates toward zero.
        return j + ((long) ((SystemClock.elapsedRealtime() - j2) * f));
    }
}
