/*
 * Builds a home screen with a rotating backdrop slider, horizontal stream rows and playlist
 * categories. initViews starts the view-model loads and sets up the rows, and observeData attaches
 * an observer to each LiveData source. setupBackDropAdapter turns a backdrop list into the slider
 * and shows its indicator and click targets. With more than one page it also starts a timer that
 * posts ticks through a main-thread handler, and onDestroyView stops both. Category and item
 * callbacks pass deletes, renames and playlist reloads to the view model.
 */
package com.selvotix.ninexplayer.fragments

import android.content.ContextWrapper
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.ShowMovieDetailActivity
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity
import com.selvotix.ninexplayer.adapters.BackDropRecyclerAdapter
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.adapters.StreamCategoriesAdapter
import com.selvotix.ninexplayer.databinding.FragmentHomeSecondBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.animateImageView
import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.selvotix.ninexplayer.utils.animations.transformations.HorizontalMarginItemDecoration
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.database.ParentalControlDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.utils.isPlaylistLogin
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher
import unnamed.ActionDispatcher
import unnamed.ClickActionHandler
import unnamed.DeferredActionRunnable
import unnamed.DepthPageTransformer
import unnamed.HomeSecondClickListener
import unnamed.HomeSecondFragmentObserver

@AndroidEntryPoint
class HomeSecondFragment :
    Hilt_HomeSecondFragment<FragmentHomeSecondBinding>(FragmentHomeSecondBinding::inflate),
    StreamAdapter.OnItemClickListener,

    BackDropRecyclerAdapter.OnItemCLickListeners,
    StreamCategoriesAdapter.OnItemClickListener {
    lateinit var movieList: ArrayList<StreamDataModel>
    lateinit var seriesList: ArrayList<StreamDataModel>
    /**
     * Row adapters start null and are only reached through safe calls, so a refresh before they
     * exist does nothing.
     */
    var movieAdapter: StreamAdapter? = null
    var seriesAdapter: StreamAdapter? = null
    var liveAdapter: StreamAdapter? = null
    var recentAdapter: StreamAdapter? = null
    var recentSeriesAdapter: StreamAdapter? = null
    var backDropAdapter: BackDropRecyclerAdapter? = null
    var categoriesAdapter: StreamCategoriesAdapter? = null
    lateinit var categoryList: ArrayList<CategoryModel>
    val viewModel: StreamCatViewModel by viewModels()
    /**
     * Index of the slider page. setupBackDropAdapter seeds it with a random index and
     * onPageSelected overwrites it.
     */
    var currentPage = 0
    private var slideTimer: Timer? = null
    /**
     * Created by startViewPagerTimer and null until then, which is why onDestroyView uses a safe
     * call.
     */
    var handler: Handler? = null
    /**
     * Held as a single instance so onDestroyView can remove exactly the runnable that the timer
     * posts.
     */
    private val slideRunnable = DeferredActionRunnable(this, 22)
    @Inject
    lateinit var popUpHelper: PopUpHelper

    companion object {}

    /**
     * Ignores the visibility flag and always reloads the playlist.
     */
    override fun onHeaderVisibilityChanged(visible: Boolean) {
        onMoreRequested()
    }

    /**
     * Movies go straight to playback through playWithCastOrLocal, and series open the series
     * detail screen with type and model extras. Any other streamType does nothing.
     * PlayConfirmCallback calls this when the user confirms.
     */
    fun openStream(model: StreamDataModel) {
        if (model.streamType == "movie") {
            playWithCastOrLocal(requireActivity(), model, model.categoryId, "movie")

        } else if (model.streamType == "series") {
            val intent = Intent(requireContext(), ShowSeriesDetailsActivity::class.java)
            intent.putExtra("type", "series")
            intent.putExtra("model", model)
            requireActivity().startActivity(intent)
        }
    }




    /**
     * The poster click (ClickActionHandler case 15): marks whether the selected stream is a
     * favourite, then opens its detail screen, the series one for series and the movie one
     * otherwise.
     */
    fun openDetailsActivity(binding: FragmentHomeSecondBinding, isFavourite: Any) {
        // The cast throws if isFavourite is not a Boolean. With no selected stream the image still
        // animates, but no screen opens.
        animateImageView(binding.imageView, isFavourite as Boolean)
        val model = viewModel.selectedStream ?: return
        val intent = Intent(
            requireContext(),
            if (model.streamType == "series") ShowSeriesDetailsActivity::class.java else ShowMovieDetailActivity::class.java
        )
        intent.putExtra("type", model.streamType)
        intent.putExtra("model", model)
        startActivity(intent)
    }

    /**
     * Redraws the movie, series and backdrop adapters on every click. Only a non-zero position
     * also reloads the playlist: position 3 reloads, while 0 only redraws.
     */
    override fun onItemClick(position: Int) {
        movieAdapter?.notifyDataSetChanged()
        seriesAdapter?.notifyDataSetChanged()
        backDropAdapter?.notifyDataSetChanged()
        if (position != 0) {
            onMoreRequested()
        }
    }

    /**
     * Reloads recently watched movies unless that row is hidden in preferences. A missing flag
     * counts as shown.
     */
    fun refreshMovies() {
        if (!SharedPreferencesHandler.getBoolean(
                "hideRecentWatchMovie", false
            )
        ) viewModel.loadRecentWatchMovies()
    }

    /**
     * Works like refreshMovies for series, but is also skipped entirely for playlist logins.
     */
    fun refreshSeries() {
        if (!SharedPreferencesHandler.getBoolean(
                "hideRecentWatchSeries", false
            ) && !isPlaylistLogin()
        ) viewModel.loadRecentWatchSeries()
    }

    override fun onCategoryClicked(model: CategoryModel) {
        // The cast needs an attached fragment, because a null context fails it.
        viewModel.handleDeletePlaylist(context as ContextWrapper, model)
    }

    override fun onMoreRequested() {
        viewModel.loadPlaylist()
    }

    override fun onCategorySelected(type: String) {
        // Series types also refresh the series row, and refreshMovies runs in every case.
        if (type == "series" || type == "recent_watch_series") refreshSeries()
        else refreshMovies()
        refreshMovies()
    }

    override fun onCategoryDetailsRequested(categoryModel: CategoryModel) {
        viewModel.handleRenamePlaylist(context as ContextWrapper, categoryModel)
    }

    @Inject
    lateinit var parentalControlDataBase: ParentalControlDataBase
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer stops further ticks, and removing the runnable drops a tick already
        // posted, so no slide tick runs after the view is gone.
        slideTimer?.cancel()
        handler?.removeCallbacks(slideRunnable)
    }

    @Inject
    lateinit var dialogManager: DialogManager
    override fun onResume() {
        super.onResume()
        // These flags are global and are cleared before reloading, so each time a flag is set it
        // causes one reload on the next resume.
        if (AppConstant.NEED_TO_REFRESH_MOVIES) {
            AppConstant.NEED_TO_REFRESH_MOVIES = false
            refreshMovies()
        }
        if (AppConstant.NEED_TO_REFRESH_SERIES) {
            AppConstant.NEED_TO_REFRESH_SERIES = false
            refreshSeries()
        }
    }

    override fun setupListeners() {}

    override fun observeData() {
        // Each observer is bound to viewLifecycleOwner and detaches when the view is destroyed.
        // Each of the seven sources gets its own index, 0 to 6, in the shared observer class.
        viewModel.deleteSuccess.observe(viewLifecycleOwner, Observer(HomeSecondFragmentObserver(this, 0)))
        viewModel.recentlyAddedMovies.observe(viewLifecycleOwner, Observer(HomeSecondFragmentObserver(this, 1)))
        viewModel.recentlyAddedSeries.observe(viewLifecycleOwner, Observer(HomeSecondFragmentObserver(this, 2)))
        viewModel.backDrops.observe(viewLifecycleOwner, Observer(HomeSecondFragmentObserver(this, 3)))
        viewModel.playlistCategories.observe(viewLifecycleOwner, Observer(HomeSecondFragmentObserver(this, 4)))
        viewModel.recentWatchMovies.observe(viewLifecycleOwner, Observer(HomeSecondFragmentObserver(this, 5)))
        viewModel.recentWatchSeries.observe(viewLifecycleOwner, Observer(HomeSecondFragmentObserver(this, 6)))
    }

    /**
     * The loads start before the rows get their layout managers. The indicator stays hidden until
     * setupClickListeners shows it along with the slider.
     */
    override fun initViews() {
        viewModel.loadRecentlyAddedMovies()
        viewModel.loadRecentlyAddedSeries()
        viewModel.loadBackDrops()
        refreshMovies()
        refreshSeries()
        // Playlist categories load only when the login is not a playlist login.
        if (!isPlaylistLogin()) viewModel.loadPlaylist()
        binding.indicatorContainer.visibility = View.GONE
        binding.recentMovies.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recentSeries.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recentLiveStreams.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recentWatchMovie.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recentWatchSeries.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        if (AdMobHelper.isAdAllow()) {
            setupAds(binding.adViewCurrent.bannerContainer, binding.adViewCurrent.nativeAdContainer)
        }
        binding.viewAll.onFocusChangeListener =
            OnFocusChangeOnButton(binding.viewAll, requireContext(), false)
    }

    /**
     * setupBackDropAdapter calls this once the slider has an adapter, so the indicator and poster
     * buttons appear only when there is content.
     */
    fun setupClickListeners() {
        binding.indicatorContainer.visibility = View.VISIBLE
        binding.viewAll.setOnClickListener(HomeSecondClickListener(this, 0))
        binding.moviePoster.setOnClickListener(ClickActionHandler(this, binding, 15))
        binding.seeDetails.setOnClickListener(HomeSecondClickListener(this, 1))
    }

    fun startViewPagerTimer() {
        // A TimerTask runs on the Timer's own background thread, so its ticks are posted through
        // this main-looper handler.
        handler = Handler(Looper.getMainLooper())
        binding.posterSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // The chosen backdrop becomes the view model's selected stream, which the poster
                // click later opens, and its name is shown as the small title.
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    backDropAdapter?.let {
                        val list = it.items
                        // With an empty list the previous selection stays in place.
                        if (list.isNotEmpty()) {
                            viewModel.selectedStream = list[position]
                            // Any failure while setting the title or checking the stream is
                            // printed and swallowed, so paging keeps working.
                            try {
                                val movie = viewModel.selectedStream
                                binding.movieTitleSmall.text = movie?.name ?: ""
                                viewModel.checkStreamIdExist(
                                    movie!!,
                                    ActionDispatcher(binding, 14)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        // First slide after 3 seconds, then every 5 seconds on the main thread
        slideTimer = Timer()
        slideTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler?.post(slideRunnable)
            }
        }, 3000, 5000)
    }


    fun setupBackDropAdapter(it: ArrayList<StreamDataModel>) {
        // Any exception is printed and stops the rest of the slider setup.
        try {
            backDropAdapter = BackDropRecyclerAdapter(requireActivity(), it)
            binding.posterSlider.apply {
                adapter = backDropAdapter
                setupClickListeners()
                binding.indicator.attachToPager(this, ViewPager2Attacher())
                // Keeps one page on each side of the current page laid out.
                offscreenPageLimit = 1
                val pageMarginPx = resources.getDimension(R.dimen.pageMargin)
                val offsetPx = resources.getDimension(R.dimen.offset)
                // The page margin and offset are added as pixel values before they reach the
                // transformer.
                setPageTransformer(DepthPageTransformer(pageMarginPx + offsetPx))
                val itemDecoration = HorizontalMarginItemDecoration(context)
                this.addItemDecoration(itemDecoration)
                // With one backdrop or none there is nothing to rotate, so no start page is picked
                // and no timer starts. For example, with 5 items nextInt(5) may give 2: the slider
                // opens on page 2 and currentPage becomes 3.
                if (it.size > 1) {
                    currentPage = Random().nextInt(it.size)
                    binding.posterSlider.currentItem = currentPage++
                    startViewPagerTimer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The categories always redraw. A streamType of "series" also redraws the series row, and any
     * other value redraws the movie row.
     */
    fun refreshAdapters(streamType: String) {
        categoriesAdapter?.notifyDataSetChanged()
        if (streamType == "series") seriesAdapter?.notifyDataSetChanged()
        else movieAdapter?.notifyDataSetChanged()
    }
}
