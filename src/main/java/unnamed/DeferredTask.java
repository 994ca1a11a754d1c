/*
 * Runs one fixed step chosen by mode when executed as a Runnable. Mode 0 calls
 * AdMobHelper.runDeferred, mode 1 only reads a static field of the scheduler's broadcast receiver,
 * and mode 2 does nothing.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.selvotix.ninexplayer.utils.ads.AdMobHelper;

public final class DeferredTask implements Runnable {
    public final int mode;

    public DeferredTask(int i) {
        this.mode = i;
    }

    private final void noOp() {}

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AdMobHelper.runDeferred();
                return;
            case 1:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 2:
                return;
            default:
                // Any mode other than 0, 1 or 2 ends in a NullPointerException, since throwing
                // null does so.
                throw null;
        }
    }
}
