/*
 * Inflates the fragment_parental_category layout and binds its RecyclerView together with an
 * included no-data layout and an included progress-bar layout. inflate resolves the three views in
 * order and stops at the first missing one with a NullPointerException that names its ID.
 * Otherwise it returns a binding rooted at the layout's LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class FragmentParentalCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDataFoundLayoutBinding includeNoData;

  @NonNull
  public final ProgressBarLayoutBinding includeProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentParentalCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundLayoutBinding includeNoData,
      @NonNull ProgressBarLayoutBinding includeProgressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.includeProgressBar = includeProgressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent contributes only layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View rootView = inflater.inflate(R.layout.fragment_parental_category, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // The no-data include is wrapped through NoDataFoundLayoutBinding.bind, unlike the
      // progress-bar include below, which is built directly.
      NoDataFoundLayoutBinding binding_includeNoData = NoDataFoundLayoutBinding.bind(includeNoData);

      id = R.id.include_progress_bar;
      View includeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      // The progress-bar include root is cast straight to LinearLayout, so an include with another
      // root type throws ClassCastException instead of the missing-view message.
      LinearLayout includeProgressBarRoot = (LinearLayout) includeProgressBar;
      // Built with the constructor rather than bind, passing the include root for both arguments,
      // so no lookup inside this include can fail here.
      ProgressBarLayoutBinding binding_includeProgressBar = new ProgressBarLayoutBinding(includeProgressBarRoot, includeProgressBarRoot);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match the field type, assuming the layout's top
      // element is one.
      return new FragmentParentalCategoryBinding((LinearLayout) rootView, binding_includeNoData,
          binding_includeProgressBar, recyclerView);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
