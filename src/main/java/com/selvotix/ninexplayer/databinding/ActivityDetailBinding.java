/*
 * Inflates the detail screen and binds its player app bar, banner area, progress layout,
 * empty-state view and list. inflate resolves five children in order. It binds the app bar and
 * empty-state view through their bind methods and builds the progress binding directly from a
 * LinearLayout. Any missing child stops the process with an exception naming its ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NdPlayerAppbarBinding appBar;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  @NonNull
  public final NoDataFoundLayoutBinding noDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NdPlayerAppbarBinding appBar, @NonNull RelativeLayout bannerLayout,
      @NonNull ProgressBarLayoutBinding progressBar, @NonNull NoDataFoundLayoutBinding noDataFound,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerLayout = bannerLayout;
    this.progressBar = progressBar;
    this.noDataFound = noDataFound;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached until the caller attaches getRoot().
    View rootView = inflater.inflate(R.layout.activity_detail, null, false);
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      NdPlayerAppbarBinding binding_appBar = NdPlayerAppbarBinding.bind(appBar);

      // banner_layout is typed as RelativeLayout, unlike the other containers here, so the view
      // with that ID must be a RelativeLayout or the assignment throws ClassCastException.
      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // progress_bar must be a LinearLayout: it is cast and used as both arguments to
      // ProgressBarLayoutBinding instead of going through a bind method.
      LinearLayout progressBarRoot = (LinearLayout) progressBar;
      ProgressBarLayoutBinding binding_progressBar = new ProgressBarLayoutBinding(progressBarRoot, progressBarRoot);

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_noDataFound = NoDataFoundLayoutBinding.bind(noDataFound);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the returned binding has no null fields.
      return new ActivityDetailBinding((LinearLayout) rootView, binding_appBar, bannerLayout,
          binding_progressBar, binding_noDataFound, recyclerView);
    }
    // id still holds the ID of the failed lookup, which becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
