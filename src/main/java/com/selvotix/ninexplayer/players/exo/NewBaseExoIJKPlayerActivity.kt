/*
 * Hosts a player helper from the inflated layout and routes lifecycle, remote-control keys, audio
 * focus and picture-in-picture events to it, while subclasses supply channel changes, track
 * changes, back handling and progress saving. A subclass calls bindPlayerViews to wire the helper
 * and the view-model observers, then playUrl or playMedia to build a URI and start playback.
 * Results of a redirect lookup and the view model's release signal come back through those
 * observers. Media state such as contentType, streamData and resumePosition lives in the companion
 * object and is shared by every instance. releasePlayer frees the player and clears most of that
 * shared state.
 */
package com.selvotix.ninexplayer.players.exo

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ExoPlayerBinding
import com.selvotix.ninexplayer.players.adapters.PlayerOptionAdapter
import com.selvotix.ninexplayer.players.fragments.LiveCategoryDialogFragment
import com.selvotix.ninexplayer.players.helpers.PlayerDialogManager
import com.selvotix.ninexplayer.players.helpers.PlayerMoreFeatureItemClickListener
import com.selvotix.ninexplayer.players.interfaces.PlayerHelperCallBack
import com.selvotix.ninexplayer.players.interfaces.PlayerOptionCallBack
import com.selvotix.ninexplayer.players.viewmodels.PlayerViewModel
import com.selvotix.ninexplayer.utils.CredentialConstant
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.clearCache
import com.selvotix.ninexplayer.utils.isLandscape
import com.xp.common.constants.AppConstant
import com.xp.common.enums.Ids
import com.xp.common.enums.PlayerMediaType
import com.xp.common.models.StaticItemModel
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.subtitles.SubtitleModel
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Timer
import javax.inject.Inject
import unnamed.ActivityApiHelper
import unnamed.AndroidCompatHelper
import unnamed.ObfuscatedHelpers
import unnamed.PlatformApiCompat
import unnamed.PlatformApiHelper

/**
 * Hilt injects dialogManager during super.onCreate, so bindPlayerViews, which reads it, can only
 * run after that call.
 */
@AndroidEntryPoint
abstract class NewBaseExoIJKPlayerActivity : Hilt_NewBaseExoIJKPlayerActivity(), AudioManager.OnAudioFocusChangeListener, PlayerOptionCallBack, PlayerHelperCallBack {
    /**
     * Set by HandlePlayerSpeedCallback; while true, playMedia keeps the view model's playback
     * speed instead of resetting it to 1 for the next item.
     */
    var keepSpeed: Boolean = false
    /**
     * Collects digits typed for live channel zapping in onKeyUp; nothing in this class clears it,
     * so each digit extends the number shown.
     */
    val digitBuffer: StringBuilder by lazy { StringBuilder() }

    val viewModel: PlayerViewModel by viewModels()
    /**
     * Set by HandleSleepTimerSetCallback and cancelled and nulled by HandleSleepTimerStopCallback.
     */
    var sleepTimer: Timer? = null

    @Inject
    lateinit var dialogManager: PlayerDialogManager

    /**
     * Inflated on first access with no locking, so it must only be touched from the main thread.
     */
    val binding: ExoPlayerBinding by lazy(LazyThreadSafetyMode.NONE) { ExoPlayerBinding.inflate(layoutInflater) }

    /**
     * The same action string is put on the picture-in-picture PendingIntent and matched by the
     * receiver's IntentFilter, so both sides must agree on it.
     */
    val mediaControlAction: String = "media_control"

    /**
     * Non-null only between entering and leaving picture-in-picture mode; leaving unregisters it
     * and sets it back to null.
     */
    var pipReceiver: BroadcastReceiver? = null

    val controlTypeExtra: String = "control_type"
        get() = field
    val pipRequestCode: Int = 1
        get() = field
    val pipControlType: Int = 1
        get() = field

    /**
     * Read by onKeyUp to decide whether an OK press on live content should hide the controls while
     * the category dialog is showing.
     */
    var categoryDialog: LiveCategoryDialogFragment? = null

