package com.selvotix.ninexplayer.activities

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.selvotix.ninexplayer.databinding.ActivityAppUpdateBinding
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.selvotix.ninexplayer.viewmodels.AppUpdateViewModel
import com.xp.common.models.update.AppVersionModel
import com.xp.core.utils.DownloadApk
import com.xp.core.utils.DownloadObserver
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApkDownloadTask
import unnamed.AppUpdateClickListener
import unnamed.AppUpdateObserver
import unnamed.CompatExtras

/**
 * The app's own update screen. A version model passed in ("model") is shown at once; without one
 * the update check runs. The update button checks again, or downloads and installs the APK when
 * an update is available (forceUpdate).
 */
@AndroidEntryPoint
class AppUpdateActivity : Hilt_AppUpdateActivity<ActivityAppUpdateBinding>() {

    /** True while a check runs; clicks on the update button are ignored meanwhile. */
    @JvmField
    var isLoading = false

    /** True when the last check found a newer version: the update button then downloads it. */
    @JvmField
    var forceUpdate = false

    @JvmField
    var versionModel: AppVersionModel? = null

    val viewModel: AppUpdateViewModel by viewModels()

    override fun initViews() {
        versionModel = if (isAndroid13OrAbove()) {
            CompatExtras.getAppVersionModelExtra(intent) as AppVersionModel?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("model")
        }
    }

    override fun setupListeners() {
        binding.btnUpdate.setOnClickListener(AppUpdateClickListener(this, 2))
        binding.layoutButtons.firstButton.setOnClickListener(AppUpdateClickListener(this, 3))
        binding.layoutButtons.secondButton.setOnClickListener(AppUpdateClickListener(this, 2))
    }

    override fun loadData() {
        val showVersion = AppUpdateObserver(this, 0)
        viewModel.versionResult.observe(this, showVersion::invoke)
        viewModel.updateLoading.observe(this, AppUpdateObserver(this, 1)::invoke)
        val model = versionModel
        if (model != null) {
            showVersion.invoke(model)
        } else {
            isLoading = true
            viewModel.checkJsonUpdateVersion()
        }
    }

    /**
     * Downloads the new APK into the app's external files, with a progress dialog, then hands it
     * to the installer. Nothing happens without a download URL.
     */
    fun startDownload() {
        val url = versionModel?.apkUrl
        if (url.isNullOrEmpty()) return
        val directory = (getExternalFilesDir(null) ?: filesDir).absolutePath + "/"
        val fileName = "update.apk"
        val downloadApk = DownloadApk()
        downloadApk.activity = this
        Observable.fromCallable(ApkDownloadTask(url, directory, fileName, downloadApk, this))
            .map { it as Boolean }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DownloadObserver(downloadApk, this, directory, fileName))
    }

    companion object {
        fun start(context: Context, model: AppVersionModel?) {
            val intent = Intent(context, AppUpdateActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
