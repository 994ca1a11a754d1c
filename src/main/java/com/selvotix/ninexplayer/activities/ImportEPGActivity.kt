/*
 * Shows a progress screen while the view model loads EPG data, then opens the dashboard. initViews
 * fills the labels, shows ads and starts loadEpg. loadData shows each progress value and navigates
 * once epgDone turns true.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityImportBinding
import com.selvotix.ninexplayer.viewmodels.ImportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportEPGActivity : Hilt_ImportEPGActivity<ActivityImportBinding>() {

    private val viewModel: ImportViewModel by viewModels()

    override fun initViews() {
        binding.let {
            // This subtitle is overwritten a few lines below, so only the later text is shown.
            it.subtitleText.text = resources.getString(R.string.we_are_preparing_epg)
            it.adLayout.let { ad ->
                showBannerAds(ad.bannerContainer, ad.nativeAdContainer)
            }
            it.titleText.text = getString(R.string.doing_it)
            val statusText = getString(R.string.please_wait_preparing)
            it.subtitleText.text =
                "$statusText ${getString(R.string.do_it)}. \n${getString(R.string.we_dont_compress_any_data)}"
            it.buttonLayout.visibility = View.GONE
            it.headerLayout.visibility = View.VISIBLE
        }
        // Loading starts only after the labels and ads are in place.
        viewModel.loadEpg()
    }

    override fun setupListeners() {}

    override fun loadData() {
        // Each true emission starts the dashboard and finishes this screen, so back navigation
        // does not return to the import view.
        viewModel.epgDone.observe(this) { done ->
            if (done) {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            }
        }
        // Progress appears exactly as its toString() form, with no formatting.
        viewModel.epgProgress.observe(this) { progress ->
            binding.valueText.text = progress.toString()
        }
    }
}
