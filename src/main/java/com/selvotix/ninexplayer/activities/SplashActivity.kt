/*
 * Shows the splash screen for two seconds and then opens the next screen. On the way it stores
 * whether the device is a TV or tablet and whether the app came from an unknown installer. When
 * auto update is on, the saved date is at least a day from today and the network check passes, it
 * marks every content API status false so the data is fetched again. The delay is one runnable on
 * the main looper, guarded by navigationPending: onStop cancels it and onStart posts it again with
 * the full wait. An ad-finished callback navigates at once.
 */
package com.selvotix.ninexplayer.activities

import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.selvotix.ninexplayer.databinding.ActivitySplashBinding
import com.selvotix.ninexplayer.utils.DeviceInfoHelper
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.selvotix.ninexplayer.utils.clearCache
import com.xp.core.utils.applyLocale
import com.xp.common.constants.AppConstant
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import com.xp.database.utils.isDataAvailable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SplashActivity : NewBaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate), AdMobHelper.AdLoadListener {

    /**
     * Bound to the main looper, so the delayed navigation and its startActivity run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays true from the post until the runnable runs, so onStart and onStop only repost or
     * cancel a navigation that has not happened yet.
     */
    private var navigationPending = false
    /**
     * Clears the flag before navigating, so a later onStart does not post the navigation a second
     * time.
     */
    private val navigateRunnable = Runnable { navigationPending = false; navigateToNext() }

    override fun setupListeners() {
        // Not needed
    }

    override fun loadData() {
        // Not needed
    }

    override fun initViews() {
        applyLegacyBarStyle()
        checkDeviceType()
        with(binding) {
            adExoview.visibility = View.GONE
            tvAppInfo.visibility = View.GONE
        }
        // Set together with the post, so onStart and onStop treat this navigation as pending.
        navigationPending = true
        handler.postDelayed(navigateRunnable, 2000L)
    }

    private fun navigateToNext() {
        // Auto update counts as on unless it was saved as false.
        val autoDataUpdate = SharedPreferencesHandler.getBoolean("autoDataUpdateEnable", true)
        if (autoDataUpdate) {
            val date = SharedPreferencesHandler.getString("date", "")
            // Whole days between the saved date and the start of today
            val difference = if (!date.isBlank()) {
                try {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val today = calendar.time
                    val savedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
                    // Both dates sit at local midnight, so the gap divides into whole days: a date
                    // saved two days earlier gives 172800000 / 86400000 = 2. abs makes a future
                    // date count the same way.
                    Math.abs(today.time - savedDate.time) / 86400000L
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An unparsable date gives 0, so no refresh happens.
                    0L
                }
            } else {
                0L
            }
            // A gap of at least one whole day is needed; the same day, a blank date or a parse
            // failure all give 0.
            if (difference > 0L) {
                var isNetworkConnected = false
                // Checking if network is connected
                try {
                    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
                    if (connectivityManager != null) {
                        val activeNetwork = connectivityManager.activeNetwork
                        if (activeNetwork != null) {
                            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                            if (networkCapabilities != null) {
                                // Both INTERNET and VALIDATED are required, so a network that has
                                // not passed validation counts as offline.
                                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                    isNetworkConnected = true
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed check does not block the refresh
                    isNetworkConnected = true
                }
                // If network is connected, updating all status to false to fetch new data
                if (isNetworkConnected) {
                    // Offline, the statuses are left as they are; this code does not change the
                    // saved date, so the same check runs again on the next launch.
                    SharedPreferencesHandler.setMovieCategoryApiStatus(false)
                    SharedPreferencesHandler.setMovieDataApiStatus(false)
                    SharedPreferencesHandler.setSeriesCategoryApiStatus(false)
                    SharedPreferencesHandler.setSeriesDataApiStatus(false)
                    SharedPreferencesHandler.setBackdropApiStatus(false)
                    SharedPreferencesHandler.setLiveCategoryApiStatus(false)
                    SharedPreferencesHandler.setLiveDataApiStatus(false)
                    SharedPreferencesHandler.putBoolean("epg_api_status", false)
                }
            }
        }

        // A missing preferences object gives an empty pin, which skips the profile screen.
        val profilePin = UserInfoSharePreferenceHandler.preferences?.getString("profileLockPin", "") ?: ""
        // The profile lock wins first and needs a non-blank pin, a logged-in user and
        // AppConstant.isProfileLock. Otherwise isDataAvailable chooses the dashboard, and
        // ImportActivity is the fallback.
        val nextScreen = if (!profilePin.isBlank() && SharedPreferencesHandler.getBoolean("userLogin", false) && AppConstant.isProfileLock) {
            MultiUserActivity::class.java
        } else if (isDataAvailable()) {
            DashboardActivity::class.java
        } else {
            ImportActivity::class.java
        }
        startActivity(Intent(this, nextScreen))
        // Finishing removes the splash from the back stack.
        finish()
    }

    private fun checkDeviceType() {
        val packageManager = packageManager
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // Any single signal marks the device as a TV: the television UI mode, one of four system
        // features or, below Android 11, HDMI-CEC or a manufacturer name containing zidoo.
        val isTv = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION || packageManager.hasSystemFeature("amazon.hardware.fire_tv") || packageManager.hasSystemFeature("com.google.android.tv") || packageManager.hasSystemFeature("android.hardware.type.television") || packageManager.hasSystemFeature("android.software.leanback") || (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R && (packageManager.hasSystemFeature("android.hardware.hdmi.cec") || android.os.Build.MANUFACTURER.contains("zidoo", ignoreCase = true)))
        SharedPreferencesHandler.putBoolean("isAppRunningInTV", isTv)
        val configuration = this.resources.configuration
        val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // && binds tighter than ||, so XLARGE always counts as a tablet, while LARGE counts only
        // when the UI mode is not television.
        val isTablet = screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE && ((configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_TELEVISION)
        SharedPreferencesHandler.putBoolean("isAppRunningInTablet", isTablet)
        // True for any installer name except the exact string Unknown Source.
        SharedPreferencesHandler.putBoolean("isPlaySApp", !DeviceInfoHelper.getInstallerName(this).equals("Unknown Source"))
    }

    /**
     * Navigates at once, skipping the delay and leaving navigationPending as it is.
     */
    override fun onAdFinished() = navigateToNext()

    override fun onResume() {
        super.onResume()
        applyLocale(this)
        if (SharedPreferencesHandler.getBoolean("isAutoClearCache", true)) clearCache(this, false)
        // Runs again on every resume, so the stored TV and tablet flags follow the current
        // configuration.
        checkDeviceType()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending navigation while the screen is hidden; the flag stays true so
        // onStart can post it again.
        if (navigationPending) handler.removeCallbacks(navigateRunnable)
    }

    public override fun onStart() {
        super.onStart()
        if (navigationPending) {
            // Removing the runnable before posting keeps at most one navigation queued and starts
            // the 2000 ms wait over.
            handler.removeCallbacks(navigateRunnable)
            handler.postDelayed(navigateRunnable, 2000L)
        }
        // Below API 35 (VANILLA_ICE_CREAM), the window is set full screen and allowed to extend
        // past the screen limits on each start.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
}
