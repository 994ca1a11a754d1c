/*
 * Serves a DashboardActivity in two roles. As a CastStateListener it shows or hides the activity's
 * Cast route button. As an ActivityResultCallback it makes the current fragment reload its data
 * after a launched activity returns success. Both read the activity's fields at call time, so they
 * act on whatever button and fragment are current then.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastStateListener;
import com.selvotix.ninexplayer.activities.DashboardActivity;
import com.selvotix.ninexplayer.fragments.BaseFragment;
import com.selvotix.ninexplayer.fragments.CategoryFragment;
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment;
import com.selvotix.ninexplayer.fragments.StreamFragment;

/**
 * Callback for DashboardActivity that shows or hides the Cast button and reloads the current
 * fragment after a successful activity result.
 */
public final /* synthetic */ class DashboardCastCallback implements ActivityResultCallback, CastStateListener {
    public final DashboardActivity activity;

    public /* synthetic */ DashboardCastCallback(DashboardActivity dashboard) {
        this.activity = dashboard;
    }

    @Override
    public void onCastStateChanged(final int n) {
        // The button may be null; in that case the state change leaves nothing to update.
        final MediaRouteButton mediaRouteButton = this.activity.castRouteButton;
        // State 1 hides the button with GONE (8); every other state makes it VISIBLE (0).
        if (n == 1) {
            if (mediaRouteButton != null) {
                mediaRouteButton.setVisibility(8);
            }
        } else if (mediaRouteButton != null) {
            mediaRouteButton.setVisibility(0);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        final ActivityResult activityResult = (ActivityResult) o;
        int n = DashboardActivity.DEFAULT_FLAG;
        // Only result code -1 (RESULT_OK) reloads. Other result codes, and fragments of any type
        // besides the three checked, are left unchanged.
        if (activityResult.getResultCode() == -1) {
            BaseFragment currentFragment = this.activity.currentFragment;
            if (currentFragment instanceof StreamFragment) {
                ((StreamFragment) currentFragment).loadStreams();
            }
            else if (currentFragment instanceof CategoryFragment) {
                ((CategoryFragment) currentFragment).loadCategories();
            }
            else if (currentFragment instanceof OnlyCategoryFragment) {
                ((OnlyCategoryFragment) currentFragment).fetchCategories();
            }
        }
    }
}
