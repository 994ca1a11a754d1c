/*
 * Inflates the home screen and binds its ad area, empty-state view, scroll container, backdrop
 * pager with its indicator, and several sections, each paired with recycler views for categories,
 * recently added items and recently watched items. inflate runs twenty-one id lookups in a fixed
 * order and wraps the ad and empty-state views in nested bindings as it goes. It builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first absent id.
 * getRoot returns the outer LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import com.selvotix.ninexplayer.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the nested binding built from the ad_layout view, not the view itself.
   */
  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final NoDataFoundLayoutBinding noDataFound;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout backdropContainer;

  @NonNull
  public final LinearLayout backdropContent;

  /**
   * An androidx ViewPager, not ViewPager2. indicator is a separate view found by its own id.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout categorySection;

  /**
   * categoryRecycler and rvCategories come from two distinct ids, category_recycler and
   * rvCategories. Each must exist for inflate to succeed.
   */
  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final LinearLayout movieSection;

  @NonNull
  public final RecyclerView rvRecentlyAddedMovies;

  @NonNull
  public final LinearLayout seriesSection;

  @NonNull
  public final RecyclerView rvRecentlyAddedSeries;

  @NonNull
  public final LinearLayout recentMovieSection;

  @NonNull
  public final TextView recentMovieTitle;

  /**
   * Each recent section carries two recyclers found by separate ids, so the layout needs both
   * recent_movie_recycler and rv_recent_watch_movies. The series section likewise needs both of
   * its ids.
   */
  @NonNull
  public final RecyclerView recentMovieRecycler;

  @NonNull
  public final RecyclerView rvRecentWatchMovies;

  @NonNull
  public final LinearLayout recentSeriesSection;

  @NonNull
  public final RecyclerView recentSeriesRecycler;

  @NonNull
  public final RecyclerView rvRecentWatchSeries;

  /**
   * Takes twenty-two references in a fixed order and checks none of them. inflate passes them in
   * the same order in which it found them.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull NoDataFoundLayoutBinding noDataFound, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout backdropContainer, @NonNull LinearLayout backdropContent,
      @NonNull ViewPager viewPager, @NonNull ScrollingPagerIndicator indicator,
      @NonNull LinearLayout categorySection, @NonNull RecyclerView categoryRecycler,
      @NonNull RecyclerView rvCategories, @NonNull LinearLayout movieSection,
      @NonNull RecyclerView rvRecentlyAddedMovies, @NonNull LinearLayout seriesSection,
      @NonNull RecyclerView rvRecentlyAddedSeries, @NonNull LinearLayout recentMovieSection,
      @NonNull TextView recentMovieTitle, @NonNull RecyclerView recentMovieRecycler,
      @NonNull RecyclerView rvRecentWatchMovies, @NonNull LinearLayout recentSeriesSection,
      @NonNull RecyclerView recentSeriesRecycler, @NonNull RecyclerView rvRecentWatchSeries) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.noDataFound = noDataFound;
    this.nestedScrollView = nestedScrollView;
    this.backdropContainer = backdropContainer;
    this.backdropContent = backdropContent;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.categorySection = categorySection;
    this.categoryRecycler = categoryRecycler;
    this.rvCategories = rvCategories;
    this.movieSection = movieSection;
    this.rvRecentlyAddedMovies = rvRecentlyAddedMovies;
    this.seriesSection = seriesSection;
    this.rvRecentlyAddedSeries = rvRecentlyAddedSeries;
    this.recentMovieSection = recentMovieSection;
    this.recentMovieTitle = recentMovieTitle;
    this.recentMovieRecycler = recentMovieRecycler;
    this.rvRecentWatchMovies = rvRecentWatchMovies;
    this.recentSeriesSection = recentSeriesSection;
    this.recentSeriesRecycler = recentSeriesRecycler;
    this.rvRecentWatchSeries = rvRecentWatchSeries;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent without attaching, so parent only supplies layout params. With
   * attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is updated before every search, so a break leaves it on the failing id. Example: if
    // backdrop_content is missing, ad_layout through backdrop_container succeed and the fifth
    // lookup breaks. The two nested bindings already built are dropped, and the remaining sixteen
    // lookups are skipped.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as ad_layout is found. An exception from it is not caught and
      // skips the missing-id message below.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_noDataFound = NoDataFoundLayoutBinding.bind(noDataFound);

      id = R.id.nested_scroll_view;
      // Typed lookup: a view with this id that is not a NestedScrollView throws ClassCastException
      // on assignment instead of taking the missing-id path.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.backdrop_container;
      LinearLayout backdropContainer = ViewBindings.findChildViewById(rootView, id);
      if (backdropContainer == null) {
        break missingId;
      }

      id = R.id.backdrop_content;
      LinearLayout backdropContent = ViewBindings.findChildViewById(rootView, id);
      if (backdropContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.category_section;
      LinearLayout categorySection = ViewBindings.findChildViewById(rootView, id);
      if (categorySection == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      // The id is spelt rvCategories, unlike its snake-case neighbours, and this R.id reference
      // must keep that spelling to compile.
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.movie_section;
      LinearLayout movieSection = ViewBindings.findChildViewById(rootView, id);
      if (movieSection == null) {
        break missingId;
      }

      id = R.id.rv_recently_added_movies;
      RecyclerView rvRecentlyAddedMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyAddedMovies == null) {
        break missingId;
      }

      id = R.id.series_section;
      LinearLayout seriesSection = ViewBindings.findChildViewById(rootView, id);
      if (seriesSection == null) {
        break missingId;
      }

      id = R.id.rv_recently_added_series;
      RecyclerView rvRecentlyAddedSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyAddedSeries == null) {
        break missingId;
      }

      id = R.id.recent_movie_section;
      LinearLayout recentMovieSection = ViewBindings.findChildViewById(rootView, id);
      if (recentMovieSection == null) {
        break missingId;
      }

      id = R.id.recent_movie_title;
      TextView recentMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentMovieTitle == null) {
        break missingId;
      }

      id = R.id.recent_movie_recycler;
      RecyclerView recentMovieRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentMovieRecycler == null) {
        break missingId;
      }

      id = R.id.rv_recent_watch_movies;
      RecyclerView rvRecentWatchMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentWatchMovies == null) {
        break missingId;
      }

      id = R.id.recent_series_section;
      LinearLayout recentSeriesSection = ViewBindings.findChildViewById(rootView, id);
      if (recentSeriesSection == null) {
        break missingId;
      }

      id = R.id.recent_series_recycler;
      RecyclerView recentSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentSeriesRecycler == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means all twenty-one children were found.
      id = R.id.rv_recent_watch_series;
      RecyclerView rvRecentWatchSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentWatchSeries == null) {
        break missingId;
      }

      // These positional arguments have many RecyclerView and LinearLayout neighbours. A swap
      // would compile but bind the wrong views, so the order must match the constructor exactly.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_adLayout, binding_noDataFound,
          nestedScrollView, backdropContainer, backdropContent, viewPager, indicator,
          categorySection, categoryRecycler, rvCategories, movieSection, rvRecentlyAddedMovies,
          seriesSection, rvRecentlyAddedSeries, recentMovieSection, recentMovieTitle,
          recentMovieRecycler, rvRecentWatchMovies, recentSeriesSection, recentSeriesRecycler,
          rvRecentWatchSeries);
    }
    // getResourceName returns the full package:type/name form. In the example above, the message
    // would end in id/backdrop_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
