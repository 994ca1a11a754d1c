/*
 * Hosts a player screen that plays a timeshift URL, a series episode or a stream, choosing its
 * path from the "type" intent extra in onCreate. Items live either in playlistItems (series
 * outside portal mode) or in historyList (every other case), and episodeIndex points into
 * whichever list is active. onTrackChange, onPlaybackEnded and selectItemById move that index,
 * then call preparePlayback, which resolves the item, builds its URL into streamTitle and checks
 * the repository for a saved position before asking to resume or starting at once. When an item
 * ends, onOrientationChanged records completion and either closes the screen or offers the next
 * item in AutoPlayDialogFragment, gated by isResumed.
 */
package com.selvotix.ninexplayer.players.exo

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ResumeStartAlertBinding
import com.selvotix.ninexplayer.players.fragments.AutoPlayDialogFragment
import com.selvotix.ninexplayer.players.models.AutoPlayModel
import com.selvotix.ninexplayer.utils.applyTheme
import com.selvotix.ninexplayer.utils.attachFocusEffect
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.xp.common.constants.AppConstant
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.hide
import com.xp.core.interfaces.IntegerCallBack
import com.xp.core.utils.helpers.SubHelper
import com.xp.core.utils.helpers.UrlHelper
import com.xp.core.utils.singletons.EpisodeSeasonSingleton
import com.xp.database.SharedPreferencesHandler
import com.xp.database.utils.isPortalMode
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher
import unnamed.ModelExtras

/**
 * Implements AutoPlayDialogListener so the auto-play dialog can call back into this screen;
 * streamType, episodeIndex, both lists, binding and viewModel are inherited state shared by every
 * method here.
 */
@AndroidEntryPoint
class StreamExoIJKPlayerActivity : Hilt_StreamExoIJKPlayerActivity(), AutoPlayDialogFragment.AutoPlayDialogListener {

    /**
     * True between onPostResume and onPause, and starts true. onOrientationChanged shows its
     * dialog only while it is true, so no fragment transaction is committed while the activity is
     * in the background.
     */
    private var isResumed = true

    /**
     * Steps episodeIndex forward with wrap-around in the list active for the current mode, then
     * reloads. With five items, index 4 becomes 0 and index 2 becomes 3. An empty list leaves the
     * index unchanged, but preparePlayback still runs.
     */
    override fun onTrackChange() {

        if (streamType == "series" && !isPortalMode()) {
            if (!playlistItems.isEmpty()) {
                // If we are at the end of the list, loop back to start (0)
                // Otherwise, move to the next (+1)
                val nextIndex = if (episodeIndex == playlistItems.size - 1) 0 else episodeIndex + 1
                episodeIndex = nextIndex
            }
        } else {
            val historyListSize = historyList.size
            if (!historyList.isEmpty()) {
                val nextIndex = if (episodeIndex == historyListSize - 1) 0 else episodeIndex + 1
                episodeIndex = nextIndex
            }
        }
        preparePlayback()
    }

    /**
     * Back toggles the player controls instead of leaving the screen.
     */
    override fun handleBack() {
        if (isControllerVisible()) {
            hideControls()
        } else {
            showControls()
        }
    }

    /**
     * Steps episodeIndex back with wrap-around and reloads. With five items, index 0 becomes 4 and
     * index 3 becomes 2. With an empty list, index 0 becomes -1, which preparePlayback never reads
     * because it indexes only non-empty lists.
     */
    override fun onPlaybackEnded() {
        if (streamType == "series" && !isPortalMode()) {
            val currentIndex = episodeIndex
            val totalCount = playlistItems.size

            // Set to last index if we're at the first one, otherwise go back
            val prevIndex = if (currentIndex == 0) totalCount - 1 else currentIndex - 1

            episodeIndex = prevIndex
        } else {
            val currentIndex = episodeIndex
            val totalCount = historyList.size
            val prevIndex = if (currentIndex == 0) totalCount - 1 else currentIndex - 1
            episodeIndex = prevIndex
        }
        preparePlayback()
    }

