/*
 * Inflates the catch-up list screen and binds its category app bar, ad area, loading spinner,
 * empty-state view, progress layout and list. inflate finds six required children in order. The
 * app bar, ad area and empty-state view go through their bindings' bind methods, while the spinner
 * and progress layout are cast to LinearLayout and passed straight to their binding constructors.
 * Any missing child stops the process with a NullPointerException naming its ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityCatchUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CategoriesAppbarLayoutBinding appBar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final SpinkitanimationBinding spinner;

  @NonNull
  public final NoDataFoundLayoutBinding noDataFound;

  @NonNull
  public final ProgressBarLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCatchUpBinding(@NonNull LinearLayout rootView,
      @NonNull CategoriesAppbarLayoutBinding appBar, @NonNull AdLayoutBinding adLayout,
      @NonNull SpinkitanimationBinding spinner, @NonNull NoDataFoundLayoutBinding noDataFound,
      @NonNull ProgressBarLayoutBinding progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.adLayout = adLayout;
    this.spinner = spinner;
    this.noDataFound = noDataFound;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatchUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_catch_up, null, false);
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar here uses CategoriesAppbarLayoutBinding, so the included layout with ID
      // app_bar must match that binding's layout.
      CategoriesAppbarLayoutBinding binding_appBar = CategoriesAppbarLayoutBinding.bind(appBar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.spinner;
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      // The spinner is not passed to a bind method: the found view is cast to LinearLayout and
      // used as both constructor arguments of SpinkitanimationBinding. A view with this ID that is
      // not a LinearLayout fails with ClassCastException.
      LinearLayout spinnerRoot = (LinearLayout) spinner;
      SpinkitanimationBinding binding_spinner = new SpinkitanimationBinding(spinnerRoot, spinnerRoot);

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_noDataFound = NoDataFoundLayoutBinding.bind(noDataFound);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Same pattern as the spinner: progress_layout must itself be a LinearLayout, and that one
      // view fills both constructor arguments.
      LinearLayout progressLayoutRoot = (LinearLayout) progressLayout;
      ProgressBarLayoutBinding binding_progressLayout = new ProgressBarLayoutBinding(progressLayoutRoot, progressLayoutRoot);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field of the returned binding is
      // non-null.
      return new ActivityCatchUpBinding((LinearLayout) rootView, binding_appBar, binding_adLayout,
          binding_spinner, binding_noDataFound, binding_progressLayout, recyclerView);
    }
    // Reached through any break; id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
