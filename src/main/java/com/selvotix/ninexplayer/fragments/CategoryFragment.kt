/*
 * Fragment that lists stream categories of one type in a RecyclerView, loading them through
 * CategoryViewModel and showing a progress view, the list or a no-data layout. The type comes from
 * saved state or arguments in onCreate and is written back in onSaveInstanceState. initViews
 * builds the adapter with this fragment as its listener and starts the first load. observeData
 * renders each categories emission and reloads after a successful operation. onResume drops the
 * shared category cache for this type when the matching AppConstant refresh flag is set.
 */
package com.selvotix.ninexplayer.fragments

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.StreamCategoriesAdapter
import com.selvotix.ninexplayer.databinding.FragmentCatBinding
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.utils.loadGifWithGlide
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.viewmodels.CategoryViewModel
import com.selvotix.ninexplayer.viewmodels.loadAllCategories
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.CategoryModel
import com.xp.common.utils.extensions.setVisible
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment<FragmentCatBinding>(FragmentCatBinding::inflate),
    StreamCategoriesAdapter.OnItemClickListener {

    private var adapter: StreamCategoriesAdapter? = null

    /**
     * Selects which refresh flag and cache onResume checks, and the value playlist turns off swipe
     * refresh.
     */
    private var type: String = "movie"
    private val viewModel :CategoryViewModel by viewModels()

    @Inject
    lateinit var popUpHelper: PopUpHelper


    /**
     * Shows the progress view and starts a load. The list arrives later through the categories
     * observer in observeData.
     */
    private fun loadCategories() {
        binding.llProgressBar.root.visibility = View.VISIBLE
        viewModel.loadAllCategories(type)
    }

    /**
     * With reload true, this starts a fresh load and returns. Otherwise it resubmits the view
     * model's current list and shows the no-data layout when that list is empty.
     */
    fun refreshContent(reload: Boolean) {
        if (reload) {
            loadCategories()
            return
        }
        // Show the categories already held by the view model
        adapter?.submitList(viewModel.getCategories())
        if (viewModel.getCategories().isEmpty()) {
            binding.noData.root.visibility = View.VISIBLE
            loadGifWithGlide(binding.noData.emptyIcon, context)
        }
    }

    override fun onCategoryClicked(category: CategoryModel) {
        // Needs the fragment attached, because context is cast straight to ContextWrapper.
        viewModel.confirmDeletePlaylist(context as ContextWrapper, category)
    }

    /**
     * This list has no header to show or hide.
     */
    override fun onHeaderVisibilityChanged(visible: Boolean) {
    }

    override fun onCategoryDetailsRequested(category: CategoryModel) {
        viewModel.renamePlaylistWithDialog(context as ContextWrapper, category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments, so a recreated fragment keeps its type. If
        // neither holds a string, the type falls back to movie.
        type = if (savedInstanceState != null) {
            savedInstanceState.getString(ARG_TYPE)
        } else {
            arguments?.getString(ARG_TYPE)
        } ?: "movie" // Provide a fallback
    }


    override fun onResume() {
        super.onResume()
        // Ads load only in full-ads mode, and on TV setupAds hides both containers instead of
        // loading them.
        if (SharedPreferencesHandler.isFullAds()) {
            setupAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
        }
        // Drop the cached categories of this type when a refresh is pending
        when (type) {
            "series" -> {
                // The flag is reset when its cache is dropped, so one request clears the cache
                // once. Live categories are cleared by nulling their list instead.
                if (AppConstant.NEED_TO_REFRESH_SERIES) {
                    AppConstant.NEED_TO_REFRESH_SERIES = false
                    SeriesCatSingleton.clear()
                }
            }

            "live" -> {
                if (AppConstant.NEED_TO_REFRESH_LIVE) {
                    AppConstant.NEED_TO_REFRESH_LIVE = false
                    LiveCatSingleton.categoryList = null
                }
            }

            "movie" -> {
                if (AppConstant.NEED_TO_REFRESH_MOVIES) {
                    AppConstant.NEED_TO_REFRESH_MOVIES = false
                    MoviesCatSingleton.clear()
                }
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_TYPE, type)
    }


    override fun setupListeners() {

    }

    /**
     * The list is made visible up front. Each emission then hides the progress view, stops the
     * swipe indicator and picks either the list or the no-data layout.
     */
    override fun observeData() {
        binding.moviesCatRecycler.visibility = View.VISIBLE
        binding.noData.root.visibility = View.GONE

        // Observe categories list
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            binding.llProgressBar.root.setVisible(false)
            binding.refreshLayout.setVisible(true)
            binding.refreshLayout.isRefreshing = false

            // An empty list ends in the no-data layout.
            if (categories.isEmpty()) {
                binding.moviesCatRecycler.setVisible(false)
                binding.noData.root.setVisible(true)
            } else {
                binding.moviesCatRecycler.setVisible(true)
                binding.noData.root.setVisible(false)
                adapter?.submitList(categories)
            }
        }

        // Only success is handled. It shows a toast and reloads, and the new list comes through
        // the categories observer.
        viewModel.operationResult.observe(viewLifecycleOwner) { success ->
            if (success) {
                ToastHelper.showToast(getString(R.string.operation_successful))
                loadCategories() //  refresh
            }
        }
    }

    override fun initViews() {
        val swipeRefreshLayout = binding.refreshLayout
        val recyclerView = binding.moviesCatRecycler
        val context = requireContext() // Get context once

        // Initialize RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The fragment itself is passed as the OnItemClickListener, so item callbacks go to the
        // methods above.
        adapter = StreamCategoriesAdapter(
            context,
            type,
            popUpHelper,
            this, // Pass current fragment as callback
            viewModel
        )
        recyclerView.adapter = adapter

        // Set up adapter observer
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only the general onChanged notification is handled. A count of 0 shows the no-data
            // layout and any other count hides it.
            override fun onChanged() {
                binding.noData.root.setVisible(
                    adapter?.itemCount == 0
                )
            }
        })

        // Load loading animation
        loadGifWithGlide(binding.noData.emptyIcon, context)

        // Configure SwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.color_primary)
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.color_background_splash)
        swipeRefreshLayout.setOnRefreshListener { refreshContent(true) }
        // Playlist lists cannot be refreshed by swiping.
        if (type == "playlist") swipeRefreshLayout.isEnabled = false
        // Initial data load
        loadCategories()
    }

    companion object {
        /**
         * Key used both for the fragment arguments and for the saved instance state.
         */
        private const val ARG_TYPE = "type"

    }
}
