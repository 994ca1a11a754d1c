/*
 * Click handler bound to an OnlyCategoryFragment. Kind 0 opens StreamFragmentActivity in search
 * mode for the fragment's type, and any other value shows the sort dialog for that type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvotix.ninexplayer.activities.StreamFragmentActivity;
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment;
import com.selvotix.ninexplayer.fragments.SortingPositiveCallback;
import com.selvotix.ninexplayer.utils.DialogHelperKt;
import com.xp.common.constants.AppConstant;

public final class OnlyCategoryClickListener implements View.OnClickListener {
  public final int kind;
  public final OnlyCategoryFragment fragment;

  public OnlyCategoryClickListener(OnlyCategoryFragment onlyCategoryFragment, int kind) {
    this.kind = kind;
    this.fragment = onlyCategoryFragment;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    OnlyCategoryFragment onlyCategoryFragment = this.fragment;
    switch (kind) {
      case 0:
        // The bundle holds the type and a true flag under AppConstant's ACTION_SEARCH name, and
        // the same name is also set as the intent action.
        Bundle bundle = new Bundle();
        bundle.putString("type", onlyCategoryFragment.getType());
        AppConstant appConstant = AppConstant.INSTANCE;
        bundle.putBoolean(appConstant.getACTION_SEARCH(), true);
        Intent intent = new Intent(onlyCategoryFragment.getContext(), StreamFragmentActivity.class);
        intent.setAction(appConstant.getACTION_SEARCH());
        intent.putExtra("type", onlyCategoryFragment.getType());
        // putExtras merges the bundle into the intent's extras, so "type" is written twice with
        // the same value.
        intent.putExtras(bundle);
        onlyCategoryFragment.startActivity(intent);
        return;
      default:
        // A fragment that is not attached has no context; in that case the click does nothing and
        // no dialog opens.
        Context context = onlyCategoryFragment.getContext();
        if (context != null) {
          DialogHelperKt.showSortDialog(
              context,
              onlyCategoryFragment.getType(),
              new SortingPositiveCallback(onlyCategoryFragment));
        }
        return;
    }
  }
}
