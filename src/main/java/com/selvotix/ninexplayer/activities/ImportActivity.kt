/*
 * Shows playlist import progress and moves on when the view model reports that syncing is done. On
 * start it hides the header, starts an update check and loads ads, taking a TV-only banner path
 * when TV ads are allowed. loadData routes four status streams into one label updater and triggers
 * navigation from syncDone. Status codes "0" to "6" map to three label sets: playlist import, EPG
 * import, and finishing.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import androidx.activity.viewModels
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityImportBinding
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.selvotix.ninexplayer.utils.ads.MyAdSize
import com.selvotix.ninexplayer.viewmodels.ImportViewModel
import com.xp.common.utils.extensions.setVisible
import com.xp.core.utils.applyLocale
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportActivity : Hilt_ImportActivity<ActivityImportBinding>() {

    val viewModel: ImportViewModel by viewModels()

    /**
     * These string codes are compared with the status values the view model emits; a status
     * outside "0" to "6" leaves the labels unchanged.
     */
    val stateStart = "0"
    val stateFetching = "1"
    val stateEpgPending = "2"
    val stateEpgBusy = "3"
    val stateDone = "4"
    val stateComplete = "5"
    val stateError = "6"

    override fun initViews() {
        applyLegacyBarStyle()

        // The content area's visibility follows the hide-live-TV preference.
        binding.contentLayout.setVisible(SharedPreferencesHandler.isHideLiveTv())
        binding.headerLayout.visibility = View.GONE

        viewModel.checkForUpdates()

        val adLayout = binding.adLayout
        val primaryAdContainer = adLayout.bannerContainer
        val secondaryAdContainer = adLayout.nativeAdContainer
        // On TV, banner ads are loaded directly when allowed
        if (SharedPreferencesHandler.isAppRunningInTV() && SharedPreferencesHandler.getBoolean("isTvAdAllow", false)) {
            adView = AdMobHelper.handleAdMobAds(this, primaryAdContainer, null, mySize = MyAdSize.BANNER)
            if (SharedPreferencesHandler.isFullAds() && secondaryAdContainer != null) {
                // This second call overwrites adView, so only the secondary container's ad remains
                // referenced.
                adView = AdMobHelper.handleAdMobAds(this, secondaryAdContainer, null, mySize = MyAdSize.BANNER)
            }
            return
        }
        showBannerAds(primaryAdContainer, secondaryAdContainer)
    }

    override fun setupListeners() {}

    override fun loadData() {
        // Only a true value moves on to the next screen; false or null emissions are ignored.
        viewModel.syncDone.observe(this) { success ->
            if (success == true) proceedToNextScreen()
        }

        // All four status streams share one updater, so the labels reflect whichever stream
        // emitted last.
        viewModel.stepProgress.observe(this) { status ->
            updateStatusLabels(status)
        }

        viewModel.movieStatus.observe(this) { status ->
            updateStatusLabels(status)
        }
        viewModel.seriesStatus.observe(this) { status ->
            updateStatusLabels(status)
        }
        viewModel.liveStatus.observe(this) { status ->
            updateStatusLabels(status)
        }
    }

    fun updateStatusLabels(status: String) {
        val b = binding
        // For example, status "3" matches the EPG branch, which marks the playlist step done and
        // shows the EPG step as in progress.
        when (status) {
            stateStart, stateFetching, stateError -> {
                b.actionText.text = getString(R.string.doing_it)
                b.detailText.text = getString(R.string.waiting)
                b.valueText.text = getString(R.string.waiting)
                b.subtitleText.text =
                    "${getString(R.string.please_wait_preparing)} ${getString(R.string.import_large_playlist)}. \n${getString(R.string.we_dont_compress_any_data)}"
            }

            stateEpgPending, stateEpgBusy -> {
                b.actionText.text = getString(R.string.all_done)
                b.detailText.text = getString(R.string.doing_it)
                b.valueText.text = getString(R.string.waiting)
                b.subtitleText.text =
                    "${getString(R.string.please_wait_preparing)} ${getString(R.string.import_epg)}. \n${getString(R.string.we_dont_compress_any_data)}"
            }

            stateDone, stateComplete -> {
                b.actionText.text = getString(R.string.all_done)
                b.detailText.text = getString(R.string.all_done)
                b.valueText.text = getString(R.string.doing_it)
                b.subtitleText.text =
                    "${getString(R.string.please_wait_preparing)} ${getString(R.string.almost_done)}. \n${getString(R.string.we_dont_compress_any_data)}"
            }
        }
    }

    fun proceedToNextScreen() {
        val viewModel = this@ImportActivity.viewModel
        // The "sync is ready" toast appears only when syncStep is above 0, but openAfterImport
        // runs either way.
        if (viewModel.syncStep > 0) {
            ToastHelper.showToast(getString(R.string.sync_is_ready))
        }
        openAfterImport()
    }

    override fun onPause() {
        super.onPause()
        // The locale is reapplied on every pause unless the stored language is exactly "en".
        if (SharedPreferencesHandler.getLanguage() != "en") {
            applyLocale(this)
        }
    }
}
