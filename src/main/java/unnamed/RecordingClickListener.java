/*
 * One click listener class for several controls on the recording screen, with a type code chosen
 * at construction deciding the action. The actions are switching the list between two view types,
 * clearing the search, opening a sort dialog or going back.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.selvotix.ninexplayer.activities.RecordingActivity;
import com.selvotix.ninexplayer.activities.RecordingSortCallback;
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler;
import com.selvotix.ninexplayer.ndplayer.utils.DialogHelperKt;

public final class RecordingClickListener implements View.OnClickListener {
    public final RecordingActivity activity;
    public final int type;
    
    public RecordingClickListener(final RecordingActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    public final void onClick(final View view) {
        // Types 0 and 1 store false and true for the video detail view type, then re-run view
        // setup and refresh the list. Types 3 and 4 both clear the search, and 5 opens the sort
        // dialog. Type 2 and any other value go back through the back-press dispatcher.
        switch (this.type) {
            default: {
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 5: {
                final RecordingActivity activity = this.activity;
                final SharedPreferences preferences = SharedPreferenceHepler.INSTANCE.getPreferences();
                // When the shared preferences are not available, the dialog starts from sort
                // option 0, the same default used when "videodetailsort" is unset.
                DialogHelperKt.showSortDialog(activity, preferences != null ? preferences.getInt("videodetailsort", 0) : 0, new RecordingSortCallback(activity));
                return;
            }
            case 4: {
                this.activity.clearSearch();
                return;
            }
            case 3: {
                this.activity.clearSearch();
                return;
            }
            case 2: {
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                // The setting is saved first, and then setupViewType and updateList run in that
                // order.
                SharedPreferenceHepler.INSTANCE.setVideoDetailViewType(true);
                this.activity.setupViewType();
                this.activity.updateList();
                return;
            }
            case 0: {
                SharedPreferenceHepler.INSTANCE.setVideoDetailViewType(false);
                this.activity.setupViewType();
                this.activity.updateList();
                return;
            }
        }
    }
}
