/*
 * Inflates activity_series_detail detached from any parent and resolves every required view it
 * names into a final public field, throwing on the first one absent. Four of the nested layouts
 * are handed to their binding classes' bind methods. The loading view is instead cast to
 * LinearLayout and passed straight to the ProgressBarLayoutBinding constructor. The rest are plain
 * typed lookups, including a YouTubePlayerView, a ViewPager, a NestedScrollView and a
 * ScrollingPagerIndicator from the imported libraries. The constructor only stores references in
 * declaration order, and getRoot returns the root LinearLayout shared by all of them.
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
import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.selvotix.ninexplayer.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ActivitySeriesDetailBinding implements ViewBinding {
  /**
   * Root of the tree. inflate casts it to LinearLayout, so the layout's outermost element must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  /**
   * Wraps the detail_layout view via DetailLayoutMovieBinding.bind.
   */
  @NonNull
  public final DetailLayoutMovieBinding detailLayout;

  /**
   * favPlaylistLayout and buttons have the same binding type but come from fav_playlist_layout and
   * buttons, bound separately, so they reference different views.
   */
  @NonNull
  public final FavPlaylistInfoTrailerLayoutBinding favPlaylistLayout;

  /**
   * Not made with a bind call. inflate builds it from the loading view cast to LinearLayout, which
   * is passed as both constructor arguments.
   */
  @NonNull
  public final ProgressBarLayoutBinding loading;

  @NonNull
  public final FavPlaylistInfoTrailerLayoutBinding buttons;

  /**
   * Typed as a plain View, so any widget class carrying the theme_view ID is accepted without a
   * cast failure.
   */
  @NonNull
  public final View themeView;

  @NonNull
  public final TextView titleView;

  /**
   * Looked up under backdropImage, whose ID is written in camelCase unlike the snake_case IDs of
   * the other fields.
   */
  @NonNull
  public final ImageView backdropImage;

  /**
   * Filled from the backdrop_pager ID, not from an ID named view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * episodeRecycler and castRecyclerView are two separate RecyclerViews found under
   * episode_recycler and cast_recycler_view. No adapters are set here.
   */
  @NonNull
  public final RecyclerView episodeRecycler;

  @NonNull
  public final RecyclerView castRecyclerView;

  /**
   * progressView and loadingView are both ProgressBars, found under progress_view and
   * loading_view, and are distinct from the loading binding.
   */
  @NonNull
  public final ProgressBar progressView;

  /**
   * A plain View from focus_view. Being typed as View, it accepts any widget class.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout headerView;

  /**
   * headerHiddenView and hiddenView are separate plain Views from header_hidden_view and
   * hidden_view.
   */
  @NonNull
  public final View headerHiddenView;

  @NonNull
  public final TextView descriptionText;

  /**
   * seasonButton and watchButton are both Buttons, and seasonLabel is a separate TextView. They
   * are found independently and are not linked by the binding.
   */
  @NonNull
  public final Button seasonButton;

  @NonNull
  public final TextView seasonLabel;

  @NonNull
  public final LinearLayout infoView;

  /**
   * YouTubePlayerView from the imported player library, found like any other view. The binding
   * adds no lifecycle handling for it.
   */
  @NonNull
  public final YouTubePlayerView trailerView;

  @NonNull
  public final LinearLayout playView;

  /**
   * Found under scroll_container. The other fields keep direct references whether or not those
   * views sit inside it.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * seasonSelector and seasonLayout are both LinearLayouts. Since they have the same type, a swap
   * in constructor order would compile unnoticed.
   */
  @NonNull
  public final LinearLayout seasonSelector;

  @NonNull
  public final LinearLayout seasonLayout;

  @NonNull
  public final ImageView seasonIcon;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final Button watchButton;

  @NonNull
  public final TextView noEpisodesText;

  @NonNull
  public final ImageView favouriteImage;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final View hiddenView;

  /**
   * shareButton, castButton and backButton are all ImageViews found under share_button,
   * cast_button and back_button. Their roles come only from those IDs.
   */
  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView castButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Indicator view from the imported scrolling-indicator library, found under pager_indicator. It
   * is not attached to viewPager here.
   */
  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ImageView viewTypeIcon;

  /**
   * Assigns the parameters to fields one to one. Many neighbouring parameters share a type, such
   * as the three trailing ImageViews, so the call in inflate must keep exactly this order.
   */
  public ActivitySeriesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull DetailLayoutMovieBinding detailLayout,
      @NonNull FavPlaylistInfoTrailerLayoutBinding favPlaylistLayout,
      @NonNull ProgressBarLayoutBinding loading,
      @NonNull FavPlaylistInfoTrailerLayoutBinding buttons, @NonNull View themeView,
      @NonNull TextView titleView, @NonNull ImageView backdropImage,
      @NonNull ViewPager viewPager, @NonNull RecyclerView episodeRecycler,
      @NonNull RecyclerView castRecyclerView, @NonNull ProgressBar progressView,
      @NonNull View focusView, @NonNull ProgressBar loadingView, @NonNull LinearLayout headerView,
      @NonNull View headerHiddenView, @NonNull TextView descriptionText,
      @NonNull Button seasonButton, @NonNull TextView seasonLabel, @NonNull LinearLayout infoView,
      @NonNull YouTubePlayerView trailerView, @NonNull LinearLayout playView,
      @NonNull NestedScrollView scrollContainer, @NonNull LinearLayout seasonSelector,
      @NonNull LinearLayout seasonLayout, @NonNull ImageView seasonIcon,
      @NonNull TextView episodeName, @NonNull Button watchButton, @NonNull TextView noEpisodesText,
      @NonNull ImageView favouriteImage, @NonNull TextView episodeTitle,
      @NonNull View hiddenView,
      @NonNull ImageView shareButton,
      @NonNull ImageView castButton,
      @NonNull ImageView backButton,
      @NonNull ScrollingPagerIndicator pagerIndicator,
      @NonNull ImageView viewTypeIcon) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.detailLayout = detailLayout;
    this.favPlaylistLayout = favPlaylistLayout;
    this.loading = loading;
    this.buttons = buttons;
    this.themeView = themeView;
    this.titleView = titleView;
    this.backdropImage = backdropImage;
    this.viewPager = viewPager;
    this.episodeRecycler = episodeRecycler;
    this.castRecyclerView = castRecyclerView;
    this.progressView = progressView;
    this.focusView = focusView;
    this.loadingView = loadingView;
    this.headerView = headerView;
    this.headerHiddenView = headerHiddenView;
    this.descriptionText = descriptionText;
    this.seasonButton = seasonButton;
    this.seasonLabel = seasonLabel;
    this.infoView = infoView;
    this.trailerView = trailerView;
    this.playView = playView;
    this.scrollContainer = scrollContainer;
    this.seasonSelector = seasonSelector;
    this.seasonLayout = seasonLayout;
    this.seasonIcon = seasonIcon;
    this.episodeName = episodeName;
    this.watchButton = watchButton;
    this.noEpisodesText = noEpisodesText;
    this.favouriteImage = favouriteImage;
    this.episodeTitle = episodeTitle;
    this.hiddenView = hiddenView;
    this.shareButton = shareButton;
    this.castButton = castButton;
    this.backButton = backButton;
    this.pagerIndicator = pagerIndicator;
    this.viewTypeIcon = viewTypeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached. The returned root is a free-standing
    // tree until the caller places it.
    View rootView = inflater.inflate(R.layout.activity_series_detail, null, false);
    // Updated before each lookup so that, after a break, it identifies the view that failed rather
    // than the last one found.
    int id;
    // Every null check breaks out of this block. Falling out of it is the only way to reach the
    // throw, and a full set of views reaches the return instead.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included ad layout is bound right after it is found. A later missing view still
      // throws, and the binding made here is then discarded with the tree.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.detail_layout;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      DetailLayoutMovieBinding binding_detailLayout = DetailLayoutMovieBinding.bind(detailLayout);

      id = R.id.fav_playlist_layout;
      View favPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (favPlaylistLayout == null) {
        break missingId;
      }
      // The first of two FavPlaylistInfoTrailerLayoutBinding instances. The second is built from
      // the buttons ID a few steps later.
      FavPlaylistInfoTrailerLayoutBinding binding_favPlaylistLayout = FavPlaylistInfoTrailerLayoutBinding.bind(favPlaylistLayout);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Throws ClassCastException if the loading include's root is not a LinearLayout.
      LinearLayout loadingRoot = (LinearLayout) loading;
      // Passing loadingRoot twice makes both references of that binding the same LinearLayout.
      ProgressBarLayoutBinding binding_loading = new ProgressBarLayoutBinding(loadingRoot, loadingRoot);

      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      FavPlaylistInfoTrailerLayoutBinding binding_buttons = FavPlaylistInfoTrailerLayoutBinding.bind(buttons);

      id = R.id.theme_view;
      // Typed as View, so this lookup cannot fail on class, only on absence.
      View themeView = ViewBindings.findChildViewById(rootView, id);
      if (themeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This ID is in camelCase. Renaming it in the layout to backdrop_image would leave this
      // lookup null and throw with the old name.
      id = R.id.backdropImage;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      // The ID backdrop_pager feeds the viewPager field. The names differ, so a search by field
      // name will not find this line.
      id = R.id.backdrop_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.episode_recycler;
      RecyclerView episodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecycler == null) {
        break missingId;
      }

      id = R.id.cast_recycler_view;
      RecyclerView castRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (castRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_hidden_view;
      View headerHiddenView = ViewBindings.findChildViewById(rootView, id);
      if (headerHiddenView == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.season_button;
      Button seasonButton = ViewBindings.findChildViewById(rootView, id);
      if (seasonButton == null) {
        break missingId;
      }

      id = R.id.season_label;
      TextView seasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (seasonLabel == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.trailer_view;
      // Any view under trailer_view that is not a YouTubePlayerView fails here with
      // ClassCastException.
      YouTubePlayerView trailerView = ViewBindings.findChildViewById(rootView, id);
      if (trailerView == null) {
        break missingId;
      }

      id = R.id.play_view;
      LinearLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      // A view with this ID that is not a NestedScrollView throws ClassCastException at this
      // assignment.
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.season_selector;
      LinearLayout seasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelector == null) {
        break missingId;
      }

      id = R.id.season_layout;
      LinearLayout seasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.season_icon;
      ImageView seasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (seasonIcon == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.watch_button;
      Button watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.no_episodes_text;
      TextView noEpisodesText = ViewBindings.findChildViewById(rootView, id);
      if (noEpisodesText == null) {
        break missingId;
      }

      id = R.id.favourite_image;
      ImageView favouriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImage == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.hidden_view;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.cast_button;
      ImageView castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // Same rule for the library indicator class: a different view class under pager_indicator
      // fails on assignment.
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The last lookup. If only view_type_icon is absent, every earlier view was found and then
      // dropped when the exception is thrown.
      id = R.id.view_type_icon;
      ImageView viewTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. binding_favPlaylistLayout and
      // binding_buttons, and the ImageView runs, must stay in place because swapping them still
      // compiles.
      return new ActivitySeriesDetailBinding((LinearLayout) rootView, binding_adLayout,
          binding_detailLayout, binding_favPlaylistLayout, binding_loading, binding_buttons,
          themeView, titleView, backdropImage, viewPager, episodeRecycler, castRecyclerView,
          progressView, focusView, loadingView, headerView, headerHiddenView, descriptionText,
          seasonButton, seasonLabel, infoView, trailerView, playView, scrollContainer,
          seasonSelector, seasonLayout, seasonIcon, episodeName, watchButton, noEpisodesText,
          favouriteImage, episodeTitle, hiddenView, shareButton, castButton, backButton, pagerIndicator, viewTypeIcon);
    }
    // For example, a missing season_button stops the chain at that step with id equal to
    // R.id.season_button. The message then reads Missing required view with ID: followed by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
