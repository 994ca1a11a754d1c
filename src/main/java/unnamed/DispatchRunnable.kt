/*
 * Runs one deferred action chosen by the integer opcode passed with a target object and an
 * argument, both cast inside the matching branch. Opcode 9 runs a blocking speed-test session: it
 * waits for the server list, picks the nearest server, then runs ping, download and upload tests
 * in turn, posting every UI change through runOnUiThread. It sleeps on the calling thread, so it
 * must be run off the UI thread. Opcode 11 filters a category list, 13 fills in purchase details
 * and 14 updates one subscription plan's price; every other opcode returns at once.
 */
package unnamed

import android.graphics.Color
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.android.billingclient.api.Purchase
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.SpeedTestActivity
import com.selvotix.ninexplayer.adapters.SmallCategoriesAdapter
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.databinding.ActivitySubBinding
import com.xp.common.models.subs.SubsModel
import com.xp.core.utils.helpers.formatDotDate
import com.xp.core.utils.speedtest.DownloadTest
import com.xp.core.utils.speedtest.GetSpeedTestHandler
import com.xp.core.utils.speedtest.HttpUploadTest
import com.xp.core.utils.speedtest.PingTest

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import org.json.JSONObject

import org.achartengine.renderer.XYMultipleSeriesRenderer
import org.achartengine.renderer.XYSeriesRenderer

