/*
 * Binds a detail-style layout with a RelativeLayout root. bind looks up each required child by
 * resource id in a fixed order and stops at the first one that is absent. Otherwise it hands every
 * found view to the constructor, which stores them in public final fields that getRoot and callers
 * read. A failing id is turned into its resource name for the error raised through
 * MultiCallbackHelper. Two lookups, the card and the progress bar, act only as presence checks,
 * and the theme view is the one child allowed to be missing.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvotix.ninexplayer.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.MultiCallbackHelper;

/**
 * Each field is assigned once in the constructor; getRoot exposes rootView, the same object bind
 * cast from its argument.
 */
public final class InfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout backdropLayout;

  @NonNull
  public final ViewPager backdropPager;

  @NonNull
  public final Button playButton;

  @NonNull
  public final LinearLayout mainTabLayout;

  @NonNull
  public final ViewPager viewPagerWallpaper;

  @NonNull
  public final ScrollingPagerIndicator viewPagerIndicator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final Button btnPlay;

  /**
   * The only field allowed to be null: bind stores whatever the theme_layout lookup returns
   * without checking it, so callers must test it before use.
   */
  @Nullable
  public final View themeLayout;

  public InfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull ImageView backdropImage,
      @NonNull ImageView posterImage, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull ViewPager viewPager,
      @NonNull RelativeLayout backdropLayout, @NonNull ViewPager backdropPager,
      @NonNull Button playButton, @NonNull LinearLayout mainTabLayout,
      @NonNull ViewPager viewPagerWallpaper, @NonNull ScrollingPagerIndicator viewPagerIndicator,
      @NonNull TextView tvName, @NonNull TextView tvGenre, @NonNull TextView tvRating,
      @NonNull Button btnPlay,
      @Nullable View themeLayout) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.backdropImage = backdropImage;
    this.posterImage = posterImage;
    this.ratingBar = ratingBar;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.viewPager = viewPager;
    this.backdropLayout = backdropLayout;
    this.backdropPager = backdropPager;
    this.playButton = playButton;
    this.mainTabLayout = mainTabLayout;
    this.viewPagerWallpaper = viewPagerWallpaper;
    this.viewPagerIndicator = viewPagerIndicator;
    this.tvName = tvName;
    this.tvGenre = tvGenre;
    this.tvRating = tvRating;
    this.btnPlay = btnPlay;
    this.themeLayout = themeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's descendants, not rootView itself, for each id via
   * ViewBindings.findChildViewById, which yields null for a root that is not a ViewGroup; in that
   * case the very first lookup fails and the message names backdropCardView. A found view of the
   * wrong class throws ClassCastException at its assignment instead.
   */
  public static InfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // Checked for presence only: bind fails when no descendant carries this id, yet the card
      // itself goes into no field.
      id = R.id.backdropCardView;
      CardView backdropCardView = ViewBindings.findChildViewById(rootView, id);
      if (backdropCardView == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.backdropImage;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      // The cast sits after the first four lookups, so a ViewGroup root of another class that
      // contains them throws ClassCastException here; a root missing any of those four reports the
      // missing id instead.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Example: if ratingBar is the first absent view, id holds R.id.ratingBar when the break
      // runs, so the message names that entry even though the cast above already succeeded.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The view with id layout becomes the bottomLayout field; the id and field names differ, so
      // search by id when changing the XML.
      id = R.id.layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Like the card, the progress bar only gates success; removing it from the layout makes bind
      // fail.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // third_layout maps to backdropLayout, backdrop_pager to backdropPager and play_icon to
      // playButton, while btn_play fills the separate btnPlay field, so both buttons must be
      // present for bind to succeed.
      id = R.id.third_layout;
      RelativeLayout backdropLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backdropLayout == null) {
        break missingId;
      }
      id = R.id.backdrop_pager;
      ViewPager backdropPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (backdropPager == null) {
        break missingId;
      }
      id = R.id.play_icon;
      Button playButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }
      id = R.id.main_tab_layout;
      LinearLayout mainTabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager_wallpaper;
      ViewPager viewPagerWallpaper = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWallpaper == null) {
        break missingId;
      }
      id = R.id.view_pager_indicator;
      ScrollingPagerIndicator viewPagerIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_genre;
      TextView tvGenre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }
      id = R.id.tv_rating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }
      id = R.id.btn_play;
      Button btnPlay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }
      // No null check here: a layout without theme_layout still binds, passing null through to the
      // nullable field.
      id = R.id.theme_layout;
      View themeLayout = ViewBindings.findChildViewById(rootView, id);

      // Arguments follow the constructor's parameter order; rootView1 is passed rather than
      // rootView because the field type is RelativeLayout.
      return new InfoLayoutBinding(rootView1, pagerIndicator, backdropImage,
          posterImage, ratingBar, bottomLayout, titleText, subtitleText, descriptionText,
          viewPager,
          backdropLayout, backdropPager, playButton, mainTabLayout, viewPagerWallpaper,
          viewPagerIndicator, tvName, tvGenre, tvRating, btnPlay, themeLayout);
    }
    // getResourceName gives the package-qualified entry name for the message. The null return is
    // reached only if throwNullPointerMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
