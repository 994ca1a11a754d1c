/*
 * Kotlin callback bound to a ShowExternalPlayerListActivity. Mode 0 ignores its argument and
 * dispatches a back press. Any other mode treats the argument as a list of external players. It
 * shows a non-empty list in the activity's RecyclerView and calls updateVisibility(false)
 * otherwise.
 */
package unnamed;

import com.selvotix.ninexplayer.activities.ShowExternalPlayerListActivity;
import com.selvotix.ninexplayer.adapters.ExternalPlayerAdapter;
import com.selvotix.ninexplayer.databinding.ActivityShowExternalPlayerBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExternalPlayerListCallback implements Function1 {
    public final int mode;
    public final ShowExternalPlayerListActivity activity;

    public ExternalPlayerListCallback(ShowExternalPlayerListActivity showExternalPlayerListActivity, int mode) {
        this.mode = mode;
        this.activity = showExternalPlayerListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ShowExternalPlayerListActivity showExternalPlayerListActivity = this.activity;
        switch (mode) {
            case 0: {
                showExternalPlayerListActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                // Unlike the mode 0 path, this cast requires an ArrayList or null; any other type
                // throws ClassCastException.
                ArrayList arrayList = (ArrayList) obj;
                // Null and an empty list are handled the same way: visibility is set to false and
                // the current adapter is left in place.
                if (arrayList != null && !arrayList.isEmpty()) {
                    showExternalPlayerListActivity.updateVisibility(true);
                    ActivityShowExternalPlayerBinding activityShowExternalPlayerBinding = (ActivityShowExternalPlayerBinding) showExternalPlayerListActivity.getBinding();
                    // A new adapter is built on each call, with the activity passed both as the
                    // context and as the third argument.
                    ExternalPlayerAdapter externalPlayerAdapter = new ExternalPlayerAdapter(showExternalPlayerListActivity, arrayList, showExternalPlayerListActivity);
                    activityShowExternalPlayerBinding.recyclerView.setAdapter(externalPlayerAdapter);
                } else {
                    showExternalPlayerListActivity.updateVisibility(false);
                }
                break;
            }
        }
        return unit;
    }
}