// Runnable that performs one of several deferred actions, selected by opcode.
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val opcode: Int,
) : Runnable {
    /**
     * The target and argument are cast to the types each branch expects, so a mismatched pair
     * throws ClassCastException at the start of the branch.
     */
    override fun run() {
        // Only opcodes 9, 11, 13 and 14 do any work; 0 to 8, 10, 12, 15 to 28 and any other value
        // return without side effects.
        when (opcode) {
            0 -> {
                return
            }
            1 -> {
                return
            }
            2 -> {
                return
            }
            3 -> {
                return
            }
            4 -> {
                return
            }
            5 -> {
                return
            }
            6 -> {
                return
            }
            7 -> {
                return
            }
            8 -> {
                return
            }
            9 -> {
                // Blocking speed-test session: the outer loop waits for the server handler, and
                // the inner loop drives the three tests until all report finished.
                val speedTestActivity = target as SpeedTestActivity
                val decimalFormat = argument as DecimalFormat
                var timeout = 600 // This is 60 seconds (600 * 100 ms = 60000 ms = 60 s)

                do {
                    // The handler is read again on each pass; if it is null here the !! throws and
                    // the session ends without any UI state being posted.
                    val speedTestHandler: GetSpeedTestHandler = speedTestActivity.speedTestHandler!!
                    // While the handler is unfinished the code falls through to the timeout
                    // countdown; once it is finished the inner loop only ever leaves by returning,
                    // so the countdown stops.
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
                            // A server is skipped when element 5 of its info list is in the
                            // activity's pendingTasks. Only the remaining servers compete for the
                            // shortest distance.
                            if (!speedTestActivity.pendingTasks.contains(serverInfoList[serverId]!![5])) {
                                // Elements 0 and 1 of a server's info list are parsed as latitude
                                // and longitude; a value that is not a number throws
                                // NumberFormatException.
                                val location1 = Location("Source")
                                location1.latitude = userLat
                                location1.longitude = userLng

                                val serverInfo = serverInfoList[serverId]!!
                                val location2 = Location("Dest")
                                location2.latitude = serverInfo[0].toDouble()
                                location2.longitude = serverInfo[1].toDouble()

                                // distanceTo gives metres as a Float, widened here. For example,
                                // servers at 1200 m and 800 m leave server 2's id selected with
                                // closestDistance 800.0.
                                val distance = location1.distanceTo(location2).toDouble()

                                if (minDistance > distance) {
                                    closestDistance = distance
                                    minDistance = closestDistance
                                    closestServerId = serverId
                                }
                            }
                        }

                        // If no server qualified, closestServerId is still 0, so both lookups use
                        // key 0. When that key is absent, closestServerInfo is null and the branch
                        // below applies.
                        val closestUrl = urlList[closestServerId]
                        val closestServerInfo = serverInfoList[closestServerId]

                        if (closestServerInfo == null) {
                            // State 3 is posted and the session ends before any test or chart is
                            // set up.
                            speedTestActivity.runOnUiThread(SpeedTestUiUpdater(speedTestActivity, 3))
                            return
                        } else {
                            // The chosen server's info and its distance in metres are shown before
                            // the tests begin.
                            speedTestActivity.runOnUiThread(HostLocationRunnable(speedTestActivity, closestServerInfo, closestDistance))
                        }

                        val pingLayout = speedTestActivity.findViewById<LinearLayout>(R.id.pingLayout)
                        // Each of the three charts gets its own series renderer and multi-series
                        // renderer, built from the same colour and size settings.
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
                        // Only the ping chart sets U and V to true; the download and upload
                        // renderers set both to false and otherwise match this one.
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

                        // The three chart containers are passed to the UI thread together with
                        // state 4 before any sample is gathered.
                        speedTestActivity.runOnUiThread(DispatchRunnable3(speedTestActivity, pingLayout, downloadLayout, uploadLayout, 4))

                        // These lists gather one sample per loop pass while the matching test is
                        // running, and each new sample redraws that test's chart.
                        val pingSpeed = ArrayList<Double>()
                        val downloadSpeed = ArrayList<Double>()
                        val uploadSpeed = ArrayList<Double>()

                        // Element 6 of the server info is used as the ping host with the ":8080"
                        // suffix removed, so "host:8080" becomes "host".
                        val pingHost = closestServerInfo[6].replace(":8080", "")
                        val pingTest = PingTest()
                        HashMap<String, Any>()
                        pingTest.host = pingHost
                        // The ping test is set to a count of 6.
                        pingTest.count = 6

                        // The download test uses the server URL without its last path segment
                        val downloadUrl: String? = if (closestUrl != null) {
                            // For "a/b/upload.php" the last segment is "upload.php", so the
                            // download URL becomes "a/b/".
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
                        // The download test is reset to zero before it starts and given a timeout
                        // of 15.
                        downloadTest.timeout = 15
                        downloadTest.connection = null
                        downloadTest.fileUrl = downloadUrl

                        val httpUploadTest = HttpUploadTest()
                        httpUploadTest.finished = false
                        httpUploadTest.uploadSpeed = 0.0
                        // The upload test posts to the full server URL, including the last segment
                        // that the download URL drops.
                        httpUploadTest.fileUrl = closestUrl

                        // The finished flags are latched copies of each test's own finished field,
                        // updated only near the end of each pass. This makes each phase's final
                        // result appear one pass after the test reports done.
                        var pingFinished = false
                        var downloadFinished = false
                        var uploadFinished = false
                        var pingStarted = false
                        var downloadStarted = false
                        var uploadStarted = false

                        // The tests run one after another: ping starts on the first pass, download
                        // on the pass after ping's flag is latched, and upload on the pass after
                        // download's flag is latched.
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

                            // Once ping has finished, the final result (mode 0) is posted again on
                            // every later pass. An average RTT of exactly 0.0 is treated as a
                            // failed ping and only printed.
                            if (pingFinished) {
                                if (pingTest.averageRtt == 0.0) {
                                    println("Ping error...")
                                } else {
                                    speedTestActivity.runOnUiThread(PingResultUpdater(decimalFormat, pingTest, speedTestActivity, 0))
                                }
                            } else {
                                // While ping runs, each pass adds the current latency to the ping
                                // chart and posts a live update (mode 1).
                                pingSpeed.add(pingTest.latency)
                                speedTestActivity.runOnUiThread(PingResultUpdater(decimalFormat, pingTest, speedTestActivity, 1))
                                speedTestActivity.runOnUiThread(SpeedChartBuilder(pingSpeed, speedTestActivity, speedMultipleSeriesRenderer, pingLayout, 0))
                            }

                            // The download phase is only reported after ping has finished, so it
                            // produces no output while ping is still running.
                            if (pingFinished) {
                                if (downloadFinished) {
                                    // A rate that cannot be rounded counts as 0
                                    val roundedDownloadSpeed = try {
                                        // BigDecimal rejects NaN and infinite values by throwing,
                                        // and the catch turns them into 0.0. A speed of 12.3456
                                        // rounds to 12.35.
                                        BigDecimal(downloadTest.downloadSpeed).setScale(2, RoundingMode.HALF_UP).toDouble()
                                    } catch (e: Exception) {
                                        0.0
                                    }
                                    // Like the ping result, the final download result is posted
                                    // again on every pass once download has finished, including
                                    // all the upload passes.
                                    if (roundedDownloadSpeed == 0.0) {
                                        println("Download error...")
                                    } else {
                                        // The argument order here selects a different
                                        // SpeedTestRunnable constructor from the live update
                                        // below; this one carries the finished result.
                                        speedTestActivity.runOnUiThread(SpeedTestRunnable(decimalFormat, downloadTest, speedTestActivity))
                                    }
                                } else {
                                    val averageSpeed = downloadTest.averageSpeed
                                    downloadSpeed.add(averageSpeed)
                                    // currentSpeed is converted to an angle before the live update
                                    // is posted, and peakSpeed then copies that same value.
                                    speedTestActivity.currentSpeed = SpeedTestActivity.speedToAngle(averageSpeed)
                                    speedTestActivity.runOnUiThread(SpeedTestRunnable(speedTestActivity, decimalFormat, downloadTest))
                                    speedTestActivity.peakSpeed = speedTestActivity.currentSpeed
                                    speedTestActivity.runOnUiThread(SpeedChartBuilder(downloadSpeed, speedTestActivity, downloadMultipleSeriesRenderer, downloadLayout, 1))
                                }
                            }

                            // The upload phase mirrors the download phase: rounded final value
                            // once finished, live average, angle and chart sample while running.
                            if (downloadFinished) {
                                if (uploadFinished) {
                                    // A rate that cannot be rounded counts as 0
                                    val roundedUploadSpeed = try {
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
                                    // For upload the average is read through a method call, unlike
                                    // the download test's averageSpeed field.
                                    val averageUploadSpeed = httpUploadTest.averageSpeed()
                                    uploadSpeed.add(averageUploadSpeed)
                                    speedTestActivity.currentSpeed = SpeedTestActivity.speedToAngle(averageUploadSpeed)
                                    speedTestActivity.runOnUiThread(SpeedTestUpdater(speedTestActivity, decimalFormat, httpUploadTest))
                                    speedTestActivity.peakSpeed = speedTestActivity.currentSpeed
                                    speedTestActivity.runOnUiThread(SpeedChartBuilder(uploadSpeed, speedTestActivity, uploadMultipleSeriesRenderer, uploadLayout, 2))
                                }
                            }

                            // This reads the latched uploadFinished flag, and posts state 2 before
                            // returning.
                            if (pingFinished && downloadFinished && uploadFinished) {
                                // State 2 means the whole session completed. This return leaves
                                // speedTestHandler set, whereas the timeout path clears it.
                                speedTestActivity.runOnUiThread(SpeedTestUiUpdater(speedTestActivity, 2))
                                return
                            }

                            // The flags are latched only after this pass's reporting, so a test
                            // that has just finished is still shown as running for one more pass.
                            if (pingTest.finished) pingFinished = true
                            if (downloadTest.finished) downloadFinished = true
                            if (httpUploadTest.finished) uploadFinished = true

                            // The loop pauses 300 ms while ping is running and 100 ms in every
                            // other phase. An interrupt is only printed and the loop carries on.
                            if (pingStarted && !pingFinished) {
                                try {
                                    Thread.sleep(300L)
                                } catch (e: InterruptedException) {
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
                        // The handler is polled every 100 ms, and 600 passes give up after about
                        // 60 seconds.
                        Thread.sleep(100L)
                    } catch (e3: InterruptedException) {
                        e3.printStackTrace()
                    } catch (e4: Exception) {
                        e4.printStackTrace()
                    }
                } while (timeout > 0)

                // Give up once the timeout has run out
                speedTestActivity.runOnUiThread(SpeedTestUiUpdater(speedTestActivity, 1))
                // Clearing the handler after posting state 1 means a later session cannot reuse
                // this handler; a new one must be assigned first.
                speedTestActivity.speedTestHandler = null
                return
            }
            10 -> {
                return
            }
            11 -> {
                // Filters the category list with the given text, but only when an adapter exists
                // and the category list is non-null and non-empty; otherwise nothing happens.
                val streamFragment = target as StreamFragment
                val charSequence = argument as CharSequence
                val categoryAdapter: SmallCategoriesAdapter? = streamFragment.categoryAdapter
                if (categoryAdapter != null) {
                    val categories = streamFragment.categories
                    if (categories != null && !categories.isEmpty()) {
                        // The filter runs through the adapter's Filter, which delivers its results
                        // asynchronously.
                        categoryAdapter.filter.filter(charSequence.toString())
                    }
                }
                return
            }
            12 -> {
                return
            }
            13 -> {
                // Fills the purchase details panel from the purchase's raw JSON and then makes the
                // panel visible.
                val subActivity = target as SubActivity
                val purchase = argument as Purchase
                var status = ""
                val activitySubBinding = subActivity.binding as ActivitySubBinding
                val orderIdView = activitySubBinding.tvOrderId
                val orderIdTitle = subActivity.getString(R.string.title_order_id)
                // A malformed originalJson makes this constructor throw JSONException, which
                // escapes run before any view is changed.
                val purchaseJson = JSONObject(purchase.originalJson)
                // optString returns an empty string when "orderId" is absent, so the emptiness
                // check below leaves the order id blank in that case too.
                val orderId = purchaseJson.optString("orderId")
                val orderIdText = if (!TextUtils.isEmpty(orderId)) orderId else ""
                orderIdView.text = SubActivity.buildStyledLabel(orderIdTitle, orderIdText)
                activitySubBinding.tvPurchaseTime.text = SubActivity.buildStyledLabel(
                        subActivity.getString(R.string.title_purchase_time),
                        formatDotDate(purchaseJson.optLong("purchaseTime")))
                // optLong above defaults to 0 when "purchaseTime" is missing, so that case still
                // formats a date from 0.
                val statusTitle = subActivity.getString(R.string.title_purchase_status)
                // When subsManager is null the status stays an empty string but the labelled row
                // is still shown.
                if (subActivity.subsManager != null) {
                    // The state maps as 1 to "PURCHASED", 2 to "PENDING" and any other value to
                    // "NOT PURCHASE".
                    val purchaseState = purchase.purchaseState
                    status = if (purchaseState == 1) {
                        "PURCHASED"
                    } else if (purchaseState == 2) {
                        "PENDING"
                    } else {
                        "NOT PURCHASE"
                    }
                }
                activitySubBinding.tvPurchaseStatus.text = SubActivity.buildStyledLabel(statusTitle, status)
                activitySubBinding.llPurchaseDetails.visibility = View.VISIBLE
                // The auto-renew text is only ever written here when "autoRenewing" is true;
                // otherwise the view keeps whatever text it already had. The safe call also skips
                // layouts where tvAutoRenew is null.
                if (purchaseJson.optBoolean("autoRenewing")) {
                    activitySubBinding.tvAutoRenew?.text = subActivity.getString(R.string.subscription_auto_renew)
                }
                return
            }
            14 -> {
                // Copies the fetched price and base plan id onto the first local plan with the
                // same billing period, makes that plan visible and refreshes one adapter row.
                val subActivity3 = target as SubActivity
                val subsModel = argument as SubsModel
                val activitySubBinding2 = subActivity3.binding as ActivitySubBinding
                val plans = subActivity3.plans
                val billingPeriod = subsModel.billingPeriod
                // Each period has a fixed adapter position: P1M is 0, P6M is 1, P1Y is 2 and P1T
                // is 3. The notified row is fixed no matter where the match sits in plans.
                if (billingPeriod == "P1M") {
                    // Only the first plan with a matching period is updated. If none matches,
                    // nothing changes and no row is refreshed.
                    val subsModel2 = plans.firstOrNull { it.billingPeriod == "P1M" }
                    if (subsModel2 != null) {
                        subsModel2.formattedPrice = subsModel.formattedPrice
                        subsModel2.basePlanId = subsModel.basePlanId
                        subsModel2.isVisible = true
                        // With a null adapter the model is still updated, but no row is redrawn.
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
                    // A billing period outside the four handled values is ignored.
                    return
                }
            }
            15 -> {
                return
            }
            16 -> {
                return
            }
            17 -> {
                return
            }
            18 -> {
                return
            }
            19 -> {
                return
            }
            20 -> {
                return
            }
            21 -> {
                return
            }
            22 -> {
                return
            }
            23 -> {
                return
            }
            24 -> {
                return
            }
            25 -> {
                return
            }
            26 -> {
                return
            }
            27 -> {
                return
            }
            28 -> {
                return
            }
            else -> {
                return
            }
        }
    }
}
