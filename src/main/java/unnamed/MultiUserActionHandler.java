/*
 * Kotlin one-argument callbacks for the multi-user screen, one per variant, and each returns Unit.
 * Depending on variant, a callback rebuilds the user list and switches between the list and an
 * empty layout, or shows or hides the progress bar. Others reload users after a true result,
 * restart into the import or M3U import screen in a fresh task, or open the app-update screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.AppUpdateActivity;
import com.selvotix.ninexplayer.activities.ImportActivity;
import com.selvotix.ninexplayer.activities.ImportM3uActivity;
import com.selvotix.ninexplayer.activities.MultiUserActivity;
import com.selvotix.ninexplayer.adapters.MultiUserAdapter;
import com.selvotix.ninexplayer.databinding.ActivityMultiUserBinding;
import com.selvotix.ninexplayer.utils.ProgressBarHelperKt;
import com.xp.common.models.update.AppVersionModel;
import com.xp.database.SharedPreferencesHandler;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiUserActionHandler implements Function1 {
    /**
     * 0 handles the list, 1 the progress bar, 2 a reload, 3 the import restart and 4 the M3U
     * import restart. Any other value opens the update screen.
     */
    public final int variant;
    public final MultiUserActivity activity;

    public MultiUserActionHandler(MultiUserActivity multiUserActivity, int i) {
        this.variant = i;
        this.activity = multiUserActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MultiUserActivity multiUserActivity = this.activity;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // A new adapter over the emitted user list replaces the previous one on every
                // emission.
                MultiUserAdapter multiUserAdapter = new MultiUserAdapter(multiUserActivity, multiUserActivity, arrayList);
                ((ActivityMultiUserBinding) multiUserActivity.getBinding()).recyclerView.setAdapter(multiUserAdapter);
                // Example: an empty list shows the empty layout, hides the list and moves focus to
                // the add button. A list with one or more users hides the empty layout and shows
                // the list.
                boolean isEmpty = arrayList.isEmpty();
                ActivityMultiUserBinding activityMultiUserBinding = (ActivityMultiUserBinding) multiUserActivity.getBinding();
                View linearLayout = activityMultiUserBinding.emptyLayout;
                View recyclerView = activityMultiUserBinding.recyclerView;
                View materialButton = activityMultiUserBinding.addButton;
                // In the non-empty branch the add button's focus settings stay as they were.
                if (!isEmpty) {
                    linearLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                    materialButton.requestFocus();
                    materialButton.requestFocusFromTouch();
                    materialButton.setNextFocusUpId(R.id.tv_delete_title);
                    recyclerView.setVisibility(View.GONE);
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                // The value is unboxed, so a null value throws NullPointerException.
                if (bool.booleanValue()) {
                    ProgressBarHelperKt.showProgressBar(multiUserActivity);
                } else {
                    ProgressBarHelperKt.hideProgressBar();
                }
                return unit;
            case 2:
                // Only true triggers a reload of the list; false or no result (null) leaves it as
                // it is.
                if (Boolean.TRUE.equals(obj)) {
                    multiUserActivity.getViewModel().getAllUserList();
                }
                return unit;
            case 3:
                Boolean bool3 = (Boolean) obj;
                int i5 = MultiUserActivity.NO_VALUE;
                // The progress bar is hidden first, and the import-required flag is saved before
                // the import screen starts.
                ProgressBarHelperKt.hideProgressBar();
                SharedPreferencesHandler.setImportRequired(true);
                Intent intent = new Intent(multiUserActivity, ImportActivity.class);
                // NEW_TASK combined with CLEAR_TASK removes the existing task's activities, so
                // Back does not return here. finish() also ends this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                multiUserActivity.startActivity(intent);
                multiUserActivity.finish();
                return unit;
            case 4:
                Intent intent2 = new Intent(multiUserActivity, ImportM3uActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                multiUserActivity.startActivity(intent2);
                multiUserActivity.finish();
                return unit;
            default:
                // Same update path as the dashboard handler's variant 0.
                AppVersionModel model = (AppVersionModel) obj;
                AppUpdateActivity.Companion.start(multiUserActivity, model);
                return unit;
        }
    }
}
