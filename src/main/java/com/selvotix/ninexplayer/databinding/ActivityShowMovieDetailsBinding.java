/*
 * Inflates the movie-details screen and exposes its widgets and included sub-layouts as final,
 * typed fields. Inflate looks up every view by ID in one fixed sequence inside a labeled block,
 * and it binds each included layout through that layout's own bind method as soon as the view is
 * found. The first required view that is missing ends the sequence with an exception that names
 * that view. Exactly one member, infoTab, is optional and may be null. Construction and lookup
 * happen once; after that the object only hands out references, starting with the root from
 * getRoot.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityShowMovieDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final MovieSeriesDetailsAppbarBinding appBar;

  @NonNull
  public final DetailLayoutBinding detailLayout;

  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final FavPlaylistInfoTrailerLayoutBinding favPlaylistInfoTrailer;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final LinearLayout llMovieDetail;

  @NonNull
  public final RelativeLayout rlMoreLike;

  @NonNull
  public final RecyclerView rvMorelikeStreams;

  @NonNull
  public final TextView tvStreamName;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDescription;

  /**
   * This is the only field that may be null. It stays null when the inflated layout has no view
   * with the info_tab ID, so callers must check it before use.
   */
  @Nullable
  public final MovieInfoTabBinding infoTab;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout castLayout;

  @NonNull
  public final RecyclerView castRecyclerView;

  @NonNull
  public final LinearLayout crewLayout;

  @NonNull
  public final RecyclerView crewRecyclerView;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View streamInfoView;

  @NonNull
  public final ProgressBar relatedProgress;

  @NonNull
  public final TextView relatedEmptyView;

  @NonNull
  public final TextView relatedTitle;

  /**
   * Stores each reference exactly as given. The NonNull annotations are not enforced at runtime,
   * so a null passed here surfaces only later, as a NullPointerException at the point of use.
   */
  public ActivityShowMovieDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull MovieSeriesDetailsAppbarBinding appBar,
      @NonNull DetailLayoutBinding detailLayout, @NonNull InfoLayoutBinding infoLayout,
      @NonNull FavPlaylistInfoTrailerLayoutBinding favPlaylistInfoTrailer,
      @NonNull ImageView imgCover, @NonNull ImageView imgBg, @NonNull LinearLayout llMain,
      @NonNull Button btnResume, @NonNull LinearLayout llMovieDetail,
      @NonNull RelativeLayout rlMoreLike, @NonNull RecyclerView rvMorelikeStreams,
      @NonNull TextView tvStreamName, @NonNull TextView tvTrailer, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull TextView tvDescription,
      @Nullable MovieInfoTabBinding infoTab,
      @NonNull Button btnUnlock,
      @NonNull Button btnRestart,
      @NonNull Button btnPlay,
      @NonNull Button btnDownload,
      @NonNull LinearLayout castLayout,
      @NonNull RecyclerView castRecyclerView,
      @NonNull LinearLayout crewLayout,
      @NonNull RecyclerView crewRecyclerView,
      @NonNull View streamInfoView,
      @NonNull ProgressBar relatedProgress,
      @NonNull TextView relatedEmptyView,
      @NonNull TextView relatedTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBar = appBar;
    this.detailLayout = detailLayout;
    this.infoLayout = infoLayout;
    this.favPlaylistInfoTrailer = favPlaylistInfoTrailer;
    this.imgCover = imgCover;
    this.imgBg = imgBg;
    this.llMain = llMain;
    this.btnResume = btnResume;
    this.llMovieDetail = llMovieDetail;
    this.rlMoreLike = rlMoreLike;
    this.rvMorelikeStreams = rvMorelikeStreams;
    this.tvStreamName = tvStreamName;
    this.tvTrailer = tvTrailer;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.infoTab = infoTab;
    this.btnUnlock = btnUnlock;
    this.btnRestart = btnRestart;
    this.btnPlay = btnPlay;
    this.btnDownload = btnDownload;
    this.castLayout = castLayout;
    this.castRecyclerView = castRecyclerView;
    this.crewLayout = crewLayout;
    this.crewRecyclerView = crewRecyclerView;
    this.streamInfoView = streamInfoView;
    this.relatedProgress = relatedProgress;
    this.relatedEmptyView = relatedEmptyView;
    this.relatedTitle = relatedTitle;
  }

  /**
   * Returns the same LinearLayout on every call, the one that inflate found at the top of the
   * layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached because the parent is null and attachToRoot is false; attaching
    // it is left to the caller.
    View rootView = inflater.inflate(R.layout.activity_show_movie_details, null, false);
    int id;
    // Every lookup first stores its ID in id, so when a break exits this block, id identifies the
    // first required view that was missing.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The found container is handed to the included layout's binding, which resolves the
      // children inside that included view; later lookups continue only after this returns.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      MovieSeriesDetailsAppbarBinding binding_appBar = MovieSeriesDetailsAppbarBinding.bind(appBar);

      id = R.id.detail_layout;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      DetailLayoutBinding binding_detailLayout = DetailLayoutBinding.bind(detailLayout);

      id = R.id.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      InfoLayoutBinding binding_infoLayout = InfoLayoutBinding.bind(infoLayout);

      id = R.id.fav_playlist_info_trailer;
      View favPlaylistInfoTrailer = ViewBindings.findChildViewById(rootView, id);
      if (favPlaylistInfoTrailer == null) {
        break missingId;
      }
      FavPlaylistInfoTrailerLayoutBinding binding_favPlaylistInfoTrailer = FavPlaylistInfoTrailerLayoutBinding.bind(favPlaylistInfoTrailer);

      id = R.id.img_cover;
      // findChildViewById is generic, so the cast happens at this assignment: a view with this ID
      // but a different type throws ClassCastException instead of taking the break.
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.btn_resume;
      Button btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.ll_movie_detail;
      LinearLayout llMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMovieDetail == null) {
        break missingId;
      }

      id = R.id.rl_more_like;
      RelativeLayout rlMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLike == null) {
        break missingId;
      }

      id = R.id.rv_morelike_streams;
      RecyclerView rvMorelikeStreams = ViewBindings.findChildViewById(rootView, id);
      if (rvMorelikeStreams == null) {
        break missingId;
      }

      id = R.id.tv_stream_name;
      TextView tvStreamName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamName == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource name for this ID is spelled ratingBar, so a rename in the layout XML must use
      // the same spelling here.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // info_tab is optional: when no such view exists there is no break, and the binding below
      // simply becomes null.
      id = R.id.info_tab;
      View infoTab = ViewBindings.findChildViewById(rootView, id);
      // Binds only when the view was found; otherwise null flows into the nullable infoTab field.
      MovieInfoTabBinding binding_infoTab = infoTab != null ? MovieInfoTabBinding.bind(infoTab) : null;

      // Overwriting id here happens before any later break can run, so the error message never
      // names info_tab, which matches its optional role.
      id = R.id.btn_unlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cast_layout;
      LinearLayout castLayout = ViewBindings.findChildViewById(rootView, id);
      if (castLayout == null) {
        break missingId;
      }

      id = R.id.cast_recycler_view;
      RecyclerView castRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (castRecyclerView == null) {
        break missingId;
      }

      id = R.id.crew_layout;
      LinearLayout crewLayout = ViewBindings.findChildViewById(rootView, id);
      if (crewLayout == null) {
        break missingId;
      }

      id = R.id.crew_recycler_view;
      RecyclerView crewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (crewRecyclerView == null) {
        break missingId;
      }

      id = R.id.stream_info_view;
      // No cast is needed because the field is typed as View; any view type with this ID is
      // accepted.
      View streamInfoView = ViewBindings.findChildViewById(rootView, id);
      if (streamInfoView == null) {
        break missingId;
      }

      id = R.id.related_progress;
      ProgressBar relatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (relatedProgress == null) {
        break missingId;
      }

      id = R.id.related_empty_view;
      TextView relatedEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (relatedEmptyView == null) {
        break missingId;
      }

      id = R.id.related_title;
      TextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      // Many arguments share a type, such as the four Buttons and several TextViews, so swapping
      // two of them still compiles but binds the wrong views; the order must follow the
      // constructor's parameter list.
      return new ActivityShowMovieDetailsBinding((LinearLayout) rootView, binding_adLayout,
          binding_appBar, binding_detailLayout, binding_infoLayout, binding_favPlaylistInfoTrailer,
          imgCover, imgBg, llMain, btnResume, llMovieDetail, rlMoreLike, rvMorelikeStreams,
          tvStreamName, tvTrailer, progressBar, ratingBar, tvDescription, binding_infoTab, btnUnlock, btnRestart, btnPlay, btnDownload, castLayout, castRecyclerView, crewLayout, crewRecyclerView, streamInfoView, relatedProgress, relatedEmptyView, relatedTitle);
    }
    // Resolves the failing ID to its resource name, for example package:id/related_title when only
    // that view is absent, and puts the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
