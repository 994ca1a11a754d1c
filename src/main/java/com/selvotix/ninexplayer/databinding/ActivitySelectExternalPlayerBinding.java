/*
 * Inflates activity_select_external_player without a parent and gathers its required views: a
 * RecyclerView, a content container and three nested bindings, failing fast if any is missing. The
 * app bar and ad views are handed to their binding classes' bind methods. The progress-bar include
 * is instead cast to LinearLayout and passed straight to the ProgressBarLayoutBinding constructor.
 * The constructor stores what it gets, and getRoot returns the root LinearLayout.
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

public final class ActivitySelectExternalPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AdLayoutBinding ad;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Built directly in inflate rather than through a bind call, from the progress_bar_layout view
   * cast to LinearLayout.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarLayout;

  /**
   * The list view found under recycler_view. No adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only assigns fields. The non-null contract depends on callers going through inflate.
   */
  public ActivitySelectExternalPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull AdLayoutBinding ad,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBarLayoutBinding progressBarLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ad = ad;
    this.contentLayout = contentLayout;
    this.progressBarLayout = progressBarLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExternalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_select_external_player, null, false);
    int id;
    // Lookups run in the order app_bar, ad, content_layout, progress_bar_layout, recycler_view.
    // The first one found missing is the only one reported.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      AdLayoutBinding binding_ad = AdLayoutBinding.bind(ad);

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the included layout's root is not a LinearLayout,
      // before the binding is built.
      LinearLayout progressBarLayoutRoot = (LinearLayout) progressBarLayout;
      // The same LinearLayout is passed as both constructor arguments, so both references in that
      // binding point at the one view.
      ProgressBarLayoutBinding binding_progressBarLayout = new ProgressBarLayoutBinding(progressBarLayoutRoot, progressBarLayoutRoot);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySelectExternalPlayerBinding((LinearLayout) rootView, binding_appBar,
          binding_ad, contentLayout, binding_progressBarLayout, recyclerView);
    }
    // A missing recycler_view, for example, leaves id at R.id.recycler_view, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
