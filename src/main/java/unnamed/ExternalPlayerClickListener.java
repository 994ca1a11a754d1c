/*
 * Click listener for the added-external-player screen whose kind selects the action. Kinds 0 and
 * 1, and every value other than 2, open ShowExternalPlayerListActivity from this activity, while
 * kind 2 acts as a back press.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selvotix.ninexplayer.activities.AddedExternalPlayerActivity;
import com.selvotix.ninexplayer.activities.ShowExternalPlayerListActivity;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final AddedExternalPlayerActivity activity;
    public final int kind;

    public ExternalPlayerClickListener(AddedExternalPlayerActivity addedExternalPlayerActivity, int i) {
        this.kind = i;
        this.activity = addedExternalPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AddedExternalPlayerActivity addedExternalPlayerActivity = this.activity;
        switch (i) {
            case 0:
                addedExternalPlayerActivity.startActivity(new Intent(addedExternalPlayerActivity, ShowExternalPlayerListActivity.class));
                return;
            case 1:
                addedExternalPlayerActivity.startActivity(new Intent(addedExternalPlayerActivity, ShowExternalPlayerListActivity.class));
                return;
            case 2:
                // Going through the back-pressed dispatcher instead of calling finish lets any
                // enabled OnBackPressedCallback take the press first.
                addedExternalPlayerActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                addedExternalPlayerActivity.startActivity(new Intent(addedExternalPlayerActivity, ShowExternalPlayerListActivity.class));
                return;
        }
    }
}
