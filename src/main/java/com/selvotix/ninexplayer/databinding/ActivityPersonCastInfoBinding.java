/*
 * Inflates the activity_person_cast_info layout with no parent and resolves nine required views
 * under its root into final public fields, throwing if any of them is absent. inflate looks the
 * IDs up one at a time inside a labeled block and hands five of them (ad_layout, app_bar, toolbar,
 * cast_detail, layout_person_info) to the bind method of their own binding classes. Only when
 * every lookup succeeds does it call the constructor, which just stores the references. The fields
 * point at the live views of the inflated tree, so whatever a caller changes through them shows in
 * that tree, and getRoot returns its root.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityPersonCastInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. inflate casts it to LinearLayout, so a layout whose root is some
   * other class fails with ClassCastException before any binding exists.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  /**
   * appBar and toolbar share a binding type but come from two IDs, app_bar and toolbar, each bound
   * on its own, so they wrap two distinct views.
   */
  @NonNull
  public final MovieSeriesDetailsAppbarBinding appBar;

  @NonNull
  public final MovieSeriesDetailsAppbarBinding toolbar;

  /**
   * castDetail and layoutPersonInfo share a binding type. They are found under cast_detail and
   * layout_person_info and are never the same object unless the layout reuses one view for both
   * IDs.
   */
  @NonNull
  public final LayoutPersonInfoBinding castDetail;

  @NonNull
  public final LayoutPersonInfoBinding layoutPersonInfo;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBiography;

  public ActivityPersonCastInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull MovieSeriesDetailsAppbarBinding appBar,
      @NonNull MovieSeriesDetailsAppbarBinding toolbar, @NonNull LayoutPersonInfoBinding castDetail,
      @NonNull LayoutPersonInfoBinding layoutPersonInfo, @NonNull RecyclerView horizontalList,
      @NonNull ImageView ivProfileImage, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBiography) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.castDetail = castDetail;
    this.layoutPersonInfo = layoutPersonInfo;
    this.horizontalList = horizontalList;
    this.ivProfileImage = ivProfileImage;
    this.progressBar = progressBar;
    this.tvBiography = tvBiography;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout root detached. Any root layout
    // params that need a parent to be resolved are dropped.
    View rootView = inflater.inflate(R.layout.activity_person_cast_info, null, false);
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break jumps past the return to the exception below. Only a run in which every view is
    // present reaches the constructor.
    missingId: {
      id = R.id.ad_layout;
      // The lookup searches the views below the root, so the root's own ID does not count. A null
      // here means the included layout is not in the inflated tree.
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
      MovieSeriesDetailsAppbarBinding binding_appBar = MovieSeriesDetailsAppbarBinding.bind(appBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MovieSeriesDetailsAppbarBinding binding_toolbar = MovieSeriesDetailsAppbarBinding.bind(toolbar);

      id = R.id.cast_detail;
      View castDetail = ViewBindings.findChildViewById(rootView, id);
      if (castDetail == null) {
        break missingId;
      }
      LayoutPersonInfoBinding binding_castDetail = LayoutPersonInfoBinding.bind(castDetail);

      id = R.id.layout_person_info;
      View layoutPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonInfo == null) {
        break missingId;
      }
      LayoutPersonInfoBinding binding_layoutPersonInfo = LayoutPersonInfoBinding.bind(layoutPersonInfo);

      id = R.id.horizontal_list;
      // The generic lookup infers RecyclerView from the assignment. A view with this ID but of
      // another class fails with ClassCastException here instead of giving null.
      RecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_biography;
      TextView tvBiography = ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      // The arguments are passed by position. appBar and toolbar, and castDetail and
      // layoutPersonInfo, have matching types, so swapping either pair would still compile.
      return new ActivityPersonCastInfoBinding((LinearLayout) rootView, binding_adLayout,
          binding_appBar, binding_toolbar, binding_castDetail, binding_layoutPersonInfo,
          horizontalList, ivProfileImage, progressBar, tvBiography);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if
    // tv_biography is absent, id still equals R.id.tv_biography and the message ends with that
    // name; a view missing earlier in the order is reported first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
