/*
 * Click handler bound to a CategoryActivity. Kind 0 acts as a back press, and any other value
 * opens the sort dialog for the activity's type.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.activities.CategoryActivity;
import com.selvotix.ninexplayer.activities.CategorySortingCallback;
import com.selvotix.ninexplayer.utils.DialogHelperKt;
import com.xp.database.utils.DataBaseUtilsKt;

public final class CategoryClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick: only 0 is treated specially, and every other value shows the sort
   * dialog.
   */
  public final int kind;
  public final CategoryActivity activity;

  public CategoryClickListener(CategoryActivity categoryActivity, int kind) {
    this.kind = kind;
    this.activity = categoryActivity;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    CategoryActivity activity = this.activity;
    switch (kind) {
      case 0:
        // Uses the back-pressed dispatcher, so any registered back callbacks get the press instead
        // of it going straight to the default handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      default:
        // The activity's type goes through resolveType first, and the CategorySortingCallback is
        // built with the same activity.
        DialogHelperKt.showSortDialog(
            activity,
            DataBaseUtilsKt.resolveType(activity.type),
            new CategorySortingCallback(activity));
        return;
    }
  }
}
