/*
 * Inflates the folders screen and binds its app bar, progress layout, empty-state layout, swipe
 * refresh container and recycler view. inflate looks these up in a fixed order. Three of them are
 * included layouts wrapped in their own bindings. The first absent id stops the process with an
 * exception naming it; getRoot returns the outer LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class FragmentFoldersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NdPlayerAppbarBinding appBar;

  @NonNull
  public final ProgressBarLayoutBinding progressLayout;

  @NonNull
  public final NoDataFoundLayoutBinding noDataLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFoldersBinding(@NonNull LinearLayout rootView,
      @NonNull NdPlayerAppbarBinding appBar, @NonNull ProgressBarLayoutBinding progressLayout,
      @NonNull NoDataFoundLayoutBinding noDataLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressLayout = progressLayout;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View rootView = inflater.inflate(R.layout.fragment_folders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view is handed to NdPlayerAppbarBinding.bind right after it is found, before
      // the remaining lookups run. Anything that call throws is not caught here.
      NdPlayerAppbarBinding binding_appBar = NdPlayerAppbarBinding.bind(appBar);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Unlike the other two included layouts, the progress layout is not passed to a bind method.
      // It is cast to LinearLayout and given as both constructor arguments. The cast throws
      // ClassCastException if that view is another type.
      LinearLayout progressLayoutRoot = (LinearLayout) progressLayout;
      ProgressBarLayoutBinding binding_progressLayout = new ProgressBarLayoutBinding(progressLayoutRoot, progressLayoutRoot);

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_noDataLayout = NoDataFoundLayoutBinding.bind(noDataLayout);

      // Looked up by its concrete type. A view of a different type with this id fails on
      // assignment with ClassCastException instead of reaching the missing-id message.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The arguments are positional in constructor order. The three included parts go in as
      // bindings, not raw views.
      return new FragmentFoldersBinding((LinearLayout) rootView, binding_appBar,
          binding_progressLayout, binding_noDataLayout, refreshLayout, recyclerView);
    }
    // getResourceName converts the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
