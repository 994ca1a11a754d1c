/*
 * Handles clicks on the player selection screen by type. Type 0 goes through the activity's
 * back-press dispatcher, so registered back callbacks run before any default behaviour. Every
 * other type opens ShowExternalPlayerListActivity from the same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selvotix.ninexplayer.activities.PlayerSelectionActivity;
import com.selvotix.ninexplayer.activities.ShowExternalPlayerListActivity;

public final class PlayerSelectionClickListener implements View.OnClickListener {

    public final int type;
    public final PlayerSelectionActivity activity;

    public PlayerSelectionClickListener(PlayerSelectionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity, ShowExternalPlayerListActivity.class));
                return;
            // Type 1 and any other value, including negatives, start the same activity.
            default:
                this.activity.startActivity(new Intent(this.activity, ShowExternalPlayerListActivity.class));
                return;
        }
    }
}
