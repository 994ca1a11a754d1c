package unnamed

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransition
import androidx.media3.common.VideoFrameProcessor
import androidx.media3.common.util.ListenerSet
import androidx.media3.effect.GlTextureFrame
import androidx.media3.exoplayer.MetadataRetrieverInternal
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppActivity
import com.selvotix.ninexplayer.databinding.FragmentHomeSecondBinding
import com.selvotix.ninexplayer.databinding.PlayerOverlayLayoutBinding
import com.selvotix.ninexplayer.fragments.HomeSecondFragment
import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper
import com.selvotix.ninexplayer.players.viewmodels.AutoPlayViewModel
import com.selvotix.ninexplayer.utils.ToastHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

// Runs one of several deferred actions on target, selected by caseId.
class DeferredActionRunnable(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            // Every case casts target to the type its caseId expects. A wrong pairing throws
            // ClassCastException when run.
            0 -> AdsMediaSource.d(target as AdsMediaSource)

            1 -> Glide.get(target as AppActivity).clearDiskCache()

            2 -> AudioCapabilitiesReceiver.a(target as AudioCapabilitiesReceiver)

            3 -> AudioTrackAudioOutput.b(target as ListenerSet<*>)

            4 -> {
                // Advances the counter and reschedules itself; stops and signals at 120.
                val viewModel = target as AutoPlayViewModel
                // The task is read before the counter changes. A null task means nothing is
                // reposted or removed, but the values are still posted.
                val pendingRun = viewModel.pendingTask

                viewModel.retryCount++
                viewModel.countdownLiveData.postValue(viewModel.retryCount.toFloat())

                // At 70 ms per step, reaching 120 takes about 120 * 70 = 8400 ms.
                if (viewModel.retryCount <= 140) {
                    pendingRun?.let {
                        viewModel.handler.postDelayed(it, 70L)
                    }
                }

                if (viewModel.retryCount == 120) {
                    // This removal must come after the postDelayed above. Otherwise the repost
                    // made at 120 would still run.
                    pendingRun?.let { viewModel.handler.removeCallbacks(it) }
                    viewModel.cancelLiveData.postValue(true)
                }
            }

            5 -> (target as CarouselLayoutManager).p1()

            6 -> (target as ComponentActivity).invalidateMenu()

            7 -> ComponentDialog.a(target as ComponentDialog)

            8 -> DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)

            9 -> DefaultAudioSink.b(target as DefaultAudioSink)

            10 -> DefaultPreloadManager.m(target as DefaultPreloadManager)

            11 -> {
                val reference = target as Ref.ObjectRef<Function0<Unit>?>
                // A null element skips the call.
                reference.element?.invoke()
            }

            12 -> FragmentTransition.c(target as ArrayList<*>, 4)

            13 -> DefaultTimeBar.b(target as DefaultTimeBar)

            14 -> DefaultTrackSelector.c(target as DefaultTrackSelector)

            15 -> (target as VideoFrameProcessor.Listener).onEnded()

            16 -> {
                val binding = target as PlayerOverlayLayoutBinding
                binding.timedOverlay.setVisibility(View.GONE)
            }

            17 -> {
                val playerHelper = target as ExoPlayerHelper

                ToastHelper.show(
                    playerHelper.context.getString(R.string.player_reconnecting) +
                            " (${playerHelper.retryCount}/${playerHelper.maxRetryCount} )"
                )
            }

            18 -> {
                val manager = target as FragmentManager
                val callbacks = manager.o as ArrayList<FragmentManager.OnBackStackChangedListener>
                for (callback in callbacks) {
                    callback.javaClass
                }
            }

            19 -> {
                val reporter = target as FullyDrawnReporter
                // The check and both calls run under one lock, so they cannot interleave with
                // other code holding reporter.c.
                synchronized(reporter.c) {
                    if (!reporter.d) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                }
            }

            20 -> {
                val frame = target as GlTextureFrame
                frame.d.accept(frame.a)
            }

            21 -> (target as HlsSampleStreamWrapper.Callback).onPrepared()

            22 -> {
                val fragment = target as HomeSecondFragment
                val adapter = fragment.backDropAdapter


                // When currentPage reaches the item count, it wraps to 0. With 3 items, the pages
                // go 0, 1, 2, then back to 0.
                if (adapter != null && fragment.currentPage == adapter.items.size) {
                    fragment.currentPage = 0
                }

                val binding = fragment.binding as FragmentHomeSecondBinding
                // Post-increment passes the current page, then advances it for the next run.
                binding.posterSlider.setCurrentItem(fragment.currentPage++)
            }

            // A null target skips the call.
            23 -> (target as Job?)?.b(null)

            24 -> MaterialButton.a(target as MaterialButton)

            25 -> (target as MediaController).release()

            26 -> MediaSessionService.c(target as MediaSessionService)

            27 -> MetadataRetrieverInternal.d(target as MetadataRetrieverInternal)

            28 -> PlaybackVideoGraphWrapper.b(target as PlaybackVideoGraphWrapper)

            else -> PlayerControlView.b(target as PlayerControlView)
        }
    }
}
