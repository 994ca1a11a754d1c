/*
 * Inflates the activity_movie_detail layout and collects 25 views beneath its LinearLayout root
 * into one object. Five of them are included sub-layouts (app bar, ad block, detail block, top
 * info block and the favourite/playlist/trailer row), and each is wrapped in its own binding. The
 * static inflate method finds the views one by one by ID inside a labeled block, then passes all
 * of them to the constructor in one call. The first ID that cannot be found ends the search and
 * raises a NullPointerException naming that ID, so no partly filled binding is ever returned.
 */
package com.selvotix.ninexplayer.databinding;

import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.selvotix.ninexplayer.R;

public final class ActivityMovieDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The app bar here uses NdPlayerAppbarBinding rather than the plain app bar binding, so its
   * child views are reached through this nested object.
   */
  @NonNull
  public final NdPlayerAppbarBinding appBar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final DetailLayoutMovieBinding detailLayout;

  @NonNull
  public final InfoLayoutBinding detailTopLayout;

  @NonNull
  public final FavPlaylistInfoTrailerLayoutBinding favPlaylistInfo;

  @NonNull
  public final RecyclerView streamList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView backdropImage;

  /**
   * Bound to the view with ID trailer_button, which must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout trailerContainer;

  /**
   * Typed only as View and bound to the view with ID third_layout, so any widget class with that
   * ID is accepted.
   */
  @NonNull
  public final View mainFocusView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout castCrewLayout;

  @NonNull
  public final RatingBar ratingBarSmall;

  /**
   * Player view from the android-youtube-player library, looked up like any other child view.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  @NonNull
  public final TextView plotText;

  /**
   * Bound to the view with ID back_img.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Bound to the view with ID back_arrow.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Bound to the Button with ID play_text.
   */
  @NonNull
  public final Button playButton;

  @NonNull
  public final LinearLayout crewLayout;

  @NonNull
  public final RecyclerView rvCrew;

  @NonNull
  public final LinearLayout relatedLayout;

  @NonNull
  public final TextView tvRelatedTitle;

  @NonNull
  public final TextView tvNoRelated;

  @NonNull
  public final ProgressBar relatedProgress;

  /**
   * Takes 26 arguments, and many of them share a type (several LinearLayouts, TextViews and
   * ImageViews). A swap in the call from inflate would still compile but would store the wrong
   * view, so the argument order there must match this list exactly.
   */
  public ActivityMovieDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NdPlayerAppbarBinding appBar, @NonNull AdLayoutBinding adLayout,
      @NonNull DetailLayoutMovieBinding detailLayout, @NonNull InfoLayoutBinding detailTopLayout,
      @NonNull FavPlaylistInfoTrailerLayoutBinding favPlaylistInfo,
      @NonNull RecyclerView streamList, @NonNull TextView titleText, @NonNull ImageView posterImage,
      @NonNull ImageView backdropImage, @NonNull LinearLayout trailerContainer,
      @NonNull View mainFocusView, @NonNull LinearLayout contentRoot,
      @NonNull LinearLayout castCrewLayout, @NonNull RatingBar ratingBarSmall,
      @NonNull YouTubePlayerView youtubePlayer, @NonNull TextView plotText,
      @NonNull ImageView backButton, @NonNull ImageView closeButton, @NonNull Button playButton,
      @NonNull LinearLayout crewLayout,
      @NonNull RecyclerView rvCrew,
      @NonNull LinearLayout relatedLayout,
      @NonNull TextView tvRelatedTitle,
      @NonNull TextView tvNoRelated,
      @NonNull ProgressBar relatedProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.adLayout = adLayout;
    this.detailLayout = detailLayout;
    this.detailTopLayout = detailTopLayout;
    this.favPlaylistInfo = favPlaylistInfo;
    this.streamList = streamList;
    this.titleText = titleText;
    this.posterImage = posterImage;
    this.backdropImage = backdropImage;
    this.trailerContainer = trailerContainer;
    this.mainFocusView = mainFocusView;
    this.contentRoot = contentRoot;
    this.castCrewLayout = castCrewLayout;
    this.ratingBarSmall = ratingBarSmall;
    this.youtubePlayer = youtubePlayer;
    this.plotText = plotText;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.playButton = playButton;
    this.crewLayout = crewLayout;
    this.rvCrew = rvCrew;
    this.relatedLayout = relatedLayout;
    this.tvRelatedTitle = tvRelatedTitle;
    this.tvNoRelated = tvNoRelated;
    this.relatedProgress = relatedProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and not attached; the caller places getRoot()
    // itself.
    View rootView = inflater.inflate(R.layout.activity_movie_detail, null, false);
    int id;
    // The id variable is updated before every lookup, so a break leaves it holding the ID that
    // failed, and the code after the block uses it for the error message.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      NdPlayerAppbarBinding binding_appBar = NdPlayerAppbarBinding.bind(appBar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.detail_layout;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      // Nested bindings are built right after their root view is found, so a later missing view
      // can still abort after some nested bindings have been created; those are simply discarded.
      DetailLayoutMovieBinding binding_detailLayout = DetailLayoutMovieBinding.bind(detailLayout);

      id = R.id.detail_top_layout;
      View detailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTopLayout == null) {
        break missingId;
      }
      InfoLayoutBinding binding_detailTopLayout = InfoLayoutBinding.bind(detailTopLayout);

      id = R.id.fav_playlist_info;
      View favPlaylistInfo = ViewBindings.findChildViewById(rootView, id);
      if (favPlaylistInfo == null) {
        break missingId;
      }
      FavPlaylistInfoTrailerLayoutBinding binding_favPlaylistInfo = FavPlaylistInfoTrailerLayoutBinding.bind(favPlaylistInfo);

      id = R.id.stream_list;
      RecyclerView streamList = ViewBindings.findChildViewById(rootView, id);
      if (streamList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.backdropImage;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. If the view with this ID is not a LinearLayout, a ClassCastException is thrown
      // instead of the missing-view error.
      id = R.id.trailer_button;
      LinearLayout trailerContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailerContainer == null) {
        break missingId;
      }

      id = R.id.third_layout;
      View mainFocusView = ViewBindings.findChildViewById(rootView, id);
      if (mainFocusView == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.cast_crew_layout;
      LinearLayout castCrewLayout = ViewBindings.findChildViewById(rootView, id);
      if (castCrewLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar_small;
      RatingBar ratingBarSmall = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSmall == null) {
        break missingId;
      }

      // The player view is found the same way as plain widgets.
      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      id = R.id.plot_text;
      TextView plotText = ViewBindings.findChildViewById(rootView, id);
      if (plotText == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.play_text;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.crew_layout;
      LinearLayout crewLayout = ViewBindings.findChildViewById(rootView, id);
      if (crewLayout == null) {
        break missingId;
      }

      id = R.id.rv_crew;
      RecyclerView rvCrew = ViewBindings.findChildViewById(rootView, id);
      if (rvCrew == null) {
        break missingId;
      }

      id = R.id.related_layout;
      LinearLayout relatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedLayout == null) {
        break missingId;
      }

      id = R.id.tv_related_title;
      TextView tvRelatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_related;
      TextView tvNoRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRelated == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 25 views were found.
      id = R.id.related_progress;
      ProgressBar relatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (relatedProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityMovieDetailBinding((LinearLayout) rootView, binding_appBar,
          binding_adLayout, binding_detailLayout, binding_detailTopLayout, binding_favPlaylistInfo,
          streamList, titleText, posterImage, backdropImage, trailerContainer, mainFocusView,
          contentRoot, castCrewLayout, ratingBarSmall, youtubePlayer, plotText, backButton,
          closeButton, playButton, crewLayout, rvCrew, relatedLayout, tvRelatedTitle, tvNoRelated, relatedProgress);
    }
    // Converts the failing ID to its resource name; for example, if rv_crew is absent, the message
    // ends in id/rv_crew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
