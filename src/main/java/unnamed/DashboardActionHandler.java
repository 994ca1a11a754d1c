/*
 * Kotlin one-argument callbacks for the dashboard screen, with variant choosing the behaviour.
 * Variant 0 opens the app-update screen for a received version model. Any other variant handles a
 * search click in one of three ways. Tab position 0 opens the master search. A visible
 * category-list fragment gets search in place. Otherwise a search over an "all" category of the
 * current tab's type starts in the stream screen. Both paths return Unit.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.AppUpdateActivity;
import com.selvotix.ninexplayer.activities.DashboardActivity;
import com.selvotix.ninexplayer.activities.MasterSearchActivity;
import com.selvotix.ninexplayer.activities.StreamFragmentActivity;
import com.selvotix.ninexplayer.databinding.FragmentCatBinding;
import com.selvotix.ninexplayer.fragments.BaseFragment;
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment;
import com.xp.common.constants.AppConstant;
import com.xp.common.models.stream.CategoryModel;
import com.xp.common.models.update.AppVersionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardActionHandler implements Function1 {
    /**
     * 0 selects the update path, and every other value selects the search-click path.
     */
    public final int variant;
    public final DashboardActivity activity;

    public DashboardActionHandler(DashboardActivity dashboardActivity, int i) {
        this.variant = i;
        this.activity = dashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DashboardActivity dashboardActivity = this.activity;
        switch (i) {
            case 0:
                AppVersionModel model = (AppVersionModel) obj;
                AppUpdateActivity.Companion.start(dashboardActivity, model);
                return unit;
            default:
                View view = (View) obj;
                // The getClass() call acts as a null check: a null view throws
                // NullPointerException before any navigation happens.
                view.getClass();
                AppConstant appConstant = AppConstant.INSTANCE;
                // The tab position comes from the shared AppConstant singleton, so the branch
                // depends on whatever position was last stored there.
                if (appConstant.getTABPOSTION() == 0) {
                    dashboardActivity.startActivity(new Intent(dashboardActivity, MasterSearchActivity.class));
                } else {
                    BaseFragment fragment = dashboardActivity.currentFragment;
                    // When the visible fragment is a category list, search opens in place. Its
                    // search bar is made visible and takes focus, and no activity starts.
                    if (fragment != null && (fragment instanceof OnlyCategoryFragment)) {
                        OnlyCategoryFragment onlyCategoryFragment = (OnlyCategoryFragment) fragment;
                        ViewBinding viewBinding = onlyCategoryFragment.getBinding();
                        viewBinding.getClass();
                        ((FragmentCatBinding) viewBinding).dummyLayout.setVisibility(View.VISIBLE);
                        ViewBinding viewBinding2 = onlyCategoryFragment.getBinding();
                        viewBinding2.getClass();
                        ((FragmentCatBinding) viewBinding2).searchEditText.requestFocus();
                    } else {
                        // The model gets the localized all name and the id -1 instead of an
                        // existing category.
                        CategoryModel categoryModel = new CategoryModel();
                        String string = dashboardActivity.getString(R.string.all);
                        string.getClass();
                        categoryModel.setCategoryName(string);
                        categoryModel.setCategoryId("-1");
                        // The action is set on the dashboard's own launch intent, not on the
                        // intent started below, so it stays on the dashboard afterwards.
                        dashboardActivity.getIntent().setAction(appConstant.getACTION_SEARCH());
                        int tabposion = appConstant.getTABPOSTION();
                        // Type by tab: 1 gives movie, 2 gives series and 3 gives live. Any other
                        // position, such as 4, keeps the default movie. For example, tab 3 fails
                        // the first two tests and sets live.
                        String str = "movie";
                        if (tabposion != 1) {
                            if (tabposion != 2) {
                                if (tabposion == 3) {
                                    str = "live";
                                }
                            } else {
                                str = "series";
                            }
                        }
                        categoryModel.setCategoryType(str);
                        Intent intent = new Intent(dashboardActivity, StreamFragmentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(appConstant.getACTION_SEARCH(), true);
                        bundle.putString("type", categoryModel.getCategoryType());
                        bundle.putParcelable("model", categoryModel);
                        intent.putExtra("type", categoryModel.getCategoryType());
                        intent.putExtra("model", categoryModel);
                        // putExtras merges the bundle into the intent. It writes type and model
                        // again with the same values and adds the search flag under the
                        // ACTION_SEARCH key.
                        intent.putExtras(bundle);
                        dashboardActivity.startActivity(intent);
                    }
                }
                return unit;
        }
    }
}
