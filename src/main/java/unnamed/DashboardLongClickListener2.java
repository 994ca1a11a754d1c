package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.activities.NewDashboardActivity;

public final class DashboardLongClickListener2 implements View.OnLongClickListener {
    // consumes the long click without doing anything
    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long click, so no click is fired after it.
        int i = NewDashboardActivity.DEFAULT_INDEX;
        return true;
    }
}
