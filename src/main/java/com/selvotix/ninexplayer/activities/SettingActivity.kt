/*
 * Shows the app's settings screen, binding each stored preference from SharedPreferencesHandler to
 * a checkbox, radio group, spinner or text field, and hiding sections that do not apply. For
 * nearly every option the activity only reads the stored value into the view and then attaches a
 * listener object built from the activity and a numeric tag. That listener handles the change, so
 * the writes happen outside this activity. The two spinners are the exception: their inline
 * listeners write "epg_time_shift" and "subLanguage" directly and then show an interstitial ad.
 * setupListeners does all the loading, and refreshSettings runs it again to re-read every value.
 */
package com.selvotix.ninexplayer.activities

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.biometric.BiometricManager

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivitySettingBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.OnFocusChangeZoom
import com.xp.common.utils.extensions.hide
import com.xp.common.utils.extensions.visibleIf
import com.xp.core.utils.getLanguageName
import com.xp.core.utils.getSupportedLanguages
import com.xp.database.SharedPreferencesHandler
import com.xp.database.utils.isExternalEpgConfiguration

import unnamed.PreferenceSwitchListener
import unnamed.SeriesSettingListener
import unnamed.SettingCheckListener
import unnamed.SettingSaveListener
import unnamed.SettingsRadioListener
import unnamed.TaggedClickListener

/**
 * Activity responsible for displaying and handling application settings.
 * This class initializes UI elements, handles user interactions for configuration,
 * and manages the saving of preferences using [SharedPreferencesHandler].
 */
