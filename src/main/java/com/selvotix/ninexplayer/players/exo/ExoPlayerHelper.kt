/*
 * A FrameLayout that inflates the player layout, owns a Media3 ExoPlayer and drives its controls,
 * overlays, touch gestures and error recovery for a player activity. The activity field must be
 * set and configureControls called before initializePlayer, because configureControls builds the
 * shared cache data source factory that every media source factory here reads. initializePlayer
 * releases any old player, builds a track selector and media item, creates the player through a
 * chain of fallback builders and hands the item to preparePlayback. PlayerEventListener reacts to
 * track, error and state events, and the main-thread mHandler carries delayed work by message
 * code: hiding overlays, queued seeks and retries counted up to maxRetryCount.
 */
package com.selvotix.ninexplayer.players.exo

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TrackSelectionView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppActivity
import com.selvotix.ninexplayer.databinding.ExoPlayerLayoutBinding
import com.selvotix.ninexplayer.players.exo_helper.DemoUtil
import com.selvotix.ninexplayer.players.exo_helper.TrackSelectionDialog
import com.selvotix.ninexplayer.players.helpers.PlayerDialogManager
import com.selvotix.ninexplayer.players.helpers.SubtitleUtils
import com.selvotix.ninexplayer.players.interfaces.PlayerOptionCallBack
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.clearCache
import com.xp.common.utils.extensions.hideView
import com.xp.common.utils.extensions.logObject
import com.xp.common.utils.extensions.setViewEnabled
import com.xp.common.utils.extensions.showView
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.core.utils.helpers.weekdayDatePattern
import com.xp.core.utils.toast.CustomToast
import com.xp.database.SharedPreferencesHandler
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import kotlin.math.abs
import kotlin.math.max
import unnamed.DeferredActionRunnable
import unnamed.DialogChoiceListener
import unnamed.ExoPlayerClickHandler
import unnamed.GestureTouchListener
import unnamed.PlayerClickListener
import unnamed.PlayerDismissListener
import unnamed.PlayerPositionSupplier

