/*
 * Shows the streams of one category for a stream type ("live", "series", "radio", or "movie" by
 * default) in a grid or a list, beside an optional category sidebar and a search bar. onCreate
 * reads the category and type from the arguments. initViews then builds both adapters, sets the
 * column count and scroll pagination, and starts loadCategoryList, which for radio fetches a fixed
 * favourites category directly. observeData subscribes to the view model's LiveData, and
 * fetchStreams is how the list, sort and search paths request streams: with the reset flag it
 * clears the list first, otherwise it keeps the list and calls loadStreamByPagination again.
 * Typing in the sidebar search field is debounced for two seconds through a main-looper Handler.
 */
package com.selvotix.ninexplayer.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.SmallCategoriesAdapter
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.databinding.StreamLayoutBinding
import com.selvotix.ninexplayer.players.adapters.LiveListStreamAdapter
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.utils.isLandscape
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.selvotix.ninexplayer.utils.loadGifWithGlide
import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.hideIf
import com.xp.common.utils.extensions.logDebug
import com.xp.common.utils.extensions.showIf
import com.xp.core.interfaces.StreamModelCallBack
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.database.SharedPreferencesHandler
import com.xp.database.utils.isM3uPlaylist
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import unnamed.DispatchRunnable
import unnamed.FocusRequeueListener
import unnamed.DpadNavigationKeyListener
import unnamed.ModelExtras
import unnamed.SearchEditorActionListener
import unnamed.StreamFragmentAction
import unnamed.StreamFragmentClickListener

