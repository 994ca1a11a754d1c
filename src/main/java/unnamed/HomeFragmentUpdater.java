/*
 * Kotlin callback that takes a value produced elsewhere and updates one section of a HomeFragment,
 * with the kind fixed at construction choosing the section. Kind 0 asks the fragment for more
 * content. Every other kind takes an ArrayList: a null or empty list hides the section, while a
 * non-empty one shows the section and hands the list to its adapter. The branches that touch views
 * go through the fragment's binding, so that binding must be set by the time they run or a
 * NullPointerException follows. Every call returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.adapters.StreamAdapter;
import com.selvotix.ninexplayer.adapters.StreamCategoriesAdapter;
import com.selvotix.ninexplayer.databinding.FragmentHomeBinding;
import com.selvotix.ninexplayer.fragments.HomeFragment;
import com.xp.database.SharedPreferencesHandler;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeFragmentUpdater implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke: 0 is load-more, 1 movies, 2 series, 3 backdrop, 4 categories,
     * 5 recently watched movies, and any other value recently watched series.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentUpdater(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Whether the Boolean is true or false, the same onMoreRequested call follows; a
                // non-Boolean value fails the cast first.
                Boolean it = (Boolean) obj;
                homeFragment.onMoreRequested();
                return unit;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                // 8 is View.GONE, so a null or empty list takes the movie section out of the
                // layout instead of leaving blank space; the 0 below is View.VISIBLE.
                if (arrayList == null || arrayList.isEmpty()) {
                    ViewBinding viewBinding = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding).movieSection.setVisibility(8);
                } else {
                    ViewBinding viewBinding2 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding2).movieSection.setVisibility(0);
                    // If movieAdapter has not been created yet, the section is still made visible
                    // but receives no list.
                    ListAdapter listAdapter = homeFragment.movieAdapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(arrayList);
                    }
                }
                return unit;
            case 2:
                ArrayList arrayList2 = (ArrayList) obj;
                // Follows the same rule as the movie branch, applied to the series section and
                // seriesAdapter.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    ViewBinding viewBinding3 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding3).seriesSection.setVisibility(8);
                } else {
                    ViewBinding viewBinding4 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding4).seriesSection.setVisibility(0);
                    ListAdapter listAdapter2 = homeFragment.seriesAdapter;
                    if (listAdapter2 != null) {
                        listAdapter2.submitList(arrayList2);
                    }
                }
                return unit;
            case 3:
                ArrayList arrayList3 = (ArrayList) obj;
                // Unlike the other sections, a null or empty backdrop list leaves the backdrop
                // container untouched, so it keeps whatever visibility it already had.
                if (arrayList3 != null && !arrayList3.isEmpty()) {
                    try {
                        if (arrayList3.isEmpty()) {
                            ViewBinding viewBinding6 = homeFragment.binding;
                            ((FragmentHomeBinding) viewBinding6).backdropContainer.setVisibility(8);
                        } else {
                            ViewBinding viewBinding7 = homeFragment.binding;
                            ((FragmentHomeBinding) viewBinding7).backdropContainer.setVisibility(0);
                            ViewBinding viewBinding8 = homeFragment.binding;
                            ((FragmentHomeBinding) viewBinding8).backdropContent.setVisibility(0);
                            // setupBackDrop runs only after both backdrop views are visible. An
                            // exception from it or from the view calls is printed, and the
                            // container is hidden again instead of the exception leaving the
                            // callback.
                            homeFragment.setupBackDrop(arrayList3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ViewBinding viewBinding9 = homeFragment.binding;
                        ((FragmentHomeBinding) viewBinding9).backdropContainer.setVisibility(8);
                    }
                }
                return unit;
            case 4:
                // The list is stored on the fragment before the check, so a null or empty result
                // also replaces any earlier categoryList.
                homeFragment.categoryList = (ArrayList) obj;
                ArrayList arrayList4 = homeFragment.categoryList;
                if (arrayList4 == null || arrayList4.isEmpty()) {
                    ViewBinding viewBinding10 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding10).categorySection.setVisibility(8);
                } else {
                    ViewBinding viewBinding11 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding11).categorySection.setVisibility(0);
                    // The categories adapter and its vertical (orientation 1), non-reversed
                    // LinearLayoutManager are created on the first non-empty list and then reused
                    // on later calls.
                    if (homeFragment.categoriesAdapter == null) {
                        Context requireContext = homeFragment.requireContext();
                        homeFragment.categoriesAdapter = new StreamCategoriesAdapter(requireContext, "playlist", homeFragment.getPopUpHelper(), homeFragment, null, null);
                        ViewBinding viewBinding12 = homeFragment.binding;
                        ((FragmentHomeBinding) viewBinding12).categoryRecycler.setLayoutManager(new LinearLayoutManager(homeFragment.getContext(), 1, false));
                        ViewBinding viewBinding13 = homeFragment.binding;
                        ((FragmentHomeBinding) viewBinding13).categoryRecycler.setAdapter(homeFragment.categoriesAdapter);
                    }
                    ListAdapter listAdapter3 = homeFragment.categoriesAdapter;
                    if (listAdapter3 != null) {
                        ArrayList arrayList5 = homeFragment.categoryList;
                        if (arrayList5 == null) {
                            arrayList5 = new ArrayList();
                        }
                        listAdapter3.submitList(arrayList5);
                    }
                }
                return unit;
            case 5:
                ArrayList arrayList6 = (ArrayList) obj;
                if (arrayList6 == null || arrayList6.isEmpty()) {
                    ViewBinding viewBinding14 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding14).recentMovieSection.setVisibility(8);
                } else {
                    // The section title switches to the recently watched channel string only for
                    // the "xtream code m3u" login type; other login types keep the title set in
                    // the layout.
                    if ("xtream code m3u".equals(SharedPreferencesHandler.getLoginType())) {
                        ViewBinding viewBinding15 = homeFragment.binding;
                        ((FragmentHomeBinding) viewBinding15).recentMovieTitle.setText(homeFragment.getString(R.string.recent_watched_channel));
                    }
                    ViewBinding viewBinding16 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding16).recentMovieSection.setVisibility(0);
                    Context context = homeFragment.getContext();
                    // getContext returns null once the fragment is detached; in that case the
                    // section is shown, but no adapter or list is set.
                    if (context != null) {
                        HomeFragment homeFragment2 = homeFragment;
                        // Every non-empty update builds a fresh StreamAdapter and installs it on
                        // the recycler, so each update starts from a new adapter that holds none
                        // of the earlier items.
                        homeFragment2.recentWatchMovieAdapter = new StreamAdapter(context, "recent_watch_movie", false, homeFragment2, homeFragment2.getPopUpHelper(), null);
                        ViewBinding viewBinding17 = homeFragment2.binding;
                        ((FragmentHomeBinding) viewBinding17).recentMovieRecycler.setAdapter(homeFragment2.recentWatchMovieAdapter);
                        StreamAdapter streamAdapter = homeFragment2.recentWatchMovieAdapter;
                        if (streamAdapter != null) {
                            // The "-4" search query is set before submitList, so the adapter
                            // already holds it when the list arrives.
                            streamAdapter.setSearchQuery("-4");
                        }
                        if (streamAdapter != null) {
                            streamAdapter.submitList(arrayList6);
                        }
                    }
                }
                return unit;
            default:
                ArrayList arrayList7 = (ArrayList) obj;
                if (arrayList7 == null || arrayList7.isEmpty()) {
                    ViewBinding viewBinding18 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding18).recentSeriesSection.setVisibility(8);
                } else {
                    ViewBinding viewBinding19 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding19).recentSeriesSection.setVisibility(0);
                    // Unlike the recent-movies branch, this one uses requireContext, which throws
                    // IllegalStateException when the fragment is not attached instead of skipping
                    // the update.
                    Context requireContext2 = homeFragment.requireContext();
                    homeFragment.recentWatchSeriesAdapter = new StreamAdapter(requireContext2, "recent_watch_series", false, homeFragment, homeFragment.getPopUpHelper(), null);
                    ViewBinding viewBinding20 = homeFragment.binding;
                    ((FragmentHomeBinding) viewBinding20).recentSeriesRecycler.setAdapter(homeFragment.recentWatchSeriesAdapter);
                    // This sets the id on recentWatchSeriesAdapter, which also receives the list
                    // below.
                    StreamAdapter streamAdapter3 = homeFragment.recentWatchSeriesAdapter;
                    if (streamAdapter3 != null) {
                        streamAdapter3.setSearchQuery("-4");
                    }
                    // The series adapter is likewise replaced on every non-empty update before it
                    // receives the list.
                    ListAdapter listAdapter4 = homeFragment.recentWatchSeriesAdapter;
                    if (listAdapter4 != null) {
                        listAdapter4.submitList(arrayList7);
                    }
                }
                return unit;
        }
    }
}
