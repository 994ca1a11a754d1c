/*
 * Casts an untyped target to the type its kind code expects and runs one task on it. A kind paired
 * with the wrong target throws ClassCastException when run. Tasks range from player, layout and
 * lifecycle internals to app screens: routing from the splash screen, opening the live category
 * dialog, marking a subscription plan purchased and showing an update toast. The work happens
 * whenever the runnable is run, not when it is created, so several branches check the current
 * state before acting.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.HandlerThread
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.preload.PreCacheHelper
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.SurfaceAssetLoader
import androidx.media3.ui.PlayerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.textfield.TextInputLayout
import com.selvotix.ninexplayer.activities.MultiUserActivity
import com.selvotix.ninexplayer.activities.SplashActivity
import com.selvotix.ninexplayer.databinding.ActivitySubBinding
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.fragments.LiveCategoryDialogFragment
import com.selvotix.ninexplayer.subs.SubActivity
import com.xp.core.utils.toast.CustomToast
import com.xp.database.SharedPreferencesHandler

/**
 * Runnable that performs one of several posted tasks on [target], chosen by [kind].
 */
class DispatchRunnable2(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as PlayerView).invalidate()
            1 -> PreCacheHelper.a(target as PreCacheHelper)
            2 -> {
                // Sends ON_PAUSE / ON_STOP to the process lifecycle once nothing is resumed or started
                val processLifecycleOwner = target as ProcessLifecycleOwner
                val lifecycleRegistry = processLifecycleOwner.registry
                // Pause is sent only when no activity is resumed; stop then needs both no started
                // activity and pause already sent, so stop never comes before pause on this path,
                // and both can fire in one run.
                if (processLifecycleOwner.resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    processLifecycleOwner.stopSent = true
                }
            }
            3 -> (target as HandlerThread).quit()
            4 -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView)
            5 -> {
                val splashActivity = target as SplashActivity
                // The recording status is reset before the splash screen picks its next screen.
                SharedPreferencesHandler.putString("recording_current_status", "")
                // When "userLogin" is false or missing, the user picker opens and the splash
                // screen finishes so back does not return to it; otherwise navigateToNext decides.
                if (!SharedPreferencesHandler.getBoolean("userLogin", false)) {
                    splashActivity.startActivity(Intent(splashActivity, MultiUserActivity::class.java))
                    splashActivity.finish()
                } else {
                    splashActivity.navigateToNext()
                }
            }
            6 -> SsMediaSource.a(target as SsMediaSource)
            7 -> {
                val streamLiveExoIJKPlayerActivity = target as StreamLiveExoIJKPlayerActivity
                // An early return when the category dialog is already added and visible keeps a
                // second run from stacking another dialog or hiding the controls.
                if (streamLiveExoIJKPlayerActivity.categoryDialog?.isAdded == true &&
                    streamLiveExoIJKPlayerActivity.categoryDialog?.isVisible == true
                ) {
                    return
                }
                streamLiveExoIJKPlayerActivity.hideControls()
                // Without stream data the controls are still hidden, but no dialog is shown.
                if (NewBaseExoIJKPlayerActivity.streamData != null) {
                    val transaction = streamLiveExoIJKPlayerActivity.supportFragmentManager.beginTransaction()
                    transaction.c(null)
                    // A new cancelable fragment replaces the stored reference each time and is
                    // shown under the tag "dialog".
                    streamLiveExoIJKPlayerActivity.categoryDialog =
                        LiveCategoryDialogFragment().apply { isCancelable = true }
                    streamLiveExoIJKPlayerActivity.categoryDialog?.show(transaction, "dialog")
                }
            }
            8 -> {
                val subActivity = target as SubActivity
                val activitySubBinding = subActivity.binding as ActivitySubBinding
                // The first plan whose billing period is "P1T" is marked purchased and adapter row
                // 3 is redrawn; with no such plan nothing changes.
                val subscriptionPlan = subActivity.plans.firstOrNull { it.billingPeriod == "P1T" }
                if (subscriptionPlan != null) {
                    subscriptionPlan.purchased = true
                    subActivity.adapter?.notifyItemChanged(3)
                }
            }
            9 -> {
                val surfaceAssetLoader = target as SurfaceAssetLoader
                try {
                    // The flag is set before the consumer call, so a later run skips the call; a
                    // RuntimeException from it is passed on wrapped with code 1000.
                    if (!surfaceAssetLoader.e) {
                        val consumer = surfaceAssetLoader.f
                        if (consumer != null) {
                            surfaceAssetLoader.e = true
                            consumer.d()
                        }
                    }
                } catch (e: RuntimeException) {
                    surfaceAssetLoader.a.d(ExportException.a(1000, e))
                }
            }
            10 -> (target as SwipeRefreshLayout).f()
            11 -> (target as TextInputLayout).w.requestLayout()
            12 -> {
                val activity = target as Activity
                // The toast is skipped when the activity is finishing or destroyed by the time
                // this runs.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    CustomToast.createToast(activity, 3000, 1, "Movies, Series and Live updated successfully").show()
                }
            }
            13 -> (target as Toolbar).o()
            else -> {
                // Every kind outside 0 to 13 is treated as a WorkInitializer, and posts a
                // DispatchTask with kind 18.
                val workInitializer = target as WorkInitializer
                workInitializer.d.b(DispatchTask(workInitializer, 18))
            }
        }
    }
}
