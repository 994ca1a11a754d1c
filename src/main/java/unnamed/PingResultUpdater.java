/*
 * Runnable that writes a ping figure into the speed test screen's tvPing text: kind 0 shows the
 * ping test's average round-trip time, other kinds its latency. Both format the number with the
 * supplied DecimalFormat and append " ms", so a "0.0" pattern and 23.456 give "23.5 ms". It sets
 * view text, so it must run on the main thread.
 */
package unnamed;

import com.selvotix.ninexplayer.activities.SpeedTestActivity;
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding;
import com.xp.core.utils.speedtest.PingTest;

import java.text.DecimalFormat;

public final class PingResultUpdater implements Runnable {
    public final int kind;
    /**
     * Its pattern alone decides the decimals shown.
     */
    public final DecimalFormat format;
    public final PingTest pingTest;
    public final SpeedTestActivity activity;

    public PingResultUpdater(DecimalFormat decimalFormat, PingTest pingTest, SpeedTestActivity speedTestActivity, int kind) {
        this.kind = kind;
        this.format = decimalFormat;
        this.pingTest = pingTest;
        this.activity = speedTestActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String text = this.format.format(this.pingTest.getAverageRtt()) + " ms";
                ((ActivitySpeedTestBinding) this.activity.getBinding()).tvPing.setText(text);
                return;
            default:
                ((ActivitySpeedTestBinding) this.activity.getBinding()).tvPing.setText(this.format.format(this.pingTest.getLatency()) + " ms");
                return;
        }
    }
}
