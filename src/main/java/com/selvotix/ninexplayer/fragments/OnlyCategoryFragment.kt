/*
 * Shows the categories for one content type (set by the "type" argument, "movie" by default) in a
 * grid, with pull-to-refresh, a debounced text filter and a sort dialog. fetchCategories either
 * posts the cached movie categories into viewModel.categories or asks the view model to load them.
 * The observer on that LiveData then calls updateEmptyState, which gives the adapter a copy of the
 * list and refills its allCategories. Search text goes through a Handler delay before applyFilter
 * hands it to the adapter's filter. The pending search runnable is shared state that must be
 * cancelled before the view is destroyed.
 */
package com.selvotix.ninexplayer.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.OnlyCategoryFragmentAdapter
import com.selvotix.ninexplayer.databinding.FragmentCatBinding
import com.selvotix.ninexplayer.utils.isLandscape
import com.selvotix.ninexplayer.utils.loadGifWithGlide
import com.selvotix.ninexplayer.utils.showSortDialog
import com.selvotix.ninexplayer.viewmodels.loadAllCategories
import com.selvotix.ninexplayer.viewmodels.CategoryViewModel
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.database.DataBaseHelper
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlyCategoryFragment : Hilt_OnlyCategoryFragment<FragmentCatBinding>(FragmentCatBinding::inflate),
    OnlyCategoryFragmentAdapter.ItemClickListener {

    val viewModel: CategoryViewModel by viewModels()
    /**
     * Chooses the category source, the back-button behaviour and which cache the sort callback
     * clears; it is saved in onSaveInstanceState so it survives recreation.
     */
    var type = "movie"
    var adapter: OnlyCategoryFragmentAdapter? = null
    /**
     * Together with searchRunnable this holds at most one pending filter; it is removed on each
     * new keystroke, on blank text and in onDestroyView.
     */
    var searchHandler: Handler? = null
    var searchRunnable: Runnable? = null
    var layoutManager: GridLayoutManager? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments, and "movie" is used when neither holds a "type"
        // string.
        type = (savedInstanceState ?: arguments)?.getString("type") ?: "movie"
    }

    public override fun onResume() {
        super.onResume()
        if (SharedPreferencesHandler.isFullAds()) {
            val top = binding.adLayout.bannerContainer
            val bottom = binding.adLayout.nativeAdContainer

            // On TV with "isTvAdAllow" set, both containers get a banner; in every other full-ads
            // case setupAds decides what goes in them.
            if (SharedPreferencesHandler.isAppRunningInTV() &&
                SharedPreferencesHandler.getBoolean("isTvAdAllow", false)) {
                loadBannerAd(top)
                loadBannerAd(bottom)
            } else {
                setupAds(top, bottom)
            }
        }
    }

    override fun initViews() {
        setupLayoutManager()
        binding.moviesCatRecycler.setHasFixedSize(true)
        loadGifWithGlide(binding.noData.emptyIcon, context)
        binding.let { it.dummyLayout.visibility = View.GONE }

        binding.refreshLayout.let { swipeLayout ->
            swipeLayout.setColorSchemeResources(R.color.colorPrimary)
            swipeLayout.setProgressBackgroundColorSchemeResource(R.color.green_500)
            swipeLayout.setOnRefreshListener { fetchCategories() }
        }
        adapter = OnlyCategoryFragmentAdapter(type, this, viewModel)
        binding.moviesCatRecycler.adapter = adapter
        // This only reacts to onChanged, so the progress layout is hidden once a full-list change
        // leaves the adapter with items.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.llProgressBar.progressLayout.visibility =
                    if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
            }
        })
    }

    fun setupLayoutManager() {
        // Old child views and pooled holders are dropped so views laid out for the previous span
        // count are not reused.
        binding.moviesCatRecycler.removeAllViewsInLayout() // Clear existing views
        binding.moviesCatRecycler.recycledViewPool.clear()  // Clear recycled view pool

        // TV always gets 2 columns; other devices get 1 in portrait and 2 in landscape.
        val spanCount = when {
            SharedPreferencesHandler.isAppRunningInTV() -> 2
            !isLandscape(requireContext()) -> 1
            else -> 2
        }
        layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.moviesCatRecycler.layoutManager = layoutManager
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilding the layout manager here lets the span count follow a rotation without
        // recreating the adapter.
        setupLayoutManager()
    }

    override fun setupListeners() {
        // Set click listeners
        binding.imageView2?.setOnClickListener { showDialog() }
        binding.imageView3?.setOnClickListener { showDialog() }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text is skipped here; the second watcher handles clearing.
                s?.takeIf { it.isNotEmpty() }?.let {
                    val searchText = it.toString()
                    // Filtering is only scheduled once categories are loaded.
                    if (viewModel.getCategories().isNotEmpty()) {
                        searchRunnable?.let { runnable -> searchHandler?.removeCallbacks(runnable) }
                        searchHandler = Handler(Looper.getMainLooper())
                        searchRunnable = Runnable {
                            applyFilter(searchText)
                        }
                        // With a 2000 ms delay, typing "a", "ac", "act" quickly cancels the first
                        // two posts, so only "act" is filtered.
                        searchHandler?.postDelayed(searchRunnable!!, 2000)
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // onTextChanged runs before afterTextChanged, so for whitespace-only text the
                // runnable posted above is removed here and the filter is reset at once.
                if (s?.isBlank() == true) {
                    searchRunnable?.let { runnable -> searchHandler?.removeCallbacks(runnable) }
                    applyFilter("")
                }
            }
        })

        // Back press listener for views (clear search in movie type)
        binding.imageView1.setOnClickListener {
            // For movies, the first press clears a non-empty search and only a later press leaves
            // the screen.
            if (type == "movie") {
                if (binding.searchEditText.text!!.isNotEmpty()) {
                    binding.searchEditText.setText("")
                } else {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun observeData() {
        binding.moviesCatRecycler.visibility = View.VISIBLE
        binding.noData.contentLayout.visibility = View.GONE
        // The emitted list is not used; updateEmptyState reads viewModel.getCategories() instead.
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            binding.refreshLayout.isRefreshing = false
            updateEmptyState()
        }
        // The fetch runs after the observer is registered, so a posted cached list reaches it.
        fetchCategories()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("type", type)
    }

    override fun onDestroyView() {
        // Stops a delayed filter from reaching the adapter after the view and binding are gone.
        searchRunnable?.let { searchHandler?.removeCallbacks(it) }
        super.onDestroyView()
    }

    fun updateEmptyState() {
        if (viewModel.getCategories().isEmpty()) {
            binding.noData.contentLayout.visibility = View.VISIBLE
            binding.moviesCatRecycler.visibility = View.GONE
        } else {
            binding.noData.contentLayout.visibility = View.GONE
            binding.moviesCatRecycler.visibility = View.VISIBLE
        }
        adapter?.let {
            // The adapter's displayed list and allCategories both get this one copy, not the view
            // model's own list.
            val list = ArrayList(viewModel.getCategories())
            it.submitList(list)
            it.allCategories.clear()
            it.allCategories.addAll(list)
        }
    }

    fun applyFilter(query: String) {
        adapter?.getFilter()?.filter(query)
    }

    fun fetchCategories() {
        // Only "movie" has a cache here; any other type gets an empty list and always loads
        // through the view model.
        val categories = when (type) {
            "movie" -> MoviesCatSingleton.categories
            else -> null
        } ?: arrayListOf()

        if (categories.isEmpty()) {
            // The adapter observer hides this again once a full-list change leaves it with items.
            binding.llProgressBar.progressLayout.visibility = View.VISIBLE
            viewModel.loadAllCategories(type)
        } else {
            // postValue sends the cached list to the observer, which updates the adapter.
            viewModel.categories.postValue(categories)
        }
    }

    private fun showDialog() {
        // Confirming the dialog calls SortingPositiveCallback, which clears the cache and then
        // calls fetchCategories.
        showSortDialog(requireContext(), type, SortingPositiveCallback(this@OnlyCategoryFragment))

    }
}
