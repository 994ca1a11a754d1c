/*
 * Runs the speed test screen. initViews creates and starts a GetSpeedTestHandler and wires the
 * start button. A click hides the button, shows the progress views and resets the max and average
 * labels to zero. It then posts a SpeedTestUiUpdater to the UI thread and starts a
 * DispatchRunnable on its own thread, both given this activity. speedToAngle turns a speed into a
 * needle angle in degrees. The public peakSpeed, currentSpeed, needleAnimation and pendingTasks
 * fields stay open for those helpers to read and write.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import android.view.animation.RotateAnimation
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.xp.core.utils.speedtest.GetSpeedTestHandler
import java.text.DecimalFormat
import unnamed.DispatchRunnable
import unnamed.SpeedTestUiUpdater

class SpeedTestActivity : NewBaseActivity<ActivitySpeedTestBinding>(ActivitySpeedTestBinding::inflate) {

    @JvmField var needleAnimation: RotateAnimation? = null
    var speedTestHandler: GetSpeedTestHandler? = null
    @JvmField var peakSpeed: Int = INITIAL_VALUE
    @JvmField var currentSpeed: Int = INITIAL_VALUE
    var pendingTasks: HashSet<Any> = hashSetOf()

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun speedToAngle(speed: Double): Int {
            return when {
                speed <= 1 -> (speed * 30).toInt() // Max 30 degrees for 0–1 Mbps
                speed <= 10 -> (speed * 6).toInt() + 30 // Max 90 degrees for 1–10 Mbps
                speed <= 30 -> ((speed - 10) * 3).toInt() + 90 // Max 150 degrees for 10–30 Mbps
                speed <= 50 -> ((speed - 30) * 1.5).toInt() + 150 // Max 180 degrees for 30–50 Mbps
                speed <= 100 -> ((speed - 50) * 1.2).toInt() + 180
                else -> 240 // 240 degrees above 100 Mbps
            }
        }
    }

    override fun setupListeners() {
        // Not needed
    }

    override fun loadData() {
        // Not needed
    }

    override fun initViews() {
        // Replaces the set each time the views are built, dropping anything it held before.
        pendingTasks = hashSetOf()
        speedTestHandler = GetSpeedTestHandler()
        // The handler is started here, when the screen is built, before the button is ever
        // clicked.
        speedTestHandler!!.start()
        setupSpeedTestLayout()
    }

    private fun setupSpeedTestLayout() { with(binding) {
        with(appBar) {
            tvName.text = getString(R.string.speed_test)
            backButton.setOnClickListener { finish() }
        }
        btnStartTest.onFocusChangeListener = OnFocusChangeOnButton(btnStartTest, this@SpeedTestActivity, false)
        btnStartTest.setOnClickListener { handleStartTestClick() }
        showBannerAds(adLayout.bannerContainer, adLayout.nativeAdContainer)
    } }

    fun handleStartTestClick() { with(binding) {
        btnStartTest.visibility = View.GONE
        pbCircular.visibility = View.VISIBLE
        llSpeedProgress.visibility = View.VISIBLE
        tvMaxSpeed.text = getString(R.string.mbps_template, getString(R.string.max, ""))
        tvAvgSpeed.text = getString(R.string.mbps_template, getString(R.string.average, ""))
        tvMaxSpeed.text = getString(R.string.mbps_template, getString(R.string.max, INITIAL_VALUE.toString()))
        tvAvgSpeed.text = getString(R.string.mbps_template, getString(R.string.average, INITIAL_VALUE.toString()))
        // The updater is posted with 0. The background runnable gets a "#.##" formatter, which
        // keeps at most two decimals and drops trailing zeros, so 5.0 prints as 5 and 12.5 as
        // 12.5.
        runOnUiThread(SpeedTestUiUpdater(this@SpeedTestActivity, 0))
        Thread(DispatchRunnable(this@SpeedTestActivity, DecimalFormat("#.##"), 9)).start()
    } }
}
