package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.location.Location
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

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
import com.selvotix.ninexplayer.activities.SpeedTestActivity
import com.selvotix.ninexplayer.adapters.SmallCategoriesAdapter
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.databinding.ActivitySubBinding
import com.xp.common.models.subs.SubsModel
import com.xp.core.utils.helpers.formatDotDate
import com.xp.core.utils.speedtest.DownloadTest
import com.xp.core.utils.speedtest.GetSpeedTestHandler
import com.xp.core.utils.speedtest.HttpUploadTest
import com.xp.core.utils.speedtest.PingTest
import com.xp.core.utils.toast.ToastHelper

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean

import org.achartengine.renderer.XYMultipleSeriesRenderer
import org.achartengine.renderer.XYSeriesRenderer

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
            9 -> {
                val speedTestActivity = target as SpeedTestActivity
                val decimalFormat = argument as DecimalFormat
                var timeout = 600 // This is 60 seconds (600 * 100 ms = 60000 ms = 60 s)

                // Polls every 100 ms until the handler reports finished. The countdown only bounds
                // this wait: once the handler is finished, the inner loop below leaves only
                // through a return.
                do {
                    // The handler is read again on every pass, and a null handler throws here.
                    val speedTestHandler: GetSpeedTestHandler = speedTestActivity.speedTestHandler!!
                    // From here the method never falls back to the countdown. It ends either in
                    // the missing-server exit or the all-done exit.
                    if (speedTestHandler.finished) {
                        val urlList = speedTestActivity.speedTestHandler!!.serverUrls
                        val serverInfoList = speedTestActivity.speedTestHandler!!.serverInfo
                        val userLat = speedTestActivity.speedTestHandler!!.selfLatitude
                        val userLng = speedTestActivity.speedTestHandler!!.selfLongitude

                        var minDistance = 1.9349458E7 // Arbitrary large distance (about 20 million meters)
                        var closestDistance = 0.0
                        var closestServerId = 0

                        // Iterate through server locations to find the closest one
                        for (serverId in urlList.keys) {
                            // A server is skipped when its entry 5 is in pendingTasks. Every key
                            // in urlList must also have an entry in serverInfo, or the `!!`
                            // throws.
                            if (!speedTestActivity.pendingTasks.contains(serverInfoList[serverId]!![5])) {
                                val location1 = Location("Source")
                                location1.latitude = userLat
                                location1.longitude = userLng

                                val serverInfo = serverInfoList[serverId]!!
                                val location2 = Location("Dest")
                                // Entries 0 and 1 must parse as doubles, or NumberFormatException
                                // ends the run.
                                location2.latitude = serverInfo[0].toDouble()
                                location2.longitude = serverInfo[1].toDouble()

                                // Location.distanceTo gives the distance in meters.
                                val distance = location1.distanceTo(location2).toDouble()

                                // The strict comparison keeps the first server met in key order on
                                // a tie. A server at or beyond the starting distance is never
                                // chosen.
                                if (minDistance > distance) {
                                    closestDistance = distance
                                    minDistance = closestDistance
                                    closestServerId = serverId
                                }
                            }
                        }

                        // If no server was chosen, closestServerId is still 0, so key 0 is looked
                        // up and closestDistance stays 0.0.
                        val closestUrl = urlList[closestServerId]
                        val closestServerInfo = serverInfoList[closestServerId]

                        // A missing entry posts state 3 and ends the run without clearing
                        // speedTestHandler.
                        if (closestServerInfo == null) {
                            speedTestActivity.runOnUiThread(SpeedTestUiUpdater(speedTestActivity, 3))
                            return
                        } else {
                            speedTestActivity.runOnUiThread(HostLocationRunnable(speedTestActivity, closestServerInfo, closestDistance))
                        }

                        val pingLayout = speedTestActivity.findViewById<LinearLayout>(R.id.pingLayout)
                        val speedSeriesRenderer = XYSeriesRenderer()
                        val speedFillLine = XYSeriesRenderer.FillOutsideLine()
                        speedFillLine.t = Color.parseColor("#4d5a6a")
                        speedSeriesRenderer.u.add(speedFillLine)
                        speedSeriesRenderer.t = false
                        speedSeriesRenderer.s = Color.parseColor("#04D9F5")
                        speedSeriesRenderer.x = 5.0f

                        val speedMultipleSeriesRenderer = XYMultipleSeriesRenderer()
                        speedMultipleSeriesRenderer.P = 0
                        speedMultipleSeriesRenderer.Q = 0
                        speedMultipleSeriesRenderer.v = Color.parseColor("#647488")
                        speedMultipleSeriesRenderer.u = Color.parseColor("#2F3C4C")
                        speedMultipleSeriesRenderer.U = true
                        speedMultipleSeriesRenderer.V = true
                        speedMultipleSeriesRenderer.Y = Color.argb(0, 255, 0, 0)
                        speedMultipleSeriesRenderer.D.add(speedSeriesRenderer)

                        val downloadLayout = speedTestActivity.findViewById<LinearLayout>(R.id.downloadLayout)
                        val downloadSeriesRenderer = XYSeriesRenderer()
                        val downloadFillLine = XYSeriesRenderer.FillOutsideLine()
                        downloadFillLine.t = Color.parseColor("#4d5a6a")
                        downloadSeriesRenderer.u.add(downloadFillLine)
                        downloadSeriesRenderer.s = Color.parseColor("#04D9F5")
                        downloadSeriesRenderer.t = false
                        downloadSeriesRenderer.x = 5.0f

                        val downloadMultipleSeriesRenderer = XYMultipleSeriesRenderer()
                        downloadMultipleSeriesRenderer.P = 0
                        downloadMultipleSeriesRenderer.Q = 0
                        downloadMultipleSeriesRenderer.v = Color.parseColor("#647488")
                        downloadMultipleSeriesRenderer.u = Color.parseColor("#2F3C4C")
                        downloadMultipleSeriesRenderer.U = false
                        downloadMultipleSeriesRenderer.V = false
                        downloadMultipleSeriesRenderer.Y = Color.argb(0, 255, 0, 0)
                        downloadMultipleSeriesRenderer.D.add(downloadSeriesRenderer)

                        val uploadLayout = speedTestActivity.findViewById<LinearLayout>(R.id.uploadLayout)
                        val uploadSeriesRenderer = XYSeriesRenderer()
                        val uploadFillLine = XYSeriesRenderer.FillOutsideLine()
                        uploadFillLine.t = Color.parseColor("#4d5a6a")
                        uploadSeriesRenderer.u.add(uploadFillLine)
                        uploadSeriesRenderer.s = Color.parseColor("#04D9F5")
                        uploadSeriesRenderer.t = false
                        uploadSeriesRenderer.x = 5.0f

                        val uploadMultipleSeriesRenderer = XYMultipleSeriesRenderer()
                        uploadMultipleSeriesRenderer.P = 0
                        uploadMultipleSeriesRenderer.Q = 0
                        uploadMultipleSeriesRenderer.v = Color.parseColor("#647488")
                        uploadMultipleSeriesRenderer.u = Color.parseColor("#2F3C4C")
                        uploadMultipleSeriesRenderer.U = false
                        uploadMultipleSeriesRenderer.V = false
                        uploadMultipleSeriesRenderer.Y = Color.argb(0, 255, 0, 0)
                        uploadMultipleSeriesRenderer.D.add(uploadSeriesRenderer)

                        // The three chart layouts are handed to the UI thread before any test
                        // starts.
                        speedTestActivity.runOnUiThread(DispatchRunnable3(speedTestActivity, pingLayout, downloadLayout, uploadLayout, 4))

                        val pingSpeed = ArrayList<Double>()
                        val downloadSpeed = ArrayList<Double>()
                        val uploadSpeed = ArrayList<Double>()

                        // Every ":8080" in entry 6 is removed, so "host:8080" becomes "host".
                        val pingHost = closestServerInfo[6].replace(":8080", "")
                        val pingTest = PingTest()
                        HashMap<String, Any>()
                        pingTest.host = pingHost
                        // The ping test runs 6 probes.
                        pingTest.count = 6

                        // The download test uses the server URL without its last path segment
                        val downloadUrl: String? = if (closestUrl != null) {
                            closestUrl.replace(closestUrl.split("/").last(), "")
                        } else {
                            null
                        }
                        val downloadTest = DownloadTest()
                        downloadTest.startTime = 0L
                        downloadTest.elapsedTime = 0.0
                        downloadTest.downloadedBytes = 0
                        downloadTest.downloadSpeed = 0.0
                        downloadTest.finished = false
                        downloadTest.averageSpeed = 0.0
                        downloadTest.timeout = 15
                        downloadTest.connection = null
                        downloadTest.fileUrl = downloadUrl

                        val httpUploadTest = HttpUploadTest()
                        httpUploadTest.finished = false
                        httpUploadTest.uploadSpeed = 0.0
                        httpUploadTest.fileUrl = closestUrl

                        var pingFinished = false
                        var downloadFinished = false
                        var uploadFinished = false
                        var pingStarted = false
                        var downloadStarted = false
                        var uploadStarted = false

                        // The stages run strictly in sequence: ping, then download, then upload. A
                        // stage starts only on the pass after the previous stage's finished flag
                        // has been latched, at the end of a loop pass.
                        while (true) {
                            if (!pingStarted) {
                                pingTest.start()
                                pingStarted = true
                            }
                            if (pingFinished && !downloadStarted) {
                                downloadTest.start()
                                downloadStarted = true
                            }
                            if (downloadFinished && !uploadStarted) {
                                httpUploadTest.start()
                                uploadStarted = true
                            }

                            if (pingFinished) {
                                // An average round trip of exactly 0.0 is treated as a failed ping
                                // and is only logged. This final-result branch runs again on every
                                // later pass.
                                if (pingTest.averageRtt == 0.0) {
                                    println("Ping error...")
                                } else {
                                    speedTestActivity.runOnUiThread(PingResultUpdater(decimalFormat, pingTest, speedTestActivity, 0))
                                }
                            } else {
                                // While ping is running, each pass appends the current latency and
                                // redraws the ping chart.
                                pingSpeed.add(pingTest.latency)
                                speedTestActivity.runOnUiThread(PingResultUpdater(decimalFormat, pingTest, speedTestActivity, 1))
                                speedTestActivity.runOnUiThread(SpeedChartBuilder(pingSpeed, speedTestActivity, speedMultipleSeriesRenderer, pingLayout, 0))
                            }

                            if (pingFinished) {
                                if (downloadFinished) {
                                    // A rate that cannot be rounded counts as 0
                                    val roundedDownloadSpeed = try {
                                        // BigDecimal(Double) throws NumberFormatException for NaN
                                        // or infinite values, which the catch turns into 0. For
                                        // example, 12.346 rounds to 12.35.
                                        BigDecimal(downloadTest.downloadSpeed).setScale(2, RoundingMode.HALF_UP).toDouble()
                                    } catch (e: Exception) {
                                        0.0
                                    }
                                    if (roundedDownloadSpeed == 0.0) {
                                        println("Download error...")
                                    } else {
                                        speedTestActivity.runOnUiThread(SpeedTestRunnable(decimalFormat, downloadTest, speedTestActivity))
                                    }
                                } else {
                                    val averageSpeed = downloadTest.averageSpeed
                                    downloadSpeed.add(averageSpeed)
                                    // currentSpeed is set before the progress update is posted.
                                    // peakSpeed is then overwritten with the same value on every
                                    // pass, not kept as a maximum.
                                    speedTestActivity.currentSpeed = SpeedTestActivity.speedToAngle(averageSpeed)
                                    speedTestActivity.runOnUiThread(SpeedTestRunnable(speedTestActivity, decimalFormat, downloadTest))
                                    speedTestActivity.peakSpeed = speedTestActivity.currentSpeed
                                    speedTestActivity.runOnUiThread(SpeedChartBuilder(downloadSpeed, speedTestActivity, downloadMultipleSeriesRenderer, downloadLayout, 1))
                                }
                            }

                            if (downloadFinished) {
                                if (uploadFinished) {
                                    // A rate that cannot be rounded counts as 0
                                    val roundedUploadSpeed = try {
                                        // As with download, NaN or infinite upload speeds become 0
                                        // and are only logged.
                                        BigDecimal(httpUploadTest.uploadSpeed).setScale(2, RoundingMode.HALF_UP).toDouble()
                                    } catch (e: Exception) {
                                        0.0
                                    }
                                    if (roundedUploadSpeed == 0.0) {
                                        println("Upload error...")
                                    } else {
                                        speedTestActivity.runOnUiThread(SpeedTestUpdater(decimalFormat, httpUploadTest, speedTestActivity))
                                    }
                                } else {
                                    // Each pass appends the running average upload speed to the
                                    // upload chart series.
                                    val averageUploadSpeed = httpUploadTest.averageSpeed()
                                    uploadSpeed.add(averageUploadSpeed)
                                    speedTestActivity.currentSpeed = SpeedTestActivity.speedToAngle(averageUploadSpeed)
                                    speedTestActivity.runOnUiThread(SpeedTestUpdater(speedTestActivity, decimalFormat, httpUploadTest))
                                    speedTestActivity.peakSpeed = speedTestActivity.currentSpeed
                                    speedTestActivity.runOnUiThread(SpeedChartBuilder(uploadSpeed, speedTestActivity, uploadMultipleSeriesRenderer, uploadLayout, 2))
                                }
                            }

                            // This reads httpUploadTest.finished directly rather than the latched
                            // uploadFinished flag, and posts state 2 before returning.
                            if (pingFinished && downloadFinished && httpUploadTest.finished) {
                                speedTestActivity.runOnUiThread(SpeedTestUiUpdater(speedTestActivity, 2))
                                return
                            }

                            // The flags are latched after all the branches above have run, so a
                            // stage's final result is handled on the pass after it completes.
                            if (pingTest.finished) pingFinished = true
                            if (downloadTest.finished) downloadFinished = true
                            if (httpUploadTest.finished) uploadFinished = true

                            // Polls every 300 ms while ping is running and every 100 ms otherwise.
                            if (pingStarted && !pingFinished) {
                                try {
                                    Thread.sleep(300L)
                                } catch (e: InterruptedException) {
                                    // The interrupt is only logged, and the loop keeps running.
                                    e.printStackTrace()
                                }
                            } else {
                                try {
                                    Thread.sleep(100L)
                                } catch (e2: InterruptedException) {
                                    e2.printStackTrace()
                                }
                            }
                        }
                    }

                    // Decrement timeout and wait before rechecking
                    timeout--
                    try {
                        Thread.sleep(100L)
                    } catch (e3: InterruptedException) {
                        e3.printStackTrace()
                    } catch (e4: Exception) {
                        e4.printStackTrace()
                    }
                } while (timeout > 0)

                // Give up once the timeout has run out
                speedTestActivity.runOnUiThread(SpeedTestUiUpdater(speedTestActivity, 1))
                // The handler is cleared only on this timeout path, after the give-up state 1 is
                // posted.
                speedTestActivity.speedTestHandler = null
                return
            }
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