    public override fun onDestroy() {
        super.onDestroy()
        // The helper serves as the audio-focus listener registered in onResume, so the same object
        // is passed when giving focus up.
        val playerHelper = binding.player
        val manager = playerHelper.audioManager
        if (manager != null) {
            manager.abandonAudioFocus(playerHelper)
        }
        // Pausing before release stops output first; releasePlayer then also clears the shared
        // companion state.
        pausePlayer()
        releasePlayer()
    }

    public final override fun onStop() {
        super.onStop()
        // Audio content keeps playing when the activity stops; every other type, including a null
        // contentType, is paused.
        if (contentType != "type_audio") {
            pausePlayer()
        }
        // Stopping while still in picture-in-picture mode finishes the activity instead of leaving
        // it in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && PlatformApiCompat.isInPictureInPictureMode(this)) {
            finish()
        }
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        // For live content, OK or Enter with the controller hidden brings up the controls; the
        // event still goes on to normal dispatch and so reaches onKeyDown and onKeyUp.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && !isControllerVisible() && contentType == "live") {
            showControlsOverlay()
        }
        return super.dispatchKeyEvent(event)
    }

    final override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Entering picture-in-picture: controls are hidden and disabled, and a receiver is
        // registered for the play/pause action that updatePipActions places in the window.
        if (isInPictureInPictureMode) {
            hideControls()
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent == null || mediaControlAction != intent.getAction()) {
                        return
                    }
                    val player = binding.player.player
                    if (player != null) {
                        // Toggles playback and redraws the action with update = true, so the
                        // params are refreshed rather than entering picture-in-picture again;
                        // pausing passes true, which shows the play icon.
                        if (player.isPlaying) {
                            player.pause()
                            updatePipActions(true, true)
                        } else {
                            player.play()
                            updatePipActions(false, true)
                        }
                    }
                }
            }
            this.pipReceiver = receiver
            val filter = IntentFilter(this.mediaControlAction)
            // On API 33 and above registration goes through ActivityApiHelper; older versions use
            // the plain registerReceiver overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityApiHelper.registerPipReceiver(this, receiver, filter)
            } else {
                registerReceiver(receiver, filter)
            }
            hideControls()
            binding.player.binding.playerView.setUseController(false)
            startPlayer()
            return
        }
        // Leaving picture-in-picture: the controller is enabled again and the receiver is
        // unregistered once, with the field cleared so a second exit skips the unregister.
        binding.player.binding.playerView.setUseController(true)
        val receiver = this.pipReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
            this.pipReceiver = null
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        // Sets up the window before any content is shown; on API 28 and above the content may also
        // extend into the display cutout.
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Let the content extend into the display cutout on API 28+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window?.attributes
            if (attributes != null) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // Marks this activity as live in the shared AppConstant flag.
        AppConstant.isActivityDestroy = false
        // Every back press, including the one fired by showUnsupportedFile, is routed to the
        // subclass's handleBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val playerHelper = binding.player

        // Branches that return true consume the key; a branch whose condition fails, such as
        // CHANNEL_DOWN on a movie, falls through to super.onKeyDown.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                playerHelper.adjustVolume(true)
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                playerHelper.adjustVolume(false)
                return true
            }

            KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                // Clicking the play/pause button toggles playback, then focusPlayPause shows the
                // controller and puts focus back on that button.
                val playPause = playerHelper.exo_play_pause
                if (playPause != null) {
                    playPause.performClick()
                    playPause.requestFocus()
                }
                focusPlayPause()
                return true
            }

            KeyEvent.KEYCODE_MENU -> {
                showControlsOverlay()
                return true
            }

            KeyEvent.KEYCODE_VOLUME_MUTE -> {
                val p = playerHelper.player
                if (p != null) {
                    // Flips the device mute state, and FLAG_SHOW_UI asks the system to show its
                    // volume panel.
                    p.setDeviceMuted(!p.isDeviceMuted, AudioManager.FLAG_SHOW_UI)
                }
                return true
            }

            KeyEvent.KEYCODE_SETTINGS -> {
                showControls()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                startPlayer()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_STOP -> {
                pausePlayer()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                pausePlayer()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD, KeyEvent.KEYCODE_MEDIA_STEP_FORWARD, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                playerHelper.exo_ffwd?.performClick()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD, KeyEvent.KEYCODE_MEDIA_REWIND -> {
                playerHelper.exo_rew?.performClick()
                return true
            }

            // Channel keys act only outside movies; on a movie they fall through to default
            // handling.
            KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                if (contentType != "movie") {
                    focusPlayPause()
                    playerHelper.prevBtn?.performClick()
                    return true
                }
            }

            KeyEvent.KEYCODE_CHANNEL_UP -> {
                if (contentType != "movie") {
                    focusPlayPause()
                    playerHelper.nextBtn?.performClick()
                    return true
                }
            }

            // With the controller hidden, left and right rewind or fast-forward non-live content;
            // with it visible, they fall through and move focus between controls.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (!isControllerVisible() && contentType != "live") {
                    playerHelper.exo_rew?.performClick()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!isControllerVisible() && contentType != "live") {
                    playerHelper.exo_ffwd?.performClick()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                // On live content, up and down switch to the previous and next channel; otherwise,
                // if the controller is hidden, they only reveal it and focus play/pause.
                if (contentType == "live") {
                    focusPlayPause()
                    playerHelper.prevBtn?.performClick()
                    return true
                }
                if (!isControllerVisible()) {
                    focusPlayPause()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (contentType == "live") {
                    focusPlayPause()
                    playerHelper.nextBtn?.performClick()
                    return true
                }
                if (!isControllerVisible()) {
                    focusPlayPause()
                    return true
                }
            }

            // Next and previous share one path: progress is saved without writing to the database,
            // resumePosition is zeroed so the new track starts at its beginning, then the
            // subclass's onTrackChange picks the track.
            KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                playerHelper.playerActivity?.savePlaybackState(false)
                resumePosition = 0L
                playerHelper.needToSetSeekBar = false
                playerHelper.playerActivity?.onTrackChange()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    final override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // For non-live content, OK or Enter is always consumed and reveals the controls if
                // they are hidden.
                if (contentType != "live") {
                    if (!isControllerVisible()) {
                        focusPlayPause()
                    }
                    return true
                }

                val channelDialogFragment: LiveCategoryDialogFragment? = this.categoryDialog
                // For live content, OK or Enter while the category dialog is added and visible
                // hides the controls; otherwise the key falls through to super.onKeyUp.
                if (channelDialogFragment != null && channelDialogFragment.isAdded()) {
                    if (!channelDialogFragment.isHidden()) {
                        hideControls()
                        return true
                    }
                }
            }


            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9 -> {
                if (contentType == "live") {
                    // Turns a key code into its digit: KEYCODE_7 (14) minus KEYCODE_0 (7) gives 7,
                    // so pressing 1 then 2 leaves "12" in the buffer and on screen.
                    digitBuffer.append(keyCode - KeyEvent.KEYCODE_0)
                    hideControls()

                    val channelNumberView = binding.player.binding.overlay.zappingNumberText
                    channelNumberView.visibility = View.VISIBLE
                    channelNumberView.text = digitBuffer.toString()
                    // The subclass decides what to do with the number typed so far.
                    applyChannelNumber()
                    return true
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    public override fun onPause() {
        super.onPause()
        // Audio content keeps playing through onPause, so audio-only playback goes on behind other
        // apps.
        if (contentType != "type_audio") {
            pausePlayer()
        }
    }

    public final override fun onResume() {
        super.onResume()
        binding.player.hideOverlays()
        // Play/pause is focused first, but initialFocusButton requests focus later in this method,
        // so it ends up holding focus when both are focusable.
        binding.player.exo_play_pause?.setFocusable(true)
        binding.player.exo_play_pause?.requestFocus()

        val playerHelper = binding.player
        playerHelper.binding.playerView.onResume()
        // The AudioManager is fetched lazily, then focus is requested with the helper as listener;
        // losing focus later reaches onAudioFocusChange and pauses playback.
        if (playerHelper.audioManager == null) {
            playerHelper.audioManager = playerHelper.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        if (playerHelper.audioManager != null) {
            playerHelper.audioManager?.requestAudioFocus(playerHelper, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        playerHelper.initialFocusButton?.setFocusable(true)
        playerHelper.initialFocusButton?.requestFocus()
        // Playback resumes on every onResume, even if it was paused before the activity left the
        // foreground.
        playerHelper.player?.play()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive mode is re-applied each time the window regains focus. Before API 30 it uses
        // window flags; from API 30 the insets controller hides the system bars, and a swipe shows
        // them only briefly.
        if (hasFocus) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    val window = getWindow()
                    window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window?.getDecorView()?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                } else {
                    val window2 = getWindow()
                    val insetsController = if (window2 != null) ViewCompat.getWindowInsetsController(window2.getDecorView()) else null
                    if (insetsController != null) {
                        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
                        insetsController.hide(WindowInsetsCompat.Type.systemBars())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The helper lays out its controls for the new orientation value (portrait or landscape).
        binding.player.applyControlsForMode(newConfig.orientation)
    }

    /**
     * Does nothing when no player exists; startPlayer follows the same rule.
     */
    fun pausePlayer() {
        val simpleExoPlayer = binding.player.player
        simpleExoPlayer?.pause()
    }

    fun hideControls() {
        binding.player.hideController()
    }

    fun showControls() {
        binding.player.showController()
    }

    fun isControllerVisible(): Boolean {
        // Counts as visible only when the controller is fully shown, so during a fade the method
        // returns false.
        return binding.player.binding.playerView.isControllerFullyVisible()
    }

    fun startPlayer() {
        val playerWrapper = binding.player.player
        playerWrapper?.play()
    }

    final override fun onAudioFocusChange(focusChange: Int) {
        // Focus-loss codes are negative (loss, transient loss, transient loss with ducking), so
        // any of them pauses; gains are positive and do not resume playback here.
        if (focusChange <= 0) {
            val playerWrapper = binding.player.player
            playerWrapper?.pause()
        }
    }

    fun playMedia(mediaType: String, playerMediaType: PlayerMediaType, mediaUri: Uri?) {
        // The cache is cleared before each playback unless the isAutoClearCache preference has
        // been turned off; it defaults to on.
        if (SharedPreferencesHandler.getBoolean("isAutoClearCache", true)) {
            clearCache(this, false)
        }

        if (!keepSpeed) {
            viewModel.playbackSpeed = 1f
        }

        val uri: Uri? = when (playerMediaType) {
            PlayerMediaType.File -> Uri.fromFile(File(mediaType))
            PlayerMediaType.URI -> mediaUri
            PlayerMediaType.URL -> Uri.parse(mediaType)
        }
        var finalUri: Uri? = null
        // The helper receives the built URI only when CredentialConstant.isExpectedVersion()
        // returns true; otherwise it gets null before initializePlayer runs.
        if (CredentialConstant.isExpectedVersion()) {
            finalUri = uri
        }

        binding.player.uri = finalUri
        binding.player.initializePlayer()
    }

    fun showControlsOverlay() {
        showControls()
    }

    abstract fun applyChannelNumber()
    abstract fun onTrackChange()
    abstract fun handleBack()
    abstract fun onOrientationChanged()
    abstract fun onPlaybackEnded()
    abstract fun onOkPressed()
    abstract fun onSleepTimerChanged(remainingTime: Int)

    fun savePlaybackState(saveToDb: Boolean) {
        val playerWrapper = binding.player.player
        // Saves position 0 when no player exists. Series under the "xtream code m3u" login type,
        // and any unmatched or null contentType, are saved through the movie path.
        val currentPos = if (playerWrapper != null) playerWrapper.currentPosition else 0L

        if (contentType == "type_video" || contentType == "type_audio") {
            saveVideoProgress(currentPos, saveToDb)
        } else if (contentType == "live" || contentType == "radio") {
            viewModel.releasePlayerForLive(currentPos, streamData, saveToDb)
        } else if (contentType == "series") {
            if ("xtream code m3u" != SharedPreferencesHandler.getLoginType()) {
                viewModel.releasePlayerForSeries(streamData, episodeSeason, currentPos, saveToDb)
            } else {
                viewModel.releasePlayerForMovies(currentPos, streamData, saveToDb)
            }
        } else {
            viewModel.releasePlayerForMovies(currentPos, streamData, saveToDb)
        }
    }

    fun releasePlayer() {
        val p = binding.player
        val localPlayer = p.player
        if (localPlayer != null) {
            // The listener is removed before release so the released player sends no more events
            // to the helper, and the view is detached so it holds no reference to it.
            localPlayer.stop()
            localPlayer.removeListener(p.playerEventListener)
            localPlayer.release()
            p.player = null
            p.binding.playerView.setPlayer(null)
        }
        // Shared companion state is cleared even when no player existed.
        resetPlayerData()
        p.binding.playerView.adViewGroup.removeAllViews()
    }

    fun playUrl(url: String?) {
        // A null or empty URL is ignored. With redirection enabled, the final URL arrives later
        // through the redirectedUrl observer set up in bindPlayerViews, so that method must have
        // run first.
        if (url.isNullOrEmpty()) return
        if (SharedPreferencesHandler.getBoolean("isRedirectionCastEnable", false)) {
            viewModel.getRedirectedUrl(url)
        } else {
            playMedia(url, PlayerMediaType.URL, null)
        }
    }

    fun focusPlayPause() {
        // The controller is shown first so the play/pause button is visible when focus is
        // requested.
        binding.player.showController()
        binding.player.exo_play_pause?.requestFocus()
    }

    fun bindPlayerViews() {
        val p = binding.player
        val manager = dialogManager

        // Gives the helper back-references to this activity and caches its control views;
        // findViewById returns null for an id the layout lacks, so these fields are used with null
        // checks.
        p.activity = this
        p.dialogManager = manager
        p.playerActivity = this
        val playerView = p.binding.playerView
        p.pipButton = playerView.findViewById(R.id.pip_button)
        p.playlistButton = playerView.findViewById(R.id.playlist_button)
        p.exo_rew = playerView.findViewById(R.id.exo_rew)
        p.exo_ffwd = playerView.findViewById(R.id.exo_ffwd)
        p.subtitleButton = playerView.findViewById(R.id.subtitle_button)
        p.timeBar = playerView.findViewById(R.id.exo_progress)
        p.initialFocusButton = playerView.findViewById(R.id.initial_focus_button)
        p.volumeButton = playerView.findViewById(R.id.volume_button)
        p.infoButton = playerView.findViewById(R.id.info_button)
        p.menuButton = playerView.findViewById(R.id.aspect_ratio_button)
        p.speedButton = playerView.findViewById(R.id.speed_button)
        p.exoChannelLogo = playerView.findViewById(R.id.channel_logo)
        p.castButton = playerView.findViewById(R.id.cast_button)
        p.lockButton = playerView.findViewById(R.id.lock_button)
        p.listButton = playerView.findViewById(R.id.list_button)
        p.lockLayout = playerView.findViewById(R.id.lock_layout)
        p.controlsLayout = playerView.findViewById(R.id.controls_layout)
        playerView.findViewById<ConstraintLayout>(R.id.player_control_layout)
        p.ivBack = playerView.findViewById(R.id.back_img)
        p.favoriteButton = playerView.findViewById(R.id.favourite_image)
        p.logoImage = playerView.findViewById(R.id.logo_image)
        p.epgLayout = playerView.findViewById(R.id.epg_layout)
        p.videoTitle = playerView.findViewById(R.id.channel_name_text)
        p.volumeText = playerView.findViewById(R.id.volume_text)
        p.speedText = playerView.findViewById(R.id.speed_text)
        p.categoryText = playerView.findViewById(R.id.category_text)
        p.tvCurrentProgramName = playerView.findViewById(R.id.current_program_text)
        p.tvNextChannelName = playerView.findViewById(R.id.next_program_text)
        p.timeText = playerView.findViewById(R.id.time_text)
        p.tvDate = playerView.findViewById(R.id.date_text)
        p.progressBar = playerView.findViewById(R.id.player_progress)
        p.seekBar = playerView.findViewById(R.id.seek_bar)
        p.exo_play_pause = playerView.findViewById(R.id.exo_play_pause)
        p.nextBtn = playerView.findViewById(R.id.next_button)
        p.prevBtn = playerView.findViewById(R.id.previous_button)
        // The player starts unlocked, its controls set for the content type and its data source ready.
        p.updateLockState(false)
        p.configureControls(false)

        if (contentType == "type_video" && contentType == "type_audio") {
            return
        }
        // playerReleased set to true finishes the activity; a non-empty redirected URL is played
        // as a URL.
        viewModel.playerReleased.observe(this) { released -> if (released == true) finish() }
        viewModel.redirectedUrl.observe(this) { redirectedUrl ->
            if (!redirectedUrl.isNullOrEmpty()) {
                playMedia(redirectedUrl, PlayerMediaType.URL, null)
            }
        }
    }

    fun showUnsupportedFile() {
        // After the error toast, the back dispatcher hands off to handleBack.
        ToastHelper.showErrorToast("file not supported")
        onBackPressedDispatcher.onBackPressed()
    }

    fun setVideoTitle(text: String?) {
        binding.player.videoTitle?.setText(text)
    }

    fun showMoreMenu() {
        hideControls()
        val type = contentType
        val dialog = PlayerDialogManager.createDialogForLayout(this, R.layout.dialog_player_more_features)
        dialog.window?.setDimAmount(0.3f)
        val view = dialog.findViewById<RecyclerView?>(R.id.rvSettings)
        dialog.findViewById<ImageView?>(R.id.ivBack)?.setOnClickListener { dialog.dismiss() }

        // TV devices or landscape screens get a four-column grid; portrait phones get a vertical
        // list.
        view?.setLayoutManager(
            if (SharedPreferencesHandler.isAppRunningInTV() || isLandscape(this)) GridLayoutManager(
                this,
                4
            ) else LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        )
        view?.let {
            val item = ArrayList<StaticItemModel>()
            // Live content shows neither speed nor jump-to-time; a type_video item on a phone
            // lists Speed, SleepTimer, Lock, Tracks, Orientation and Jump, plus PIPMode when its
            // conditions hold.
            if (type != "live") {
                item.add(StaticItemModel(Ids.Speed, R.string.playback_speed, R.drawable.ic_playback_speed))
            }
            item.add(StaticItemModel(Ids.SleepTimer, R.string.play_sleep_timer, R.drawable.ic_sleep_timer))
            if (!SharedPreferencesHandler.isAppRunningInTV()) {
                item.add(StaticItemModel(Ids.Lock, R.string.lock, R.drawable.ic_lock_open))
            }
            item.add(StaticItemModel(Ids.Tracks, R.string.tracks, R.drawable.ic_track_selection_dialog))
            if (type == "type_video") {
                item.add(StaticItemModel(Ids.Orientation, R.string.change_orientation, R.drawable.ic_orientation))
            }
            if (type != "live") {
                item.add(StaticItemModel(Ids.Jump, R.string.jump_to_time, R.drawable.ic_stopwatch_png))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && SharedPreferencesHandler.isLockEnabled()) {
                item.add(StaticItemModel(Ids.PIPMode, R.string.pip_mode, R.drawable.ic_pip_on))
            }
            // Item clicks go to PlayerMoreFeatureItemClickListener, which gets the dialog along
            // with the activity.
            it.setAdapter(PlayerOptionAdapter(this, item, PlayerMoreFeatureItemClickListener(this, dialog)))
        }
        // The dialog fills the screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.let { ObfuscatedHelpers.setWindowColor(0, it) }
        dialog.show()
    }

    /**
     * isPaused picks the icon: true shows play, false shows pause. update = true refreshes the
     * params of an existing picture-in-picture window; false enters picture-in-picture mode.
     * Before API 26 the method does nothing.
     */
    fun updatePipActions(isPaused: Boolean, update: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        try {
            hideControls()
            val actions = ArrayList<RemoteAction>()

            // The broadcast carries mediaControlAction, so the receiver registered in
            // onPictureInPictureModeChanged picks it up. Request code and intent are the same on
            // every call.
            val playPauseIntent = Intent(mediaControlAction).putExtra(controlTypeExtra, pipControlType)
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val playPausePendingIntent = PendingIntent.getBroadcast(this, pipRequestCode, playPauseIntent, flags)

            val iconRes = if (isPaused) R.drawable.ic_pip_play else R.drawable.ic_pip_pause
            val playPauseIcon = Icon.createWithResource(this, iconRes)
            actions.add(AndroidCompatHelper.createPlayPauseAction(playPauseIcon, playPausePendingIntent))

            // The window is requested at a fixed 16:9 ratio; on API 31 and above the builder also
            // goes through PlatformApiHelper.enableAutoEnterPip, with an empty source-rect hint.
            val aspectRatio = Rational(16, 9)
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PlatformApiHelper.enableAutoEnterPip(
                    AndroidCompatHelper.newPictureInPictureParamsBuilder()
                        .setAspectRatio(aspectRatio)
                )
                    .setSourceRectHint(Rect())
                    .setActions(actions)
            } else {
                AndroidCompatHelper.newPictureInPictureParamsBuilder()
                    .setAspectRatio(aspectRatio)
                    .setActions(actions)
            }

            if (update) {
                setPictureInPictureParams(builder.build())
            } else {
                AndroidCompatHelper.enterPictureInPicture(this, builder.build())
            }
        } catch (e: Exception) {
            // Any failure while building or applying the params is printed, and the current mode
            // is left unchanged.
            e.printStackTrace()
        }
    }

    abstract fun saveVideoProgress(currentPosition: Long, releaseAsync: Boolean)

    /**
     * Companion fields are process-wide and outlive any one activity, so a new player screen sees
     * whatever the previous one left unless resetPlayerData ran.
     */
    companion object {
        const val TAG = "NewBaseExoIJKPlayerActivity"
        @JvmField
        var category: CategoryModel? = null
        @JvmField
        var episodeSeason: EpisodeSeasonModel? = null
        @JvmField
        var streamTitle: String? = null
        @JvmField
        var streamList: ArrayList<CategoryModel> = ArrayList<CategoryModel>()
        @JvmField
        var historyList: ArrayList<StreamDataModel> = ArrayList<StreamDataModel>()
        @JvmField
        var playlistItems: ArrayList<EpisodeSeasonModel> = ArrayList<EpisodeSeasonModel>()
        @JvmField
        var mediaSubtitleList: ArrayList<SubtitleModel> = ArrayList<SubtitleModel>()
        @JvmField
        val selectedItems: ArrayList<Any?> = ArrayList<Any?>()
        @JvmField
        var streamData: StreamDataModel? = null
        @JvmField
        var resumePosition: Long = 0
        // Compared against "movie", "live", "radio", "series", "type_video" and "type_audio"
        // throughout the class; null takes the default branches.
        @JvmField
        var contentType: String? = "movie"
        @JvmField
        var streamType: String = "movie"
        @JvmField
        var episodeIndex: Int = 0

        // Called from releasePlayer. contentType, streamType and mediaSubtitleList keep their
        // values.
        fun resetPlayerData() {
            resumePosition = 0L
            episodeIndex = 0
            streamData = null
            category = null
            episodeSeason = null
            historyList.clear()
            streamList.clear()
            playlistItems.clear()
            selectedItems.clear()
            streamTitle = null
        }
    }
}
