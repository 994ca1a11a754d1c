/*
 * Hilt application class that sets up ads, preference stores and cast support when the process
 * starts. It then runs checks that clear the isUserFullLogin flag when the app or package check
 * fails, or when the bundled terms resource names another package or product. It keeps a static
 * reference to itself so appContext can be read anywhere after onCreate. Under memory pressure it
 * empties the bitmap cache, the singletons and Glide's caches.
 */
package com.selvotix.ninexplayer.activities

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.VectorEnabledTintResources
import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.utils.clearCache
import com.selvotix.ninexplayer.utils.isPackageNameValid
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.resetSingletons
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.selvotix.ninexplayer.utils.ads.InterstitialAdManager
import com.xp.common.models.Terms
import com.xp.core.utils.tools.BitmapCache
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AppActivity : Hilt_AppActivity() {

    override fun onCreate() {
        super.onCreate()

        AdMobHelper.init(this);
        InterstitialAdManager.init(this)
        // Must be set before anything reads appContext; an earlier read throws from the non-null
        // assertion in its getter.
        instance = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);

        if ("com.selvotix.ninexplayer".contains("ninexplayer")) {
            // The preference handlers are initialized here, before any of the reads and writes
            // further down.
            SharedPreferencesHandler.initialize(this);
            UserInfoSharePreferenceHandler.initialize(this);
            SharedPreferenceHepler.initialize(this);
            SharedPreferencesHandler.putString("applicationId", "com.selvotix.ninexplayer");
            // isAppRunningInTV reads preferences, so it must follow their initialization; the cast
            // context is obtained only when this returns false.
            if (!SharedPreferencesHandler.isAppRunningInTV()) {
                CastContext.getSharedInstance();
            }
        }
        // isP4Checked makes these checks run only until the flag is stored. A failing check sets
        // isUserFullLogin to false, and a passing one never sets it back to true.
        if (!SharedPreferencesHandler.getBoolean("isP4Checked", false)) {
            if (!isValidApp()) SharedPreferencesHandler.putBoolean(
                "isUserFullLogin", false
            )
            if (!isPackageNameValid()) SharedPreferencesHandler.putBoolean(
                "isUserFullLogin", false
            )
            SharedPreferencesHandler.putBoolean("isP4Checked", true)
        }

        try {
            // Reads the raw terms resource as text; use closes the reader even if reading fails.
            val `is` = (resources?.openRawResource(R.raw.terms))
            val jsonString = `is`?.bufferedReader().use { it?.readText() }

            var terms: Terms? = null
            // Missing or empty text leaves terms null, so neither comparison runs.
            if (!jsonString.isNullOrEmpty()) {
                terms = Gson().fromJson(jsonString, Terms::class.java)
            }
            if (terms != null) {
                if (!terms.pack.isNullOrEmpty()) {
                    // Case-sensitive match; an absent or empty pack counts as a pass, not a
                    // mismatch.
                    if (!terms.pack.equals("com.selvotix.ninexplayer", ignoreCase = false)) {
                        SharedPreferencesHandler.putBoolean(
                            "isUserFullLogin", false
                        )
                    }
                }
                if (!terms.p0.isNullOrEmpty()) {
                    // Same rule for p0: only a present, non-matching value clears the flag.
                    if (!terms.p0.equals("XP Player")) {
                        SharedPreferencesHandler.putBoolean(
                            "isUserFullLogin", false
                        )
                    }
                }
            }
            // Written only when reading and parsing finished without an exception.
            SharedPreferencesHandler.putBoolean("p5Check", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Turns analytics collection off on every start.
        FirebaseAnalytics.getInstance(this).apply { setAnalyticsCollectionEnabled(false) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        BitmapCache.clear()
        resetSingletons();
        clearMemory()
        clearCache(this, false)
    }

    /**
     * Runs the same cleanup as onLowMemory for any level value, then requests garbage collection.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        BitmapCache.clear()
        resetSingletons();
        clearMemory()
        clearCache(this, false)
        System.gc()
    }

    /**
     * Glide's memory cache is cleared on the calling thread. The disk cache is cleared on a new
     * thread because Glide does not allow clearDiskCache on the main thread.
     */
    fun clearMemory() {
        try {
            Glide.get(this).apply {
                clearMemory();
                Thread { Glide.get(this@AppActivity).clearDiskCache() }.start()

            }

            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        private var instance: AppActivity? = null
        val appContext: Context
            get() = instance!!.applicationContext
    }


}
