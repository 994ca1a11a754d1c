/*
 * Runnable that updates a SpeedTestActivity's speed display from a DownloadTest, in one of two
 * forms chosen by the constructor that built it. Mode 0 writes the download speed, rounded to two
 * places, plus the max and average labels. Mode 1 rotates the needle image between two of the
 * activity's speed fields and shows the average speed.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.SpeedTestActivity;
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding;
import com.xp.core.utils.speedtest.DownloadTest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class SpeedTestRunnable implements Runnable {
    public final int mode;
    public final SpeedTestActivity activity;
    public final DecimalFormat format;
    public final DownloadTest downloadTest;

    /**
     * This argument order, with the activity first, always gives mode 1. The order starting with
     * the format gives mode 0.
     */
    public SpeedTestRunnable(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, DownloadTest downloadTest) {
        this.mode = 1;
        this.activity = speedTestActivity;
        this.format = decimalFormat;
        this.downloadTest = downloadTest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        DownloadTest downloadTest = this.downloadTest;
        DecimalFormat decimalFormat = this.format;
        SpeedTestActivity speedTestActivity = this.activity;
        switch (mode) {
            case 0: {
                double speed = 0.0d;
                try {
                    // Rounding is HALF_UP to two places, so a speed of 3.125 becomes 3.13 before
                    // the format is applied. The rounded value is reused for the Average label,
                    // while the Max label formats getMaxSpeed unrounded.
                    speed = new BigDecimal(downloadTest.getDownloadSpeed()).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception e) {
                    // NaN or infinite speeds fall back to 0.
                }
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).speedText.setText(decimalFormat.format(speed) + " Mbps");
                // The download's result also goes under Max and Average.
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).tvMaxSpeed.setText(speedTestActivity.getString(R.string.mbps_template, speedTestActivity.getString(R.string.max, decimalFormat.format(downloadTest.getMaxSpeed()))));
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).tvAvgSpeed.setText(speedTestActivity.getString(R.string.mbps_template, speedTestActivity.getString(R.string.average, decimalFormat.format(speed))));
                break;
            }
            default: {
                // The needle turns from peakSpeed to currentSpeed, both read as degrees, about the
                // image's own centre. Type 1 is Animation.RELATIVE_TO_SELF, with 0.5 on each axis.
                speedTestActivity.needleAnimation = new RotateAnimation(speedTestActivity.peakSpeed, speedTestActivity.currentSpeed, 1, 0.5f, 1, 0.5f);
                Animation needleAnimation = speedTestActivity.needleAnimation;
                needleAnimation.setInterpolator(new LinearInterpolator());
                Animation animation = speedTestActivity.needleAnimation;
                if (animation != null) {
                    // Each run animates for 100 ms with a linear interpolator, and a new animation
                    // replaces the activity's field every time.
                    animation.setDuration(100L);
                }
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).needleImage.startAnimation(speedTestActivity.needleAnimation);
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).speedText.setText(decimalFormat.format(downloadTest.getAverageSpeed()) + " Mbps");
                break;
            }
        }
    }

    public SpeedTestRunnable(DecimalFormat decimalFormat, DownloadTest downloadTest, SpeedTestActivity speedTestActivity) {
        this.mode = 0;
        this.format = decimalFormat;
        this.downloadTest = downloadTest;
        this.activity = speedTestActivity;
    }
}
