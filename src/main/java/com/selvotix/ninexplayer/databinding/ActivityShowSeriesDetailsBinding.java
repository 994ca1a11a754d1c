/*
 * Inflates the series-details screen and holds final references to its views and to the bindings
 * of its included layouts. Inflate resolves every required ID in a fixed order inside a labeled
 * block. It binds included layouts with their own bind methods, except the two progress includes,
 * which it wraps directly from the found LinearLayout. Several included layouts share a binding
 * type but sit at different IDs, so each field refers to a separate view. The first required view
 * that is missing aborts with an exception that names it; otherwise the constructor receives every
 * reference, and getRoot returns the top LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityShowSeriesDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  /**
   * Filled from the view with the info_layout ID, not from an ID named after this field; the local
   * variable in inflate is binding_infoLayout.
   */
  @NonNull
  public final InfoLayoutBinding topLayout;

  /**
   * Same binding type as topLayout, but bound to the separate view found under include_header.
   */
  @NonNull
  public final InfoLayoutBinding includeHeader;

  @NonNull
  public final InfoTabBinding tabLayout;

  /**
   * detailLayout and movieDetailLayout share this binding type but come from different IDs,
   * detail_layout and movie_detail_layout, so they wrap distinct views.
   */
  @NonNull
  public final DetailLayoutMovieBinding detailLayout;

  @NonNull
  public final DetailLayoutMovieBinding movieDetailLayout;

  @NonNull
  public final FavPlaylistInfoTrailerLayoutBinding favPlaylistLayout;

  /**
   * Built directly in inflate from the LinearLayout at include_progress, without a bind call;
   * includeLoader below is built the same way from include_loader.
   */
  @NonNull
  public final ProgressBarLayoutBinding includeProgress;

  @NonNull
  public final ProgressBarLayoutBinding includeLoader;

  /**
   * Uses DetailLayoutBinding, a different type from the DetailLayoutMovieBinding held by
   * detailLayout, even though the names are similar.
   */
  @NonNull
  public final DetailLayoutBinding includeCredits;

  @NonNull
  public final TextView seriesBadge;

  /**
   * A standalone ProgressBar, separate from the two progress-layout wrappers above.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout firstTabContent;

  @NonNull
  public final LinearLayout secondTabContent;

  @NonNull
  public final LinearLayout thirdTabContent;

  @NonNull
  public final Button playButton;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final LinearLayout seasonSelector;

  @NonNull
  public final TextView episodeTitleText;

  /**
   * episodeRecycler and rvEpisodes are both required RecyclerViews bound to distinct IDs,
   * episode_recycler and rv_episodes.
   */
  @NonNull
  public final RecyclerView episodeRecycler;

  @NonNull
  public final TextView episodeCountText;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView tvCastTitle;

  @NonNull
  public final RecyclerView rvCast;

  @NonNull
  public final TextView tvCrewTitle;

  @NonNull
  public final RecyclerView rvCrew;

  @NonNull
  public final TextView tvSeasonsLabel;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final TextView tvEpisodesLabel;

  @NonNull
  public final TextView tvNoEpisodes;

  @NonNull
  public final ImageView viewTypeIcon;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Assigns each argument to its field unchanged. Many parameters share a type, such as the two
   * InfoLayoutBindings, two DetailLayoutMovieBindings, two ProgressBarLayoutBindings and many
   * TextViews and RecyclerViews, so the caller's argument order alone decides which view ends up
   * in which field.
   */
  public ActivityShowSeriesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull InfoLayoutBinding topLayout,
      @NonNull InfoLayoutBinding includeHeader, @NonNull InfoTabBinding tabLayout,
      @NonNull DetailLayoutMovieBinding detailLayout,
      @NonNull DetailLayoutMovieBinding movieDetailLayout,
      @NonNull FavPlaylistInfoTrailerLayoutBinding favPlaylistLayout,
      @NonNull ProgressBarLayoutBinding includeProgress,
      @NonNull ProgressBarLayoutBinding includeLoader, @NonNull DetailLayoutBinding includeCredits,
      @NonNull TextView seriesBadge, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout firstTabContent, @NonNull LinearLayout secondTabContent,
      @NonNull LinearLayout thirdTabContent, @NonNull Button playButton,
      @NonNull Button downloadButton, @NonNull LinearLayout seasonSelector,
      @NonNull TextView episodeTitleText, @NonNull RecyclerView episodeRecycler,
      @NonNull TextView episodeCountText, @NonNull TextView seasonText,
      @NonNull TextView tvCastTitle, @NonNull RecyclerView rvCast, @NonNull TextView tvCrewTitle,
      @NonNull RecyclerView rvCrew, @NonNull TextView tvSeasonsLabel,
      @NonNull RecyclerView rvEpisodes, @NonNull TextView tvEpisodesLabel,
      @NonNull TextView tvNoEpisodes, @NonNull ImageView viewTypeIcon,
      @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.topLayout = topLayout;
    this.includeHeader = includeHeader;
    this.tabLayout = tabLayout;
    this.detailLayout = detailLayout;
    this.movieDetailLayout = movieDetailLayout;
    this.favPlaylistLayout = favPlaylistLayout;
    this.includeProgress = includeProgress;
    this.includeLoader = includeLoader;
    this.includeCredits = includeCredits;
    this.seriesBadge = seriesBadge;
    this.loadingView = loadingView;
    this.firstTabContent = firstTabContent;
    this.secondTabContent = secondTabContent;
    this.thirdTabContent = thirdTabContent;
    this.playButton = playButton;
    this.downloadButton = downloadButton;
    this.seasonSelector = seasonSelector;
    this.episodeTitleText = episodeTitleText;
    this.episodeRecycler = episodeRecycler;
    this.episodeCountText = episodeCountText;
    this.seasonText = seasonText;
    this.tvCastTitle = tvCastTitle;
    this.rvCast = rvCast;
    this.tvCrewTitle = tvCrewTitle;
    this.rvCrew = rvCrew;
    this.tvSeasonsLabel = tvSeasonsLabel;
    this.rvEpisodes = rvEpisodes;
    this.tvEpisodesLabel = tvEpisodesLabel;
    this.tvNoEpisodes = tvNoEpisodes;
    this.viewTypeIcon = viewTypeIcon;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_show_series_details, null, false);
    int id;
    // id is set before each search, so after a break it names the first required view that was not
    // found, and later IDs are never checked.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.info_layout;
      // Although the local variable is called topLayout, the ID searched is info_layout; renaming
      // that ID in the layout requires changing this line.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      InfoLayoutBinding binding_infoLayout = InfoLayoutBinding.bind(topLayout);

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // A second InfoLayoutBinding, independent of the one above, over the include_header view.
      InfoLayoutBinding binding_includeHeader = InfoLayoutBinding.bind(includeHeader);

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      InfoTabBinding binding_tabLayout = InfoTabBinding.bind(tabLayout);

      id = R.id.detail_layout;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      DetailLayoutMovieBinding binding_detailLayout = DetailLayoutMovieBinding.bind(detailLayout);

      id = R.id.movie_detail_layout;
      View movieDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailLayout == null) {
        break missingId;
      }
      // A separate DetailLayoutMovieBinding instance, so changes made through detailLayout do not
      // touch this view.
      DetailLayoutMovieBinding binding_movieDetailLayout = DetailLayoutMovieBinding.bind(movieDetailLayout);

      id = R.id.fav_playlist_layout;
      View favPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (favPlaylistLayout == null) {
        break missingId;
      }
      FavPlaylistInfoTrailerLayoutBinding binding_favPlaylistLayout = FavPlaylistInfoTrailerLayoutBinding.bind(favPlaylistLayout);

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Throws ClassCastException if the view at include_progress is not a LinearLayout; the same
      // object is passed as both constructor arguments.
      LinearLayout includeProgressRoot = (LinearLayout) includeProgress;
      ProgressBarLayoutBinding binding_includeProgress = new ProgressBarLayoutBinding(includeProgressRoot, includeProgressRoot);

      id = R.id.include_loader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // Same direct wrapping as include_progress, applied to the include_loader view.
      LinearLayout includeLoaderRoot = (LinearLayout) includeLoader;
      ProgressBarLayoutBinding binding_includeLoader = new ProgressBarLayoutBinding(includeLoaderRoot, includeLoaderRoot);

      id = R.id.include_credits;
      View includeCredits = ViewBindings.findChildViewById(rootView, id);
      if (includeCredits == null) {
        break missingId;
      }
      // Bound with DetailLayoutBinding, unlike detail_layout and movie_detail_layout above.
      DetailLayoutBinding binding_includeCredits = DetailLayoutBinding.bind(includeCredits);

      id = R.id.series_badge;
      // The generic lookup is cast on assignment, so a view of the wrong type at this ID throws
      // ClassCastException rather than taking the break.
      TextView seriesBadge = ViewBindings.findChildViewById(rootView, id);
      if (seriesBadge == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.first_tab_content;
      LinearLayout firstTabContent = ViewBindings.findChildViewById(rootView, id);
      if (firstTabContent == null) {
        break missingId;
      }

      id = R.id.second_tab_content;
      LinearLayout secondTabContent = ViewBindings.findChildViewById(rootView, id);
      if (secondTabContent == null) {
        break missingId;
      }

      id = R.id.third_tab_content;
      LinearLayout thirdTabContent = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabContent == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.season_selector;
      LinearLayout seasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelector == null) {
        break missingId;
      }

      id = R.id.episode_title_text;
      TextView episodeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitleText == null) {
        break missingId;
      }

      id = R.id.episode_recycler;
      RecyclerView episodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecycler == null) {
        break missingId;
      }

      id = R.id.episode_count_text;
      TextView episodeCountText = ViewBindings.findChildViewById(rootView, id);
      if (episodeCountText == null) {
        break missingId;
      }

      id = R.id.season_text;
      TextView seasonText = ViewBindings.findChildViewById(rootView, id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.tv_cast_title;
      TextView tvCastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCastTitle == null) {
        break missingId;
      }

      id = R.id.rv_cast;
      RecyclerView rvCast = ViewBindings.findChildViewById(rootView, id);
      if (rvCast == null) {
        break missingId;
      }

      id = R.id.tv_crew_title;
      TextView tvCrewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrewTitle == null) {
        break missingId;
      }

      id = R.id.rv_crew;
      RecyclerView rvCrew = ViewBindings.findChildViewById(rootView, id);
      if (rvCrew == null) {
        break missingId;
      }

      id = R.id.tv_seasons_label;
      TextView tvSeasonsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonsLabel == null) {
        break missingId;
      }

      id = R.id.rv_episodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_episodes_label;
      TextView tvEpisodesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodesLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_episodes;
      TextView tvNoEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEpisodes == null) {
        break missingId;
      }

      id = R.id.view_type_icon;
      ImageView viewTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeIcon == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      // This is the last required lookup, so a missing scroll_container is reported only after
      // every earlier ID has been found.
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout. binding_infoLayout fills the topLayout parameter; arguments are positional,
      // and each one must line up with the constructor's order.
      return new ActivityShowSeriesDetailsBinding((LinearLayout) rootView, binding_adLayout,
          binding_infoLayout, binding_includeHeader, binding_tabLayout, binding_detailLayout,
          binding_movieDetailLayout, binding_favPlaylistLayout, binding_includeProgress,
          binding_includeLoader, binding_includeCredits, seriesBadge, loadingView, firstTabContent,
          secondTabContent, thirdTabContent, playButton, downloadButton, seasonSelector,
          episodeTitleText, episodeRecycler, episodeCountText, seasonText, tvCastTitle, rvCast,
          tvCrewTitle, rvCrew, tvSeasonsLabel, rvEpisodes, tvEpisodesLabel, tvNoEpisodes,
          viewTypeIcon, scrollContainer);
    }
    // getResourceName turns the failing numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
