/*
 * Runs the main dashboard screen. It sets up zoom-on-focus cards for D-pad navigation, click
 * handlers that open streams, search, profiles and settings, and per-type data refreshes for live,
 * movie and series through ImportViewModel. Each start*Refresh method shows a loader, sets its
 * refreshing flag and asks the view model to update. The observers registered in loadData clear
 * the flag and show the relative last-update time when that type's update LiveData emits. Off TV,
 * Cast listeners are added in onResume and removed in onPause and onStop. Those calls share the
 * castContext and castSession fields and the single sessionListener instance.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityNewDashboardBinding
import com.selvotix.ninexplayer.databinding.RefreshDataAlertBinding
import com.selvotix.ninexplayer.subs.SubsManager
import com.selvotix.ninexplayer.utils.InAppUpdateManager
import com.selvotix.ninexplayer.utils.OnFocusChangeOnlyZoom
import com.selvotix.ninexplayer.utils.RedirectionHelper
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.selvotix.ninexplayer.utils.clearCache
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.openMultiUserScreen
import com.selvotix.ninexplayer.utils.showExitDialog
import com.selvotix.ninexplayer.viewmodels.ImportViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.CategoryModel
import com.xp.common.utils.extensions.hideIf
import com.xp.common.utils.extensions.showIf
import com.xp.core.interfaces.FocusChangeListenerCallBack
import com.xp.core.utils.applyLocale
import com.xp.core.utils.helpers.getRelativeTimeAgo
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionClickListener
import unnamed.DashboardClickListener
import unnamed.DashboardFocusListener
import unnamed.FocusChangeListener
import unnamed.MultiCallbackAdapter

@AndroidEntryPoint
class NewDashboardActivity :
    Hilt_NewDashboardActivity<ActivityNewDashboardBinding>() {

    /**
     * Created in initViews and registered as a lifecycle observer there. dispatchTouchEvent reads
     * and clears its snackbar.
     */
    var appUpdateManager: InAppUpdateManager? = null
    /**
     * Stays null on TV, or when getSharedInstance throws. Every later use goes through a safe
     * call, so Cast work is skipped in both cases.
     */
    var castContext: CastContext? = null
    /**
     * Kept current by MySessionManagerListener. onResume fills it from the session manager only
     * while it is null.
     */
    var castSession: CastSession? = null
    /**
     * Added as a cast state listener in onResume and removed in onPause. It is null on TV.
     */
    var castStateCallback: MultiCallbackAdapter? = null
    var castButton: MediaRouteButton? = null
    /**
     * Each of these three flags is set true by its start*Refresh method. It is reset to false only
     * when the matching LiveData observed in loadData emits.
     */
    var liveRefreshing = false
    var movieRefreshing = false
    var seriesRefreshing = false
    lateinit var recentWatchDatabase: RecentWatchDataBase

    /**
     * A single instance, so the add call in onResume and the remove calls in onPause and onStop
     * refer to the same listener object.
     */
    val sessionListener: SessionManagerListener<CastSession> =
        MySessionManagerListener()
    /**
     * Resolves ImportViewModel from this activity's viewModelStore, default factory and creation
     * extras on first access to value. The instance lives in the store, so repeated reads return
     * the same object.
     */
    val viewModelLazy: ViewModelLazy<ImportViewModel> =
        ViewModelLazy(ImportViewModel::class, { this.viewModelStore }, { this.defaultViewModelProviderFactory }, { this.defaultViewModelCreationExtras })

    override fun initViews() {

        // The callback is created enabled, so every back press shows the exit dialog instead of
        // finishing the activity directly.
        onBackPressedDispatcher.addCallback(
            this@NewDashboardActivity,
            object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    showExitDialog(this@NewDashboardActivity)
                }

            }
        )
        // Cast setup is skipped on TV. Any exception here is printed, and castContext, castButton
        // or castStateCallback keep whatever was assigned before the throw.
        if (!SharedPreferencesHandler.isAppRunningInTV()) {
            try {
                castContext = CastContext.getSharedInstance()
                castButton = findViewById(R.id.media_route_button)
                // The route button starts hidden; setUpMediaRouteButton then wires it to the Cast
                // route selector of the application context.
                castButton?.setVisibility(View.GONE)
                castButton?.also { button ->
                    CastButtonFactory.setUpMediaRouteButton(applicationContext, button)
                }
                castContext = CastContext.getSharedInstance()
                castStateCallback = MultiCallbackAdapter(this@NewDashboardActivity, 0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


        }

        binding.apply {

            // Making the cards focusable lets D-pad focus land on them, which
            // OnFocusChangeOnlyZoom needs to react to focus changes.
            liveCard.isFocusable = true
            movieCard.isFocusable = true
            seriesCard.isFocusable = true

            cardFour.isFocusable = true
            cardThree.isFocusable = true
            cardTwo.isFocusable = true
            cardOne.isFocusable = true

            liveCard.onFocusChangeListener = OnFocusChangeOnlyZoom(liveCard)
            movieCard.onFocusChangeListener = OnFocusChangeOnlyZoom(movieCard)
            seriesCard.onFocusChangeListener = OnFocusChangeOnlyZoom(seriesCard)

            // While a card is focused its title uses text_on_light; when focus leaves it switches
            // back to text_on_dark. The same pattern repeats for cards two to four.
            cardOne.onFocusChangeListener = OnFocusChangeOnlyZoom(cardOne, focusCallback = object : FocusChangeListenerCallBack {
                override fun onFocusChanged(focusChanged: Boolean) {
                    binding.cardOneTitle.setTextColor(ContextCompat.getColor(this@NewDashboardActivity, if (focusChanged) R.color.text_on_light else R.color.text_on_dark))
                }

            })
            cardTwo.onFocusChangeListener = OnFocusChangeOnlyZoom(cardTwo, focusCallback = object : FocusChangeListenerCallBack {
                override fun onFocusChanged(focusChanged: Boolean) {
                    binding.cardTwoTitle.setTextColor(ContextCompat.getColor(this@NewDashboardActivity, if (focusChanged) R.color.text_on_light else R.color.text_on_dark))
                }

            })
            cardThree.onFocusChangeListener = OnFocusChangeOnlyZoom(cardThree, focusCallback = object : FocusChangeListenerCallBack {
                override fun onFocusChanged(focusChanged: Boolean) {
                    binding.cardThreeTitle.setTextColor(ContextCompat.getColor(this@NewDashboardActivity, if (focusChanged) R.color.text_on_light else R.color.text_on_dark))
                }

            })
            cardFour.onFocusChangeListener = OnFocusChangeOnlyZoom(cardFour, focusCallback = object : FocusChangeListenerCallBack {
                override fun onFocusChanged(focusChanged: Boolean) {
                    binding.cardFourTitle.setTextColor(ContextCompat.getColor(this@NewDashboardActivity, if (focusChanged) R.color.text_on_light else R.color.text_on_dark))
                }

            })
            appBar.apply {
                // Every app-bar badge starts hidden; nothing in this class makes them visible
                // again.
                syncBadge.visibility = View.GONE
                updateBadge.visibility = View.GONE
                searchBadge.visibility = View.GONE
                syncBadge.visibility = View.GONE
                notifyBadge.visibility = View.GONE
                logoutBadge.visibility = View.GONE

                this.dumpButton.onFocusChangeListener = FocusChangeListener(this, this@NewDashboardActivity, 1)
                settingsButton.onFocusChangeListener = DashboardFocusListener(this, 2)
                refreshButton.onFocusChangeListener = DashboardFocusListener(this, 1)
                exitButton.onFocusChangeListener = DashboardFocusListener(this, 0)
            }


            AdMobHelper.setGDRP(this@NewDashboardActivity)
            appUpdateManager = InAppUpdateManager(this@NewDashboardActivity)
            // As a lifecycle observer, InAppUpdateManager receives this activity's lifecycle
            // events without further calls from here.
            lifecycle.addObserver(appUpdateManager as InAppUpdateManager)

            // If any one of the stored username, password or server URL is empty, the multi-user
            // screen is opened. Setup continues afterwards, because nothing returns here.
            if (UserInfoSharePreferenceHandler.getUsername().isEmpty() || UserInfoSharePreferenceHandler.getPassword().isEmpty() || UserInfoSharePreferenceHandler.getServerUrl().isEmpty()){
                this@NewDashboardActivity.openMultiUserScreen()
            }


            appBar.apply {
                // Only when AppConstant.IS_DUMP is true is the dump button icon replaced with
                // ic_dump; otherwise the layout's icon stays.
                if (AppConstant.IS_DUMP) {
                    dumpButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@NewDashboardActivity,
                            R.drawable.ic_dump
                        )
                    )
                }
                // The menu button is hidden; its click handler in setupListeners does nothing.
                menuButton.visibility = View.GONE
            }

            // Refresh each data type whose API status flag is not set yet, when auto-update is enabled
            if (SharedPreferencesHandler.isAppLocked() && SharedPreferencesHandler.getBoolean("autoDataUpdateEnable", true)) {
                // The refreshes run only when isAppLocked is true and autoDataUpdateEnable is true
                // or absent. Each status flag defaults to false, so with none stored all three
                // refreshes start, in the order movie, live, series.
                if (!SharedPreferencesHandler.getBoolean("movieDataApiStatus", false)) startMovieRefresh()
                if (!SharedPreferencesHandler.getBoolean("liveDataApiStatus", false)) startLiveRefresh()
                if (!SharedPreferencesHandler.getBoolean("seriesDataApiStatus", false)) startSeriesRefresh()
            }
            // A new SubsManager is created on every initViews call, and its connection is started
            // with true.
            SubsManager(this@NewDashboardActivity, null).startConnection(true)
        }
    }

    /**
     * The movie streams of one of the built-in categories ("-3" favourites, "-4" recently watched)
     * in StreamFragmentActivity.
     */
    fun openCategoryStreams(categoryId: String, name: String) {
        // Both the model's categoryType and the intent's type extra are fixed to movie, whatever
        // the id. For example, cardThree passes -3 with the favourite title.
        val category = CategoryModel().apply {
            categoryName = name
            this.categoryId = categoryId
            categoryType = "movie"
        }
        // The category travels in the extra model and the content type in the extra type.
        val intent = Intent(this, StreamFragmentActivity::class.java)
        intent.putExtra("type", "movie")
        intent.putExtra("model", category)
        startActivity(intent)
    }

    /**
     * The first call triggers creation through viewModelLazy; later calls return that same cached
     * instance.
     */
    fun getImportViewModel(): ImportViewModel {
        return viewModelLazy.value
    }

    override fun setupListeners() {
        binding.apply {
            // For each type, a tap on its update text or a long press on its card starts that
            // type's refresh; a short tap on the card goes through DashboardClickListener instead.
            liveUpdateText.setOnClickListener {
                startLiveRefresh()
            }
            liveCard.setOnLongClickListener {
                startLiveRefresh()
                true
            }
            movieUpdateText.setOnClickListener {
                startMovieRefresh()
            }
            movieCard.setOnLongClickListener {
                startMovieRefresh()
                true
            }
            seriesUpdateText.setOnClickListener {
                startSeriesRefresh()
            }
            seriesCard.setOnLongClickListener {
                startSeriesRefresh()
                true
            }
            liveCard.setOnClickListener(DashboardClickListener(this@NewDashboardActivity, 5))
            // A view keeps only one long-click listener, so this one replaces the one set on
            // liveCard above; both start the live refresh.
            liveCard.setOnLongClickListener {
                startLiveRefresh()
                return@setOnLongClickListener true
            }
            movieCard.setOnClickListener(DashboardClickListener(this@NewDashboardActivity, 7))
            seriesCard.setOnClickListener(DashboardClickListener(this@NewDashboardActivity, 8))

            appBar.apply {
                menuButton.setOnClickListener {

                }
                settingsButton.setOnClickListener(DashboardClickListener(this@NewDashboardActivity, 12))
                searchButton.setOnClickListener {
                    startActivity(Intent(this@NewDashboardActivity, MasterSearchActivity::class.java))
                }
                // The demo is the stored YouTube link.
                dumpButton.setOnClickListener {
                    RedirectionHelper.openUrl(this@NewDashboardActivity, SharedPreferencesHandler.getString("youtubeLink", ""))
                }
                refreshButton.setOnClickListener(DashboardClickListener(this@NewDashboardActivity, 13))
                exitButton.setOnClickListener {
                    showExitDialog(this@NewDashboardActivity)
                }
            }

            // Uses the same DashboardClickListener code, 12, as the settings button. onResume
            // shows this card only when the lock is enabled.
            cardFour.setOnClickListener(DashboardClickListener(this@NewDashboardActivity, 12))

            cardThree.setOnClickListener {
                openCategoryStreams("-3", getString(R.string.favorite))
            }

            cardTwo.setOnClickListener {
                openCategoryStreams("-4", getString(R.string.recent_watch))
            }

            cardOne.setOnClickListener {
                startActivity(Intent(this@NewDashboardActivity, MultiUserActivity::class.java))
            }

            // footerLayout is nullable on the binding, so the safe call skips it when the inflated
            // layout has no such view.
            footerLayout?.setOnClickListener(DashboardClickListener(this@NewDashboardActivity, 2))

        }
    }

    /**
     * Observers are tied to this activity's lifecycle, so they deliver only while it is at least
     * started and are dropped when it is destroyed.
     */
    override fun loadData() {
        // A finished refresh, successful or not, clears its flag and shows the status and the
        // last update time again.
        getImportViewModel().liveUpdated.observe(this@NewDashboardActivity) {
            liveRefreshing = false
            // Shows the status view again and refreshes only the live time text.
            // updateLastUpdateTimes hides all three loaders, not just the live one.
            binding.liveStatus.visibility = View.VISIBLE
            updateLastUpdateTimes("live")
        }
        getImportViewModel().movieUpdated.observe(this@NewDashboardActivity) {
            movieRefreshing = false
            binding.movieStatus.visibility = View.VISIBLE
            updateLastUpdateTimes("movie")
        }
        getImportViewModel().seriesUpdated.observe(this@NewDashboardActivity) {
            seriesRefreshing = false
            binding.seriesStatus.visibility = View.VISIBLE
            updateLastUpdateTimes("series")
        }
    }



    /**
     * Type values ending in _category share the message of their base type; any unmatched value,
     * including the default all, gets the refresh-all message.
     */
    fun showRefreshDialog(type: String = "all") {
        try {
            val dialogBinding = RefreshDataAlertBinding.inflate(LayoutInflater.from(this))
            val dialog = createDialogFromView(this@NewDashboardActivity, dialogBinding.rootView).apply {
                // Touches outside the dialog do not close it, so it ends only through one of its
                // two buttons or the back key.
                setCanceledOnTouchOutside(false)
            }

            dialogBinding.apply {
                messageView.text = when (type) {
                    "movie", "movie_category" -> getString(R.string.dashboard_refresh_movies)
                    "series", "series_category" -> getString(R.string.dashboard_refresh_series)
                    "live", "live_category" -> getString(R.string.dashboard_refresh_live)
                    else -> getString(R.string.dashboard_refresh_all)
                }

                buttonLayout.secondButton.apply {
                    text = getString(R.string.refresh)
                    // The refresh button hands the type, the dialog and code 3 to
                    // ActionClickListener; the first button only dismisses the dialog.
                    setOnClickListener(ActionClickListener(this@NewDashboardActivity, type, dialog, 3))
                }

                buttonLayout.firstButton.setOnClickListener { dialog.dismiss() }
            }

            // Replaces the dialog window's default background with a transparent one before
            // showing it.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (e: Exception) {
            // A failure while inflating or showing is printed, and no dialog appears.
            e.printStackTrace()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Dismiss the update snackbar when the user touches outside of it
        appUpdateManager?.let { manager ->
            manager.snackbar?.takeIf { it.isShown }?.let { snackbar ->
                val rect = Rect()
                // getHitRect gives the snackbar view's bounds in its parent's coordinates, which
                // are compared with the raw event x and y.
                snackbar.view.getHitRect(rect)
                if (!rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    snackbar.dismiss()
                    // Clearing the manager's reference stops later touches from testing a snackbar
                    // that has already been dismissed.
                    manager.snackbar = null
                }
            }
        }
        // The event is always passed on, so the touch that dismisses the snackbar still reaches
        // the view beneath it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. The cache is cleared unless isAutoClearCache is stored as
        // false; a missing value counts as true.
        if (SharedPreferencesHandler.getBoolean("isAutoClearCache", true)) {
            clearCache(this@NewDashboardActivity, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Re-applied on pause only when the stored language is not en, compared
        // case-insensitively. onResume applies the locale every time.
        if (!SharedPreferencesHandler.getLanguage().equals("en", ignoreCase = true)) {
            applyLocale(this)
        }
        try {
            // Removing here mirrors the add in onResume, so repeated pause and resume cycles do
            // not stack duplicate listeners.
            castStateCallback?.let { castContext?.removeCastStateListener(  it ) }
            castContext?.sessionManager?.removeSessionManagerListener(
                sessionListener,
                CastSession::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no argument this takes the all branch: it rewrites all three time texts and hides
        // all three loaders, even while a refreshing flag is still true.
        updateLastUpdateTimes()
        setDateTexts(binding.appBar.appDateTextOne, binding.appBar.appDateTextTwo)
        binding.appBar.appHiddenItem.visibility = View.GONE
        applyLocale(this)
        // This only ever hides the card; nothing in this class sets it visible again once the
        // setting is on.
        if (SharedPreferencesHandler.isHideLiveTv()) {
            binding.liveCard.visibility = View.GONE
        }
        try {
            if (!SharedPreferencesHandler.isAppRunningInTV()) {
                castStateCallback?.let { castContext?.addCastStateListener( it ) }
                castContext?.sessionManager?.addSessionManagerListener(
                    sessionListener,
                    CastSession::class.java
                )
                // An existing session is kept. Otherwise the current session is read through
                // getSharedInstance rather than the castContext field.
                if (castSession == null) {
                    castSession = CastContext.getSharedInstance()?.sessionManager?.currentCastSession
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        binding.apply {
            binding.footerLayout?.run {
                // With the lock enabled the footer is hidden and cardFour is shown; with it
                // disabled the reverse happens.
                this.hideIf(SharedPreferencesHandler.isLockEnabled())
            }
            binding.cardFour.run {
                this.showIf(SharedPreferencesHandler.isLockEnabled())

            }
        }
        showBannerAds(binding.bannerLayout)

    }

    override fun onStop() {
        try {
            // Goes through CastContext.getSharedInstance directly, not castContext, before
            // super.onStop. Any exception, including on TV, is printed.
            CastContext.getSharedInstance()?.sessionManager?.removeSessionManagerListener(
                sessionListener,
                CastSession::class.java
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }


    /**
     * Only the started, resumed and ended callbacks change state. Each of them also calls
     * invalidateOptionsMenu so the options menu is rebuilt.
     */
    inner class MySessionManagerListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // The identity check means an ending session other than the tracked one leaves
            // castSession unchanged.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }


    fun startLiveRefresh() {
        // The UI is switched to the loading state before updateData is called, so the liveUpdated
        // observer in loadData is what restores it. The movie and series methods below follow the
        // same order.
        binding.liveLoader.visibility = View.VISIBLE
        binding.liveStatus.visibility = View.GONE
        binding.liveUpdateText.text = getString(R.string.refreshing)
        liveRefreshing = true
        getImportViewModel().updateData("live")
    }

    fun startMovieRefresh() {
        binding.movieLoader.visibility = View.VISIBLE
        binding.movieStatus.visibility = View.GONE
        binding.movieUpdateText.text = getString(R.string.refreshing)
        movieRefreshing = true
        getImportViewModel().updateData("movie")
    }

    fun startSeriesRefresh() {
        binding.seriesLoader.visibility = View.VISIBLE
        binding.seriesStatus.visibility = View.GONE
        binding.seriesUpdateText.text = getString(R.string.refreshing)
        seriesRefreshing = true
        getImportViewModel().updateData("series")
    }
    /**
     * For example, movie rewrites only movieUpdateText from movieUpdateDateTime. Any string other
     * than live, series or movie, including the default all, rewrites all three texts. Every call
     * hides all three loaders, whatever the type.
     */
    fun updateLastUpdateTimes(type: String = "all") {
        binding.apply {
            liveLoader.visibility = View.GONE
            movieLoader.visibility = View.GONE
            seriesLoader.visibility = View.GONE
            when (type) {
                "live" -> liveUpdateText.text = getRelativeTimeAgo(this@NewDashboardActivity, SharedPreferencesHandler.getString("liveTvUpdateDateTime", ""))
                "series" -> seriesUpdateText.text = getRelativeTimeAgo(this@NewDashboardActivity, SharedPreferencesHandler.getString("seriesUpdateDateTime", ""))
                "movie" -> movieUpdateText.text = getRelativeTimeAgo(this@NewDashboardActivity, SharedPreferencesHandler.getString("movieUpdateDateTime", ""))
                else -> {
                    liveUpdateText.text = getRelativeTimeAgo(this@NewDashboardActivity, SharedPreferencesHandler.getString("liveTvUpdateDateTime", ""))
                    movieUpdateText.text = getRelativeTimeAgo(this@NewDashboardActivity, SharedPreferencesHandler.getString("movieUpdateDateTime", ""))
                    seriesUpdateText.text = getRelativeTimeAgo(this@NewDashboardActivity, SharedPreferencesHandler.getString("seriesUpdateDateTime", ""))
                }
            }
        }
    }

}
