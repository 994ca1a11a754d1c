/*
 * Click listener whose onClick does nothing, so clicks on its views have no effect.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.activities.NewDashboardActivity;

public final class DashboardClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
