/*
 * Hosts M3uLogFragment in mainContainer and shows banner ads. Outside TV mode it recreates itself
 * on each configuration change and reapplies the bar colors on resume; on TV it does neither.
 */
package com.selvotix.ninexplayer.activities

import android.content.res.Configuration
import androidx.fragment.app.Fragment
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityEnterBinding
import com.selvotix.ninexplayer.fragments.M3uLogFragment
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class M3uLogActivity : Hilt_M3uLogActivity<ActivityEnterBinding>() {


    override fun loadData() {

    }

    override fun initViews() {
        val fragment: Fragment = M3uLogFragment()
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.mainContainer, fragment, null)
            .commit()

        binding.apply {
            showBannerAds(adLayout.bannerContainer,adLayout.nativeAdContainer)
        }
    }

    /**
     * Only non-TV runs restart the activity through recreate(); on TV the current views are kept
     * through the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!SharedPreferencesHandler.isAppRunningInTV())
            recreate()
    }

    override fun onResume() {
        super.onResume()
        if (!SharedPreferencesHandler.isAppRunningInTV())
            applyBarColors()
    }

    override fun setupListeners() {
    }
}