@OptIn(UnstableApi::class)
class ExoPlayerHelper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PlayerView.ControllerVisibilityListener,
    AudioManager.OnAudioFocusChangeListener, PlayerOptionCallBack {
    /**
     * Binding to the inflated exo_player_layout; it is assigned in init, so every lookup through
     * it is valid once construction has finished.
     */
    @JvmField
    var binding: ExoPlayerLayoutBinding
    /**
     * Main-looper handler created in init; every delayed task in this class is sent to it as a
     * message code from the companion object, so removeMessages with the same code cancels a
     * pending one.
     */
    val mHandler: Handler
    /**
     * Must be assigned before configureControls, initializePlayer or any gesture, all of which
     * read it; only the retry messages check isInitialized before using it.
     */
    lateinit var activity: NewBaseExoIJKPlayerActivity
    var dialogManager: PlayerDialogManager? = null
    /**
     * Last Tracks object seen by onTracksChanged; initializePlayer resets it to Tracks.EMPTY so
     * that a new player's first tracks count as a change.
     */
    private var currentTracks: Tracks? = null
    var player: ExoPlayer? = null
    /**
     * Assigned in configureControls and read by createMediaSourceFactory, createHlsSource and
     * createProgressiveSource, so none of those may run earlier.
     */
    private lateinit var dataSourceFactory: CacheDataSource.Factory
    private var mediaItem: MediaItem? = null
    /**
     * Rebuilt by each initializePlayer call before the player builder reads it.
     */
    lateinit var trackSelector: DefaultTrackSelector
    private var trackSelectionParameters: TrackSelectionParameters? = null
    /**
     * True while the lock is on; onVisibilityChanged then leaves the system bars unchanged.
     */
    var controlsLocked = false
    /**
     * Position that preparePlayback seeks to. C.TIME_UNSET, set by initializePlayer, makes that
     * seek land on the default position; onPlayerError stores the failing position here, so a
     * retry resumes near it.
     */
    var startPosition: Long = 0L
    /**
     * Set when the track dialog opens; while it is true, showTrackSelectionDialog does nothing.
     */
    var trackDialogShown = false
    /**
     * Playback speed applied in preparePlayback on every prepare, including retries.
     */
    var speed = 1.0f
    /**
     * True until the first STATE_READY, which then seeks once to the activity's resumePosition and
     * clears it.
     */
    @JvmField
    var needToSetSeekBar = true
    var audioManager: AudioManager? = null
    /**
     * Base brightness for the left-side drag. The gesture reads the window brightness only while
     * this is negative; otherwise each step adds its change to this stored value.
     */
    var screenBrightness = 0f
    var videoEnd = false
    /**
     * Vertical drag summed since onDown; a gesture acts only once the absolute sum exceeds 50
     * pixels, and the sum is then reset to 0.
     */
    private var scrollDistance = 0f
    var gestureDetector: GestureDetectorCompat? = null
    /**
     * Retries since the last STATE_READY; each retry message adds one, and onPlayerError gives up
     * once it reaches maxRetryCount.
     */
    var retryCount = 0
    val maxRetryCount = 5
    /**
     * Digits typed for channel zapping; MSG_HIDE_ZAPPING_NUMBER empties it together with the
     * overlay text.
     */
    private val zappingChannelNumberLazy = lazy { StringBuilder() }
    val zappingChannelNumber by zappingChannelNumberLazy

    /**
     * Resize modes in cycle order. The stored "exoAspectRatio" preference is an index into this
     * array, not a resize-mode value: index 3 is RESIZE_MODE_ZOOM and index 4 is RESIZE_MODE_FILL.
     */
    private val aspectRatioArrayLazy = lazy { intArrayOf(
        AspectRatioFrameLayout.RESIZE_MODE_FIT,
        AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT,
        AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
        AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
        AspectRatioFrameLayout.RESIZE_MODE_FILL
    ) }

    private val aspectRatioArray by aspectRatioArrayLazy

    private var sleepTimer: Timer? = null
    /**
     * One listener instance, so every preparePlayback call passes the same object to the player.
     */
    val playerEventListener = PlayerEventListener()
    private var optionsButton: ImageButton? = null
    var menuButton: ImageButton? = null
    var exo_play_pause: ImageButton? = null
    var exo_ffwd: ImageButton? = null
    var exo_rew: ImageButton? = null
    var prevBtn: ImageButton? = null
    var infoButton: ImageButton? = null
    var nextBtn: ImageButton? = null
    private var audioButton: ImageButton? = null
    private var extraButton: ImageButton? = null
    var castButton: ImageButton? = null
    var lockButton: ImageButton? = null
    var favoriteButton: ImageButton? = null
    private var settingsButton: ImageView? = null
    var ivBack: ImageView? = null
    var exoChannelLogo: ImageView? = null
    @JvmField
    var playerActivity: NewBaseExoIJKPlayerActivity? = null
    var uri: Uri? = null
    private var liveControls: ConstraintLayout? = null
    private var vodControls: ConstraintLayout? = null
    var timeBar: DefaultTimeBar? = null
    var seekBar: AppCompatSeekBar? = null
    var buttonEpg: ImageView? = null
    private var epgContainer: TextView? = null
    var epgLayout: LinearLayout? = null

    var tvDate: TextView? = null
    private var tvBattery: TextView? = null
    var tvCurrentProgramName: TextView? = null
    var tvCurrentProgramTime: TextView? = null
    var tvNextChannelName: TextView? = null
    var tvNextChannelTime: TextView? = null
    var progressBarLine: ProgressBar? = null
    var videoTitle: TextView? = null
    /**
     * Seek target in milliseconds for MSG_SEEK; -1 means none is queued, and the handler resets it
     * to -1 after seeking.
     */
    var pendingSeekMs = -1L

    // Views the player screen looks up in the controller layout (NewBaseExoIJKPlayerActivity.bindPlayerViews).
    var pipButton: View? = null
    var playlistButton: View? = null
    var subtitleButton: View? = null
    var initialFocusButton: View? = null
    var volumeButton: View? = null
    var speedButton: View? = null
    var listButton: View? = null
    var lockLayout: View? = null
    var controlsLayout: View? = null
    var logoImage: ImageView? = null
    var volumeText: TextView? = null
    var speedText: TextView? = null
    var categoryText: TextView? = null
    var timeText: TextView? = null
    var progressBar: ProgressBar? = null

    /**
     * Resets overlays and control visibility for the current content type, then builds the data
     * source factory, audio manager, gesture detector and click listeners. It must run after
     * activity is set and before initializePlayer, which needs dataSourceFactory. With isTrial,
     * live content shows the VOD controls in place of the live ones and keeps the info and EPG
     * buttons hidden.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Suppress("DEPRECATION")
    fun configureControls(isTrial: Boolean) {
        hideOverlays()
        // With auto-show off, PlayerView no longer shows the controller by itself when playback
        // starts, pauses, ends or fails.
        if (SharedPreferencesHandler.isAppRunningInTV()) binding.playerView.setControllerAutoShow(false)

        // Hide everything first, then show only what's needed
        hideView(liveControls)
        hideView(seekBar)
        showView(timeBar)
        hideView(infoButton)
        hideView(buttonEpg)
        epgContainer?.visibility = View.GONE
        epgContainer?.isFocusable = false

        extraButton?.apply {
            isFocusable = false
            visibility = View.GONE
        }

        // contentType is a static field of the activity, so it must be set before this runs; an
        // unmatched type keeps the default layout with info and EPG hidden.
        when (NewBaseExoIJKPlayerActivity.contentType) {
            "live" -> {
                // Live: hide seek, use live controls
                timeBar?.apply { isFocusable = false; isEnabled = false }
                if (isTrial) {
                    hideView(liveControls)
                    showView(vodControls)
                } else {
                    showView(liveControls)
                    hideView(vodControls)

                    showView(infoButton)
                    infoButton?.isFocusable = true
                    showView(buttonEpg)
                    buttonEpg?.isFocusable = true
                }
                // Live content gets no skip buttons, and they lose focus so D-pad navigation
                // passes over them.
                exo_ffwd?.apply { visibility = View.GONE; isFocusable = false }
                exo_rew?.apply { visibility = View.GONE; isFocusable = false }
            }
            "movie" -> {
                // Both buttons are enabled only when auto-play of the next movie is on in
                // preferences.
                setViewEnabled(nextBtn, SharedPreferencesHandler.isAutoPlayNextMovies())
                setViewEnabled(prevBtn, SharedPreferencesHandler.isAutoPlayNextMovies())
                hideView(infoButton)
            }
            "external live" -> {
                // External live shows both control rows but hides the skip buttons.
                showView(liveControls)
                showView(vodControls)
                exo_ffwd?.apply { visibility = View.GONE; isFocusable = false }
                hideView(exo_rew)
                exo_rew?.isFocusable = false
                hideView(infoButton)
                infoButton?.isFocusable = true
                hideView(buttonEpg)
                buttonEpg?.isFocusable = true
            }
            else -> {
                hideView(infoButton)
                hideView(buttonEpg)
            }
        }

        // Returns the factory held in DemoUtil, creating it on first use.
        dataSourceFactory = getCacheDataSourceFactory(activity)
        // adjustVolume does nothing while audioManager is null, so it works only after this
        // assignment.
        audioManager = (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
            getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }

        gestureDetector = GestureDetectorCompat(activity, PlayerGestureListener())
        binding.playerView.setOnTouchListener(GestureTouchListener(this))

        infoButton?.setOnClickListener(PlayerClickListener(this, 1))
        nextBtn?.setOnClickListener(PlayerClickListener(this, 2))
        prevBtn?.setOnClickListener(PlayerClickListener(this, 3))
        settingsButton?.setSingleClickListener(ExoPlayerClickHandler(this, 3))
        favoriteButton?.setSingleClickListener(ExoPlayerClickHandler(this, 4))
        ivBack?.setOnClickListener(PlayerClickListener(this, 4))
        menuButton?.setOnClickListener(PlayerClickListener(this, 5))
        lockButton?.setSingleClickListener(ExoPlayerClickHandler(this, 0))
        binding.overlay.unlockButton.setSingleClickListener(ExoPlayerClickHandler(this, 1))
        castButton?.setOnClickListener(PlayerClickListener(this, 0))
        optionsButton?.setSingleClickListener(ExoPlayerClickHandler(this, 2))

        // Makes this view receive onVisibilityChanged whenever the controller shows or hides.
        binding.playerView.setControllerVisibilityListener(this)
        // The stored index is read here, and cycleAspectRatio writes the next index back under the
        // same key; with nothing stored, index 3 is used.
        binding.playerView.resizeMode = aspectRatioArray[SharedPreferencesHandler.getInt("exoAspectRatio", 3)]
        // A stored index of 3 (zoom) crops to fill the surface. Any other value scales to fit
        // without cropping.
        player?.videoScalingMode = if (SharedPreferencesHandler.getInt("exoAspectRatio", 3) == 3)
            C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING else C.VIDEO_SCALING_MODE_SCALE_TO_FIT
    }

    /**
     * Only mode 1 changes anything: it hides the seek buttons, cast, audio and the EPG entries.
     * Any other value leaves the controls as they are.
     */
    fun applyControlsForMode(displayMode: Int) {
        when (displayMode) {
            1 -> {
                hideView(exo_rew); hideView(exo_ffwd)

                hideView(castButton); hideView(audioButton)

                epgContainer?.visibility = View.GONE

                hideView(buttonEpg)
            }
        }
    }

    /**
     * Hides the controller, moves the music-stream volume one step and shows the volume overlay
     * for 500 ms.
     */
    fun adjustVolume(up: Boolean) {
        hideController()
        audioManager?.run {
            if (up) adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
            else adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
            // Example: volume 7 of a maximum of 15 gives 7 / 15 * 100 = 46.67, truncated to 46 and
            // shown as "46%"; 0 shows "off" with the muted icon.
            val volumePercentage =
                (getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / getStreamMaxVolume(
                    AudioManager.STREAM_MUSIC
                ) * 100f).toInt()
            binding.overlay.volumeProgress.progress = volumePercentage
            val strVolPer = if (volumePercentage == 0) "off" else "$volumePercentage%"
            binding.overlay.volumeText.text = strVolPer
            binding.overlay.volumeIcon.setImageResource(if (volumePercentage == 0) R.drawable.ic_volume_off else R.drawable.ic_volume_high)
            binding.overlay.volumeLayout.visibility = View.VISIBLE
            // Removing the pending hide first restarts the 500 ms delay, so repeated presses keep
            // the overlay up until they stop.
            mHandler.removeMessages(MSG_HIDE_GESTURE_OVERLAY)
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_GESTURE_OVERLAY, 500)
        }
    }

    override fun onAudioFocusChange(i: Int) {}

    /**
     * Called by PlayerView when the controller appears or hides. While unlocked, showing it
     * reveals the system bars and hiding it hides them again; focus, date and battery text are
     * refreshed on every show.
     */
    override fun onVisibilityChanged(visibility: Int) {
        playerActivity?.onSleepTimerChanged(visibility)
        if (!controlsLocked) {
            val isVisible = visibility == View.VISIBLE
            if (isVisible) {
                activity.apply {
                    window?.let {
                        it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                }
            } else {
                try {
                    // API 30 and up hide the bars through the insets controller with
                    // swipe-to-reveal; older versions use the fullscreen window flag and
                    // immersive-sticky UI flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val controller = ViewCompat.getWindowInsetsController(activity.window.decorView)
                        controller?.apply {
                            setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
                            hide(WindowInsetsCompat.Type.systemBars())
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                        @Suppress("DEPRECATION")
                        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        @Suppress("DEPRECATION")
                        activity.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (visibility == View.VISIBLE) {
            // On TV, live streams start focus on the info button; everything else starts on
            // play/pause.
            if (NewBaseExoIJKPlayerActivity.contentType == "live" && SharedPreferencesHandler.isAppRunningInTV()) {
                infoButton?.requestFocus()
            } else {
                exo_play_pause?.apply { isFocusable = true }
                exo_play_pause?.requestFocus()
            }
            // A formatting failure leaves the date text empty instead of throwing.
            tvDate?.text = try {
                SimpleDateFormat(weekdayDatePattern, Locale.getDefault()).format(Calendar.getInstance().time)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // Battery capacity in percent; for example 82 is shown as "82%".
            tvBattery?.text = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString()+"%"
        }
    }

    /**
     * Tries three builders in turn, each dropping one option from the one before: first with the
     * extension renderers factory, then without it, then also without the custom media source
     * factory. Returns null only if all three throw. trackSelector must be assigned before this is
     * called. Every variant skips 30 s per seek step and lets the player manage audio focus.
     */
    private fun getExoBuilder(): ExoPlayer? {
        var player: ExoPlayer? = null
        try {
            player = ExoPlayer.Builder(activity).setLoadControl(getDefaultLoadController())
                .setMediaSourceFactory(createMediaSourceFactory())
                .setRenderersFactory(
                    DefaultRenderersFactory(activity.applicationContext).setExtensionRendererMode(
                        if (SharedPreferencesHandler.getBoolean(
                                "useAudioDecoder", true
                            )
                        ) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
                    )
                ).setSeekBackIncrementMs(30000L).setSeekForwardIncrementMs(30000L).setTrackSelector(trackSelector)
                .setAudioAttributes(AudioAttributes.DEFAULT, true).build()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                player = ExoPlayer.Builder(activity).setLoadControl(getDefaultLoadController())
                    .setMediaSourceFactory(createMediaSourceFactory())
                    .setSeekBackIncrementMs(30000L).setSeekForwardIncrementMs(30000L).setTrackSelector(trackSelector)
                    .setAudioAttributes(AudioAttributes.DEFAULT, true).build()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    player = ExoPlayer.Builder(activity).setLoadControl(getDefaultLoadController())
                        .setSeekBackIncrementMs(30000L)
                        .setSeekForwardIncrementMs(30000L).setTrackSelector(trackSelector)
                        .setAudioAttributes(AudioAttributes.DEFAULT, true).build()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return player
    }

    /**
     * Live content buffers between 1.5 s and 5 s, starts playing after 500 ms buffered (1000 ms
     * after a rebuffer) and has no byte cap, with time thresholds taking priority. Other content
     * uses the library defaults.
     */
    private fun getDefaultLoadController(): DefaultLoadControl {
        return if (NewBaseExoIJKPlayerActivity.contentType == "live") {
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(1500, 5000, 500, 1000)
                .setTargetBufferBytes(C.LENGTH_UNSET)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()
        } else {
            DefaultLoadControl.Builder().build()
        }

    }

    private fun setRenderersFactory(playerBuilder: ExoPlayer.Builder) {
        try {
            playerBuilder.setRenderersFactory(
                DefaultRenderersFactory(activity.applicationContext).setExtensionRendererMode(
                    if (SharedPreferencesHandler.getBoolean(
                            "useAudioDecoder", true
                        )
                    ) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides every gesture and info overlay; MSG_HIDE_GESTURE_OVERLAY calls it once its delay runs
     * out.
     */
    fun hideOverlays() {
        binding.overlay.apply {
            brightnessLayout.visibility = View.GONE
            volumeLayout.visibility = View.GONE
            overlayText.visibility = View.GONE
            aspectRatioText.visibility = View.GONE
            overlayLayout.visibility = View.GONE
            zappingNumberText.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Item index passed to seekTo in preparePlayback; setMediaItem there leaves a single item
         * in the player.
         */
        const val DEFAULT_INDEX = 0

        // Handler message codes
        internal const val MSG_SEEK = 3
        internal const val MSG_HIDE_GESTURE_OVERLAY = 4
        internal const val MSG_HIDE_LOCK_OVERLAY = 9
        private const val MSG_RETRY = 11
        const val MSG_HIDE_ZAPPING_NUMBER = 12
        private const val MSG_CONNECTION_RETRY = 13
        private const val MSG_SEEKTO_POSITION = 14

        /**
         * Advances the stored aspect-ratio index, applies its resize mode, shows its name and
         * posts a deferred action on the overlay after 3 s. Example: stored 3 (zoom) becomes 4,
         * RESIZE_MODE_FILL; stored 4, the last index, wraps to 0, RESIZE_MODE_FIT.
         */
        @JvmStatic
        fun cycleAspectRatio(exoPlayerHelper: ExoPlayerHelper) {

            val msgHandler = exoPlayerHelper.mHandler
            fun changeAspectRatio(exoPlayerHelper: ExoPlayerHelper) {
                val currentRatioIndex =
                    SharedPreferencesHandler.getInt("exoAspectRatio", 3)
                val nextIndex = when (currentRatioIndex) {
                    exoPlayerHelper.aspectRatioArray.size - 1 -> 0
                    else -> currentRatioIndex + 1
                }
                val newScreenRatioValue = exoPlayerHelper.aspectRatioArray[nextIndex]
                exoPlayerHelper.binding.playerView.resizeMode = newScreenRatioValue
                val overlayBinding = exoPlayerHelper.binding.overlay
                val textView = overlayBinding.aspectRatioText
                // The label is chosen by resize-mode value, not by array index: the constants are
                // FIT 0, FIXED_WIDTH 1, FIXED_HEIGHT 2, FILL 3, ZOOM 4.
                val getText: Int = when (newScreenRatioValue) {
                    1 -> {
                        R.string.resize_mode_fixed_width
                    }

                    2 -> {
                        R.string.resize_mode_fixed_height
                    }

                    3 -> {
                        R.string.resize_mode_fill
                    }

                    4 -> {
                        R.string.resize_mode_zoom
                    }

                    else -> {
                        R.string.resize_mode_fit
                    }
                }
                textView.text = exoPlayerHelper.activity.resources.getString(getText)
                SharedPreferencesHandler.putInt(nextIndex, "exoAspectRatio")
                textView.visibility = View.VISIBLE
                msgHandler.removeCallbacksAndMessages(MSG_HIDE_GESTURE_OVERLAY)
                msgHandler.postDelayed(DeferredActionRunnable(overlayBinding, 16), 3000)
            }
            changeAspectRatio(exoPlayerHelper)
        }

        /**
         * Restarts from the default position, which for a live stream is the live edge, and
         * prepares again. This class calls it when live content ends or falls behind and after
         * network errors. Exceptions are printed, not rethrown.
         */
        @JvmStatic
        fun startPlayback(exoPlayerHelper: ExoPlayerHelper) {
            try {
                exoPlayerHelper.player?.apply {
                    playWhenReady = true
                    seekToDefaultPosition()
                    prepare()
                    playWhenReady = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun hideController() {
        binding.playerView.hideController()
    }

    /**
     * Requesting focus on play/pause keeps D-pad input on the controls.
     */
    fun showController() {
        binding.playerView.showController()
        exo_play_pause?.requestFocus()
    }

    /**
     * Releases any previous player and builds a new one for uri, and does nothing when uri is
     * null. If no player could be built or there is no media item, it shows a toast and finishes
     * the activity. Any exception or OutOfMemoryError clears the app cache through clearCache and
     * is printed instead of thrown.
     */
    @Suppress("DEPRECATION")
    fun initializePlayer() {
        try {
            // A fresh player starts with the full retry budget.
            retryCount = 0
            binding.overlay.errorLayout.visibility = View.GONE
            try {
                player?.apply {
                    stop()
                    clearMediaItems()
                    seekToDefaultPosition()
                    release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startPosition = C.TIME_UNSET
            // The field must be set before getExoBuilder, which hands trackSelector to the
            // builder.
            val trackSelector = DefaultTrackSelector(activity)
            trackSelector.parameters = trackSelector.buildUponParameters().setMaxVideoSizeSd().setMaxVideoSize(640, 480).setForceLowestBitrate(true)
                .build()
            this@ExoPlayerHelper.trackSelector = trackSelector
            trackSelectionParameters = TrackSelectionParameters.Builder(activity)
                .build()

            val subCustomList: ArrayList<MediaItem.SubtitleConfiguration> = ArrayList()
            // Subtitle entries are added only when isLockEnabled is true and the activity has a
            // list. Each non-blank URL becomes a configuration. The boolean passed to
            // buildSubtitleConfiguration is true only for list index 0, and only while
            // "subTitleEnable" is on (default true), so a blank entry 0 means no configuration
            // gets it.
            if (SharedPreferencesHandler.isLockEnabled() && NewBaseExoIJKPlayerActivity.mediaSubtitleList.isNotEmpty()) {
                NewBaseExoIJKPlayerActivity.mediaSubtitleList.forEachIndexed { index, model ->
                    if (!model.subtitleUrl.isNullOrBlank()) subCustomList.add(
                        SubtitleUtils.buildSubtitleConfiguration(
                            Uri.parse(model.subtitleUrl ?: ""),
                            model.language,
                            index == 0 && SharedPreferencesHandler.getBoolean("subTitleEnable", true)
                        )
                    )
                }
            }
            val uri = this.uri
            if (uri != null) {
                // The stored uri is used only for a fully logged-in user.
                mediaItem = if (SharedPreferencesHandler.isUserFullLogin()) {
                    if (subCustomList.isNotEmpty()) {
                            MediaItem.Builder().setUri(uri).setSubtitleConfigurations(subCustomList).apply {
                                if (NewBaseExoIJKPlayerActivity.contentType == "live") {
                                    // Live items aim for 2 s behind the live edge and let the
                                    // player vary speed between 0.97x and 1.03x to hold that
                                    // offset.
                                    setLiveConfiguration(
                                        MediaItem.LiveConfiguration.Builder()
                                            .setTargetOffsetMs(2000)
                                            .setMinPlaybackSpeed(0.97F)
                                            .setMaxPlaybackSpeed(1.03F)
                                            .build()
                                    )
                                }
                            }.build()
                    } else {
                        MediaItem.Builder().setUri(uri).apply {
                            if (NewBaseExoIJKPlayerActivity.contentType == "live") {
                                setLiveConfiguration(
                                    MediaItem.LiveConfiguration.Builder()
                                        .setTargetOffsetMs(2000)
                                        .setMinPlaybackSpeed(0.97F)
                                        .setMaxPlaybackSpeed(1.03F)
                                        .build()
                                )
                            }
                        }.build()
                    }
                } else {
                    MediaItem.fromUri(Uri.parse(""))
                }
                currentTracks = Tracks.EMPTY
                player = getExoBuilder()?.apply {
                    this@ExoPlayerHelper.mediaItem?.also {
                        // The choice goes by path only, so a query string has no effect: a URI
                        // with path /live/a.m3u8 and query t=1 gets an HLS source, and a null path
                        // becomes "null" and gets a progressive source.
                        if (uri.path.toString().endsWith(".m3u8")) setMediaSource(createHlsSource(it))
                        else setMediaSource(createProgressiveSource(it))
                    }
                }
                player?.apply {
                    this@ExoPlayerHelper.trackSelectionParameters?.also { setTrackSelectionParameters(it) }
                    // Logs player events to logcat.
                    addAnalyticsListener(EventLogger())
                    playWhenReady = true
                    binding.playerView.player = this@ExoPlayerHelper.player

                    val item = this@ExoPlayerHelper.mediaItem
                    if (item != null) {
                        preparePlayback(item)
                        // Success returns here; falling through means the builder or the media
                        // item was null.
                        return
                    }
                }
                ToastHelper.showToast("Please change the player from the player setting")
                activity.finish()
            }
        } catch (e: OutOfMemoryError) {
            clearCache(activity, false)
            e.printStackTrace()
        } catch (e: Exception) {
            clearCache(activity, false)
            e.printStackTrace()
        }
    }

    /**
     * Adds the event listener, sets the item if one is given, seeks to startPosition and starts
     * preparing at the stored speed. MSG_RETRY and MSG_CONNECTION_RETRY call it again with the
     * stored mediaItem.
     */
    fun preparePlayback(mediaItem: MediaItem?) {
        player?.apply {
            addListener(playerEventListener)
            if (mediaItem != null) setMediaItem(mediaItem)
            // With startPosition at TIME_UNSET this starts at the default position; otherwise at
            // the saved millisecond position in the first item.
            seekTo(DEFAULT_INDEX, startPosition)
            setPlaybackSpeed(speed)
            playWhenReady = true
            prepare()
        }
    }

    /**
     * Creates the shared factory on the first call while holding a lock on DemoUtil's class, so
     * concurrent callers build it only once. It reads from the download cache and falls back to
     * the network; a null write sink factory means it never writes to the cache, and a cache read
     * error makes it bypass the cache.
     */
    @UnstableApi
    private fun getCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        synchronized(DemoUtil::class.java) {
            if (DemoUtil.cacheDataSourceFactory == null) {
                val applicationContext = context.applicationContext
                val httpDataSourceFactory =
                    DemoUtil.getHttpDataSourceFactory(applicationContext)
                val upstreamFactory =
                    DefaultDataSource.Factory(applicationContext, httpDataSourceFactory)
                val downloadCache: Cache = DemoUtil.getDownloadCache(applicationContext)
                DemoUtil.cacheDataSourceFactory = CacheDataSource.Factory()
                    .setCache(downloadCache)
                    .setUpstreamDataSourceFactory(upstreamFactory)
                    .setCacheWriteDataSinkFactory(null)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            }
            return DemoUtil.cacheDataSourceFactory!!
        }
    }

    /**
     * Adds a DRM session manager provider that fetches licenses through DemoUtil's HTTP factory;
     * if that setup throws, the factory is built without it. Both forms read media through
     * dataSourceFactory, so configureControls must have run.
     */
    fun createMediaSourceFactory(): DefaultMediaSourceFactory {
        var mediaSourceFactory: DefaultMediaSourceFactory
        try {
            val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
            drmSessionManagerProvider.setDrmHttpDataSourceFactory(DemoUtil.getHttpDataSourceFactory(activity))
            mediaSourceFactory = DefaultMediaSourceFactory(activity).setDataSourceFactory(
                dataSourceFactory
            ).setDrmSessionManagerProvider(drmSessionManagerProvider)
        } catch (e: Exception) {
            e.printStackTrace()
            mediaSourceFactory = DefaultMediaSourceFactory(activity).setDataSourceFactory(
                dataSourceFactory
            )
        }
        return mediaSourceFactory
    }

    /**
     * HLS and progressive sources both read through the shared cache factory.
     */
    fun createHlsSource(mediaItem: MediaItem): HlsMediaSource {
        return HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    fun createProgressiveSource(mediaItem: MediaItem): ProgressiveMediaSource {
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /**
     * Locking hides and disables the controller and shows the unlock button, which
     * MSG_HIDE_LOCK_OVERLAY hides again after 2 s. Unlocking re-enables and shows the controller.
     */
    fun toggleControlsLock() {
        if (!controlsLocked) {
            controlsLocked = true
            hideController()
            binding.playerView.useController = false
            binding.overlay.unlockButton.visibility = View.VISIBLE
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_LOCK_OVERLAY, 2000)
        } else {
            controlsLocked = false
            binding.playerView.useController = true
            showController()
            binding.overlay.unlockButton.visibility = View.GONE
        }
    }

    /**
     * Opens TrackSelectionDialog with one tab per track type present, in the order of
     * TrackSelectionDialog.trackTypeOrder. It does nothing when there is no player, when the
     * dialog flag is set or when no group matches a listed type.
     */
    fun showTrackSelectionDialog() {
        this@ExoPlayerHelper.player?.let { tracks ->
            if (!trackDialogShown) {
                var shouldShowDialog = false
                run {
                    // Stops at the first group whose type is listed.
                    for (iterator2 in tracks.currentTracks.groups.listIterator(0)) {
                            if (TrackSelectionDialog.trackTypeOrder.contains((iterator2 as Tracks.Group).type)) {
                                shouldShowDialog = true
                                return@run
                            }
                        }
                    }
                if (shouldShowDialog) {
                    trackDialogShown = true
                    val dismissListResult = PlayerDismissListener(this)
                    val currentTrackListResult = tracks.currentTracks
                    val trackSelectionParameters = tracks.trackSelectionParameters
                    val player = tracks
                    val playerPositionResult = PlayerPositionSupplier(5, player)
                    val trackSelectionDialog = TrackSelectionDialog()
                    val dialogChoiceListenerResult = DialogChoiceListener(
                        trackSelectionParameters,
                        trackSelectionDialog,
                        playerPositionResult,
                        1
                    )
                    trackSelectionDialog.selectedTrackType = R.string.track_selection_title
                    trackSelectionDialog.trackSelectionHelper = dialogChoiceListenerResult
                    trackSelectionDialog.dismissListener = dismissListResult
                    // Each tab gets only the groups of its own type, whether that type is
                    // disabled, and the overrides that apply to those groups, copied into a new
                    // map.
                    for (index in TrackSelectionDialog.trackTypeOrder.indices) {
                        var shouldIncludeTrack: Int

                            shouldIncludeTrack =
                                TrackSelectionDialog.trackTypeOrder[index]
                        val trackList =
                            ArrayList<Tracks.Group>()

                        for (iterator4 in currentTrackListResult.groups.listIterator(0)) {
                                if ((iterator4 as Tracks.Group).type == shouldIncludeTrack) {
                                    trackList.add(iterator4)
                                }
                            }
                        if (trackList.isNotEmpty()) {
                            val fragmentTabs =
                                TrackSelectionDialog.TrackSelectionViewFragment()
                            val isDisabled =
                                trackSelectionParameters.disabledTrackTypes.contains(shouldIncludeTrack)
                            val overrides = trackSelectionParameters.overrides
                            fragmentTabs.trackGroups = trackList
                            fragmentTabs.disabled = isDisabled
                            fragmentTabs.allowAdaptiveSelections = true
                            fragmentTabs.overrides =
                                HashMap(
                                    TrackSelectionView.filterOverrides(
                                        overrides,
                                        trackList,
                                        false
                                    )
                                )
                            trackSelectionDialog.fragments[shouldIncludeTrack] = fragmentTabs
                            trackSelectionDialog.tabTypes.add(shouldIncludeTrack)
                        }
                    }

                    // Find the correct FragmentManager based on the activity type
                    val fragmentManager: FragmentManager? = when (activity) {
                        is StreamExoIJKPlayerActivity -> (activity as StreamExoIJKPlayerActivity).supportFragmentManager
                        is StreamLiveExoIJKPlayerActivity -> (activity as StreamLiveExoIJKPlayerActivity).supportFragmentManager
                        is FileExoIJKPlayerActivity -> (activity as FileExoIJKPlayerActivity).supportFragmentManager
                        is ExternalFilesExoIJKPlayerActivity -> (activity as ExternalFilesExoIJKPlayerActivity).supportFragmentManager
                        else -> activity.supportFragmentManager
                    }

                    fragmentManager?.let { trackSelectionDialog.show(it, null) }
                }
            }
        }
    }

    /**
     * Listener added to the player by preparePlayback; it watches track support, errors and state
     * changes.
     */
    inner class PlayerEventListener : Player.Listener {

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onTracksChanged(tracks: Tracks) {
            // Identity check: the same Tracks object means nothing has changed.
            if (tracks === currentTracks) {
                return
            }
            // Shows a toast when a track type is present but none of its tracks is supported, even
            // counting tracks that exceed device capabilities; video and audio are checked
            // separately.
            if (tracks.containsType(C.TRACK_TYPE_VIDEO)
                && !tracks.isTypeSupported(
                    C.TRACK_TYPE_VIDEO, true
                )
            ) {
                ToastHelper.showToastRes(R.string.error_unsupported_video)
            }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO)
                && !tracks.isTypeSupported(
                    C.TRACK_TYPE_AUDIO, true
                )
            ) {
                ToastHelper.showToastRes(R.string.error_unsupported_audio)
            }
            currentTracks = tracks
        }

        /**
         * Recovery depends on the error. Falling behind the live window or a network failure
         * restarts at the default position without touching retryCount. A decoder exception named
         * in the error text shows a toast and rebuilds the player. Any other error saves the
         * position and retries after 3 s until maxRetryCount is reached, then shows the error
         * layout.
         */
        override fun onPlayerError(error: PlaybackException) {
            this@PlayerEventListener.logObject("Player Error:- ${error.message}   ${error.errorCode}  ${error.errorCodeName}")
            // Errors that arrive after the player is gone are only logged.
            if (player == null) return
            when (error.errorCode) {
                PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                    ToastHelper.showToastRes(R.string.player_reconnecting)
                    startPlayback(this@ExoPlayerHelper)
                    return
                }

                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                    CustomToast.createToast(
                        AppActivity.appContext, 3000, 3, AppActivity.appContext.getString(
                            R.string.player_reconnecting
                            ) + " " + AppActivity.appContext.getString(R.string.please_check_connection)
                    ).show()

                    startPlayback(this@ExoPlayerHelper)
                    return
                }
            }

            // Matched by the text of the error; this branch falls through to initializePlayer
            // below, which also resets retryCount.
            if (error.toString().contains("com.google.android.exoplayer2.ext.ffmpeg.FfmpegDecoderException")) ToastHelper.showToast(
                "Audio track issue found. Please change the audio track to none."
            )
            else {
                // Saves the position, never below 0, so the retry's preparePlayback resumes there.
                player?.let { startPosition = max(0L, it.currentPosition) }
                val handler = mHandler
                // Example with maxRetryCount 5: errors one to five schedule retries that raise
                // retryCount to 1 through 5; a sixth error with no STATE_READY in between finds 5
                // and stops.
                if (retryCount >= maxRetryCount) {
                    val errorMessage = context.getString(R.string.player_retry_failed)

                    binding.overlay.errorLayout.visibility = View.VISIBLE
                    binding.overlay.errorText.text = errorMessage

                    // The player is stopped and emptied but not released.
                    try {
                        player?.apply {
                            stop()
                            clearMediaItems()
                            seekToDefaultPosition()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startPosition = C.TIME_UNSET
                    binding.overlay.bufferingProgress.visibility = View.GONE
                    return
                }
                // Removing first keeps only one retry pending when errors arrive in bursts.
                handler.removeMessages(MSG_RETRY)
                handler.sendEmptyMessageDelayed(MSG_RETRY, 3000)
                return
            }
            initializePlayer()
        }

        override fun onPlaybackStateChanged(state: Int) {
            this@PlayerEventListener.logObject("Player State $state")
            when (state) {
                Player.STATE_IDLE -> {
                    this@PlayerEventListener.logObject("Player State Idle")
                }
                Player.STATE_BUFFERING -> binding.overlay.bufferingProgress.visibility =
                    View.VISIBLE

                // Ready resets the retry budget and hides buffering. The first ready while
                // needToSetSeekBar is set seeks to the activity's resumePosition; later ones queue
                // MSG_SEEKTO_POSITION, which calls play 2 s later for content other than live.
                Player.STATE_READY -> {
                    retryCount = 0
                    binding.overlay.bufferingProgress.visibility = View.GONE
                    player?.let {
                        if (!it.isPlaying) play()
                        try {
                            if (needToSetSeekBar) {
                                it.seekTo(NewBaseExoIJKPlayerActivity.resumePosition)
                                needToSetSeekBar = false
                            } else {
                                mHandler.removeCallbacksAndMessages(MSG_SEEKTO_POSITION)
                                mHandler.sendEmptyMessageDelayed(MSG_SEEKTO_POSITION, 2000)
                                if (!it.isPlaying) play()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Live content that ends is restarted instead of finishing. Other content goes to
                // the screen's completion handler (the stream player offers the next item there);
                // type_audio and type_video advance through the next button.
                Player.STATE_ENDED -> {
                    if (NewBaseExoIJKPlayerActivity.contentType == "live") {
                        startPlayback(this@ExoPlayerHelper)
                        return
                    }
                    // videoEnd is set before the activity's onOrientationChanged runs, on every
                    // end of content other than live.
                    videoEnd = true
                    playerActivity?.onOrientationChanged()
                    if (NewBaseExoIJKPlayerActivity.contentType == "type_audio" || NewBaseExoIJKPlayerActivity.contentType == "type_video") {
                        nextBtn?.performClick()
                        showController()
                    } else hideController()
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing while there is no player.
     */
    fun play() {
        this@ExoPlayerHelper.player?.play()
    }

    /**
     * Locked: the controller is off and the unlock button shows. Unlocked: the controller is back
     * and the unlock button is hidden.
     */
    fun updateLockState(locked: Boolean) {
        // Unlike toggleControlsLock, this neither hides nor shows the controller and schedules no
        // hide of the unlock button.
        controlsLocked = locked
        binding.playerView.useController = !locked
        binding.overlay.unlockButton.visibility = if (locked) View.VISIBLE else View.GONE
    }

    fun setSpeedChecked(setChecked: Boolean) {}

    /**
     * Inflates the layout into this view and binds it before anything else can use binding, then
     * creates the main-thread handler that receives all delayed messages.
     */
    init {
        val exoPlayerView = LayoutInflater.from(context).inflate(R.layout.exo_player_layout, this, false)
        this@ExoPlayerHelper.addView(exoPlayerView)
        binding = ExoPlayerLayoutBinding.bind(exoPlayerView)
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_SEEK -> {
                        // Applies a queued seek once; -1 means nothing is queued.
                        if (pendingSeekMs >= 0L) {
                            player?.seekTo(pendingSeekMs)
                            pendingSeekMs = -1L
                        }
                    }
                    MSG_HIDE_GESTURE_OVERLAY -> hideOverlays()
                    MSG_HIDE_LOCK_OVERLAY -> binding.overlay.unlockButton.visibility = View.GONE
                    // Both retry codes add one to retryCount, run the same deferred action on the
                    // UI thread if activity is set, and prepare the stored mediaItem again from
                    // startPosition.
                    MSG_RETRY -> {
                        retryCount++
                        if (this@ExoPlayerHelper::activity.isInitialized) {
                            activity.runOnUiThread(DeferredActionRunnable(this@ExoPlayerHelper, 17))
                        }
                        preparePlayback(mediaItem)
                    }
                    // Clears both the shown number and the typed digits, so the next digit starts
                    // a new number.
                    MSG_HIDE_ZAPPING_NUMBER -> {
                        binding.overlay.apply {
                            zappingNumberText.visibility = View.GONE
                            zappingNumberText.text = ""
                        }
                        zappingChannelNumber.setLength(0)
                    }

                    MSG_CONNECTION_RETRY -> {
                        retryCount++
                        if (this@ExoPlayerHelper::activity.isInitialized) {
                            activity.runOnUiThread(DeferredActionRunnable(this@ExoPlayerHelper, 17))
                        }
                        preparePlayback(mediaItem)
                    }

                    // Only resumes playback, and live content is left alone.
                    MSG_SEEKTO_POSITION -> if (NewBaseExoIJKPlayerActivity.contentType != "live") play()
                }
            }
        }
    }

    /**
     * Vertical drags on the left half change the window brightness; on the right half they step
     * the volume. Single taps are consumed and double taps are not.
     */
    inner class PlayerGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * A new touch starts a fresh sum.
         */
        override fun onDown(e: MotionEvent): Boolean {
            scrollDistance = 0f
            return super.onDown(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Without a start event only the superclass handles the scroll.
            if (e1 != null) {
                scrollDistance += distanceY
                val displayWidth = Resources.getSystem().displayMetrics.widthPixels
                val displayHeight = Resources.getSystem().displayMetrics.heightPixels
                // Density is truncated before scaling: on a 2.75 density screen toInt gives 2, so
                // the margin is 200 px.
                val edgeMargin = Resources.getSystem().displayMetrics.density.toInt() * 100
                // Ignore gestures that start close to the screen edges
                if (e1.x < edgeMargin || e1.y < edgeMargin || e1.x > displayWidth - edgeMargin || e1.y > displayHeight - edgeMargin) return false

                // Acts only for mostly vertical movement once more than 50 px have built up since
                // the last step.
                if (abs(distanceX) < abs(distanceY) && abs(scrollDistance) > 50) {
                    if (e1.x < displayWidth / 2) {
                        // The change is a tenth of the drag as a fraction of screen height:
                        // dragging 540 px upward on a 1080 px screen adds 0.05.
                        val scrollChange = (e1.y - e2.y) / displayHeight * 0.1f
                        hideController()

                        if (screenBrightness < 0) {
                            screenBrightness = activity.window.attributes.screenBrightness
                            // A non-positive value, such as the window default of -1, starts at
                            // half brightness; a tiny positive value is raised to 0.01.
                            if (screenBrightness <= 0.00f) screenBrightness = 0.5f
                            else if (screenBrightness < 0.01f) screenBrightness = 0.01f
                        }

                        val layout = activity.window.attributes
                        val newBrightness = screenBrightness + scrollChange
                        layout.screenBrightness = newBrightness
                        // The result is clamped to 0.01..1.
                        if (newBrightness > 1f) {
                            layout.screenBrightness = 1f
                        }
                        else if (newBrightness < 0.01f) {
                            layout.screenBrightness = 0.01f
                        }

                        // Shown as whole percent, for example 0.556 shows "55 %".
                        val tempBri = (layout.screenBrightness * 100).toInt()
                        val strBriPer = "$tempBri %"
                        binding.overlay.brightnessText.text = strBriPer
                        binding.overlay.brightnessLayout.visibility = View.VISIBLE
                        binding.overlay.brightnessProgress.progress = tempBri

                        // Assigning the attributes back is what applies the brightness to the
                        // window.
                        activity.window.attributes = layout
                    } else {
                        // distanceY is the previous y minus the current y, so an upward drag is
                        // positive and raises the volume.
                        adjustVolume(distanceY > 0)
                    }
                    // Resetting makes the next step wait for another 50 px.
                    scrollDistance = 0f
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }
}
