/*
 * Shows the entry screen. initViews lays the window out fullscreen, shows banner ads when full ads
 * are enabled, and puts either M3uLogFragment or LoginFragment into the main container, chosen by
 * an intent extra. The lifecycle hooks then apply edge-to-edge layout on every start and bar
 * colours on every resume. A configuration change recreates the activity, and both the bar colours
 * and the recreation are skipped on TV.
 */
package com.selvotix.ninexplayer.activities

import android.content.res.Configuration
import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityEnterBinding
import com.selvotix.ninexplayer.fragments.M3uLogFragment
import com.selvotix.ninexplayer.fragments.LoginFragment
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterActivity : Hilt_EnterActivity<ActivityEnterBinding>() {

    override fun initViews() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Handle Ads
        if (SharedPreferencesHandler.isFullAds()) {
            showBannerAds(
                primaryAdContainer = binding.adLayout.bannerContainer,
                secondaryAdContainer = binding.adLayout.nativeAdContainer
            )
        }

        // Load Initial Fragment
        val isXtream = intent.getBooleanExtra("xtream code m3u", false)
        // The "xtream code m3u" extra picks M3uLogFragment only when true; a missing extra
        // defaults to false and shows LoginFragment.
        val fragment = if (isXtream) M3uLogFragment() else LoginFragment()

        // replace() removes whatever fragment already sits in main_nav_fragment, so the container
        // holds only the chosen login screen.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_nav_fragment, fragment)
            .commit()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from other screens, so the edge-to-edge
        // layout is applied again each time the activity becomes visible.
        applyEdgeToEdge()
    }

    override fun onResume() {
        super.onResume()
        if (!SharedPreferencesHandler.isAppRunningInTV()) {
            applyBarColors()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreate on configuration change unless running on a TV
        if (!SharedPreferencesHandler.isAppRunningInTV()) {
            recreate()
        }
    }

    /**
     * The entry screen has no listeners or data of its own; the fragment handles both.
     */
    override fun setupListeners() { }

    override fun loadData() { }
}
