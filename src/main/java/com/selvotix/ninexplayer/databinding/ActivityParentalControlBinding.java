/*
 * Binds the activity_parental_control layout: an app bar, four tab labels (live, movie, series,
 * password) and a FrameLayout with ID fp_nav_host_fragment. Both inflate overloads lead to bind,
 * and bind is the only place that calls the private constructor. bind finds each view by ID in a
 * fixed order and throws a NullPointerException naming the first one that is missing.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityParentalControlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final TextView liveTab;

  @NonNull
  public final TextView movieTab;

  @NonNull
  public final TextView seriesTab;

  @NonNull
  public final TextView passwordTab;

  @NonNull
  public final FrameLayout fpNavHostFragment;

  private ActivityParentalControlBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBinding appBar,
      @NonNull TextView liveTab,
      @NonNull TextView movieTab,
      @NonNull TextView seriesTab,
      @NonNull TextView passwordTab,
      @NonNull FrameLayout fpNavHostFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.liveTab = liveTab;
    this.movieTab = movieTab;
    this.seriesTab = seriesTab;
    this.passwordTab = passwordTab;
    this.fpNavHostFragment = fpNavHostFragment;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below, so the returned
    // root is the layout's own top view. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's children, so it can bind a layout inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityParentalControlBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.live_tab;
      TextView liveTab = ViewBindings.findChildViewById(rootView, id);
      if (liveTab == null) {
        break missingId;
      }

      id = R.id.movie_tab;
      TextView movieTab = ViewBindings.findChildViewById(rootView, id);
      if (movieTab == null) {
        break missingId;
      }

      id = R.id.series_tab;
      TextView seriesTab = ViewBindings.findChildViewById(rootView, id);
      if (seriesTab == null) {
        break missingId;
      }

      id = R.id.password_tab;
      TextView passwordTab = ViewBindings.findChildViewById(rootView, id);
      if (passwordTab == null) {
        break missingId;
      }

      id = R.id.fp_nav_host_fragment;
      FrameLayout fpNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (fpNavHostFragment == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout, so bind must receive the layout's top element and
      // not one of its children.
      return new ActivityParentalControlBinding((LinearLayout) rootView, binding_appBar, liveTab, movieTab, seriesTab, passwordTab, fpNavHostFragment);
    }
    // Converts the failing ID to its resource name; if password_tab is missing, the message ends
    // in id/password_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
