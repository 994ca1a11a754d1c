package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.common.util.WakeLockManager
import androidx.media3.common.util.WifiLockManager
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.model.WorkGenerationalId

import com.android.billingclient.api.Purchase
import com.google.common.base.Supplier
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.SmallCategoriesAdapter
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.databinding.ActivitySubBinding
import com.xp.common.models.subs.SubsModel
import com.xp.core.utils.helpers.formatDotDate
import com.xp.core.utils.toast.ToastHelper

import java.util.concurrent.atomic.AtomicBoolean


// Runnable that performs one of several deferred actions, selected by opcode.
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val opcode: Int,
) : Runnable {
    /**
     * Each opcode expects its own types for target and argument, and a mismatch throws
     * ClassCastException. Any opcode outside 0 to 28, negatives included, falls through to the
     * last branch.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                NetworkTypeObserver.a(
                        target as NetworkTypeObserver, argument as Context)
                return
            }
            1 -> {
                OfflineLicenseHelper.b(
                        target as OfflineLicenseHelper, argument as SettableFuture<*>)
                return
            }
            2 -> {
                val text = target as String?
                val onlyCategoryFragment = argument as OnlyCategoryFragment
                // A null or empty query is ignored, so clearing the text does not reapply an empty
                // filter.
                if (!text.isNullOrEmpty()) {
                    onlyCategoryFragment.applyQuery(text)
                }
                return
            }
            3 -> {
                PlayerView.a(
                        target as PlayerView, argument as Bitmap)
                return
            }
            4 -> {
                PreloadMediaSource.f(
                        target as PreloadMediaSource, argument as Timeline)
                return
            }
            5 -> {
                val processor = target as Processor
                val workGenerationalId = argument as WorkGenerationalId
                // mOuterListeners is walked while holding mLock, so listeners added or removed
                // under the same lock cannot change the list mid-iteration. Each listener is told
                // the work does not need rescheduling.
                synchronized(processor.mLock) {
                    for (listener: ExecutionListener in processor.mOuterListeners) {
                        listener.onExecuted(workGenerationalId, false)
                    }
                }
                return
            }
            6 -> {
                (target as ResourcesCompat.FontCallback).c(argument as Typeface)
                return
            }
            7 -> {
                SessionToken.a(
                        target as CallbackToFutureAdapter.Completer<*>, argument as Supplier<*>)
                return
            }
            8 -> {
                SimpleBasePlayer.g0(
                        target as SimpleBasePlayer, argument as ListenableFuture<*>)
                return
            }
            // 9: the speed-test run, now unnamed/SpeedTestLoop.kt
            10 -> {
                SphericalGLSurfaceView.b(
                        target as SphericalGLSurfaceView, argument as SurfaceTexture)
                return
            }
            11 -> {
                val streamFragment = target as StreamFragment
                val charSequence = argument as CharSequence
                val categoryAdapter: SmallCategoriesAdapter? = streamFragment.categoryAdapter
                if (categoryAdapter != null) {
                    val categories = streamFragment.categories
                    // The query is dropped when there is no adapter or the category list is null
                    // or empty.
                    if (categories != null && !categories.isEmpty()) {
                        categoryAdapter.filter.filter(charSequence.toString())
                    }
                }
                return
            }
            12 -> {
                val streamLiveExoIJKPlayerActivity: NewBaseExoIJKPlayerActivity = target as StreamLiveExoIJKPlayerActivity
                val handler = argument as Handler
                // The buffered digits are submitted, then message 12 is posted to the same handler
                // two seconds later.
                streamLiveExoIJKPlayerActivity.viewModel.submitDigits(streamLiveExoIJKPlayerActivity.digitBuffer.toString())
                handler.sendEmptyMessageDelayed(12, 2000L)
                return
            }
            13 -> {
                val subActivity = target as SubActivity
                val purchase = argument as Purchase
                // The status stays empty when subsManager is null.
                var status = ""
                val activitySubBinding = subActivity.binding as ActivitySubBinding
                val orderIdView = activitySubBinding.tvOrderId
                val orderIdTitle = subActivity.getString(R.string.title_order_id)
                val purchaseJson = purchase.c
                val orderId = purchaseJson.optString("orderId")
                // optString returns an empty string for a missing key, so a purchase without an
                // order id shows the title with an empty value.
                val orderIdText = if (!TextUtils.isEmpty(orderId)) orderId else ""
                orderIdView.text = SubActivity.TextInterOne(orderIdTitle, orderIdText)
                activitySubBinding.tvPurchaseTime.text = SubActivity.TextInterOne(
                        subActivity.getString(R.string.title_purchase_time),
                        formatDotDate(purchaseJson.optLong("purchaseTime")))
                val statusTitle = subActivity.getString(R.string.title_purchase_status)
                if (subActivity.subsManager != null) {
                    val purchaseState = purchase.b()
                    // A value of 1 shows PURCHASED, 2 shows PENDING, and anything else shows NOT
                    // PURCHASE.
                    status = if (purchaseState == 1) {
                        "PURCHASED"
                    } else if (purchaseState == 2) {
                        "PENDING"
                    } else {
                        "NOT PURCHASE"
                    }
                }
                activitySubBinding.tvPurchaseStatus.text = SubActivity.TextInterOne(statusTitle, status)
                activitySubBinding.llPurchaseDetails.visibility = View.VISIBLE
                // When autoRenewing is false or missing, the auto-renew text is left unchanged.
                if (purchaseJson.optBoolean("autoRenewing")) {
                    activitySubBinding.tvAutoRenew?.text = subActivity.getString(R.string.subscription_auto_renew)
                }
                return
            }
            14 -> {
                val subActivity3 = target as SubActivity
                val subsModel = argument as SubsModel
                val activitySubBinding2 = subActivity3.binding as ActivitySubBinding
                val plans = subActivity3.plans
                val billingPeriod = subsModel.billingPeriod
                // Adapter positions are fixed per period: P1M at 0, P6M at 1, P1Y at 2, P1T at 3.
                // The plans list must keep that order, because the notified position does not
                // depend on where the match was found. Unknown periods, and periods with no
                // matching plan, change nothing.
                if (billingPeriod == "P1M") {
                    val subsModel2 = plans.firstOrNull { it.billingPeriod == "P1M" }
                    if (subsModel2 != null) {
                        subsModel2.formattedPrice = subsModel.formattedPrice
                        subsModel2.basePlanId = subsModel.basePlanId
                        subsModel2.isVisible = true
                        subActivity3.adapter?.notifyItemChanged(0)
                    }
                    return
                } else if (billingPeriod == "P6M") {
                    val subsModel3 = plans.firstOrNull { it.billingPeriod == "P6M" }
                    if (subsModel3 != null) {
                        subsModel3.formattedPrice = subsModel.formattedPrice

                        subsModel3.basePlanId = subsModel.basePlanId

                        subsModel3.isVisible = true
                        subActivity3.adapter?.notifyItemChanged(1)
                    }
                    return
                } else if (billingPeriod == "P1Y") {
                    val subsModel4 = plans.firstOrNull { it.billingPeriod == "P1Y" }
                    if (subsModel4 != null) {
                        subsModel4.formattedPrice = subsModel.formattedPrice
                        subsModel4.basePlanId = subsModel.basePlanId
                        subsModel4.isVisible = true
                        subActivity3.adapter?.notifyItemChanged(2)
                    }
                    return
                } else if (billingPeriod == "P1T") {
                    val subsModel5 = plans.firstOrNull { it.billingPeriod == "P1T" }
                    if (subsModel5 != null) {
                        subsModel5.formattedPrice = subsModel.formattedPrice
                        subsModel5.basePlanId = subsModel.basePlanId
                        subsModel5.isVisible = true
                        subActivity3.adapter?.notifyItemChanged(3)
                    }
                    return
                } else {
                    return
                }
            }
            15 -> {
                val timeLimiter = target as TimeLimiter
                val startStopToken = argument as StartStopToken
                timeLimiter.b.b(startStopToken, 3)
                return
            }
            16 -> {
                ToastHelper.postErrorToast(target as String, argument as Activity)
                return
            }
            17 -> {
                val runnable = target as Runnable
                val transactionExecutor = argument as TransactionExecutor
                // scheduleNext runs even if the task throws, so one failing task does not stall
                // the tasks queued behind it. The exception still propagates after that.
                try {
                    runnable.run()
                } finally {
                    transactionExecutor.scheduleNext()
                }
                return
            }
            18 -> {
                Util.b(target as SettableFuture<*>, argument as ListenableFuture<*>)
                return
            }
            19 -> {
                VideoRendererEventListener.EventDispatcher.i(
                        target as VideoRendererEventListener.EventDispatcher,
                        argument as String)
                return
            }
            20 -> {
                VideoRendererEventListener.EventDispatcher.f(
                        target as VideoRendererEventListener.EventDispatcher, argument as VideoSize)
                return
            }
            21 -> {
                VideoRendererEventListener.EventDispatcher.b(
                        target as VideoRendererEventListener.EventDispatcher,
                        argument as Exception)
                return
            }
            22 -> {
                VideoRendererEventListener.EventDispatcher.k(
                        target as VideoRendererEventListener.EventDispatcher, argument as CodecParameters)
                return
            }
            23 -> {
                WakeLockManager.b(target as WakeLockManager, argument as AtomicBoolean)
                return
            }
            24 -> {
                WifiLockManager.b(target as WifiLockManager, argument as AtomicBoolean)
                return
            }
            25 -> {
                YouTubePlayerBridge.d(
                        target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackQuality)
                return
            }
            26 -> {
                YouTubePlayerBridge.j(
                        target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackRate)
                return
            }
            27 -> {
                YouTubePlayerBridge.c(
                        target as YouTubePlayerBridge, argument as String)
                return
            }
            28 -> {
                YouTubePlayerBridge.e(
                        target as YouTubePlayerBridge, argument as PlayerConstants.PlayerError)
                return
            }
            else -> {
                YouTubePlayerBridge.i(
                        target as YouTubePlayerBridge, argument as PlayerConstants.PlayerState)
                return
            }
        }
    }
}
