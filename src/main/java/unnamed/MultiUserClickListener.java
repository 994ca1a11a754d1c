/*
 * Click listener for MultiUserActivity whose kind, fixed at construction, picks the action. Kinds
 * 0 and 1 both open the activity's next screen, and any other kind starts a restore.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selvotix.ninexplayer.activities.BackUpActivity;
import com.selvotix.ninexplayer.activities.MultiUserActivity;

/**
 * A {@link View.OnClickListener} for MultiUserActivity buttons.
 */
public final /* synthetic */ class MultiUserClickListener implements View.OnClickListener {

    public final MultiUserActivity activity;
    public final int kind;
    @Override
    public void onClick(final View view) {
        switch (this.kind){
            case 0: {
                this.activity.openNextScreen();
                break;
            }
            case 1: {
                this.activity.openNextScreen();
                break;
            }
            default: {
                // BackUpActivity is launched with action "restore" through the activity's
                // edit-profile launcher. Its result therefore goes to that launcher's callback,
                // not to this listener.
                final Intent intent = new Intent(this.activity, BackUpActivity.class);
                intent.setAction("restore");
                this.activity.getEditProfileLauncher().launch(intent);
                break;
            }
        }
    }

    /**
     * @param activity activity whose actions the listener runs.
     * @param whichButton selects the action.
     */
    public /* synthetic */ MultiUserClickListener(final MultiUserActivity activity, int whichButton) {
        this.kind = whichButton;
        this.activity = activity;
    }
}
