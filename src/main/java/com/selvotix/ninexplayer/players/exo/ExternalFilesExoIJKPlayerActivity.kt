/*
 * Plays media that another app hands over through an intent, choosing audio, video or live mode
 * from the intent's MIME type and data string. onCreate sets contentType, binds the player views
 * and hides track skipping. It then branches on the action: ACTION_VIEW plays the data string as a
 * URL, ACTION_SEND_MULTIPLE plays the first shared URI, and ACTION_SEND plays one shared stream,
 * probing a video's size first to lock the orientation. A missing type, missing data or any other
 * action ends in showUnsupportedFile. The progress hook does not store a position; it releases the
 * player and closes the activity.
 */
package com.selvotix.ninexplayer.players.exo

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.xp.common.enums.PlayerMediaType

class ExternalFilesExoIJKPlayerActivity : NewBaseExoIJKPlayerActivity() {
    private var mediaType: String? = null

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        contentType = mediaType

        val action = intent.action
        val type = intent.type

        // A missing MIME type counts as unsupported; any type not starting with "audio/" falls
        // into video mode.
        if (type != null) {
            mediaType = if (type.startsWith("audio/")) {
                "type_audio"
            } else {
                "type_video"
            }
            contentType = mediaType
            bindPlayerViews()
            // A single external item has no neighbours, so next and previous are hidden while
            // rewind and fast-forward stay visible.
            binding.player.nextBtn?.visibility = View.GONE
            binding.player.prevBtn?.visibility = View.GONE
            binding.player.exo_rew?.visibility = View.VISIBLE
            binding.player.exo_ffwd?.visibility = View.VISIBLE

            when (action) {
                Intent.ACTION_VIEW -> {
                    val dataString = intent.dataString
                    if (!dataString.isNullOrEmpty()) {
                        // Stream extensions switch to live mode and override the audio or video
                        // choice, e.g. a URL ending in "/index.m3u8" plays as live with
                        // configureControls(true).
                        if (dataString.endsWith(".ts") || dataString.endsWith(".m3u8") || dataString.endsWith(".mpd")) {
                            mediaType = "live"
                            contentType = mediaType
                            binding.player.configureControls(true)
                        }

                        // Takes the last path segment and drops its final extension, e.g.
                        // ".../Movies/clip.v2.mp4" becomes "clip.v2".
                        var name = dataString.substring(dataString.lastIndexOf("/") + 1)
                        if (name.contains(".")) {
                            name = name.substring(0, name.lastIndexOf("."))
                        }

                        setVideoTitle(name.removeSuffix(".*"))
                        playUrl(dataString)
                    } else {
                        showUnsupportedFile()
                    }
                }

                Intent.ACTION_SEND_MULTIPLE -> {
                    // Only the first URI is played and the rest of the shared list is ignored; an
                    // absent or empty list counts as unsupported.
                    val uriList = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                    if (!uriList.isNullOrEmpty()) {
                        playMedia("", PlayerMediaType.URI, uriList[DEFAULT_INDEX])
                    } else {
                        showUnsupportedFile()
                    }
                }

                Intent.ACTION_SEND -> {
                    if (mediaType != "type_audio" && mediaType != "type_video") {
                        showUnsupportedFile()
                        return
                    }

                    val videoURI = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                    if (videoURI != null) {
                        try {
                            if (mediaType == "type_video") {
                                // A temporary MediaPlayer is prepared synchronously only to read
                                // the video size. The finally block releases it even if
                                // setDataSource or prepare throws, and that exception then reaches
                                // the catch below. For example, 1080 wide by 1920 high counts as
                                // portrait.
                                val player = MediaPlayer()
                                val isPortrait = try {
                                    player.setDataSource(this, videoURI)
                                    player.prepare()
                                    player.videoHeight > player.videoWidth
                                } finally {
                                    player.release()
                                }
                                // Portrait locks portrait and hides the seek buttons; a width
                                // equal to or greater than the height uses sensor landscape.
                                if (isPortrait) {
                                    binding.player.exo_rew?.visibility = View.GONE
                                    binding.player.exo_ffwd?.visibility = View.GONE
                                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                } else {
                                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                }
                            } else {
                                // Audio hides the seek buttons and leaves the orientation alone.
                                binding.player.exo_rew?.visibility = View.GONE
                                binding.player.exo_ffwd?.visibility = View.GONE
                            }
                            playMedia("", PlayerMediaType.URI, videoURI)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showUnsupportedFile()
                        }
                    } else {
                        showUnsupportedFile()
                    }
                }

                else -> showUnsupportedFile()
            }
        } else {
            showUnsupportedFile()
        }
    }

    /**
     * Ending or leaving playback here tears down the player and closes the screen, so no watch
     * position is kept for external files.
     */
    override fun saveVideoProgress(position: Long, isFinished: Boolean) {
        releasePlayer()
        finish()
    }

    override fun onTrackChange() {}

    override fun applyChannelNumber() {}

    /**
     * Back closes the screen at once.
     */
    override fun handleBack() {
        finish()
    }

    override fun onSleepTimerChanged(delay: Int) {}

    override fun onPlaybackEnded() {}

    override fun onOrientationChanged() {}

    override fun onOkPressed() {}
}
