/*
 * Binds a detail screen layout: a LinearLayout root and twenty-three required children, mostly
 * label/value pairs of LinearLayout and TextView, plus a loader, a retry button, a rating bar and
 * a favourite icon. bind looks each child up by R.id in a fixed order inside a labeled block. The
 * first child not found breaks out of the block, and bind throws a NullPointerException naming
 * that id. getRoot returns the root that bind was given.
 */
package com.selvotix.ninexplayer.databinding;

import android.widget.ImageView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class DetailLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The content container, held separately from layoutLoader and mainRetryBtn in the same layout.
   */
  @NonNull
  public final LinearLayout llDetailContent;

  /**
   * A ProgressBar. bind only finds it and leaves its state alone.
   */
  @NonNull
  public final ProgressBar layoutLoader;

  @NonNull
  public final Button mainRetryBtn;

  /**
   * Each ll and tv pair below is found by two separate required lookups. A row's LinearLayout and
   * its TextView must both exist.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final LinearLayout llGenre;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final LinearLayout llDirector;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final LinearLayout llCast;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final LinearLayout llReleaseDate;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final LinearLayout llRating;

  /**
   * The RatingBar sits beside llRating as its own required child.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvDescription;

  /**
   * A second, separate TextView next to tvDescription. Both are required.
   */
  @NonNull
  public final TextView tvDescriptionFull;

  @NonNull
  public final LinearLayout llMoreLike;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final ImageView favouriteIcon;

  /**
   * Only assigns, in parameter order. bind is where every argument is checked for null.
   */
  public DetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetailContent,
      @NonNull ProgressBar layoutLoader, @NonNull Button mainRetryBtn,
      @NonNull LinearLayout llCategory, @NonNull TextView tvCategory, @NonNull LinearLayout llGenre,
      @NonNull TextView tvGenre, @NonNull LinearLayout llDirector, @NonNull TextView tvDirector,
      @NonNull LinearLayout llCast, @NonNull TextView tvCast, @NonNull LinearLayout llDuration,
      @NonNull TextView tvDuration, @NonNull LinearLayout llReleaseDate,
      @NonNull TextView tvReleaseDate, @NonNull LinearLayout llRating, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout llDescription, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionFull, @NonNull LinearLayout llMoreLike,
      @NonNull LinearLayout creditsLayout,
      @NonNull ImageView favouriteIcon) {
    this.rootView = rootView;
    this.llDetailContent = llDetailContent;
    this.layoutLoader = layoutLoader;
    this.mainRetryBtn = mainRetryBtn;
    this.llCategory = llCategory;
    this.tvCategory = tvCategory;
    this.llGenre = llGenre;
    this.tvGenre = tvGenre;
    this.llDirector = llDirector;
    this.tvDirector = tvDirector;
    this.llCast = llCast;
    this.tvCast = tvCast;
    this.llDuration = llDuration;
    this.tvDuration = tvDuration;
    this.llReleaseDate = llReleaseDate;
    this.tvReleaseDate = tvReleaseDate;
    this.llRating = llRating;
    this.ratingBar = ratingBar;
    this.llDescription = llDescription;
    this.tvDescription = tvDescription;
    this.tvDescriptionFull = tvDescriptionFull;
    this.llMoreLike = llMoreLike;
    this.creditsLayout = creditsLayout;
    this.favouriteIcon = favouriteIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root view bind received, the same object passed to the constructor's first parameter.
    return rootView;
  }

  /**
   * Finds the twenty-three children in a fixed order. Each lookup sets id first and breaks out of
   * the labeled block on null, so a successful run reaches the return at the end of the block.
   */
  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The error path reads it after a break.
    int id;
    // A break from anywhere inside lands just after the closing brace, where the missing id is
    // reported.
    missingId: {
      id = R.id.ll_detail_content;
      LinearLayout llDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContent == null) {
        break missingId;
      }

      id = R.id.layout_loader;
      ProgressBar layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }

      id = R.id.main_retry_btn;
      Button mainRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainRetryBtn == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.ll_genre;
      LinearLayout llGenre = ViewBindings.findChildViewById(rootView, id);
      if (llGenre == null) {
        break missingId;
      }

      id = R.id.tv_genre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.ll_director;
      LinearLayout llDirector = ViewBindings.findChildViewById(rootView, id);
      if (llDirector == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.ll_cast;
      LinearLayout llCast = ViewBindings.findChildViewById(rootView, id);
      if (llCast == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.ll_release_date;
      LinearLayout llReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      // The id name here is camelCase, unlike the snake_case names around it. It must match the
      // layout's id exactly.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_full;
      TextView tvDescriptionFull = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFull == null) {
        break missingId;
      }

      id = R.id.ll_more_like;
      LinearLayout llMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (llMoreLike == null) {
        break missingId;
      }

      id = R.id.credits_layout;
      LinearLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      // The last required child. Reaching the return below means every lookup succeeded.
      id = R.id.favourite_icon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout fails with a
      // ClassCastException.
      return new DetailLayoutBinding((LinearLayout) rootView, llDetailContent, layoutLoader,
          mainRetryBtn, llCategory, tvCategory, llGenre, tvGenre, llDirector, tvDirector, llCast,
          tvCast, llDuration, tvDuration, llReleaseDate, tvReleaseDate, llRating, ratingBar,
          llDescription, tvDescription, tvDescriptionFull, llMoreLike, creditsLayout, favouriteIcon);
    }
    // Converts id into its resource name. If only tv_cast were missing, for example, id would
    // equal R.id.tv_cast here and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
