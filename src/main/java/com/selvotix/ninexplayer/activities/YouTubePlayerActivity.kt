/*
 * Plays one YouTube video whose id arrives in the "youtube_trailer" intent extra, and leaves at
 * once when that extra is missing or empty. initViews ties the player view to the activity
 * lifecycle and loads the video when the player reports ready, and onDestroy releases the view.
 */
package com.selvotix.ninexplayer.activities

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.selvotix.ninexplayer.databinding.ActivityYouTubePlayerBinding

class YouTubePlayerActivity :
    NewBaseActivity<ActivityYouTubePlayerBinding>(ActivityYouTubePlayerBinding::inflate) {

    var youtubeTrailer: String = ""

    override fun setupListeners() = Unit

    override fun initViews() {
        // A missing extra becomes an empty string, so the single empty check below covers both
        // cases.
        youtubeTrailer = intent.getStringExtra("youtube_trailer") ?: ""
        if (youtubeTrailer.isEmpty()) {
            onBackPressed()
            return
        }

        binding.youtubePlayerView.apply {
            // Registering the view as an observer hands it this activity's lifecycle events.
            lifecycle.addObserver(this)
            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // The player accepts loadVideo only once it is ready; playback starts at
                    // second 0.
                    youTubePlayer.loadVideo(youtubeTrailer, 0f)
                }
            })
        }
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayerView.release()
    }
}
