/*
 * Inflates the external-player screen and gathers typed references to its views, so callers can
 * reach them without repeated lookups. The static inflate method builds a detached view tree and
 * resolves each required child by ID in a fixed order. It wraps each included sub-layout in its
 * own binding object and passes everything to the constructor; the fields are final and the root
 * is exposed through getRoot. If a required view is absent, construction stops with an exception
 * that names that view's resource.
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

public final class ActivityShowExternalPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final AppBarSecondBinding appBar;

  @NonNull
  public final NoDataFoundLayoutBinding noDataLayout;

  /**
   * Unlike the other included layouts, this one is not built through a bind call; inflate wraps
   * the found LinearLayout directly.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityShowExternalPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull AppBarSecondBinding appBar,
      @NonNull NoDataFoundLayoutBinding noDataLayout,
      @NonNull ProgressBarLayoutBinding progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBar = appBar;
    this.noDataLayout = noDataLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowExternalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a tree that is not attached to anything, so
    // the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_show_external_player, null, false);
    int id;
    // Each step assigns id before it searches, so when a break leaves this block, id still holds
    // the first required ID that was not found.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarSecondBinding binding_appBar = AppBarSecondBinding.bind(appBar);

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_noDataLayout = NoDataFoundLayoutBinding.bind(noDataLayout);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Throws ClassCastException if the view with this ID is not a LinearLayout; the same object
      // is passed as both constructor arguments.
      LinearLayout progressLayoutRoot = (LinearLayout) progressLayout;
      ProgressBarLayoutBinding binding_progressLayout = new ProgressBarLayoutBinding(progressLayoutRoot, progressLayoutRoot);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityShowExternalPlayerBinding((LinearLayout) rootView, binding_adLayout,
          binding_appBar, binding_noDataLayout, binding_progressLayout, recyclerView);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry; for example, a
    // layout without recycler_view reports that entry here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
