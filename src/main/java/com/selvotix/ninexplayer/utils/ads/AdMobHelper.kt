/*
 * Holds the app's banner and app-open ad logic, together with the consent flow that gates starting
 * the Mobile Ads SDK. handleAdMobAds builds a banner AdView and starts loading it, choosing its
 * size from stored flags, device type and orientation, then returns the view for the caller to
 * place. setGDRP refreshes consent information and shows the form when needed. Once ads may be
 * requested it starts the SDK, and an atomic flag keeps that start to a single call. The one
 * AdLoadListener set through setAdLoadListener is told when an app-open ad ends, fails to show or
 * is absent.
 */
package com.selvotix.ninexplayer.utils.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.selvotix.ninexplayer.utils.isLandscape
import com.xp.common.utils.extensions.hideView
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.interfaces.OneCallBack
import com.xp.database.SharedPreferencesHandler

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdMobHelper {
    /**
     * The one listener shared by the timeout runnable and the app-open ad callbacks; each
     * setAdLoadListener call replaces it, and while it is null those notifications are dropped.
     */
    private var adLoadListener: AdLoadListener? = null
    /**
     * Set by the first initializeMobileAdsSdk call so that later calls from the consent callbacks
     * or setGDRP do not start the SDK again, even across threads; init does not read it.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    // Runnable for ad load timeout handling
    private val adLoadTimeoutRunnable = Runnable {
        adLoadListener?.onAdFinished()
    }


    fun setAdLoadListener(listener: AdLoadListener) {
        adLoadListener = listener
    }

    /**
     * Starts the SDK on an IO coroutine so the caller's thread is not blocked; this returns before
     * initialization finishes.
     */
    fun init(context: Application) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(context)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Ads are allowed unless both stored flags are false; a missing key reads as true, so with
     * neither key stored ads are on.
     */
    fun isAdAllow(): Boolean {
        return SharedPreferencesHandler.getBoolean("isPlaySApp", true)
                || SharedPreferencesHandler.getBoolean("isAdAllowOtherStoreApp", true)
    }

    fun handleAdMobAds(
        context: Context,
        rlAds: RelativeLayout?,
        ivGetPremium: ImageView?,
        callback: OneCallBack? = null,
        mySize: MyAdSize = MyAdSize.BANNER
    ): AdView? {
        // Either an app lock or ads being disallowed hides the container and yields null instead
        // of a view.
        if (!SharedPreferencesHandler.isAppLocked() && isAdAllow()) {
            rlAds?.visibility = View.VISIBLE
            // The view is built here but never added to rlAds; the caller has to attach the
            // returned AdView itself.
            val adView = AdView(context)
            // The full-ads flag wins with FULL_BANNER. On tablets a MEDIUM_RECTANGLE request is
            // honoured, landscape gets FULL_BANNER and portrait gets a full-width size. On phones
            // landscape gets a fixed BANNER and portrait the full-width size, so a portrait phone
            // with the default BANNER request goes to getFullWidthAdSize.
            val adSize = if (SharedPreferencesHandler.isFullAds()) {
                AdSize.FULL_BANNER
            } else if (SharedPreferencesHandler.getBoolean("isAppRunningInTablet", false)) {
                if (mySize == MyAdSize.MEDIUM_RECTANGLE) {
                    AdSize.MEDIUM_RECTANGLE
                } else if (isLandscape(context)) {
                    AdSize.FULL_BANNER
                } else {
                    getFullWidthAdSize(context, mySize)
                }
            } else if (isLandscape(context)) {
                AdSize.BANNER
            } else {
                getFullWidthAdSize(context, mySize)
            }
            adView.setAdSize(adSize)
            val mobAdId = SharedPreferencesHandler.getString("mobAdId", "")
            // Fall back to the built-in unit id when none is stored
            adView.adUnitId = if (mobAdId.isBlank()) "YOUR_ADMOB_BANNER_UNIT_ID" else mobAdId
            // Only failure is acted on: the premium icon is hidden and the optional callback fires
            // so the caller can react, while a successful load does nothing extra.
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    hideView(ivGetPremium)
                    logDebugMessage("ads", "onError ads fail to load ${adError.message}")
                    callback?.onAction()
                }

                override fun onAdLoaded() {}
            }
            // Loading is asynchronous, so the view is returned before any ad has arrived.
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            return adView
        }
        rlAds?.visibility = View.GONE
        return null
    }

    private fun getAdaptiveBannerSize(context: Context): AdSize {
        val displayMetrics = context.resources.displayMetrics
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        return AdSize.getPortraitInlineAdaptiveBannerAdSize(context, adWidth)
    }

    private fun getFullWidthAdSize(context: Context, adSize: MyAdSize): AdSize {
        val displayMetrics = context.resources.displayMetrics
        // Pixel width divided by density gives the width in dp, truncated: 1080 px at density
        // 2.625 is 411.43, so 411 dp.
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        // Picks by enum position, not by name, so reordering MyAdSize changes the result. Position
        // 0 gets a maximum height of 50 dp on phones and 60 on tablets, 1 gets 60 and 2 gets 100.
        // Position 3 is the fixed medium rectangle, and any later position falls back to BANNER.
        return when (adSize.ordinal) {
            0 -> if (SharedPreferencesHandler.getBoolean("isAppRunningInTablet", false)) {
                AdSize.getInlineAdaptiveBannerAdSize(adWidth, 60)
            } else {
                AdSize.getInlineAdaptiveBannerAdSize(adWidth, 50)
            }
            1 -> AdSize.getInlineAdaptiveBannerAdSize(adWidth, 60)
            2 -> AdSize.getInlineAdaptiveBannerAdSize(adWidth, 100)
            3 -> AdSize.MEDIUM_RECTANGLE
            else -> AdSize.BANNER
        }
    }

    /**
     * onAdFinished is the only signal, sent when an app-open ad is dismissed, fails to show or is
     * absent, and when the timeout runnable runs.
     */
    interface AdLoadListener {
        fun onAdFinished()
    }

    /**
     * Reached after a successful consent update. If ads may already be requested it goes straight
     * to onConsentFormResult; otherwise the UMP library shows the form when required and reports
     * its dismissal, with any error, through the listener.
     */
    private fun showConsentFormIfNeeded(activity: Activity, consentInformation: ConsentInformation) {
        val onConsentFormDismissedListener = ConsentForm.OnConsentFormDismissedListener { formError ->
            onConsentFormResult(consentInformation, activity, formError)
        }

        val consentRequestParameters = UserMessagingPlatform.getConsentInformation(activity)
        
        if (consentRequestParameters.canRequestAds()) {
            // Ads can already be requested, so no form is needed
            onConsentFormResult(consentInformation, activity)
        } else {
            // Loads and shows the consent form when required
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentFormDismissedListener)
        }
    }

    /**
     * formError defaults to null for the path where no form was shown; the SDK starts only if the
     * consent information now allows requests, otherwise nothing is started here.
     */
    private fun onConsentFormResult(consentInformation: ConsentInformation, activity: Activity, formError: FormError?=null) {
        val errorCode = formError?.errorCode
        val errorMessage = formError?.message
        // The error text is formatted but not reported anywhere
        String.format("%s: %s", errorCode, errorMessage)

        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk(activity)
        }
    }

    /**
     * Entry point of the consent flow. requestConsentInfoUpdate runs asynchronously: success leads
     * to showConsentFormIfNeeded and failure to logConsentFormError.
     */
    fun setGDRP(activity: Activity) {
        val params = ConsentRequestParameters.Builder().build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation?.requestConsentInfoUpdate(activity,params,{showConsentFormIfNeeded(activity, consentInformation)},{formError ->logConsentFormError(formError)})

        // This check runs at once, before the update above completes, so consent stored in an
        // earlier session can start the SDK without waiting; the flag in initializeMobileAdsSdk
        // stops a second start when the callback path also gets there.
        consentInformation?.apply {
            if (canRequestAds()) {
                // Initialize the Mobile Ads SDK
                initializeMobileAdsSdk(activity)
            }
        }
    }

    /**
     * A null ad notifies the listener immediately so the caller does not wait; otherwise the
     * listener is notified on dismissal or on a failed show, while a successful show only logs.
     */
    fun Activity.showOpenAppAdIfAvailable(appOpenAd: AppOpenAd?) {
        appOpenAd?.apply {
            show(this@showOpenAppAdIfAvailable)
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    logDebugMessage("AppOpenAdManager", "Open-App Ad Dismissed")
                    adLoadListener?.onAdFinished()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    logDebugMessage(
                        "AppOpenAdManager",
                        "Failed to show Open-App Ad: ${adError.message}"
                    )
                    adLoadListener?.onAdFinished()
                }


                override fun onAdShowedFullScreenContent() {
                    logDebugMessage("AppOpenAdManager", "Open-App Ad Shown")
                }
            }
        } ?: adLoadListener?.onAdFinished()

    }

    private fun logConsentFormError(formError: FormError) {
        val errorCode = formError.errorCode
        val errorMessage = formError.message
        // The error text is formatted but not reported anywhere
        String.format("%s: %s", errorCode, errorMessage)
    }

    private fun initializeMobileAdsSdk(activity: Activity) {
        // getAndSet returns the previous value, so only the very first caller sees false and goes
        // on to initialize.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity)
    }
}
