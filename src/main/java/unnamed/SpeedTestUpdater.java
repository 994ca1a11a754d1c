/*
 * Updates the speed test screen from an upload test as a Runnable that writes to views, so it must
 * run on the UI thread. The constructor used sets the mode. (format, test, activity) gives mode 0,
 * which shows the current upload speed. (activity, format, test) gives mode 1, which animates the
 * needle from the activity's peak to its current speed and shows the average speed. Both write the
 * number through the shared DecimalFormat followed by " Mbps".
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.selvotix.ninexplayer.activities.SpeedTestActivity;
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding;
import com.xp.core.utils.speedtest.HttpUploadTest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class SpeedTestUpdater implements Runnable {
    public final SpeedTestActivity activity;
    public final DecimalFormat format;
    public final HttpUploadTest uploadTest;
    public final int mode;

    public SpeedTestUpdater(DecimalFormat decimalFormat, HttpUploadTest httpUploadTest, SpeedTestActivity speedTestActivity) {
        this.mode = 0;
        this.format = decimalFormat;
        this.uploadTest = httpUploadTest;
        this.activity = speedTestActivity;
    }

    public SpeedTestUpdater(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, HttpUploadTest httpUploadTest) {
        this.mode = 1;
        this.activity = speedTestActivity;
        this.format = decimalFormat;
        this.uploadTest = httpUploadTest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SpeedTestActivity speedTestActivity = this.activity;
        switch (i) {
            case 0:
                double d = 0.0d;
                try {
                    // BigDecimal rounds to two places half up, so 3.456 becomes 3.46. A NaN or
                    // infinite speed makes the constructor throw, and any exception leaves 0.0 on
                    // screen.
                    d = new BigDecimal(this.uploadTest.getUploadSpeed()).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception unused) {
                }
                String str = this.format.format(d) + " Mbps";
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).speedText.setText(str);
                return;
            default:
                // RELATIVE_TO_SELF (1) with 0.5 pivots the needle about its own centre. peakSpeed
                // and currentSpeed are passed straight in as start and end angles in degrees,
                // replacing the activity's previous animation.
                speedTestActivity.needleAnimation = new RotateAnimation(speedTestActivity.peakSpeed, speedTestActivity.currentSpeed, 1, 0.5f, 1, 0.5f);
                speedTestActivity.needleAnimation.setInterpolator(new LinearInterpolator());
                Animation animation = speedTestActivity.needleAnimation;
                if (animation != null) {
                    // Each swing lasts 100 ms at a constant rate.
                    animation.setDuration(100L);
                }
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).needleImage.startAnimation(speedTestActivity.needleAnimation);
                String str2 = this.format.format(this.uploadTest.averageSpeed()) + " Mbps";
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).speedText.setText(str2);
                return;
        }
    }
}
