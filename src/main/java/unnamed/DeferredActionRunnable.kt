/*
 * Puts many small tasks behind one Runnable. caseId picks the branch, and target is cast to the
 * type that branch needs, so each caseId must be paired with a target of that type or the cast
 * fails. Most ids run nothing. The others clear Glide's disk cache, refresh a menu, fire a stored
 * callback, hide an overlay, show a reconnect toast, step a poster slider, cancel a job or release
 * a media controller. Case 4 keeps re-posting a task on a handler to drive a countdown.
 */
package unnamed

import android.view.View
import androidx.activity.ComponentActivity
import androidx.media3.common.VideoFrameProcessor
import androidx.media3.session.MediaController
import com.bumptech.glide.Glide
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppActivity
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
            0 -> {}

            1 -> Glide.get(target as AppActivity).clearDiskCache()

            2 -> {}

            3 -> {}

            4 -> {
                // Advances the counter and reschedules itself; stops and signals at 120.
                val viewModel = target as AutoPlayViewModel
                val pendingRun = viewModel.pendingTask

                // Each run posts the new count as a float; at 70 ms per run, 120 runs from zero
                // take about 8.4 seconds.
                viewModel.retryCount++
                viewModel.countdownLiveData.postValue(viewModel.retryCount.toFloat())

                if (viewModel.retryCount <= 140) {
                    pendingRun?.let {
                        viewModel.handler.postDelayed(it, 70L)
                    }
                }

                // The repost above has already been queued by this run, so removing callbacks here
                // is what actually stops the next run.
                if (viewModel.retryCount == 120) {
                    pendingRun?.let { viewModel.handler.removeCallbacks(it) }
                    viewModel.cancelLiveData.postValue(true)
                }
            }

            5 -> {}

            6 -> (target as ComponentActivity).invalidateMenu()

            7 -> {}

            8 -> {}

            9 -> {}

            10 -> {}

            11 -> {
                // The function is read from the reference when the task runs, so a value assigned
                // after posting is the one called; a null value is skipped.
                val reference = target as Ref.ObjectRef<Function0<Unit>?>
                reference.element?.invoke()
            }

            12 -> {}

            13 -> {}

            14 -> {}

            15 -> (target as VideoFrameProcessor.Listener).onEnded()

            16 -> {
                val binding = target as PlayerOverlayLayoutBinding
                binding.timedOverlay.setVisibility(View.GONE)
            }

            17 -> {
                val playerHelper = target as ExoPlayerHelper

                ToastHelper.showToast(
                    playerHelper.context.getString(R.string.player_reconnecting) +
                            " (${playerHelper.retryCount}/${playerHelper.maxRetryCount} )"
                )
            }

            18 -> {}

            19 -> {}

            20 -> {}

            21 -> {}

            22 -> {
                val fragment = target as HomeSecondFragment
                val adapter = fragment.backDropAdapter


                // Wraps to the first page once the counter equals the item count; with no adapter,
                // no wrap happens. For example, with 3 items a counter of 3 becomes 0.
                if (adapter != null && fragment.currentPage == adapter.items.size) {
                    fragment.currentPage = 0
                }

                val binding = fragment.binding
                // The post-increment shows the current page and leaves the counter on the next
                // one, so page 0 is shown and the counter becomes 1.
                binding.posterSlider.setCurrentItem(fragment.currentPage++)
            }

            23 -> (target as Job?)?.cancel(null)

            24 -> {}

            25 -> (target as MediaController).release()

            26 -> {}

            27 -> {}

            28 -> {}

            else -> {}
        }
    }
}
