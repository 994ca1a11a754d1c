/*
 * Handles long clicks on the dashboard's live, movie and series tiles, with type choosing the
 * category: 0 is live, 1 is movie and any other value is series. Each branch does nothing while
 * that category is already refreshing. Otherwise it starts the refresh at once when the app-lock
 * preference is set, or asks the activity to show a refresh dialog with the category key.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.activities.NewDashboardActivity;
import com.xp.database.SharedPreferencesHandler;

public final class DashboardLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final NewDashboardActivity activity;

    public DashboardLongClickListener(NewDashboardActivity newDashboardActivity, int i) {
        this.type = i;
        this.activity = newDashboardActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.type;
        NewDashboardActivity newDashboardActivity = this.activity;
        // Stays false when a refresh is already running, so the long click is reported as not
        // handled and nothing new starts.
        boolean z = false;
        switch (i) {
            case 0:
                if (!newDashboardActivity.getLiveRefreshing()) {
                    // The lock check only chooses between starting at once and showing the dialog;
                    // both outcomes count as handled.
                    if (SharedPreferencesHandler.isAppLocked()) {
                        newDashboardActivity.startLiveRefresh();
                    } else {
                        newDashboardActivity.showRefreshDialog("live");
                    }
                    z = true;
                }
                return z;
            case 1:
                if (!newDashboardActivity.getMovieRefreshing()) {
                    if (SharedPreferencesHandler.isAppLocked()) {
                        newDashboardActivity.startMovieRefresh();
                    } else {
                        newDashboardActivity.showRefreshDialog("movie");
                    }
                    z = true;
                }
                return z;
            default:
                if (!newDashboardActivity.getSeriesRefreshing()) {
                    if (SharedPreferencesHandler.isAppLocked()) {
                        newDashboardActivity.startSeriesRefresh();
                    } else {
                        newDashboardActivity.showRefreshDialog("series");
                    }
                    z = true;
                }
                return z;
        }
    }
}
