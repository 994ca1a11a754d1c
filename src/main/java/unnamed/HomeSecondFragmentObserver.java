/*
 * Routes each observed value into the home screen fragment, with the id chosen at construction
 * picking the section it feeds. Id 0 ignores the value and asks the fragment for more items. Every
 * other id casts the value to an ArrayList. It shows the matching layout and binds an adapter with
 * the list when the list has items, and hides that layout when it is null or empty. Ids 1, 2 and 4
 * also store the list on the fragment, so later fragment code sees the latest emission.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.adapters.StreamAdapter;
import com.selvotix.ninexplayer.adapters.StreamCategoriesAdapter;
import com.selvotix.ninexplayer.databinding.FragmentHomeSecondBinding;
import com.selvotix.ninexplayer.fragments.HomeSecondFragment;
import com.xp.common.utils.extensions.ViewExtensionsKt;
import com.xp.database.SharedPreferencesHandler;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeSecondFragmentObserver implements Function1<Object, Unit> {
    /**
     * Ids 0 to 5 each select a section, and any other value falls through to the recent series
     * branch.
     */
    public final int id;
    public final HomeSecondFragment fragment;

    public HomeSecondFragmentObserver(HomeSecondFragment homeSecondFragment, int i) {
        this.id = i;
        this.fragment = homeSecondFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        HomeSecondFragment fragment = this.fragment;
        switch (this.id) {
            case 0:
                fragment.onMoreRequested();
                return Unit.INSTANCE;
            case 1: {
                // A value that is not an ArrayList makes this cast throw ClassCastException; null
                // passes through and reaches the hide branch.
                ArrayList list = (ArrayList) obj;
                // Stored before the emptiness check, so a null or empty emission also clears the
                // fragment's movie list.
                fragment.movieList = list;
                if (list != null && !list.isEmpty()) {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutMovies.setVisibility(View.VISIBLE);
                    // A fresh adapter replaces the previous one on every non-empty emission, so
                    // nothing held by the old adapter carries over; requireContext throws if the
                    // fragment is not attached.
                    fragment.setMovieAdapter(new StreamAdapter(Objects.requireNonNull(fragment.requireContext()), "movie",
                            false, fragment, fragment.getPopUpHelper(), null));
                    ((FragmentHomeSecondBinding) fragment.getBinding()).rvMovies.setAdapter(fragment.getMovieAdapter());
                    // The search query is set before submitList, so the adapter already holds it
                    // when the list arrives.
                    StreamAdapter adapter = fragment.getMovieAdapter();
                    if (adapter != null) {
                        adapter.setSearchQuery("-1");
                    }
                    if (adapter != null) {
                        adapter.submitList(fragment.movieList);
                    }
                } else {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutMovies.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList list = (ArrayList) obj;
                // Same flow as the movie branch, storing the list in seriesList and binding
                // rvSeries instead.
                fragment.seriesList = list;
                if (list != null && !list.isEmpty()) {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutSeries.setVisibility(View.VISIBLE);
                    fragment.setSeriesAdapter(new StreamAdapter(Objects.requireNonNull(fragment.requireContext()), "series",
                            false, fragment, fragment.getPopUpHelper(), null));
                    ((FragmentHomeSecondBinding) fragment.getBinding()).rvSeries.setAdapter(fragment.getSeriesAdapter());
                    StreamAdapter adapter = fragment.getSeriesAdapter();
                    if (adapter != null) {
                        adapter.setSearchQuery("-1");
                    }
                    if (adapter != null) {
                        adapter.submitList(fragment.seriesList);
                    }
                } else {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutSeries.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike the other list branches, the categories list is not stored on the
                // fragment; it goes straight to setupBackDropAdapter.
                ArrayList list = (ArrayList) obj;
                // A null or empty list leaves the categories layout as it was instead of hiding
                // it.
                if (list != null && !list.isEmpty()) {
                    // Any failure while binding the categories hides the section.
                    try {
                        if (list.isEmpty()) {
                            ((FragmentHomeSecondBinding) fragment.getBinding()).layoutCategories.setVisibility(View.GONE);
                            return Unit.INSTANCE;
                        }
                        ((FragmentHomeSecondBinding) fragment.getBinding()).layoutCategories.setVisibility(View.VISIBLE);
                        // The loader is hidden before setupBackDropAdapter runs, so if that call
                        // throws, the loader stays hidden and the catch below hides the whole
                        // section.
                        ViewExtensionsKt.hide(((FragmentHomeSecondBinding) fragment.getBinding()).categoriesLoader);
                        fragment.setupBackDropAdapter(list);
                    } catch (Exception e) {
                        ((FragmentHomeSecondBinding) fragment.getBinding()).layoutCategories.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayList list = (ArrayList) obj;
                fragment.categoryList = list;
                if (list != null && !list.isEmpty()) {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutPlaylist.setVisibility(View.VISIBLE);
                    // The categories adapter and its vertical layout manager are created only
                    // once; later emissions reuse them and only submit the new list.
                    if (fragment.getCategoriesAdapter() == null) {
                        fragment.setCategoriesAdapter(new StreamCategoriesAdapter(Objects.requireNonNull(fragment.requireContext()),
                                "playlist", fragment.getPopUpHelper(), fragment, null, fragment.getViewModel()));
                        ((FragmentHomeSecondBinding) fragment.getBinding()).rvPlaylist
                                .setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
                        ((FragmentHomeSecondBinding) fragment.getBinding()).rvPlaylist.setAdapter(fragment.getCategoriesAdapter());
                    }
                    ListAdapter adapter = fragment.getCategoriesAdapter();
                    if (adapter != null) {
                        ArrayList playlists = fragment.categoryList;
                        adapter.submitList(playlists == null ? new ArrayList<>() : playlists);
                    }
                } else {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutPlaylist.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ArrayList list = (ArrayList) obj;
                if (list != null && !list.isEmpty()) {
                    // When the stored login type equals this literal, the section title switches
                    // to the continue watching string; otherwise the title keeps its current text.
                    if ("xtream code m3u".equals(SharedPreferencesHandler.getLoginType())) {
                        ((FragmentHomeSecondBinding) fragment.getBinding()).tvRecentMoviesTitle
                                .setText(fragment.getString(R.string.continue_watching));
                    }
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutRecentMovies.setVisibility(View.VISIBLE);
                    Context context = fragment.getContext();
                    // Without a context the layout stays visible, but no adapter is created or
                    // bound.
                    if (context != null) {
                        fragment.setRecentAdapter(new StreamAdapter(context, "recent_watch_movie", false, fragment,
                                fragment.getPopUpHelper(), null));
                        ((FragmentHomeSecondBinding) fragment.getBinding()).rvRecentMovies.setAdapter(fragment.getRecentAdapter());
                        StreamAdapter adapter = fragment.getRecentAdapter();
                        if (adapter != null) {
                            // Both recent branches set this same query value, which differs from
                            // the one the movie and series branches use.
                            adapter.setSearchQuery("-4");
                        }
                        if (adapter != null) {
                            adapter.submitList(list);
                        }
                    }
                } else {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutRecentMovies.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any id outside 0 to 5 lands here and binds the recent series list the way recent
                // movies are bound, but with requireContext, which throws when detached.
                ArrayList list = (ArrayList) obj;
                if (list != null && !list.isEmpty()) {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutRecentSeries.setVisibility(View.VISIBLE);
                    fragment.setRecentSeriesAdapter(new StreamAdapter(Objects.requireNonNull(fragment.requireContext()),
                            "recent_watch_series", false, fragment, fragment.getPopUpHelper(), null));
                    ((FragmentHomeSecondBinding) fragment.getBinding()).rvRecentSeries.setAdapter(fragment.getRecentSeriesAdapter());
                    StreamAdapter adapter = fragment.getRecentSeriesAdapter();
                    if (adapter != null) {
                        adapter.setSearchQuery("-4");
                    }
                    if (adapter != null) {
                        adapter.submitList(list);
                    }
                } else {
                    ((FragmentHomeSecondBinding) fragment.getBinding()).layoutRecentSeries.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
