package unnamed;

import com.selvotix.ninexplayer.activities.SpeedTestActivity;
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Writes the host and distance line into h. hosts must hold at least three entries, since index 2
 * is read.
 */
public final class HostLocationRunnable implements Runnable {
    public final SpeedTestActivity activity;
    public final double distance;
    public final List hosts;

    public HostLocationRunnable(SpeedTestActivity speedTestActivity, List list, double d) {
        this.activity = speedTestActivity;
        this.hosts = list;
        this.distance = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: 12345.6 m gives 12.3456, shown as "12.35". "#.##" drops trailing zeros, so 5000
        // m shows "5".
        // Distance is given in metres and shown in kilometres
        ((ActivitySpeedTestBinding) this.activity.getBinding()).tvHostLocation
                .setText(String.format("Host Location: %s [Distance: %s km]",
                Arrays.copyOf(new Object[]{this.hosts.get(2), new DecimalFormat("#.##").format(this.distance / 1000.0)}, 2)));
    }
}
