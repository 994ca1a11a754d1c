/*
 * Inflates activity_player_selection detached from any parent and collects its required views:
 * four spinners, two LinearLayout containers and two included layouts. The included layouts are
 * the ad_binding view and the app_bar_binding view, each handed to its binding class's bind
 * method. inflate checks each lookup in order and breaks out of a labeled block on the first null,
 * turning that ID into a NullPointerException message. The constructor only stores the references,
 * and getRoot returns the root of the tree.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityPlayerSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the ad_binding view through AdLayoutBinding.bind. It is looked up first, so a layout
   * missing it reports ad_binding no matter what else is absent.
   */
  @NonNull
  public final AdLayoutBinding adBinding;

  @NonNull
  public final LinearLayout liveTvLayout;

  @NonNull
  public final LinearLayout xtreamLayout;

  /**
   * The four spinners are found one by one and stored as plain references. No adapter or selection
   * is set here, so each starts as the layout declares it.
   */
  @NonNull
  public final Spinner liveSpinner;

  @NonNull
  public final Spinner movieSpinner;

  @NonNull
  public final Spinner seriesSpinner;

  @NonNull
  public final Spinner catchupSpinner;

  /**
   * An AppbarBinding, which is a different binding class from the MovieSeriesDetailsAppbarBinding
   * used for the other screens' app bars.
   */
  @NonNull
  public final AppbarBinding appBarBinding;

  /**
   * Keeps the references exactly as passed. Nothing is validated, so only the path through inflate
   * ensures that none of them is null.
   */
  public ActivityPlayerSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AdLayoutBinding adBinding, @NonNull LinearLayout liveTvLayout,
      @NonNull LinearLayout xtreamLayout, @NonNull Spinner liveSpinner,
      @NonNull Spinner movieSpinner, @NonNull Spinner seriesSpinner, @NonNull Spinner catchupSpinner,
      @NonNull AppbarBinding appBarBinding) {
    this.rootView = rootView;
    this.adBinding = adBinding;
    this.liveTvLayout = liveTvLayout;
    this.xtreamLayout = xtreamLayout;
    this.liveSpinner = liveSpinner;
    this.movieSpinner = movieSpinner;
    this.seriesSpinner = seriesSpinner;
    this.catchupSpinner = catchupSpinner;
    this.appBarBinding = appBarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached. The caller decides where the returned root
    // goes.
    View rootView = inflater.inflate(R.layout.activity_player_selection, null, false);
    int id;
    // The first lookup that returns null breaks out here. The return inside is skipped and control
    // reaches the throw below with id still set.
    missingId: {
      id = R.id.ad_binding;
      View adBinding = ViewBindings.findChildViewById(rootView, id);
      if (adBinding == null) {
        break missingId;
      }
      AdLayoutBinding binding_adBinding = AdLayoutBinding.bind(adBinding);

      id = R.id.live_tv_layout;
      // Typed lookup: a view with this ID that is not a LinearLayout throws ClassCastException at
      // this assignment.
      LinearLayout liveTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTvLayout == null) {
        break missingId;
      }

      id = R.id.xtream_layout;
      LinearLayout xtreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (xtreamLayout == null) {
        break missingId;
      }

      id = R.id.live_spinner;
      Spinner liveSpinner = ViewBindings.findChildViewById(rootView, id);
      if (liveSpinner == null) {
        break missingId;
      }

      id = R.id.movie_spinner;
      Spinner movieSpinner = ViewBindings.findChildViewById(rootView, id);
      if (movieSpinner == null) {
        break missingId;
      }

      id = R.id.series_spinner;
      Spinner seriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (seriesSpinner == null) {
        break missingId;
      }

      id = R.id.catchup_spinner;
      Spinner catchupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (catchupSpinner == null) {
        break missingId;
      }

      // This view is checked last. If both ad_binding and app_bar_binding were absent, only
      // ad_binding would be named.
      id = R.id.app_bar_binding;
      View appBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (appBarBinding == null) {
        break missingId;
      }
      AppbarBinding binding_appBarBinding = AppbarBinding.bind(appBarBinding);

      // The five Spinner and LinearLayout arguments sit next to each other by type, so their order
      // must follow the constructor's parameters exactly.
      return new ActivityPlayerSelectionBinding((LinearLayout) rootView, binding_adBinding,
          liveTvLayout, xtreamLayout, liveSpinner, movieSpinner, seriesSpinner, catchupSpinner, binding_appBarBinding);
    }
    // For instance, a missing catchup_spinner leaves id at R.id.catchup_spinner, and the exception
    // text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
