/*
 * Shows a cache and history clearing screen: the total size of the app's internal and external
 * cache directories, a switch for automatic cache clearing saved in shared preferences, a button
 * that empties the caches and then recomputes the size, and a list of clear actions handed to
 * DeleteAdapter. initViews does all setup, while loadData and setupListeners stay empty. An
 * interstitial ad is requested from the switch, the clear button and the back arrow.
 */
package com.selvotix.ninexplayer.activities

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.DeleteAdapter
import com.selvotix.ninexplayer.databinding.ActivityClearBinding
import com.selvotix.ninexplayer.utils.clearCache
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.models.ProfileFragmentModel
import com.xp.core.interfaces.DeleteCallBack
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClearActivity : Hilt_ClearActivity<ActivityClearBinding>(), DeleteCallBack {
    companion object {
        const val DEFAULT_ID = 0
    }

    val viewModel: StreamCatViewModel by viewModels()

    override fun loadData() {
    }

    override fun initViews() {
        showBannerAds(
            binding.adLayout.bannerContainer,
            binding.adLayout.nativeAdContainer
        )
        computeCacheSize()
        // The switch defaults to on when the key has never been written.
        binding.autoClearCache.isChecked = SharedPreferencesHandler.getBoolean("isAutoClearCache", true)
        // The listener is attached after the initial isChecked assignment, so loading the stored
        // value neither writes it back nor triggers an ad.
        binding.autoClearCache.setOnCheckedChangeListener { _, isChecked ->
            setAutoClearCache(isChecked)
            showInterstitialAd()
        }
        binding.clearCacheButton.setSingleClickListener {
            showInterstitialAd()
            clearApplicationCache()
        }
        binding.toolbar.trailingText.apply {
            text = getString(R.string.clear)
        }
        binding.toolbar.backArrow.setOnClickListener {
            showInterstitialAd()
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Ids stay fixed whether or not the live rows are added: 1 to 3 clear watch lists and 4 to
        // 6 clear favourites, which is the split ClearConfirmationCallback tests with id < 4.
        val list: ArrayList<ProfileFragmentModel> = ArrayList()
        list.add(
            createProfileModel(
                1,
                "movie", getString(R.string.clear_movies_watch_list)
            )
        )
        list.add(
            createProfileModel(
                2, "series",
                getString(R.string.clear_series_watch_list)
            )
        )
        // The live rows (ids 3 and 6) are left out when live TV is hidden, so the list then has
        // four entries.
        if (!SharedPreferencesHandler.isHideLiveTv()) {
            list.add(
                createProfileModel(
                    3,
                    "live", getString(R.string.clear_live_watch_list)
                )
            )
        }

        list.add(
            createProfileModel(
                4,
                "movie", getString(R.string.clear_movies_favourite)
            )
        )
        list.add(
            createProfileModel(
                5,
                "series",
                getString(R.string.clear_series_favourite)
            )
        )
        if (!SharedPreferencesHandler.isHideLiveTv()) {
            list.add(
                createProfileModel(
                    6,
                    "live", getString(R.string.clear_live_favourite)
                )
            )
        }

        val adapter = DeleteAdapter(this, list, this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Builds one row; a null name becomes an empty string while a null type is kept as null.
     */
    private fun createProfileModel(id: Int, type: String?, name: String?): ProfileFragmentModel {
        val model = ProfileFragmentModel()
        model.id = id
        model.type = type
        model.name = name ?: ""
        return model
    }

    override fun setupListeners() {
    }

    /**
     * Stores the auto-clear choice read at start-up and before each played item.
     */
    private fun setAutoClearCache(enabled: Boolean) {
        SharedPreferencesHandler.putBoolean("isAutoClearCache", enabled)
    }

    /**
     * Empties the internal and external cache directories (a toast confirms it), then shows the
     * new size.
     */
    private fun clearApplicationCache() {
        clearCache(this, true)
        computeCacheSize()
    }

    /**
     * Adds the length of each direct entry of cacheDir and externalCacheDir without walking into
     * subdirectories; a null listing or a missing external directory adds nothing.
     */
    fun computeCacheSize() {
        var totalSize: Long = 0
        val cacheDir = cacheDir
        val files = cacheDir.listFiles()
        if (files != null) {
            for (file in files) {
                totalSize += file.length()
            }
        }
        val externalCacheDir = externalCacheDir
        val externalFiles = externalCacheDir?.listFiles()
        if (externalFiles != null) {
            for (file in externalFiles) {
                totalSize += file.length()
            }
        }
        // Integer division truncates: 3,500,000 bytes gives 3417 Kb, which is at least 1024, so it
        // shows as 3 Mb; anything under 1024 bytes gives 0, and the else branch shows 0 Kb.
        val totalKb = totalSize / 1024L
        if (totalKb > 0L) {
            val str =
                if (totalKb < 1024L) "$totalKb Kb ${getString(R.string.used)}" else "${totalKb / 1024L} Mb ${
                    getString(
                        R.string.used
                    )
                }"
            binding.cacheSizeText.text = str
        } else {
            binding.cacheSizeText.text = "0 Kb ${getString(R.string.used)}"
        }

    }
}
