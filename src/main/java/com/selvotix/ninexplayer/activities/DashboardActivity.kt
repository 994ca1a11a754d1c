package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.content.res.Configuration
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ContentNewDashboardBinding
import com.selvotix.ninexplayer.fragments.BaseFragment
import com.selvotix.ninexplayer.fragments.CategoryFragment
import com.selvotix.ninexplayer.fragments.HandleCatSortingCallBack
import com.selvotix.ninexplayer.fragments.HomeFragment
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment
import com.selvotix.ninexplayer.fragments.ProfileFragment
import com.selvotix.ninexplayer.fragments.SortingPositiveCallback
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.utils.getDefaultThemeColor
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.showExitDialog
import com.selvotix.ninexplayer.viewmodels.AppUpdateViewModel
import com.xp.common.constants.AppConstant
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DashboardActionHandler
import unnamed.DashboardClickListener3

/**
 * The tabbed home: home, movies, series, live, profile and playlists, one fragment at a time in
 * dashboardContainer. AppConstant.TABPOSTION holds the open tab (0 home, 1 movie, 2 series,
 * 3 live, 4 profile, 5 playlist); the tab opened on start is the one it names, home for the
 * playlist tab.
 */
@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity<ContentNewDashboardBinding>() {

    lateinit var recentWatchDatabase: RecentWatchDataBase
    lateinit var dialogManager: DialogManager

    /** The fragment shown in dashboardContainer. */
    @JvmField
    var currentFragment: BaseFragment<*>? = null

    /** Cast button of the app bar; off TV the cast state shows or hides it. */
    @JvmField
    var castRouteButton: MediaRouteButton? = null

    /** Length of the pulse played on a bottom-navigation icon when its tab opens, in ms. */
    val animationDuration = 300

    /** No cast devices hides the cast button; any other state shows it. */
    val castStateListener = CastStateListener { state ->
        castRouteButton?.visibility =
            if (state == CastState.NO_DEVICES_AVAILABLE) android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * Screens whose result can change the lists (e.g. parental control) are started through it;
     * RESULT_OK reloads the open tab's list.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) reloadCurrentFragment()
        }

    private val appUpdateViewModel: AppUpdateViewModel by viewModels()

    override fun initViews() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back from another tab goes home first; from home it asks to exit.
                if (AppConstant.TABPOSTION != 0) showHomeTab() else showExitDialog(this@DashboardActivity)
            }
        })
        if (!SharedPreferencesHandler.isAppRunningInTV()) {
            try {
                castRouteButton = binding.toolbarLayout.mediaRouteButton
                CastButtonFactory.setUpMediaRouteButton(applicationContext, binding.toolbarLayout.mediaRouteButton)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        when (AppConstant.TABPOSTION) {
            1 -> showMovieTab()
            2 -> showSeriesTab()
            3 -> showLiveTab()
            4 -> showProfileTab()
            else -> showHomeTab()
        }
    }

    override fun setupListeners() {
        binding.bottomNavLayout.apply {
            ivHome.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 7))
            ivMovie.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 8))
            ivSeries.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 0))
            ivLive.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 1))
            ivProfile.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 2))
            ivPlaylist.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 3))
        }
        binding.toolbarLayout.apply {
            refreshButton.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 4))
            menuButton.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 5))
            sortButton.setOnClickListener(DashboardClickListener3(this@DashboardActivity, 6))
            val search = DashboardActionHandler(this@DashboardActivity, 1)
            searchButton.setOnClickListener { search.invoke(it) }
            settingsButton.setOnClickListener {
                startActivity(Intent(this@DashboardActivity, SettingActivity::class.java))
            }
            exitButton.setOnClickListener { showExitDialog(this@DashboardActivity) }
        }
    }

    /**
     * A newer app version found by the update check opens the update screen.
     */
    override fun loadData() {
        val openUpdate = DashboardActionHandler(this, 0)
        appUpdateViewModel.versionResult.observe(this) { model ->
            if (model != null && model.isAppUpdateAvailable) openUpdate.invoke(model)
        }
        appUpdateViewModel.checkJsonUpdateVersion()
    }

    fun showFragment(fragment: BaseFragment<*>) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.dashboard_container, fragment)
            .commit()
    }

    /** The open tab's list loads again; fragments without a list are left as they are. */
    fun reloadCurrentFragment() {
        when (val fragment = currentFragment) {
            is StreamFragment -> HandleCatSortingCallBack(fragment).onPositiveClick()
            is OnlyCategoryFragment -> SortingPositiveCallback(fragment).onPositiveClick()
            // A category grid loads on creation, so a fresh one with the same arguments replaces it.
            is CategoryFragment -> {
                val fresh = CategoryFragment().apply { arguments = fragment.arguments }
                currentFragment = fresh
                showFragment(fresh)
            }
            else -> Unit
        }
    }

    fun showHomeTab() = openTab(0, HomeFragment())

    fun showMovieTab() = openTab(1, contentFragment("movie", "movieDashboardContentView"))

    fun showSeriesTab() = openTab(2, contentFragment("series", "seriesDashboardContentView"))

    fun showLiveTab() = openTab(3, contentFragment("live", "liveDashboardView"))

    fun showProfileTab() = openTab(4, ProfileFragment())

    private fun openTab(position: Int, fragment: BaseFragment<*>) {
        AppConstant.TABPOSTION = position
        updateAppBar()
        updateBottomNavColors()
        currentFragment = fragment
        showFragment(fragment)
    }

    /**
     * The content view chosen in settings for the type: 1 the categories only, 2 the category
     * grid, 3 (the default off TV; 2 on TV) categories with their streams.
     */
    private fun contentFragment(type: String, viewKey: String): BaseFragment<*> {
        val viewType = SharedPreferencesHandler.getInt(
            viewKey, if (SharedPreferencesHandler.isAppRunningInTV()) 2 else 3
        )
        val fragment: BaseFragment<*> = when (viewType) {
            1 -> OnlyCategoryFragment()
            2 -> CategoryFragment()
            else -> StreamFragment()
        }
        fragment.arguments = android.os.Bundle().apply { putString("type", type) }
        return fragment
    }

    /**
     * Home and profile have nothing to sort or refresh, so their sort and refresh buttons hide.
     */
    fun updateAppBar() {
        val tab = AppConstant.TABPOSTION
        val hasContent = tab in 1..3 || tab == 5
        binding.toolbarLayout.apply {
            sortButton.visibility = if (hasContent) android.view.View.VISIBLE else android.view.View.GONE
            refreshButton.visibility = if (tab in 1..3) android.view.View.VISIBLE else android.view.View.GONE
            toolbar.setBackgroundColor(getDefaultThemeColor(this@DashboardActivity))
        }
    }

    /** The open tab's icon takes the theme colour, the others none. */
    fun updateBottomNavColors() {
        val selected = getDefaultThemeColor(this)
        val icons = binding.bottomNavLayout.run {
            listOf(ivHome, ivMovie, ivSeries, ivLive, ivProfile, ivPlaylist)
        }
        icons.forEachIndexed { index, icon ->
            if (index == AppConstant.TABPOSTION) icon.setColorFilter(selected) else icon.clearColorFilter()
        }
    }

    override fun onResume() {
        super.onResume()
        setDateTexts(binding.toolbarLayout.appDateTextOne, binding.toolbarLayout.appDateTextTwo)
        if (!SharedPreferencesHandler.isAppRunningInTV()) {
            try {
                CastContext.getSharedInstance()?.addCastStateListener(castStateListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            CastContext.getSharedInstance()?.removeCastStateListener(castStateListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Off TV the dashboard is rebuilt for the new configuration and reopens the same tab.
        if (!SharedPreferencesHandler.isAppRunningInTV()) recreate()
    }
}
