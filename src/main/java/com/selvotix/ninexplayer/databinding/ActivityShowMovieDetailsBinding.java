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

  public ActivityShowMovieDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull MovieSeriesDetailsAppbarBinding appBar,
      @NonNull DetailLayoutBinding detailLayout, @NonNull InfoLayoutBinding infoLayout,
      @NonNull FavPlaylistInfoTrailerLayoutBinding favPlaylistInfoTrailer,
      @NonNull ImageView imgCover, @NonNull ImageView imgBg, @NonNull LinearLayout llMain,
      @NonNull Button btnResume, @NonNull LinearLayout llMovieDetail,
      @NonNull RelativeLayout rlMoreLike, @NonNull RecyclerView rvMorelikeStreams,
      @NonNull TextView tvStreamName, @NonNull TextView tvTrailer, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull TextView tvDescription) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_show_movie_details, null, false);
    int id;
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

      return new ActivityShowMovieDetailsBinding((LinearLayout) rootView, binding_adLayout,
          binding_appBar, binding_detailLayout, binding_infoLayout, binding_favPlaylistInfoTrailer,
          imgCover, imgBg, llMain, btnResume, llMovieDetail, rlMoreLike, rvMorelikeStreams,
          tvStreamName, tvTrailer, progressBar, ratingBar, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
