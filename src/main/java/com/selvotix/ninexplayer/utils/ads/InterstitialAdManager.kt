/*
 * Keeps at most one loaded interstitial ad in shared state and drives its load, show and reload
 * cycle. loadAd fetches an ad for the unit id from AdMobUtils, and the adLoading flag drops
 * overlapping requests. A load started with isLoadAndShow shows its ad on arrival instead of
 * storing it. showAd and showInAd show a stored ad, then on dismissal or failure clear it, start
 * loading the next one and run the caller's callback; with no stored ad they start a load-and-show
 * and run the callback at once.
 */
package com.selvotix.ninexplayer.utils.ads

import android.app.Activity
import android.app.Application
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.xp.common.utils.extensions.logDebugMessage

object InterstitialAdManager {

    private val TAG = "InterstitialAdManager"
    /**
     * Non-null only between a stored load and its show; both show paths and a failed load set it
     * back to null.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * True from the start of a request until either load callback resets it.
     */
    private var adLoading = false

    fun init(context: Application) {
        try {
            // The completion listener is empty, so nothing here waits for or reacts to the SDK
            // finishing startup.
            MobileAds.initialize(context) {


            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    fun loadAd(activity: Activity, isLoadAndShow: Boolean = false) {
        // A call made while a load is running is dropped together with its isLoadAndShow flag, so
        // if the running load is a plain one, its ad is stored rather than shown.
        if (adLoading) {
            logDebugMessage(TAG, "Ad is already loading")
            return
        }
        adLoading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            AdMobUtils.INTER_AD_ID_UNIT,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    adLoading = false
                    logDebugMessage(TAG, "Ad Was Loaded")
                    // An ad shown here is cleared from interstitialAd, so it is used once.
                    if (isLoadAndShow) {
                        interstitialAd = null
                        ad.show(activity)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    adLoading = false
                    logDebugMessage(TAG, "Ad failed to load: ${adError.message}")
                }
            })
    }

    fun showAd(activity: Activity, onAdDismissed: () -> Unit = {}) {
        // With no ad ready, the callback runs immediately so the caller moves on without waiting,
        // and the ad from the load started here is shown as soon as it loads.
        if (interstitialAd == null) {
            Log.d(TAG, "Ad not ready. Loading...")
            loadAd(activity,true)
            onAdDismissed.invoke()
            return
        }

        // The callback is attached before show, so dismissal and failure alike clear the ad,
        // preload a replacement and run the caller's continuation once.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                logDebugMessage(TAG, "Ad dismissed")
                interstitialAd = null
                loadAd(activity)
                onAdDismissed.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show: ${adError.message}")
                interstitialAd = null
                loadAd(activity)
                onAdDismissed.invoke()
            }
        }
        interstitialAd?.show(activity)
    }

    fun showInAd(activity: Activity, onAdDismissed: () -> Unit={}) {
        // Behaves like showAd, except the callback is assigned first; with no ad the safe call
        // skips that assignment and the else branch starts a load-and-show.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                logDebugMessage(TAG, "Ad dismissed")
                interstitialAd = null
                loadAd(activity)
                onAdDismissed.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                logDebugMessage(TAG, "Ad failed to show: ${adError.message}")
                interstitialAd = null
                loadAd(activity)
                onAdDismissed.invoke()
            }
        }
        if (interstitialAd != null) {
            interstitialAd!!.show(activity)
        }else{
            logDebugMessage(TAG, "Ad not ready. Loading...")
            loadAd(activity, true)
            onAdDismissed.invoke()
        }
    }


    /**
     * True only while a loaded ad waits to be shown; a load-and-show never makes it true because
     * that ad is shown directly.
     */
    fun isAdReady(): Boolean {
        return interstitialAd != null
    }

    fun isAdLoading(): Boolean {
        return adLoading
    }
}
