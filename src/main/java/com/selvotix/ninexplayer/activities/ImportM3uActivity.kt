/*
 * Runs the M3U import screen. When the views are set up it wipes the stored tables, shows the
 * fetching-categories status and asks ImportViewModel to download the M3U file. Meanwhile the
 * observers in loadData show the view model's loading state and step messages on the screen.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityImportBinding
import com.selvotix.ninexplayer.viewmodels.ImportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportM3uActivity : Hilt_ImportM3uActivity<ActivityImportBinding>() {

    private val importViewModel: ImportViewModel by viewModels()

    override fun loadData() {
        importViewModel.m3uLoading.observe(this, Observer { isLoading -> loadingFlag(isLoading) })
        importViewModel.stepProgress.observe(this, {
            binding.statusText.text = it
        })
    }

    override fun initViews() {
        showBannerAds(binding.overlayLayout)
        showBannerAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
        intent.action
        binding.footerLayout.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
        //delete already existing data
        importViewModel.clearAllTables()
        // This is only the first status text; each later stepProgress value observed in loadData
        // replaces it.
        binding.statusText.text = getString(R.string.str_fetching_categories)
        importViewModel.downloadM3uFile()
    }

    override fun setupListeners() {
    }
}
