/*
 * Inflates the fragment_home_second layout and binds its header images and an ad area. It also
 * binds a poster slider with its indicator, a featured poster with title and text links, and
 * sections for playlist, categories, movies and series, plus several recent-item recyclers.
 * inflate runs twenty-eight id lookups in a fixed order and turns the ad view into a nested
 * AdLayoutBinding along the way. It constructs the binding only once all lookups succeed; the
 * first missing id ends in an exception naming it. getRoot returns the outer LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import com.selvotix.ninexplayer.R;

public final class FragmentHomeSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView favouriteIcon;

  /**
   * Holds the nested binding made from the ad_view_current view, not the view itself.
   */
  @NonNull
  public final AdLayoutBinding adViewCurrent;

  /**
   * ViewPager2 here, whereas FragmentHomeBinding uses the older ViewPager. They are separate
   * classes with different adapter APIs.
   */
  @NonNull
  public final ViewPager2 posterSlider;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieTitleSmall;

  @NonNull
  public final TextView seeDetails;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final LinearLayout layoutPlaylist;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final LinearLayout layoutCategories;

  /**
   * The categories section exposes a ProgressBar but no RecyclerView field of its own in this
   * binding.
   */
  @NonNull
  public final ProgressBar categoriesLoader;

  @NonNull
  public final LinearLayout layoutMovies;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final RecyclerView recentMovies;

  @NonNull
  public final LinearLayout layoutSeries;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final RecyclerView recentSeries;

  @NonNull
  public final RecyclerView recentLiveStreams;

  @NonNull
  public final LinearLayout layoutRecentMovies;

  @NonNull
  public final TextView tvRecentMoviesTitle;

  @NonNull
  public final RecyclerView rvRecentMovies;

  @NonNull
  public final RecyclerView recentWatchMovie;

  @NonNull
  public final LinearLayout layoutRecentSeries;

  @NonNull
  public final RecyclerView rvRecentSeries;

  @NonNull
  public final RecyclerView recentWatchSeries;

  /**
   * Stores twenty-nine references without checks. inflate supplies them in lookup order, after
   * rootView.
   */
  public FragmentHomeSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView favouriteIcon, @NonNull AdLayoutBinding adViewCurrent,
      @NonNull ViewPager2 posterSlider, @NonNull LinearLayout indicatorContainer,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ImageView moviePoster,
      @NonNull TextView movieTitleSmall, @NonNull TextView seeDetails, @NonNull TextView viewAll,
      @NonNull LinearLayout layoutPlaylist, @NonNull RecyclerView rvPlaylist,
      @NonNull LinearLayout layoutCategories, @NonNull ProgressBar categoriesLoader,
      @NonNull LinearLayout layoutMovies, @NonNull RecyclerView rvMovies,
      @NonNull RecyclerView recentMovies, @NonNull LinearLayout layoutSeries,
      @NonNull RecyclerView rvSeries, @NonNull RecyclerView recentSeries,
      @NonNull RecyclerView recentLiveStreams, @NonNull LinearLayout layoutRecentMovies,
      @NonNull TextView tvRecentMoviesTitle, @NonNull RecyclerView rvRecentMovies,
      @NonNull RecyclerView recentWatchMovie, @NonNull LinearLayout layoutRecentSeries,
      @NonNull RecyclerView rvRecentSeries, @NonNull RecyclerView recentWatchSeries) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.favouriteIcon = favouriteIcon;
    this.adViewCurrent = adViewCurrent;
    this.posterSlider = posterSlider;
    this.indicatorContainer = indicatorContainer;
    this.indicator = indicator;
    this.moviePoster = moviePoster;
    this.movieTitleSmall = movieTitleSmall;
    this.seeDetails = seeDetails;
    this.viewAll = viewAll;
    this.layoutPlaylist = layoutPlaylist;
    this.rvPlaylist = rvPlaylist;
    this.layoutCategories = layoutCategories;
    this.categoriesLoader = categoriesLoader;
    this.layoutMovies = layoutMovies;
    this.rvMovies = rvMovies;
    this.recentMovies = recentMovies;
    this.layoutSeries = layoutSeries;
    this.rvSeries = rvSeries;
    this.recentSeries = recentSeries;
    this.recentLiveStreams = recentLiveStreams;
    this.layoutRecentMovies = layoutRecentMovies;
    this.tvRecentMoviesTitle = tvRecentMoviesTitle;
    this.rvRecentMovies = rvRecentMovies;
    this.recentWatchMovie = recentWatchMovie;
    this.layoutRecentSeries = layoutRecentSeries;
    this.rvRecentSeries = rvRecentSeries;
    this.recentWatchSeries = recentWatchSeries;
  }

  /**
   * Returns the same LinearLayout that inflate cast when creating the binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent without attaching, so parent only supplies layout params.
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentHomeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_home_second, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before each search, so a break leaves it on the failing id. Example: if
    // poster_slider is absent, imageView, favourite_icon and ad_view_current succeed and the
    // fourth lookup breaks. The AdLayoutBinding already built is discarded, and the remaining
    // twenty-four lookups never run.
    missingId: {
      // R.id.imageView keeps the layout's camel-case spelling, unlike most ids here.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.favourite_icon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.ad_view_current;
      View adViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (adViewCurrent == null) {
        break missingId;
      }
      // The nested bind runs right after ad_view_current is found. Anything it throws is not
      // caught and skips the missing-id message below.
      AdLayoutBinding binding_adViewCurrent = AdLayoutBinding.bind(adViewCurrent);

      id = R.id.poster_slider;
      // Typed lookup: a view under poster_slider that is not a ViewPager2 throws
      // ClassCastException on assignment, not the missing-id exception.
      ViewPager2 posterSlider = ViewBindings.findChildViewById(rootView, id);
      if (posterSlider == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // The indicator is searched from rootView, not from indicatorContainer, so it only has to be
      // somewhere below the root.
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movie_title_small;
      TextView movieTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (movieTitleSmall == null) {
        break missingId;
      }

      id = R.id.see_details;
      TextView seeDetails = ViewBindings.findChildViewById(rootView, id);
      if (seeDetails == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.layout_playlist;
      LinearLayout layoutPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaylist == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.layout_categories;
      LinearLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      id = R.id.categories_loader;
      ProgressBar categoriesLoader = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLoader == null) {
        break missingId;
      }

      id = R.id.layout_movies;
      LinearLayout layoutMovies = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovies == null) {
        break missingId;
      }

      id = R.id.rv_movies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      // recent_movies is a separate id from rv_movies and from the recent-watch recyclers further
      // down; all of them must exist.
      id = R.id.recent_movies;
      RecyclerView recentMovies = ViewBindings.findChildViewById(rootView, id);
      if (recentMovies == null) {
        break missingId;
      }

      id = R.id.layout_series;
      LinearLayout layoutSeries = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeries == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.recent_series;
      RecyclerView recentSeries = ViewBindings.findChildViewById(rootView, id);
      if (recentSeries == null) {
        break missingId;
      }

      // recent_live_streams has no section layout of its own in this binding, unlike the movie and
      // series recyclers.
      id = R.id.recent_live_streams;
      RecyclerView recentLiveStreams = ViewBindings.findChildViewById(rootView, id);
      if (recentLiveStreams == null) {
        break missingId;
      }

      id = R.id.layout_recent_movies;
      LinearLayout layoutRecentMovies = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentMovies == null) {
        break missingId;
      }

      // This is the only TextView in the recent sections; the recent series section has none.
      id = R.id.tv_recent_movies_title;
      TextView tvRecentMoviesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMoviesTitle == null) {
        break missingId;
      }

      id = R.id.rv_recent_movies;
      RecyclerView rvRecentMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentMovies == null) {
        break missingId;
      }

      id = R.id.recent_watch_movie;
      RecyclerView recentWatchMovie = ViewBindings.findChildViewById(rootView, id);
      if (recentWatchMovie == null) {
        break missingId;
      }

      id = R.id.layout_recent_series;
      LinearLayout layoutRecentSeries = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSeries == null) {
        break missingId;
      }

      id = R.id.rv_recent_series;
      RecyclerView rvRecentSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSeries == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-eight children were found.
      id = R.id.recent_watch_series;
      RecyclerView recentWatchSeries = ViewBindings.findChildViewById(rootView, id);
      if (recentWatchSeries == null) {
        break missingId;
      }

      // Positional arguments: with many RecyclerView and LinearLayout neighbours, a swap would
      // compile but bind the wrong views. The order must therefore match the constructor exactly.
      return new FragmentHomeSecondBinding((LinearLayout) rootView, imageView, favouriteIcon,
          binding_adViewCurrent, posterSlider, indicatorContainer, indicator, moviePoster,
          movieTitleSmall, seeDetails, viewAll, layoutPlaylist, rvPlaylist, layoutCategories,
          categoriesLoader, layoutMovies, rvMovies, recentMovies, layoutSeries, rvSeries,
          recentSeries, recentLiveStreams, layoutRecentMovies, tvRecentMoviesTitle, rvRecentMovies,
          recentWatchMovie, layoutRecentSeries, rvRecentSeries, recentWatchSeries);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/name form
    // for the message. In the example above, the message would end in id/poster_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