    override fun onOkPressed() {
    }

    /**
     * Runs when playback reaches its end. It records completion first, then decides between
     * leaving and offering the next item. Movies and series read separate auto-play settings.
     */
    override fun onOrientationChanged() {
        // Completion is recorded before the setting is read, so it is saved even when the screen
        // then closes.
        viewModel.onComplete(streamData, episodeSeason,
            streamType
        )
        // Movies read their own preference. Every other type, series included, reads
        // "auto_play_next_series", which is true when unset.
        val isAutoPlay = if (streamType == "movie") {
            SharedPreferencesHandler.isAutoPlayNextMovies()
        } else {
            SharedPreferencesHandler.getBoolean("auto_play_next_series", true)
        }

        if (!isAutoPlay) {
            finish()
            return
        }
        // This gate reads the setting chosen above for the media type.
        if (isAutoPlay
            && (!isDestroyed && !isFinishing) && !AppConstant.isActivityDestroy
        ) {
            // Local copies fix the mode, index and lists used to pick the next item's title.
            val mediaType = streamType
            val index = episodeIndex
            val historyList = historyList
            val playlistItems = playlistItems

            // Title and backdrop of the item that plays next
            val autoPlayModel = AutoPlayModel()
            // Previews the item after episodeIndex, wrapping to the first at the end, which
            // matches the step onTrackChange takes. In series mode the size check uses
            // EpisodeSeasonSingleton.seasonEpisodes, while the item is read from playlistItems,
            // the copy that onCreate makes of it.
            if (mediaType == "series" && !isPortalMode()) {
                val seasonEpisodes = EpisodeSeasonSingleton.seasonEpisodes
                if (seasonEpisodes.isNotEmpty()) {
                    val nextEpisode = if (index == seasonEpisodes.size - 1) playlistItems[0] else playlistItems[index + 1]
                    autoPlayModel.name = nextEpisode.title
                    autoPlayModel.backdropString = nextEpisode.backdropPath
                }
            } else if (historyList.isNotEmpty()) {
                val nextStream = if (index == historyList.size - 1) historyList[0] else historyList[index + 1]
                autoPlayModel.name = nextStream.name
                autoPlayModel.backdropString = nextStream.streamIcon
            }

            // The dialog shows only when the activity is resumed and a title was found. On every
            // other path, including a caught exception, the method returns and the activity stays
            // open with playback ended.
            try {
                if (isResumed) {
                    val title = autoPlayModel.name
                    if (!title.isNullOrEmpty()) {
                        val transaction = supportFragmentManager.beginTransaction()
                        // Putting the transaction on the back stack lets Back dismiss the dialog
                        // by popping it.
                        transaction.addToBackStack(null)

                        val dialogFragment = AutoPlayDialogFragment().apply {
                            arguments = Bundle().apply {
                                // Only display data is passed. The item that plays next is picked
                                // later from episodeIndex.
                                putString("title", autoPlayModel.name)
                                putString("backdrop", autoPlayModel.backdropString)
                            }
                        }

                        dialogFragment.show(transaction, "dialog")
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun saveVideoProgress(progress: Long, isComplete: Boolean) {
    }

    /**
     * streamTitle holds the URL built by preparePlayback or the timeshift URL from onCreate, so it
     * must be set before this runs.
     */
    fun startPlayback() {
        playUrl(streamTitle)
    }

    fun loadIntentModel() {
        // Recently watched entries, series ones included, are treated as movies from here on, so
        // preparePlayback takes its non-series branch.
        if (streamType == "recent_watch_series" || streamType == "recent_watch_movie") {
            streamType = "movie"
            contentType = "movie"
        }

        // On Android 13 and above the model is read through ModelExtras; older versions read the
        // "model" parcelable extra. Without a model the activity closes.
        val stream = if (isAndroid13OrAbove()) {
            ModelExtras.getStreamModel(intent) as StreamDataModel?
        } else {
            intent?.getParcelableExtra<StreamDataModel>("model")
        }
        streamData = stream
        val streamModel = streamData
        if (streamModel == null) {
            finish()
            return
        }


        // With auto-play-next on, the stream list for the item's category is requested, and
        // playback waits for the streamLiveData observer registered in onCreate. Otherwise
        // historyList holds only this stream and playback starts at once.
        if (SharedPreferencesHandler.isAutoPlayNextMovies()) {
            // A missing category id defaults to "-1" before the stream's own is applied.
            var catId = intent?.getStringExtra("category_id") ?: "-1"
            // A "-3" id from the intent is kept. Any other id is replaced by the stream's
            // playlistCategoryId for the "playlist" type, or by its categoryId otherwise, falling
            // back to the intent value when that is null.
            if (!catId.equals("-3")) {
                catId = streamData?.let {
                    if (streamType == "playlist") {
                        it.playlistCategoryId
                    } else {
                        it.categoryId
                    }
                } ?: catId
            }

            viewModel.getStream(streamType, catId, streamData?.streamType)

        } else {
            streamData?.let {
                historyList.clear()
                historyList.add(it)
            }
            preparePlayback()
        }
    }


    /**
     * Has three branches. Portal-mode series play a stream from historyList. Series outside portal
     * mode use playlistItems and the episode watch records. Every other type uses historyList and
     * the item watch records. Any exception is caught and printed, which leaves the player idle.
     */
    fun preparePlayback() {
        try {
            if (streamType == "series") {
                if (isPortalMode()) {
                    // historyList is read only when auto-play-next is on; otherwise the streamData
                    // from the intent is played.
                    if (SharedPreferencesHandler.isAutoPlayNextMovies()) {
                        if (historyList.isNotEmpty()) {
                            streamData = historyList[episodeIndex]
                        }
                    }
                    val currentSeries = streamData
                    if (currentSeries != null) {
                        setVideoTitle(currentSeries.name)

                        streamTitle = currentSeries.streamId

                        val isEpisodeExist = viewModel.repository.checkItemExist(
                            currentSeries.streamId,
                            currentSeries.streamType
                        )

                        // With no saved entry, playback starts at 0 without asking. With one, the
                        // saved watch time becomes the player's start position before the dialog
                        // or startPlayback runs.
                        if (!isEpisodeExist) {
                            // This is a new play, start from 0
                            binding.player.startPosition = 0L
                            startPlayback()
                            return
                        }
                        resumePosition = viewModel.repository.getMovieWatchTime(
                            currentSeries.streamId
                        )
                        binding.player.startPosition = resumePosition

                        // When getItemUrl returns false, neither the dialog nor playback starts.
                        if (currentSeries.getItemUrl("com.selvotix.ninexplayer")) {
                            if (SharedPreferencesHandler.getBoolean("resumeEnable", true)) {
                                showStartOverResumeDialog(currentSeries.name ?: "")
                            } else {
                                startPlayback()
                            }
                        }
                    }

                } else {
                if (playlistItems.isNotEmpty()) {
                    // An episodeIndex outside playlistItems throws here, and the catch below
                    // handles it.
                    val currentEp = playlistItems[episodeIndex]
                    episodeSeason = currentEp
                    setVideoTitle(currentEp.title)
                    // When isLockEnabled returns true, the subtitle list is rebuilt for this
                    // episode's id, so entries from the previous item never remain.
                    if (SharedPreferencesHandler.isLockEnabled()) {
                        mediaSubtitleList.clear()
                        mediaSubtitleList = SubHelper.getSubtitlesById(
                            episodeSeason?.id.toString()
                        )
                    }
                    streamTitle = UrlHelper.buildSeriesUrl(episodeSeason)

                    // Check DB for Resume Position
                    val episodeId = episodeSeason?.id

                    val isEpisodeExist = viewModel.repository.checkWatchEpisodeExist(episodeId)

                    // The saved episode position goes into resumePosition. Choosing start in the
                    // dialog resets it to 0, and choosing resume keeps it.
                    if (isEpisodeExist) {
                        resumePosition = viewModel.repository.getEpisodeWatchTime(episodeSeason?.id)

                        if (SharedPreferencesHandler.getBoolean("resumeEnable", true)) {
                            showStartOverResumeDialog(episodeSeason?.title ?: "")
                        }
                        else {
                            startPlayback()
                        }
                    } else {
                        // This is a new play, start from 0
                        resumePosition = 0L
                        // Both resumePosition and the player's start position are zeroed, so
                        // nothing from the previous episode carries over.
                        binding.player.startPosition = 0L
                        startPlayback()
                    }}
            }
            } else {
                if (SharedPreferencesHandler.isAutoPlayNextMovies()) {
                    if (historyList.isNotEmpty()) {
                        streamData = historyList[episodeIndex]

                    }}
                // With no stream to play, the activity closes.
                val item = streamData ?: run {
                    finish()
                    return
                }

                if (SharedPreferencesHandler.isLockEnabled()) {
                    mediaSubtitleList.clear()
                    mediaSubtitleList = SubHelper.getSubtitlesById(
                        item.streamId
                    )
                }

                setVideoTitle(item.name)
                streamTitle = UrlHelper.buildStreamUrl(item)

                // Check DB for Resume Position
                resumePosition = 0L
                val isMovieWatchExist = viewModel.repository.checkItemExist(
                    item.streamId,
                    item.streamType
                )

                if (isMovieWatchExist) {

                    resumePosition = viewModel.repository.getMovieWatchTime(item.streamId)

                    // As in the series branch, nothing starts when getItemUrl returns false.
                    if (item.getItemUrl("com.selvotix.ninexplayer")) {
                        if (SharedPreferencesHandler.getBoolean("resumeEnable", true)) {
                            showStartOverResumeDialog(item.name ?: "")
                        } else {
                            startPlayback()
                        }
                    }
                } else {
                    // A new item also starts only when getItemUrl returns true.
                    if (item.getItemUrl("com.selvotix.ninexplayer"))
                    startPlayback()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Maps an id to its position in the active list and returns 0 when the id is absent, so an
         * unknown id starts from the first item. Series compare the episode id as a string; other
         * types compare streamId. For ids [a, b, c], "c" gives 2 and "z" gives 0.
         */
        fun findIndexById(id: String): Int {
            return if (streamType == "series" && !isPortalMode()) {
                val index = playlistItems.indexOfFirst { it.id.toString() == id }
                if (index == -1) INITIAL_INDEX else index
            } else {
                val index = historyList.indexOfFirst { it.streamId == id }
                if (index != -1) index else INITIAL_INDEX
            }
        }
    }

    fun selectItemById(targetId: String) {
        // In series mode an empty playlist still reaches preparePlayback, which then starts
        // nothing. In other modes an empty historyList closes the activity.
        if (streamType == "series" && !isPortalMode()) {
            if (playlistItems.isNotEmpty()) {
                episodeIndex = findIndexById(targetId)
                preparePlayback()
            } else {
                preparePlayback()
            }
        } else {
            if (historyList.isNotEmpty()) {
                episodeIndex = findIndexById(targetId)
                preparePlayback()

            } else {
                finish()
                return
            }
        }
    }

    /**
     * Hides the controls, then shows a dialog with the item name that an outside touch cannot
     * dismiss. Each button maps to a choice and dismisses the dialog.
     */
    fun showStartOverResumeDialog(name: String) {
        hideControls()
        // Choice 2 plays from resumePosition as preparePlayback left it, choice 1 clears it first,
        // and choice 3 goes through the back dispatcher. Any other value does nothing.
        val callback = object : IntegerCallBack {
            fun onResumeChoice(choice: Int) {
                when (choice) {
                    2 -> { // Resume
                        startPlayback()
                    }

                    1 -> { // Play from Start
                        resumePosition = 0L
                        startPlayback()
                    }

                    3 -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    else -> {}
                }
            }
        }

        val binding = ResumeStartAlertBinding.inflate(LayoutInflater.from(this))
        val dialog = createDialogFromView(this@StreamExoIJKPlayerActivity, binding.root)
        dialog.setCanceledOnTouchOutside(false)

        binding.messageView.text = name

        // Close button leaves the player
        binding.iconView.setOnClickListener {
            callback.onResumeChoice(3)
            dialog.dismiss()
        }
        // Custom Buttons Logic
        binding.buttonLayout.apply {
            secondButton.text = getString(R.string.resume)
            firstButton.text = getString(R.string.u_start)
            firstButton.setOnClickListener {
                callback.onResumeChoice(1)
                dialog.dismiss()
            }
            secondButton.setOnClickListener {

                callback.onResumeChoice(2)
                dialog.dismiss()
            }

            attachFocusEffect(this@StreamExoIJKPlayerActivity, firstButton)
            attachFocusEffect(this@StreamExoIJKPlayerActivity, secondButton)
        }
        dialog.window?.apply {
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme and content view are set before the type extra is read or the player views are
        // bound.
        applyTheme(this)
        setContentView(binding.root)

        // Registered before any fetchStream call made from loadIntentModel. The category's items
        // become the history list (the current stream alone when none came) and the current
        // stream is selected in it.
        viewModel.streamLiveData.observe(this) { list -> ActionDispatcher(this, 25).invoke(list) }

        // Both type fields come from the same "type" extra and default to "movie"; loadIntentModel
        // may later rewrite both.
        streamType = intent?.getStringExtra("type") ?: "movie"
        contentType = intent?.getStringExtra("type") ?: "movie"


        bindPlayerViews()

        // Timeshift plays a raw URL from the intent. Series outside portal mode builds its
        // playlist from EpisodeSeasonSingleton. Every other type, portal-mode series included,
        // goes through loadIntentModel.
        when (streamType) {
            "timeshift" -> {
                val url = intent?.getStringExtra("url")
                setVideoTitle(intent.getStringExtra("title") ?: "")

                // Timeshift has no neighbouring items, so next and previous are hidden while
                // fast-forward and rewind are made visible.
                binding.player.apply {
                    nextBtn?.hide()
                    prevBtn?.hide()
                    exo_ffwd?.visibility = View.VISIBLE
                    exo_rew?.visibility = View.VISIBLE
                }

                if (!url.isNullOrEmpty()) {
                    streamTitle = url
                    startPlayback()
                } else {
                    showUnsupportedFile()
                }
            }

            "series" -> {
                if (isPortalMode()) {
                    loadIntentModel()
                } else {
                    streamData = if (isAndroid13OrAbove()) {
                        ModelExtras.getStreamModel(intent) as StreamDataModel?
                    } else {
                        intent?.getParcelableExtra<StreamDataModel>("model")
                    }
                    episodeSeason = if (isAndroid13OrAbove()) {
                        ModelExtras.getEpisodeModel(intent) as EpisodeSeasonModel?
                    } else {
                        intent?.getParcelableExtra<EpisodeSeasonModel>("episode_model")
                    }

                    val seriesList = EpisodeSeasonSingleton.seasonEpisodes
                    // Copied into a new list so adding the current episode below leaves the
                    // singleton's list untouched.
                    playlistItems = ArrayList(seriesList)

                    val series = episodeSeason

                    series?.let {
                        // An empty season list still yields a one-item playlist holding the
                        // current episode, which selectItemById then finds at index 0. Without an
                        // episode model the activity closes.
                        if (playlistItems.isEmpty()) {
                            playlistItems.add(it)
                        }
                        selectItemById(it.id.toString())
                    } ?: run {
                        finish()
                    }
                }
            }

            else -> {
                loadIntentModel()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onPostResume() {
        super.onPostResume()
        isResumed = true
    }

    /**
     * Stops the current item, then reuses the next button's handling to move on; the controls are
     * shown first, as the next button changes the item only while they are.
     */
    override fun onConfirmed() {
        pausePlayer()
        showControls()
        binding.player.nextBtn?.performClick()
    }

    override fun applyChannelNumber() {
    }

    override fun onSleepTimerChanged(remainingTime: Int) {
    }


}