class SettingActivity : NewBaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    companion object {
        const val ZERO = 0
    }
    /**
     * Single zoom factor passed to every OnFocusChangeZoom in setupListeners, so changing it
     * affects all those radio buttons at once.
     */
    private val focusZoomScale = 1.05f

    /**
     * Sets up the parts of the screen that do not depend on stored preferences: ads, title, back
     * button and a fixed set of shown or hidden controls.
     */
    override fun initViews() {
        // Initialize banner ads
        showBannerAds(this@SettingActivity, binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
        binding.appBar.tvTitle.text = getString(R.string.str_adv_menu)
        // The back arrow gets a TaggedClickListener keyed 16; the click handling is inside that
        // listener, not in this activity.
        binding.appBar.ivBack.setOnClickListener(TaggedClickListener(this@SettingActivity, 16))
        // These visibilities are fixed here and are not re-applied by setupListeners, with one
        // exception: llLiveFormat is shown there again and may be hidden there when live TV is
        // hidden.
        with(binding) {
            clUserAgent.visibleIf(true)
            cbUseUserAgent.visibleIf(true)
            cbLiveType.visibility = View.GONE
            hideMoviesHeader.visibility = View.GONE
            cbSeriesType.visibility = View.GONE
            // rbCastMpd and rbLiveMpd are hidden, but setupListeners can still check them when the
            // stored format is ".mpd". In that case the checked choice is not visible.
            rbCastMpd.hide()
            rbLiveMpd.visibility = View.GONE
        }
    }

    /**
     * The app bar date and time are refreshed on every resume, not only on creation, so they
     * update when the user comes back to the screen.
     */
    override fun onResume() {
        super.onResume()
        setDateTexts(binding.appBar.tvDate, binding.appBar.tvTime)
    }
    /**
     * All setting values are read from SharedPreferencesHandler inside setupListeners, so there is
     * nothing separate to load.
     */
    override fun loadData() = Unit

    /**
     * After a setting changed: every option is read back from the stored settings into its view,
     * and the sections that depend on it are shown or hidden again.
     */
    fun refreshSettings() {
        // Re-running setupListeners reloads every view from storage and builds new listener
        // objects. The earlier listeners are still attached while the new checked states are
        // assigned.
        setupListeners()
    }

    /**
     * Sets up listeners for all interactive UI elements such as spinners,
     * switches, radio buttons, and save button.
     * This is the core logic handler that consolidates various settings operations.
     */
    override fun setupListeners() {
        // Throughout this method each view's state is set from storage before its listener is
        // attached, so the initial load does not feed back into the listener on the first run.
        // Tags are unique within each listener class: SettingCheckListener uses 0 to 29,
        // SeriesSettingListener uses 0 to 12 and SettingsRadioListener uses 0 to 8. A new option
        // needs an unused number in its class.
        val ctx = this@SettingActivity
        with(binding) {
            // Setup User Agent input and save functionality
            etUserAgent.setText(SharedPreferencesHandler.getUserAgent())
            // The user agent text is only loaded here; saving it is left to SettingSaveListener,
            // which is given the activity and the whole binding.
            saveUserAgentButton.setOnClickListener(SettingSaveListener(ctx, this))

            // Calculate the initial time shift value based on preferences (default is 0)
            val timeShiftValueCalculate = when (SharedPreferencesHandler.getString("epg_time_shift", "0")) {
                "-12" -> 0
                "-11" -> 1
                "-10" -> 2
                "-9" -> 3
                "-8" -> 4
                "-7" -> 5
                "-6" -> 6
                "-5" -> 7
                "-4" -> 8
                "-3" -> 9
                "-2" -> 10
                "-1" -> 11
                "+1" -> 13
                "+2" -> 14
                "+3" -> 15
                "+4" -> 16
                "+5" -> 17
                "+6" -> 18
                "+7" -> 19
                "+8" -> 20
                "+9" -> 21
                "+10" -> 22
                "+11" -> 23
                "+12" -> 24
                else -> 12
            }
            // Populate EPG time shift spinner with values from string array resources
            val adapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_item, resources.getStringArray(R.array.time_shift_values))
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
            spinnerTimeShift.adapter = adapter
            // The stored shift is turned into a spinner position by offset plus 12. For example,
            // "-12" gives 0, "+3" gives 15, and "0", a missing value or any unexpected string
            // gives 12. This assumes the resource array lists the shifts in that order with the
            // sign format of the when branches. The spinner stores selectedItem.toString(), so any
            // change to the array's text must match those keys.
            spinnerTimeShift.setSelection(timeShiftValueCalculate)
            // Handle selection changes for time shift spinner
            spinnerTimeShift.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Runs for each selection the spinner delivers. It writes the selected array entry
                // as the new shift, so whatever text the array holds becomes the stored value.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The selected item's text is recoloured white. If there is no child or it is
                    // not a TextView, the cast throws and the exception is only printed, so the
                    // setting is still saved.
                    try {
                        (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val selectedTimeShiftValue = binding.spinnerTimeShift.selectedItem.toString()
                    SharedPreferencesHandler.putString("epg_time_shift", selectedTimeShiftValue)
                    // An interstitial is requested on every delivered selection, including one
                    // that writes back the value that was already stored.
                    showInterstitialAd()
                }

                // Nothing is stored when the selection is cleared, so the previous shift stays in
                // storage.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            // Set initial state for 12H/24H time format radio buttons
            if (SharedPreferencesHandler.getTimeFormat() == "HH:mm") {
                // Only the exact pattern "HH:mm" selects 24-hour; any other stored format,
                // including an unknown one, shows 12-hour.
                rb24Hour.isChecked = true
            } else {
                rb12Hour.isChecked = true
            }
            // Setup listener for 12H/24H time format radio group
            rgTimeFormat.setOnCheckedChangeListener(SettingsRadioListener(ctx, 1))

            // Initialize checkboxes and their listeners
            val fingerprintLockCheck = cbFingerprintLock
            // Each checkbox default here applies only when the key has never been stored. For
            // example, auto data update starts checked and auto EPG update starts unchecked.
            cbAutoBoot.isChecked = SharedPreferencesHandler.getBoolean("autoBootEnable", false)
            cbAutoBoot.setOnCheckedChangeListener(SettingCheckListener(ctx, 3))

            // Handle Dashboard label visibility preference
            cbDashboardLabel.isChecked = SharedPreferencesHandler.isShowDashboardLabel()
            cbDashboardLabel.setOnCheckedChangeListener(SettingCheckListener(ctx, 4))

            // Hide parental locked categories
            cbHideParentalLockedCat.isChecked = SharedPreferencesHandler.getBoolean("hideParentalLockedCat", true)
            cbHideParentalLockedCat.setOnCheckedChangeListener(SettingCheckListener(ctx, 5))

            // Setup Auto update checkboxes
            cbAutoDataUpdate.isChecked = SharedPreferencesHandler.getBoolean("autoDataUpdateEnable", true)
            cbAutoDataUpdate.setOnCheckedChangeListener(SettingCheckListener(ctx, 6))
            cbAutoEpgUpdate.isChecked = SharedPreferencesHandler.getBoolean("autoEPGDataUpdateEnable", false)
            cbAutoEpgUpdate.setOnCheckedChangeListener(SettingCheckListener(ctx, 7))

            //setup hide item counter
            cbHideItemCounts.isChecked = SharedPreferencesHandler.isHideItemCounts()
            cbHideItemCounts.setOnCheckedChangeListener(SettingCheckListener(ctx, 8))
            // Handle app lock setting if enabled, and set fingerprint option
            if (SharedPreferencesHandler.isAppLocked() && !SharedPreferencesHandler.isAppRunningInTV()) {
                // The fingerprint option is considered only when the app is locked and not running
                // on TV. Even then it is shown only if BiometricManager reports BIOMETRIC_SUCCESS.
                // If it is hidden here, it still receives its stored state and listener.
                fingerprintLockCheck.visibleIf(BiometricManager.from(ctx).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
                fingerprintLockCheck?.isChecked = SharedPreferencesHandler.getBoolean("appFingerprintLock", false)
                fingerprintLockCheck?.setOnCheckedChangeListener(SettingCheckListener(ctx, 9))
            } else {
                // When the app is unlocked or running on TV, the fingerprint checkbox is hidden
                // and gets no listener from this method.
                fingerprintLockCheck?.visibility = View.GONE
            }

            // Apply focus change animations to various UI elements (radio buttons, buttons)
            val settingContain = rbDecoderEnabled
            val jettyContain = rbLiveFormatDefault
            // Every radio button in the cast format, live format, time format and decoder groups
            // gets its own zoom-on-focus handler with the same scale. The null third argument is
            // the same for all of them.
            jettyContain.onFocusChangeListener = OnFocusChangeZoom(jettyContain, focusZoomScale, null)
            rbCastDefault.onFocusChangeListener = OnFocusChangeZoom(rbCastDefault, focusZoomScale, null)
            rbCastTs.onFocusChangeListener = OnFocusChangeZoom(rbCastTs, focusZoomScale, null)
            rbCastM3u8.onFocusChangeListener = OnFocusChangeZoom(rbCastM3u8, focusZoomScale, null)
            rbLiveTs.onFocusChangeListener = OnFocusChangeZoom(rbLiveTs, focusZoomScale, null)
            rbLiveM3u8.onFocusChangeListener = OnFocusChangeZoom(rbLiveM3u8, focusZoomScale, null)
            rb12Hour.onFocusChangeListener = OnFocusChangeZoom(rb12Hour, focusZoomScale, null)
            rb24Hour.onFocusChangeListener = OnFocusChangeZoom(rb24Hour, focusZoomScale, null)
            settingContain.onFocusChangeListener = OnFocusChangeZoom(settingContain, focusZoomScale, null)
            rbDecoderDisabled.onFocusChangeListener = OnFocusChangeZoom(rbDecoderDisabled, focusZoomScale, null)
            // The user agent save button gets the button-style focus handler instead of the zoom
            // used for radio buttons.
            saveUserAgentButton.onFocusChangeListener = OnFocusChangeOnButton(saveUserAgentButton, ctx, false)


            // --- EPG Hidden Config ---
            // --- EPG Source Selection ---
            val hideEpgCheck = cbHideEpg
            val hideEpgProgress = cbHideEpgProgress
            // Construct labels for EPG source options
            val apkEpg = getString(R.string.epg_apk_label) + " " + getString(R.string.epg_is_built_in)
            // Both EPG source labels are built from the same base label joined by a space to a
            // different suffix, so they differ only in the suffix.
            rbInternalEpg.text = apkEpg
            val builtInEpg = getString(R.string.epg_apk_label) + " " + getString(R.string.epg_is_not_built_in)
            rbExternalEpg.text = builtInEpg

            // Determine initial EPG source setting: External or Built-in
            if (SharedPreferencesHandler.getBoolean("external_epg", true)) {
                // Both buttons are set explicitly so the two never show the same state. A missing
                // "external_epg" key counts as true, which selects the external option.
                rbInternalEpg.isChecked = false
                rbExternalEpg.isChecked = true
            } else {
                rbInternalEpg.isChecked = true
                rbExternalEpg.isChecked = false
            }

            // Setup listener for EPG source selection radio group
            rgEpgSource.setOnCheckedChangeListener(SettingsRadioListener(ctx, 8))

            // Handle HIDE_EPG and HIDE_EPG_PROGRESS checkboxes
            hideEpgCheck.isChecked = SharedPreferencesHandler.getBoolean("hideEpg", false)
            // The two EPG display checkboxes use SeriesSettingListener tags 6 and 7, not
            // SettingCheckListener.
            hideEpgCheck.setOnCheckedChangeListener(SeriesSettingListener(ctx, 6))

            // This checkbox's state comes from isShowEpgProgressbar, not from a "hide" key, so
            // checked means whatever that getter returns.
            hideEpgProgress.isChecked = SharedPreferencesHandler.isShowEpgProgressbar()
            hideEpgProgress.setOnCheckedChangeListener(SeriesSettingListener(ctx, 7))
            // --- External EPG Config ---
            val epgNameInput = saveEpgButton
            val externalEPGFeatures = llExternalEpg
            val externalEpgImport = tvExternalEpg
            // Load stored EPG URL
            val epgUrl = SharedPreferencesHandler.getString("epg_url", "")
            etEpgUrl.setText(epgUrl)
            // The focus handler is attached even when the EPG section is hidden below; only the
            // click handler depends on the configuration check.
            epgNameInput.onFocusChangeListener = OnFocusChangeOnButton(epgNameInput, ctx, false)
            // Show/Hide external EPG import button and features based on configuration/checks
            if (isExternalEpgConfiguration()) {
                // This SettingSaveListener is built with the binding first and the activity
                // second, the reverse of the user agent save button. The save button only gets a
                // click handler when isExternalEpgConfiguration() is true.
                epgNameInput.setOnClickListener(
                    SettingSaveListener(
                        this,
                        ctx
                    )
                )
                // The import label and the external EPG feature block are shown or hidden
                // together, based on the same check as the click handler.
                externalEpgImport.visibility = View.VISIBLE
                externalEPGFeatures.visibility = View.VISIBLE
            } else {
                externalEpgImport.visibility = View.GONE
                externalEPGFeatures.visibility = View.GONE
            }

            // --- Resume Logic ---
            val manageResumeCheck = cbResume
            manageResumeCheck.isChecked = SharedPreferencesHandler.getBoolean("resumeEnable", true)
            // Resume uses PreferenceSwitchListener with tag 0 and, unlike the other options, is
            // not given the activity.
            manageResumeCheck.setOnCheckedChangeListener(PreferenceSwitchListener(0))

           // --- Live Config ---
            // --- Cast Live Format ---
            val radioGroupCastLive = rgCastType
            // The stored cast format picks one radio button; the default ".m3u8" checks
            // rbCastM3u8, and any string other than the three known ones checks rbCastDefault.
            // Changes are watched on rgCastLiveFormat.
            when (SharedPreferencesHandler.getString("cast_live_format", ".m3u8")) {
                ".ts" -> rbCastTs.isChecked = true
                ".mpd" -> rbCastMpd?.isChecked = true
                ".m3u8" -> rbCastM3u8.isChecked = true
                else -> rbCastDefault.isChecked = true
            }
            rgCastLiveFormat.setOnCheckedChangeListener(SettingsRadioListener(ctx, 5))

            // The enabled and disabled buttons get opposite values of the same "castType" key,
            // with true as the default. Both reads use the same default, so exactly one of them is
            // checked.
            rbCastTypeEnabled?.isChecked = SharedPreferencesHandler.getBoolean("castType", true)
            rbCastTypeDisabled?.isChecked = !SharedPreferencesHandler.getBoolean("castType", true)

            radioGroupCastLive?.setOnCheckedChangeListener(SettingsRadioListener(ctx, 6))

            // The cast type label and its group are hidden right after being loaded and given a
            // listener, so the stored value is kept but the user cannot change it here.
            tvCastType?.visibility = View.GONE
            radioGroupCastLive?.visibility = View.GONE

            // --- Live Format ---
            val radioGroupLive = llLiveFormat
            // llLiveFormat is made visible here first, so the hide-live-TV check further down must
            // come after this line to be able to hide it again.
            radioGroupLive.visibleIf(true)
            // The live format defaults to an empty string, so a missing key, or any value other
            // than ".ts", ".mpd" or ".m3u8", checks rbLiveFormatDefault.
            when (SharedPreferencesHandler.getString("live_format", "")) {
                ".ts" -> rbLiveTs.isChecked = true
                ".mpd" -> rbLiveMpd.isChecked = true
                ".m3u8" -> rbLiveM3u8.isChecked = true
                else -> rbLiveFormatDefault.isChecked = true
            }
            rgLiveFormat.setOnCheckedChangeListener(SettingsRadioListener(ctx, 2))

            cbAudioDecoder.isChecked = SharedPreferencesHandler.getBoolean("useAudioDecoder", true)
            cbAudioDecoder.setOnCheckedChangeListener(SettingCheckListener(ctx, 29))
            cbRedirectionCast.isChecked = SharedPreferencesHandler.getBoolean("isRedirectionCastEnable", false)
            cbRedirectionCast.setOnCheckedChangeListener(SeriesSettingListener(ctx, 0))
            cbOpenSles.isChecked = SharedPreferencesHandler.getBoolean("OpenSLES", true)
            cbOpenSles.setOnCheckedChangeListener(SeriesSettingListener(ctx, 1))
            cbOpenGlPixelFormat.isChecked = SharedPreferencesHandler.getBoolean("openGLPixelFormat", false)
            cbOpenGlPixelFormat.setOnCheckedChangeListener(SeriesSettingListener(ctx, 2))
            cbSubtitle.isChecked = SharedPreferencesHandler.getBoolean("subTitleEnable", true)
            cbSubtitle.setOnCheckedChangeListener(SeriesSettingListener(ctx, 3))
            cbUseUserAgent.isChecked = SharedPreferencesHandler.getBoolean("useUserAgent", false)
            cbUseUserAgent.setOnCheckedChangeListener(SeriesSettingListener(ctx, 5))
            // Decoder defaults to enabled; the two radio buttons take opposite sides of the single
            // "decoder" flag.
            if (SharedPreferencesHandler.getBoolean("decoder", true)) {
                rbDecoderEnabled.isChecked = true
            } else {
                rbDecoderDisabled.isChecked = true
            }
            rgDecoder.setOnCheckedChangeListener(SettingsRadioListener(ctx, 7))
            // --- Live Control ---
            val recentWatchLiveChannel = cbLiveType
            val hideLiveCategories = cbHideAllLiveCat
            val unCategorizedLive = cbHideUnCategoryLive
            val hideRecentWatchLiveCategory = cbHideRecentWatchLive
            recentWatchLiveChannel.isChecked = SharedPreferencesHandler.getBoolean("live_type", false)
            hideLiveTv.isChecked = SharedPreferencesHandler.isHideLiveTv()
            val hideFavoriteCheck = cbHideFavLive
            hideFavoriteCheck.isChecked = SharedPreferencesHandler.getBoolean("hideFavLive", false)
            val hideLiveNameInput = cbHideLiveName
            hideLiveNameInput.isChecked = SharedPreferencesHandler.getBoolean("isHideLiveName", false)
            val autoPostInput = cbAutoPlayLiveChannel
            autoPostInput.isChecked = SharedPreferencesHandler.getBoolean("auto_play_live_channel", false)
            hideLiveCategories.isChecked = SharedPreferencesHandler.getBoolean("hideAllLiveCat", false)
            unCategorizedLive.isChecked = SharedPreferencesHandler.getBoolean("hideUnCategoryLiveEnable", false)
            hideRecentWatchLiveCategory.isChecked = SharedPreferencesHandler.getBoolean("hideRecentWatchLive", false)
            // All live checkboxes get their states first and their listeners afterwards, so the
            // states assigned above are in place before any of these listeners is attached.
            hideLiveCategories.setOnCheckedChangeListener(SettingCheckListener(ctx, 15))
            unCategorizedLive.setOnCheckedChangeListener(SettingCheckListener(ctx, 11))
            hideRecentWatchLiveCategory.setOnCheckedChangeListener(SettingCheckListener(ctx, 12))
            recentWatchLiveChannel.setOnCheckedChangeListener(SettingCheckListener(ctx, 13))
            autoPostInput.setOnCheckedChangeListener(SettingCheckListener(ctx, 14))
            hideLiveNameInput.setOnCheckedChangeListener(SettingCheckListener(ctx, 17))
            hideFavoriteCheck.setOnCheckedChangeListener(SettingCheckListener(ctx, 10))
            hideLiveTv.setOnCheckedChangeListener(SettingCheckListener(ctx, 16))
            // The default layout is 2 on TV and 3 elsewhere. A stored 2 or 3 checks the matching
            // button, and any other number, such as 1 or 0, checks rbLiveDashboardOne. The movie
            // and series layouts below follow the same rule.
            val getLiveUI=SharedPreferencesHandler.getInt("liveDashboardView",if(SharedPreferencesHandler.isAppRunningInTV()) 2 else 3)
            when(getLiveUI){
                2 ->rbLiveDashboardTwo.isChecked =true
                3 ->rbLiveDashboardThree.isChecked =true
                else ->rbLiveDashboardOne.isChecked =true
            }
            rgLiveDashboardView.setOnCheckedChangeListener(SettingsRadioListener(ctx, 3))
            // When live TV is hidden, all three live sections go. When it is shown, only the
            // settings sections are made visible, because llLiveFormat was already shown above.
            if (SharedPreferencesHandler.isHideLiveTv()) {
                llLiveFormat.visibility = View.GONE
                llLiveSettings.visibility = View.GONE
                clLiveSettings.visibility = View.GONE
            } else {
                llLiveSettings.visibility = View.VISIBLE
                clLiveSettings.visibility = View.VISIBLE
            }
            // Series Config
            val hideSeriesName = cbHideSeriesName
            val autoPlayNextSeries = cbAutoPlayNextSeries
            val hideSeriesHeader = cbSeriesType
            val hideRecentWatchSeriesCategory = cbHideRecentWatchSeries
            hideSeriesName.isChecked = SharedPreferencesHandler.getBoolean("isHideSeriesName", false)
            autoPlayNextSeries.isChecked = SharedPreferencesHandler.getBoolean("auto_play_next_series", true)
            hideSeriesHeader.isChecked = SharedPreferencesHandler.getBoolean("seriesType", false)
            hideSeriesCat.isChecked = SharedPreferencesHandler.getBoolean("hideAllSeriesCat", false)
            uncategorized.isChecked = SharedPreferencesHandler.getBoolean("hideUnCategorySeriesEnable", false)
            hideRecentWatchSeriesCategory.isChecked = SharedPreferencesHandler.getBoolean("hideRecentWatchSeries", false)
            hideSeriesNameInput.isChecked = SharedPreferencesHandler.getBoolean("hideFavSeries", false)
            // Series checkboxes mix SettingCheckListener and SeriesSettingListener tags, so a
            // change to a series option must use the listener class and tag attached here.
            hideSeriesNameInput.setOnCheckedChangeListener(SettingCheckListener(ctx, 26))
            uncategorized.setOnCheckedChangeListener(SeriesSettingListener(ctx, 8))
            hideRecentWatchSeriesCategory.setOnCheckedChangeListener(SeriesSettingListener(ctx, 9))
            hideSeriesHeader.setOnCheckedChangeListener(SeriesSettingListener(ctx, 10))
            hideSeriesCat.setOnCheckedChangeListener(SeriesSettingListener(ctx, 11))
            hideSeriesName.setOnCheckedChangeListener(SeriesSettingListener(ctx, 12))
            autoPlayNextSeries.setOnCheckedChangeListener(SettingCheckListener(ctx, 0))
            when(SharedPreferencesHandler.getInt("seriesDashboardContentView",if(SharedPreferencesHandler.isAppRunningInTV()) 2 else 3)){
                2 ->rbSeriesDashboardTwo.isChecked =true
                3 ->rbSeriesDashboardThree.isChecked =true
                else ->rbSeriesDashboardOne.isChecked =true
            }
            rgSeriesDashboardView.setOnCheckedChangeListener(SettingsRadioListener(ctx, 0))
            // Series lock options appear only when the app is locked; the same check controls the
            // movie lock options further down.
            binding.llSeriesLockOptions.visibleIf(SharedPreferencesHandler.isAppLocked())
            val trailerControl = cbShowSeriesTrailerControls
            val trailerControlEnable = cbAutoPlaySeriesTrailer
            val trailerControlDisable = cbEnableSeriesTrailer
            trailerControlDisable?.isChecked = SharedPreferencesHandler.getBoolean("enableSeriesTrailer",false)
            // The autoplay and show-controls trailer checkboxes are shown only when series
            // trailers are enabled. This visibility is set only when this method runs.
            val checkState = SharedPreferencesHandler.getBoolean("enableSeriesTrailer",false)
            binding.cbAutoPlaySeriesTrailer.visibleIf(checkState)
            binding.cbShowSeriesTrailerControls.visibleIf(checkState)
            trailerControlDisable?.setOnCheckedChangeListener(SettingCheckListener(ctx, 1))
            trailerControlEnable?.isChecked = SharedPreferencesHandler.getBoolean("autoPlaySeriesTrailer",false)
            trailerControlEnable?.setOnCheckedChangeListener(SettingCheckListener(ctx, 2))
            trailerControl?.isChecked = SharedPreferencesHandler.getBoolean("showSeriesTrailerControls",false)
            trailerControl?.setOnCheckedChangeListener(SeriesSettingListener(ctx, 4))
            // Movies config
            val trailerControlMovies = cbShowMovieTrailerControls
            val trailerControlMoviesEnable = cbAutoPlayMovieTrailer
            val trailerControlMoviesDisable = cbEnableMovieTrailer
            hideMoviesHeader.isChecked = SharedPreferencesHandler.getBoolean("movieType", false)
            hideMovieCat.isChecked = SharedPreferencesHandler.getBoolean("hideAllMovieCat", false)
            hideRecentWatchMoviesCategory.isChecked = SharedPreferencesHandler.getBoolean("hideRecentWatchMovie", false)
            uncategorizedMovies.isChecked = SharedPreferencesHandler.getBoolean("hideUnCategoryMovieEnable", false)
            val hideFavMoviesName = cbHideFavMovie
            hideFavMoviesName.isChecked = SharedPreferencesHandler.getBoolean("hideFavMovie", false)
            hideMoviesName.isChecked = SharedPreferencesHandler.getBoolean("isHideMovieName", false)
            hideFavMoviesName.setOnCheckedChangeListener(SettingCheckListener(ctx, 18))
            uncategorizedMovies.setOnCheckedChangeListener(SettingCheckListener(ctx, 20))
            hideRecentWatchMoviesCategory.setOnCheckedChangeListener(SettingCheckListener(ctx, 21))
            hideMoviesHeader.setOnCheckedChangeListener(SettingCheckListener(ctx, 22))
            hideMovieCat.setOnCheckedChangeListener(SettingCheckListener(ctx, 23))
            hideMoviesName.setOnCheckedChangeListener(SettingCheckListener(ctx, 24))
            autoPlayNextMovies.isChecked = SharedPreferencesHandler.isAutoPlayNextMovies()
            autoPlayNextMovies.setOnCheckedChangeListener(SettingCheckListener(ctx, 25))
            // Same mapping as the live layout: the default is 2 on TV and 3 elsewhere, and any
            // value other than 2 or 3 selects layout one.
            when(SharedPreferencesHandler.getInt("movieDashboardContentView",if(SharedPreferencesHandler.isAppRunningInTV()) 2 else 3)){
                2 ->rbMovieDashboardTwo.isChecked =true
                3 ->rbMovieDashboardThree.isChecked =true
                else ->rbMovieDashboardOne.isChecked =true
            }
            rgMovieDashboardView.setOnCheckedChangeListener(SettingsRadioListener(ctx, 4))
            binding.llMovieLockOptions.visibleIf(SharedPreferencesHandler.isAppLocked())
            trailerControlMoviesDisable?.isChecked = SharedPreferencesHandler.getBoolean("enableMovieTrailer",false)
            // The movie trailer flag drives the visibility of its autoplay and controls
            // checkboxes, the same way as for series.
            val checkMoviesState = SharedPreferencesHandler.getBoolean("enableMovieTrailer",false)
            binding.cbAutoPlayMovieTrailer?.visibleIf(checkMoviesState)
            binding.cbShowMovieTrailerControls?.visibleIf(checkMoviesState)
            trailerControlMoviesDisable?.setOnCheckedChangeListener(SettingCheckListener(ctx, 27))
            trailerControlMoviesEnable?.isChecked = SharedPreferencesHandler.getBoolean("autoPlayMovieTrailer",false)
            trailerControlMoviesEnable?.setOnCheckedChangeListener(SettingCheckListener(ctx, 28))
            trailerControlMovies?.isChecked = SharedPreferencesHandler.getBoolean("showMovieTrailerControls",false)
            // The subtitle language picker is built only when isLockEnabled() is true; otherwise
            // its whole layout is hidden in the else branch.
            trailerControlMovies?.setOnCheckedChangeListener(SettingCheckListener(ctx, 19))
            // Subtitle language
            if(SharedPreferencesHandler.isLockEnabled()){
                val languagesList = ArrayList<String>()
                // Only the first 13 supported languages, at indices 0 to 12, are offered. The list
                // returned here must therefore hold at least 13 entries.
                val list = getSupportedLanguages()
                for(i in 0..12){
                    languagesList.add(getLanguageName(list[i]))
                }
                // Each entry is the display name from getLanguageName, not a code. The selection
                // handler below has to turn names back into codes.
                val adapter2 = ArrayAdapter(ctx, android.R.layout.simple_spinner_item,languagesList)
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerSubtitleLanguage.adapter = adapter2
                // The stored code, with "en" as the default, is turned into its display name and
                // looked up in the list. If that name is not among the 13 shown, indexOf returns
                // -1.
                var selection = languagesList.indexOf(getLanguageName(SharedPreferencesHandler.getString("subLanguage","en")))
                binding.spinnerSubtitleLanguage.setSelection(selection)
                binding.spinnerSubtitleLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // The picked item's own text is turned into a two-letter code and stored under
                    // "subLanguage", and then an interstitial is requested.
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        try {
                            (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val selectedSubTittle = (view as TextView).text.toString()
                        val selectedShortSubtittle : String
                        // The mapping depends on the exact English display text. For example,
                        // "German" stores "de", while any name not listed here, including English
                        // itself, stores "en".
                        when(selectedSubTittle){
                            "Polish" ->selectedShortSubtittle =  "pl"
                            "Portuguese" ->selectedShortSubtittle =  "pt"
                            "Italian" ->selectedShortSubtittle =  "it"
                            "Spanish" ->selectedShortSubtittle =  "es"
                            "Romanian" ->selectedShortSubtittle =  "ro"
                            "Swedish" ->selectedShortSubtittle =  "sv"
                            "Greek" ->selectedShortSubtittle =  "el"
                            "Turkish" ->selectedShortSubtittle =  "tr"
                            "Finnish" ->selectedShortSubtittle =  "fi"
                            "Arabic" ->selectedShortSubtittle =  "ar"
                            "French" ->selectedShortSubtittle =  "fr"
                            "German" ->selectedShortSubtittle =  "de"
                            else -> selectedShortSubtittle = "en"
                        }
                        SharedPreferencesHandler.putString("subLanguage",selectedShortSubtittle)
                        showInterstitialAd()
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
            }else{
                // When the lock is not enabled, no adapter or listener is set on the subtitle
                // spinner, so "subLanguage" cannot be changed from this screen.
                binding.subtitleLanguageLayout.visibility = View.GONE
            }
        }
    }
}