@AndroidEntryPoint
class StreamFragment :
    Hilt_StreamFragment<StreamLayoutBinding>(StreamLayoutBinding::inflate), StreamModelCallBack {

    /**
     * Currently selected category. Its id and type are sent with each stream request, as empty
     * strings when it is null.
     */
    var category: CategoryModel? = null
    /**
     * Category list that scrollToCategory searches for the selected entry's index; when it is null
     * or empty, scrolling does nothing.
     */
    var categories: ArrayList<CategoryModel>? = null
    /**
     * Compared against "live", "series" and "radio" throughout. onCreate sets it and falls back to
     * "movie".
     */
    var streamType = ""

    var streamAdapter: StreamAdapter? = null
    /**
     * True while the search bar is open; only toggleSearch flips it.
     */
    var searching: Boolean = false
    var liveAdapter: LiveListStreamAdapter? = null
    /**
     * Debounce state for the sidebar search field. Each keystroke cancels the pending runnable and
     * posts a new one, and onDestroyView cancels whatever is still pending.
     */
    var handler: Handler? = null
    var searchRunnable: DispatchRunnable? = null

    val viewModel: StreamCatViewModel by viewModels()
    /**
     * Whether the category sidebar is shown. It changes the column counts in setupGridLayout and
     * the toggle icon in updateFilterIcon. Opening straight into search forces it to false.
     */
    var showCategories = true
    /**
     * False only for live streams whose live item type is 1 (list). setupLiveIcon sets it, so
     * setupLiveIcon must run before setupGridLayout reads it.
     */
    var gridMode = true
    var gridLayoutManager: GridLayoutManager? = null
    var categoryAdapter: SmallCategoriesAdapter? = null
    /**
     * Comes from the ACTION_SEARCH argument. When true, the search bar opens at start and the next
     * onCategorySelected consumes the flag and skips its fetch once.
     */
    var openSearch: Boolean = false
    /**
     * Comes from the "is_from_activity" argument. It shows the back button instead of home and
     * moves focus to the search button in onResume.
     */
    var fromActivity: Boolean = false
    /**
     * Passed into both adapters, so it must be initialized before initLiveAdapter or
     * initStreamAdapter runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var popUpHelper: PopUpHelper

    /**
     * Requests streams for streamType and the selected category, with message as the search text
     * (empty unless it comes from resetSearch). With isFromSearch = true the view model's list is
     * cleared first, giving a fresh result. With false the list is kept, which is how the scroll
     * listener asks for the next page.
     */
    fun fetchStreams(
        message: String = "",
        isFromSearch: Boolean = false,
    ) {
        if (isFromSearch) {
            viewModel.resetStreamList()
        }

        // A null category sends empty strings for both the id and the type.
        viewModel.loadStreamByPagination(
            streamType,
            category?.categoryId ?: "",
            category?.categoryType ?: "",
            message,
        )
    }

    /**
     * Ignores null. Otherwise it stores the category, shows its name in the app bar, and refetches
     * with a cleared list. The exception is the first call after opening with openSearch, which
     * resets the flag and returns without fetching.
     */
    fun onCategorySelected(item: CategoryModel?) {
        if (item == null) return

        category = item
        binding.appbar.tvCategoryName.text = category?.categoryName ?: ""

        if (openSearch) {
            openSearch = false
            return
        }

        fetchStreams(isFromSearch = true)
    }

    /**
     * Shows the empty-state layout when the adapter for the given mode has no items; if that
     * adapter is null, nothing changes. Both adapters' data observers call it, and so does
     * refreshAdapter.
     */
    fun updateEmptyState(isLiveStream: Boolean) {
        if (isLiveStream) {
            liveAdapter?.let {
                binding.noDataLayout.contentLayout.showIf(it.itemCount == 0)
            }
        } else {
            streamAdapter?.let {
                binding.noDataLayout.contentLayout.showIf(it.itemCount == 0)
            }
        }
    }

    fun setupGridLayout() {
        // Drops the current child views and recycled holders, so holders laid out for the previous
        // column count are not reused.
        binding.rvStreams.removeAllViewsInLayout()
        binding.rvStreams.recycledViewPool.clear()

        // Stays at 2 when the fragment has no context.
        var spanCount = 2
        context?.let {
            // Base column count: one column per 180dp of screen width
            spanCount = try {
                val metrics = it.resources.displayMetrics
                val widthPixels = metrics.widthPixels.toFloat()
                val density = metrics.density
                // Example: 1080 px at density 2.625 is about 411 dp, and 411 / 180 truncates to 2
                // columns before the adjustments below.
                val dp = widthPixels / density
                (dp / 180f).toInt()
            } catch (e: Exception) {
                // If reading the display metrics throws, the base falls back to 4 columns on TV
                // and 3 elsewhere.
                if (SharedPreferencesHandler.isAppRunningInTV()) 4 else 3
            }
            // In grid mode the base is adjusted per device: TV first, then tablet (a stored
            // preference flag), then phone. Each branch treats live non-M3U streams by live item
            // type (3 or other) and adds columns when the sidebar is hidden.
            if (gridMode) {
                if (SharedPreferencesHandler.isAppRunningInTV()) {
                    spanCount =
                        when {
                            // Example on a TV with base 10: live type 3 gives 11 with the sidebar
                            // and 12 without, other live types give 8 or 9, and non-live streams
                            // give 10 or 12.
                            streamType == "live" && !isM3uPlaylist() -> {
                                when (SharedPreferencesHandler.getLiveItemType()) {
                                    3 -> {
                                        if (showCategories) spanCount + 1 else spanCount + 2
                                    }
                                    else -> {
                                        if (showCategories) spanCount - 2 else spanCount - 1
                                    }
                                }
                            }
                            else -> {
                                if (showCategories) spanCount else spanCount + 2
                            }
                        }
                } else if (SharedPreferencesHandler.getBoolean("isAppRunningInTablet", false)) {
                    spanCount =
                        if (isLandscape(it)) {
                            when {
                                streamType == "live" &&
                                    !isM3uPlaylist() -> {
                                    when (SharedPreferencesHandler.getLiveItemType()) {
                                        3 -> {
                                            if (showCategories) spanCount + 1
                                            else spanCount + 2
                                        }
                                        else -> {
                                            if (showCategories) spanCount - 4
                                            else spanCount - 2
                                        }
                                    }
                                }
                                else -> {
                                    // The condition is negated here: without the sidebar it adds
                                    // 1, with the sidebar it subtracts 2.
                                    if (!showCategories) spanCount + 1 else spanCount - 2
                                }
                            }
                        } else {
                            // In tablet portrait the sidebar state is ignored, and every "live"
                            // stream counts, M3U playlists included.
                            when (streamType) {
                                "live" -> {
                                    when (SharedPreferencesHandler.getLiveItemType()) {
                                        3 -> spanCount + 1
                                        else -> spanCount
                                    }
                                }
                                else -> spanCount + 1
                            }
                        }
                } else {
                    spanCount =
                        if (isLandscape(it)) {
                            when {
                                streamType == "live" &&
                                    !isM3uPlaylist() -> {
                                    when (SharedPreferencesHandler.getLiveItemType()) {
                                        3 -> {
                                            if (showCategories) spanCount + 1
                                            else spanCount + 2
                                        }
                                        else -> {
                                            if (showCategories) spanCount - 1
                                            else spanCount
                                        }
                                    }
                                }
                                else -> {
                                    if (showCategories) spanCount + 1 else spanCount + 2
                                }
                            }
                        } else {
                            // Phone portrait: with base 2, live type 3 gives 4, other live types
                            // give 2, and every other stream type gives 3.
                            when (streamType) {
                                "live" -> {
                                    when (SharedPreferencesHandler.getLiveItemType()) {
                                        3 -> spanCount + 2
                                        else -> spanCount
                                    }
                                }
                                else -> spanCount + 1
                            }
                        }
                }
            } else {
                // List mode: one column on a portrait non-TV device, otherwise two.
                spanCount =
                    if (!SharedPreferencesHandler.isAppRunningInTV() && !isLandscape(it)) 1 else 2
            }

            // Clamps the value so GridLayoutManager never receives a span count below 1, which it
            // rejects with an exception.
            if (spanCount <= 0) spanCount = 1
        }

        // Replaces any previous manager. The scroll listener reads this field on each event, so it
        // sees the current manager.
        gridLayoutManager = GridLayoutManager(context, spanCount)
        binding.rvStreams.layoutManager = gridLayoutManager

        // Requests the next page once the last loaded item comes into view.
        binding.rvStreams.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Returns early while pagination is off, a page request is in progress, or the
                    // view model reports no more pages.
                    if (
                        !viewModel.usePagination ||
                            viewModel.paginationInProgress ||
                            !viewModel.hasMorePages
                    )
                        return

                    val layoutManager = gridLayoutManager ?: return
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    logDebug(
                        "pagination",
                        "pagination  visible count->$visibleItemCount " +
                            "totalItemCount->$totalItemCount firstVisibleItemPosition->$firstVisibleItemPosition",
                    )

                    // Example: 12 visible children starting at position 88 out of 100 items gives
                    // 100 >= 100, so the next page is fetched. Position -1 (nothing laid out) is
                    // excluded by the inner check.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        if (firstVisibleItemPosition >= 0) {
                            // Set before fetching, so further scroll events during this request
                            // return at the early check above.
                            viewModel.paginationInProgress = true
                            fetchStreams(isFromSearch = false)
                        }
                    }
                }
            }
        )
    }

    /**
     * The toggle shows a close icon while the sidebar is visible and a menu icon while it is
     * hidden. Only non-radio types show or hide the sidebar container here; radio keeps the state
     * initViews gave it.
     */
    fun updateFilterIcon() {
        context?.let {
            binding.appbar.ivCategoryToggle?.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    if (showCategories) R.drawable.ic_close else R.drawable.ic_baseline_menu,
                )
            )
        }
        if (streamType != "radio") {
            binding.llCategories?.showIf(showCategories)
        }
    }

    /**
     * Closing hides the bar, clears and refetches through resetSearch, and returns focus to the
     * toggle. Opening clears the text, focuses the field, and points D-pad down from the toggle to
     * the category list.
     */
    fun toggleSearch() {
        if (searching) {
            searching = false
            binding.appbar.searchContainer.visibility = View.GONE
            resetSearch("")

            binding.appbar.ivSearchToggle.apply {
                requestFocus()
                requestFocusFromTouch()
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_carbon_search))
            }
        } else {
            searching = true
            // If text is still in the field, this fetches once with an empty message and keeps the
            // current list, before the field is cleared below.
            if (binding.appbar.etSearch.text.toString().length > 0) {
                fetchStreams("", false)
            }
            binding.appbar.etSearch.apply {
                setText("")
                isFocusable = true
                requestFocus()
                requestFocusFromTouch()
            }
            binding.appbar.ivSearchToggle.apply {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.close))
                nextFocusDownId = R.id.rvCategories
            }

            binding.appbar.searchContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Attaches the adapter that matches the current mode and fills it from the view model's list:
     * live type 1 uses the live list adapter, and every other case uses the stream adapter.
     */
    fun refreshAdapter() {
        val isLiveStream = streamType == "live"
        if (isLiveStream && SharedPreferencesHandler.getLiveItemType() == 1) {
            setListVisible(true)
            binding.rvStreams.adapter = liveAdapter
            // Clears the adapter with null before the sorted submit, so old rows are not diffed
            // against the new list.
            liveAdapter?.submitList(null)
            liveAdapter?.submitSorted("-1", viewModel.getStreamList())
            updateEmptyState(true)
        } else {
            setListVisible(true)
            binding.rvStreams.adapter = streamAdapter
            streamAdapter?.searchQuery = category?.categoryId
            streamAdapter?.submitList(viewModel.getStreamList())
            updateEmptyState(false)
        }
        // Checks the view model's own list last, so its emptiness decides the empty-state layout
        // over the adapter-count result set just above.
        binding.noDataLayout.contentLayout.showIf(viewModel.getStreamList().isEmpty())
    }

    /**
     * Sets gridMode from the live item type (type 1 means list). For live streams it picks the
     * type icon: 1 shows the list icon, 3 the filter icon, and anything else the grid icon. Every
     * other type hides the icon and forces grid mode.
     */
    fun setupLiveIcon() {
        gridMode = SharedPreferencesHandler.getLiveItemType() != 1
        if (streamType == "live") {
            binding.appbar.ivLiveType.visibility = View.VISIBLE
            val drawableId =
                when (SharedPreferencesHandler.getLiveItemType()) {
                    1 -> R.drawable.ic_list
                    3 -> R.drawable.ic_filter
                    else -> R.drawable.ic_grid
                }
            val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
            binding.appbar.ivLiveType.setImageDrawable(drawable)
        } else {
            gridMode = true
            binding.appbar.ivLiveType.visibility = View.GONE
        }
        binding.appbar.ivLiveType.setOnClickListener(StreamFragmentClickListener(this, 7))
    }

    /**
     * Creates a new live adapter, attaches it to the list, and refreshes the empty state on each
     * full data change. Each call replaces the previous live adapter.
     */
    fun initLiveAdapter() {
        liveAdapter =
            LiveListStreamAdapter(
                requireContext(),
                selectionEnabled = false,
                popUpHelper = popUpHelper,
                this,
            )
        binding.rvStreams.adapter = liveAdapter
        liveAdapter?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    updateEmptyState(true)
                }
            }
        )
    }

    /**
     * Creates a new stream adapter for the current type, attaches it, and refreshes the empty
     * state on each full data change. In initViews this runs after initLiveAdapter, so the stream
     * adapter is the one attached until refreshAdapter chooses.
     */
    fun initStreamAdapter() {
        streamAdapter =
            StreamAdapter(requireContext(), streamType, true, null, popUpHelper, viewModel)
        binding.rvStreams.adapter = streamAdapter
        binding.rvStreams.adapter?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    updateEmptyState(false)
                }
            }
        )
        streamAdapter?.searchQuery = category?.categoryId
        binding.rvStreams.apply {
            onFocusChangeListener = FocusRequeueListener(1, this)
            // The list takes focus only when focusSearch finds a neighbouring view below or above
            // it.
            if (focusSearch(View.FOCUS_DOWN) != null) requestFocus()
            if (focusSearch(View.FOCUS_UP) != null) requestFocus()
        }
        binding.rvStreams.setOnKeyListener(DpadNavigationKeyListener(1, binding.rvStreams))
    }

    /**
     * Hiding removes the list, the search button and the sidebar together. Showing restores the
     * list and, except for radio, the search button, but leaves the sidebar to updateFilterIcon.
     */
    fun setListVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.rvStreams.visibility = View.VISIBLE
            if (streamType != "radio") {
                binding.appbar.ivSearch.visibility = View.VISIBLE
            }
        } else {
            binding.rvStreams.visibility = View.GONE
            binding.appbar.ivSearch.visibility = View.GONE
            binding.llCategories?.visibility = View.GONE
        }
    }

    /**
     * Clears the list, rebuilds both adapters and fetches with the given text. The live adapter is
     * created last here, so it stays attached to the list until refreshAdapter swaps it.
     */
    fun resetSearch(message: String) {
        viewModel.resetStreamList()
        initStreamAdapter()
        initLiveAdapter()
        fetchStreams(message, false)
    }

    fun scrollToCategory() {
        if (categories.isNullOrEmpty()) return

        // Resubmits the categories with the current selection, then passes the index of the
        // matching entry to scrollToPosition; a null category matches nothing.
        categories?.let { categories ->
            categoryAdapter?.submitCategories(categories, category, true)
            // If several entries share the selected id, each match scrolls and the last one wins.
            categories.forEachIndexed { index, model ->
                if (category != null) {
                    if (category?.categoryId == model.categoryId) {
                        binding.rvCategoryList?.scrollToPosition(index)
                    }
                }
            }
        }
    }

    /**
     * Radio has no category list: it builds a fixed category with id "-6", type "radio" and the
     * favourites string as its name, then fetches right away with a cleared list. Every other type
     * asks the view model for its categories.
     */
    fun loadCategoryList() {
        if (streamType == "radio") {
            category =
                CategoryModel().apply {
                    this.categoryId = "-6"
                    this.categoryName = getString(R.string.favorite)
                    this.categoryType = "radio"
                }

            fetchStreams(isFromSearch = true)
        } else {
            viewModel.loadAllCategories(streamType)
        }
    }

    override fun onStreamLoaded(content: StreamDataModel, isEpisode: Boolean) {
        // Passes the loaded stream to playWithCastOrLocal together with the current category id
        // and the stream type.
        playWithCastOrLocal(requireContext(), content, category?.categoryId, streamType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This saved type is always replaced below: by the category's type when a category
        // argument exists, otherwise by the "type" argument, with "movie" as the default either
        // way.
        savedInstanceState?.let { bundle -> streamType = bundle.getString("type") ?: "movie" }

        category =
            if (isAndroid13OrAbove()) {
                arguments?.let { ModelExtras.getCategoryModel(it) as CategoryModel? }
            } else arguments?.getParcelable("model")

        streamType =
            if (category == null) {
                arguments?.getString("type") ?: "movie"
            } else {
                category?.categoryType ?: "movie"
            }

        fromActivity = arguments?.getBoolean("is_from_activity", false) ?: false
        openSearch = arguments?.getBoolean(AppConstant.ACTION_SEARCH, false) ?: false
    }

    override fun onResume() {
        super.onResume()

        setupAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
        // Opened from an activity: start with focus on the search button
        if (fromActivity) binding.appbar.ivSearch.requestFocus()
    }

    override fun onDestroyView() {
        // Cancels any pending search, so a runnable posted up to two seconds earlier does not run
        // after the view is destroyed.
        searchRunnable?.let { handler?.removeCallbacks(it) }
        searchRunnable = null
        super.onDestroyView()
    }

    /**
     * Each header button gets a StreamFragmentClickListener with its own code. Buttons that the
     * current layout lacks are skipped by the safe calls.
     */
    override fun setupListeners() {
        binding.ivCategories?.setOnClickListener(StreamFragmentClickListener(this, 0))

        binding.appbar.apply {
            ivCategoryMenu?.setOnClickListener(StreamFragmentClickListener(this@StreamFragment, 1))
            ivSearch.setOnClickListener(StreamFragmentClickListener(this@StreamFragment, 2))
            ivOptions.setOnClickListener(StreamFragmentClickListener(this@StreamFragment, 3))
            ivBack.setOnClickListener(StreamFragmentClickListener(this@StreamFragment, 4))
            ivCategoryToggle?.setOnClickListener(StreamFragmentClickListener(this@StreamFragment, 5))
            ivHome?.setOnClickListener(StreamFragmentClickListener(this@StreamFragment, 6))
        }
    }

    /**
     * Each LiveData gets a StreamFragmentAction with its own code. Observing with
     * viewLifecycleOwner removes these observers when the view is destroyed.
     */
    override fun observeData() {
        viewModel.categoryList.observe(viewLifecycleOwner, Observer(StreamFragmentAction(this, 2)))
        viewModel.streamList.observe(viewLifecycleOwner, Observer(StreamFragmentAction(this, 3)))
        viewModel.favouriteLiveData.observe(viewLifecycleOwner, Observer(StreamFragmentAction(this, 4)))
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer(StreamFragmentAction(this, 5)))
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(StreamFragmentAction(this, 6)))
        viewModel.parentalLiveData.observe(viewLifecycleOwner, Observer(StreamFragmentAction(this, 7)))
    }

    /**
     * Order matters here. showCategories and gridMode must be settled before setupGridLayout runs,
     * and loadCategoryList runs last, after both adapters and the layout manager exist.
     */
    override fun initViews() {
        if (binding.ivCategories == null) showCategories = false
        binding.apply {
            when (streamType) {
                "movie", "live", "series" -> {
                    appbar.ivCategoryMenu?.visibility = View.VISIBLE
                }
                else -> {
                    appbar.ivCategoryMenu?.visibility = View.GONE
                }
            }

            // The back button shows only when the fragment was opened from an activity; the home
            // button is hidden in that same case.
            appbar.ivBack.showIf(fromActivity)
            appbar.ivHome?.hideIf(fromActivity)

            // Radio has no sidebar toggle, no search and no sidebar, and shows a fixed favourites
            // title instead.
            if (streamType == "radio") {
                appbar.ivCategoryToggle?.visibility = View.GONE
                appbar.ivSearch.visibility = View.GONE
                llCategories?.visibility = View.GONE
                appbar.tvTitle.text = getString(R.string.favorite)
                appbar.tvTitle.visibility = View.VISIBLE
            } else {
                appbar.ivCategoryToggle?.visibility = View.VISIBLE
                appbar.tvTitle.visibility = View.GONE
            }

            // Opening straight into search hides the sidebar. Otherwise the stored preference
            // applies, with the sidebar shown when nothing has been saved.
            if (openSearch) {
                showCategories = false
                toggleSearch()
            } else {
                this@StreamFragment.showCategories =
                    SharedPreferencesHandler.getBoolean("isStreamFragmentShowCategory", true)
            }

            loadGifWithGlide(noDataLayout.emptyIcon, requireContext())
            initLiveAdapter()
            initStreamAdapter()

            // Present only in some layouts. A tap on a sidebar entry selects that category through
            // onCategorySelected.
            rvCategoryList?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                categoryAdapter =
                    SmallCategoriesAdapter(
                        Objects.requireNonNull(requireContext()),
                        streamType,
                        viewModel,
                        object : SmallCategoriesAdapter.ItemClickListener {
                            override fun onCategoryClick(categoryModel: CategoryModel) {
                                onCategorySelected(categoryModel)
                            }
                        },
                        true,
                    )
                setAdapter(categoryAdapter)
            }

            etStreamSearch?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {}

                    // Debounce: each text change cancels the pending search on the handler that
                    // posted it, then posts a new one 2000 ms later, so only text left unchanged
                    // for two seconds is dispatched.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (searchRunnable != null) handler?.removeCallbacks(searchRunnable!!)
                        handler = Handler(Looper.getMainLooper())
                        searchRunnable = DispatchRunnable(this@StreamFragment, s, 11)
                        handler?.postDelayed(searchRunnable!!, 2000)
                    }

                    override fun afterTextChanged(s: Editable) {}
                }
            )

            appbar.ivSearchToggle.setSingleClickListener(StreamFragmentAction(this@StreamFragment, 0))

            appbar.etSearch.setOnEditorActionListener(
                SearchEditorActionListener(this@StreamFragment, 1)
            )

            appbar.ivClear.setSingleClickListener(StreamFragmentAction(this@StreamFragment, 1))
            // Must come before setupGridLayout, because setupGridLayout reads the gridMode value
            // this call sets.
            setupLiveIcon()
            setupGridLayout()
            updateFilterIcon()
            loadCategoryList()
        }
    }

    companion object
}
