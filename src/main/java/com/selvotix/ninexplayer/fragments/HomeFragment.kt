/*
 * Builds the home screen from one shared StreamCatViewModel: recently added movies and series, a
 * backdrop carousel, recent watch rows and playlists, each shown in a horizontal list or pager.
 * initViews asks the view model to load each dataset, then creates the adapters and attaches them
 * to their RecyclerViews. observeData routes each LiveData result into the matching adapter
 * through null-safe calls, so an adapter that is still null simply receives nothing. Adapter
 * callbacks come back into the fragment, where clicks, scrolls and deletes mostly end in reloading
 * playlists through onMoreRequested.
 */
package com.selvotix.ninexplayer.fragments

import android.content.ContextWrapper
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotix.ninexplayer.activities.SeriesDetailActivity
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity
import com.selvotix.ninexplayer.adapters.BackDropAdapter
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.adapters.StreamCategoriesAdapter
import com.selvotix.ninexplayer.databinding.FragmentHomeBinding
import com.selvotix.ninexplayer.utils.animations.transformations.DepthTransformation
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.utils.loadGifWithGlide
import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.OneCallBack
import com.xp.core.interfaces.YesNoCallBack
import com.xp.database.ParentalControlDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.utils.isRestrictedProfile
import dagger.hilt.android.AndroidEntryPoint
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    StreamAdapter.OnItemClickListener,
    BackDropAdapter.OnItemCLickListeners,
    StreamCategoriesAdapter.OnItemClickListener {

    @Inject
    lateinit var popUpHelper: PopUpHelper

    val vm: StreamCatViewModel by viewModels()

    @Inject
    lateinit var parentalControlDataBase: ParentalControlDataBase

    @Inject
    lateinit var dialogManager: DialogManager

    private var movieAdapter: StreamAdapter? = null
    private var seriesAdapter: StreamAdapter? = null
    private var Recent_movie_adapter: StreamAdapter? = null
    private var Recent_series_adapter: StreamAdapter? = null
    private var backDropAdapter: BackDropAdapter? = null
    private var categoriesAdapter: StreamCategoriesAdapter? = null

    private var scl: ArrayList<CategoryModel>? = null

    /**
     * Series in a restricted profile skip the detail screen and play directly; otherwise style 2
     * opens SeriesDetailActivity and any other style opens ShowSeriesDetailsActivity, passing the
     * model as an extra. A stream type other than "series" or "movie" does nothing.
     */
    fun playStream(model: StreamDataModel) {
        when (model.streamType) {
            "series" -> {
                if (isRestrictedProfile()) {
                    playWithCastOrLocal(requireActivity(), model, model.categoryId, "series")
                } else {
                    val intent = Intent(
                        requireContext(),
                        if (SharedPreferencesHandler.getStyle() == 2) SeriesDetailActivity::class.java else ShowSeriesDetailsActivity::class.java
                    )
                    intent.putExtra("type", "series")
                    intent.putExtra("model", model)
                    requireActivity().startActivity(intent)
                }
            }
            "movie" -> playWithCastOrLocal(requireActivity(), model, model.categoryId, "movie")
        }
    }

    private fun refreshRecentWatchMovies() {
        // When the user has hidden this row, no load is requested and the row keeps whatever it
        // last showed.
        if (!SharedPreferencesHandler.getBoolean("hideRecentWatchMovie", false)) {
            vm.loadRecentWatchMovies()
        }
    }

    private fun refreshRecentWatchSeries() {
        // Series are skipped both when the row is hidden and for restricted profiles, which also
        // skip series detail screens in playStream.
        if (!SharedPreferencesHandler.getBoolean("hideRecentWatchSeries", false) &&
            !isRestrictedProfile()
        ) {
            vm.loadRecentWatchSeries()
        }
    }

    /**
     * Each backdrops emission builds a fresh adapter instead of updating the old one. Any
     * exception is printed and swallowed, so the pager keeps its previous state.
     */
    private fun setupBackDrop(list: ArrayList<StreamDataModel>) {
        try {
            backDropAdapter = BackDropAdapter(requireActivity(), list, vm, this)
            binding.viewPager.adapter = backDropAdapter

            // The indicator is attached after the adapter is set on the pager.
            binding.indicator.attachToPager(binding.viewPager, ViewPagerAttacher())
            binding.viewPager.setPageTransformer(true, DepthTransformation())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {}

    override fun setupListeners() {

    }

    /**
     * Runs playStream only on confirmation; declining does nothing.
     */
    class PlayConfirmation(private val fragment: HomeFragment, private val model: StreamDataModel) : YesNoCallBack {
        override fun onYes() {
            fragment.playStream(model)
        }

        override fun onNo() {

        }
    }

    override fun observeData() {
        // A successful delete reloads playlists so the removed entry disappears.
        vm.deleteSuccess.observe(viewLifecycleOwner) {
            if (it) {
                this.onMoreRequested()
            }
        }
        vm.recentlyAddedMovies.observe(viewLifecycleOwner) {
            // Unlike the recent watch rows below, an empty result is ignored here, so this row
            // keeps its previous items.
            if (it.isNotEmpty()) {
                Recent_movie_adapter?.submitList(it)
            }
        }
        vm.recentlyAddedSeries.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                Recent_series_adapter?.submitList(it)
            }
        }
        vm.backDrops.observe(viewLifecycleOwner) {
            setupBackDrop(it)
        }

        // The emitted categories are not read here; the observer only redraws the categories
        // adapter and both recent watch adapters.
        vm.playlistCategories.observe(viewLifecycleOwner) {
            refreshAdapters("movie")
            refreshAdapters("series")

        }

        // An empty result is submitted explicitly, so the row is cleared rather than left with
        // stale items.
        vm.recentWatchMovies.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                movieAdapter?.submitList(list)
            } else {
                movieAdapter?.submitList(emptyList())
            }

        }
        vm.recentWatchSeries.observe(viewLifecycleOwner) { list ->

            if (list.isNotEmpty()) {
                seriesAdapter?.submitList(list)
            } else {
                seriesAdapter?.submitList(emptyList())
            }

        }

    }

    /**
     * Any value other than "series" redraws the movie adapter.
     */
    fun refreshAdapters(categoryType: String) {
        categoriesAdapter?.notifyDataSetChanged()
        if (categoryType == "series") {
            seriesAdapter?.notifyDataSetChanged()
        } else {
            movieAdapter?.notifyDataSetChanged()
        }
    }

    override fun onHeaderVisibilityChanged(visible: Boolean) {
        this.onMoreRequested()
    }

    /**
     * All three adapters are redrawn on every click; only position 0 skips the playlist reload.
     */
    override fun onItemClick(position: Int) {
        movieAdapter?.notifyDataSetChanged()
        seriesAdapter?.notifyDataSetChanged()
        backDropAdapter?.notifyDataSetChanged()
        if (position != 0) this.onMoreRequested()
    }

    override fun onCategoryClicked(model: CategoryModel) {


        // Deleting is left to the view model. The fragment's context is cast to ContextWrapper,
        // and a successful result comes back through deleteSuccess in observeData.
        vm.handleDeletePlaylist((this.context as ContextWrapper), model)

    }

    /**
     * This is the single path for reloading playlists, used by scroll, header, click, delete and
     * dialog callbacks.
     */
    override fun onMoreRequested()=vm.loadPlaylist()


    /**
     * Series are refreshed only for "series" or "recent_watch_series"; recent watch movies are
     * refreshed in every case, including after the series branch.
     */
    override fun onCategorySelected(category: String) {
        if (category == "series" || category == "recent_watch_series") {
            refreshRecentWatchSeries()
        } else {
            refreshRecentWatchMovies()
        }

        refreshRecentWatchMovies()


    }

    /**
     * Its action only reloads playlists through the fragment.
     */
    class ShowPlaylistDialog(private val fragment: HomeFragment) : OneCallBack {
        override fun onAction() {
            fragment.onMoreRequested()
        }
    }

    override fun onCategoryDetailsRequested(model: CategoryModel) {
        vm.handleRenamePlaylist((this.context as ContextWrapper), model)
    }

    override fun onResume() {
        super.onResume()
        // Each flag is cleared before its refresh, so one request set elsewhere triggers one
        // reload.
        if (AppConstant.NEED_TO_REFRESH_MOVIES) {
            AppConstant.NEED_TO_REFRESH_MOVIES = false
            refreshRecentWatchMovies()
        }
        if (AppConstant.NEED_TO_REFRESH_SERIES) {
            AppConstant.NEED_TO_REFRESH_SERIES = false
            refreshRecentWatchSeries()
        }

    }

    override fun initViews(){
        // Every scroll change, however small, requests a playlist reload.
        binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            this.onMoreRequested()
        }
        vm.loadRecentlyAddedMovies()
        vm.loadRecentlyAddedSeries()

        vm.loadBackDrops()

        refreshRecentWatchMovies()
        refreshRecentWatchSeries()

        // Restricted profiles get no playlist load here.
        if (!isRestrictedProfile()) {
            vm.loadPlaylist()
        }
        loadGifWithGlide(binding.noDataFound.emptyIcon, context)

        binding.rvRecentWatchMovies.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentWatchSeries.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentlyAddedMovies.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentlyAddedSeries.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        //region movie_adapter
        movieAdapter = StreamAdapter(
            requireContext(),
            "movie", false, this, popUpHelper, vm
        )

        binding.rvRecentWatchMovies.adapter = movieAdapter

        // Both recent watch adapters get this searchQuery; the recently added adapters keep their
        // default.
        movieAdapter?.searchQuery = "-1"
        //endregion

        //region series_adapter
        seriesAdapter = StreamAdapter(requireContext(), "series", false, this, popUpHelper)

        binding.rvRecentWatchSeries.adapter = seriesAdapter

        seriesAdapter?.searchQuery = "-1"
        //endregion

        Recent_movie_adapter = StreamAdapter(
            requireContext(),
            "movie", false, this, popUpHelper, vm
        )
        binding.rvRecentlyAddedMovies.adapter = Recent_movie_adapter

        Recent_series_adapter = StreamAdapter(requireContext(), "series", false, this, popUpHelper)
        binding.rvRecentlyAddedSeries.adapter = Recent_series_adapter

        // Ad containers are set up only when the full ads preference is on.
        if (SharedPreferencesHandler.isFullAds()) {
            setupAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
        }
    }

}
