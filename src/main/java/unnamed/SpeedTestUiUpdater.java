/*
 * Runnable that puts SpeedTestActivity's start-test button into one of four states, chosen by
 * kind. Each run changes views through the activity binding, so it has to run on the thread that
 * owns those views.
 */
package unnamed;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.SpeedTestActivity;
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding;
import com.selvotix.ninexplayer.utils.ToastHelper;

/**
 * @noinspection unchecked, rawtypes
 */
public final class SpeedTestUiUpdater implements Runnable {
    public final int kind;
    public final SpeedTestActivity speedTestActivity;

    public SpeedTestUiUpdater(SpeedTestActivity activity, int kind) {
        this.kind = kind;
        this.speedTestActivity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SpeedTestActivity activity = this.speedTestActivity;
        // 0 shows the selecting-server text, 1 reports no connection, 2 re-enables the button for
        // a restart, and any other value shows the no-server text.
        switch (kind) {
            // Only the label changes; the enabled state stays as it was.
            case 0: {
                ((ActivitySpeedTestBinding) activity.getBinding()).btnStartTest
                        .setText(activity.getResources().getString(R.string.selecting_best_server));
                break;
            }
            case 1: {
                // Leaves the button as kind 2 does, but shows a toast first.
                ToastHelper.showToast("No Connection...");
                ((ActivitySpeedTestBinding) activity.getBinding()).btnStartTest.setEnabled(true);
                ((ActivitySpeedTestBinding) activity.getBinding()).btnStartTest
                        .setText(activity.getResources().getString(R.string.restart));
                break;
            }
            case 2: {
                ((ActivitySpeedTestBinding) activity.getBinding()).btnStartTest.setEnabled(true);
                ((ActivitySpeedTestBinding) activity.getBinding()).btnStartTest
                        .setText(activity.getResources().getString(R.string.restart));
                break;
            }
            default: {
                ((ActivitySpeedTestBinding) activity.getBinding()).btnStartTest
                        .setText(activity.getResources().getString(R.string.no_server_found));
                break;
            }
        }
    }
}
