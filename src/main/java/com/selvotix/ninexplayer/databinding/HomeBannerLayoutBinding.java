/*
 * Inflates a home banner layout with a RelativeLayout root and checks fourteen children, including
 * a KenBurnsView, by R.id constants. Every lookup is required: the first missing one makes inflate
 * throw a NullPointerException carrying that view's resource name. Only after all are found is the
 * root cast and the constructor called.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.selvotix.ninexplayer.R;

/**
 * The root, deleteImageView and the views the banner adapter uses are kept as fields.
 */
public final class HomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  /**
   * A RelativeLayout inside the root, found by whole_view_banner; it is a distinct view from
   * rootView itself.
   */
  @NonNull
  public final RelativeLayout wholeViewBanner;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout movieItemDetailLayout;

  @NonNull
  public final LinearLayout watchLayout;

  @NonNull
  public final LinearLayout playListLayout;

  /**
   * Arguments must follow the order inflate uses; nothing is checked for null here, so direct
   * callers must supply every view.
   */
  public HomeBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull KenBurnsView kenBurnsView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnWishlist,
      @NonNull LinearLayout playLayout, @NonNull RelativeLayout secondLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout wholeViewBanner,
      @NonNull ImageView backdropImage, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull LinearLayout movieItemDetailLayout, @NonNull LinearLayout watchLayout,
      @NonNull LinearLayout playListLayout) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.wholeViewBanner = wholeViewBanner;
    this.backdropImage = backdropImage;
    this.imageView = imageView;
    this.title = title;
    this.movieItemDetailLayout = movieItemDetailLayout;
    this.watchLayout = watchLayout;
    this.playListLayout = playListLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the banner root; it is then added
    // to parent only on request, which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // The labeled block routes every failed lookup to the single throw below; id always holds the
    // ID of the lookup that failed.
    missingId: {
      id = R.id.delete_image_view;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.ken_burns_view;
      // Required for inflate to succeed, like every lookup in this block.
      KenBurnsView kenBurnsView = ViewBindings.findChildViewById(rootView, id);
      if (kenBurnsView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_wishlist;
      LinearLayout btnWishlist = ViewBindings.findChildViewById(rootView, id);
      if (btnWishlist == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      // secondLayout is looked up as a RelativeLayout; a child with this ID of another type fails
      // with ClassCastException from the generic assignment rather than taking the missing-view
      // path.
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.whole_view_banner;
      RelativeLayout wholeViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (wholeViewBanner == null) {
        break missingId;
      }

      // For example, if backdropImage is missing, id equals R.id.backdropImage at the break, and
      // the exception message ends with that resource name.
      id = R.id.backdropImage;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.movie_item_detail_layout;
      LinearLayout movieItemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieItemDetailLayout == null) {
        break missingId;
      }

      id = R.id.watch_layout;
      LinearLayout watchLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLayout == null) {
        break missingId;
      }

      id = R.id.play_list_layout;
      LinearLayout playListLayout = ViewBindings.findChildViewById(rootView, id);
      if (playListLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all fourteen lookups succeed.
      return new HomeBannerLayoutBinding((RelativeLayout) rootView, deleteImageView, kenBurnsView,
          bottomLayout, btnWishlist, playLayout, secondLayout, titleTv, wholeViewBanner,
          backdropImage, imageView, title, movieItemDetailLayout, watchLayout, playListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unlike the bindings that delegate to MultiCallbackHelper, this one throws directly, so
    // inflate never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
