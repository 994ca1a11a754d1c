/*
 * Provides a search screen that lists stream results in a three-column grid and loads more pages
 * as the user scrolls. A keyword typed by the user goes to the view model's startSearch, and later
 * pages are requested through search() from the scroll listener. The view model's loadingState and
 * searchResults LiveData drive the progress bar and the adapter's list. The adapter and layout
 * manager are lateinit and only assigned in initializeStreamAdapter, so that must run before the
 * observers or the scroll listener touch them.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.databinding.ActivityMasterSeachBinding
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.MasterSearchViewModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.utils.extensions.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MasterSearchActivity : Hilt_MasterSearchActivity<ActivityMasterSeachBinding>() {

    val viewModel: MasterSearchViewModel by viewModels()

    @Inject
    lateinit var popUpHelper: PopUpHelper

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var streamAdapter: StreamAdapter

    lateinit var gridLayoutManager: GridLayoutManager


    private fun setupHeader() {
        binding.appBar.apply {
            trailingText.text = getString(R.string.text_remove_all_ads)

            menuIcon.setOnClickListener {
                // Skips the dialog once the activity is finishing or destroyed, when its window
                // can no longer host one.
                if (!isFinishing && !isDestroyed) {
                    PopUpHelper.showRemoveAllAdsDialog(this@MasterSearchActivity)
                }
            }
        }
    }


    override fun loadData() {
        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
        // Only StreamDataModel items are shown; any other result type is dropped, and the bar
        // stays visible while hasMore is true even after loading ends.
        viewModel.searchResults.observe(this) { results ->
            streamAdapter.submitList(results.filterIsInstance<StreamDataModel>())

            if (viewModel.hasMore) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun initViews() {
        setupHeader()
        binding.progressBar.visibility = View.GONE
        initializeStreamAdapter()
    }

    fun initializeStreamAdapter() {
        gridLayoutManager = GridLayoutManager(this, 3)

        binding.recyclerView.layoutManager = gridLayoutManager

        streamAdapter = StreamAdapter(
            this,
            streamType = "movie",
            isGrid = true,
            popUpHelper = popUpHelper
        )

        binding.recyclerView.adapter = streamAdapter


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = gridLayoutManager.itemCount
                val visibleItemCount = gridLayoutManager.childCount
                val lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition()

                // A null loading state counts as not loading. Example: 30 items with 12 children
                // attached fires at last visible position 18 (12 + 18 = 30), not at 17.
                // lastVisibleItem >= 0 excludes the -1 returned when nothing is visible.
                if (viewModel.loadingState.value != true
                    && viewModel.hasMore
                    && (visibleItemCount + lastVisibleItem) >= totalItemCount
                    && lastVisibleItem >= 0
                ) {
                    viewModel.search()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        showBannerAds(
            binding.adLayout.bannerContainer,
            binding.adLayout.nativeAdContainer
        )
    }

    override fun setupListeners() {
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Sends the keyboard's search action through the icon's click handler so both
                // paths share the blank check; returning true consumes the action.
                binding.searchIcon.performClick()
                true
            } else {
                false
            }
        }

        binding.searchIcon.setSingleClickListener {
            val keyword = binding.searchEditText.text.toString()
            // Blank or whitespace-only keywords never reach the view model.
            if (keyword.isNotBlank()) {
                viewModel.startSearch(keyword)
            } else {
                ToastHelper.showToast("Please enter a search term")
            }
        }
    }

}
