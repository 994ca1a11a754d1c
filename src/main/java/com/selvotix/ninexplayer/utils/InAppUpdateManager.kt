/*
 * Drives a Play Core immediate in-app update for one NewBaseActivity by observing its lifecycle.
 * onCreate finds the content root, registers the result launcher and creates the AppUpdateManager.
 * onStart registers the install-state listener and requests update info. onSuccess starts the flow
 * when an update is available and passes the install status to handleInstallStatus, which
 * onStateUpdate also feeds; that method shows a restart snackbar, unregisters the listener, or
 * retries. onStop unregisters, so state updates arrive only while the activity is started.
 */
package com.selvotix.ninexplayer.utils

import android.app.Activity
import android.content.IntentSender
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.xp.common.utils.extensions.logDebugMessage

class InAppUpdateManager(private val activity: NewBaseActivity<*>) : DefaultLifecycleObserver, InstallStateUpdatedListener , OnSuccessListener<Any> {


    /**
     * Null until onCreate; every use is null-safe, so calls made before onCreate are skipped.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * The first child of android.R.id.content, used as the snackbar anchor; it is null if that
     * child is not a ViewGroup, and then no snackbar is shown.
     */
    private var contentView: ViewGroup? = null
    var snackbar: Snackbar? = null
    /**
     * Must be registered in onCreate, because registerForActivityResult has to run before the
     * activity is started; startUpdateFlow only logs if this is still null.
     */
    private var updateLauncher: ActivityResultLauncher<IntentSenderRequest>? = null


    override fun onStateUpdate(state: InstallState) {
        handleInstallStatus(status = state.installStatus())
    }


    /**
     * Lifecycle replays missed events to a new observer, so constructing this after the activity
     * has started would run onCreate late, when registration is no longer allowed.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        contentView =
            activity.findViewById<ViewGroup?>(android.R.id.content)?.getChildAt(0) as? ViewGroup

        updateLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) logDebugMessage(
                "InAppUpdateManager",
                "Update flow failed! Result code: " + result.resultCode
            )
        }
        appUpdateManager = AppUpdateManagerFactory.create(activity)


    }

    override fun onStart(owner: LifecycleOwner) {
        appUpdateManager?.let { manager ->
            manager.registerListener(this)
            manager.appUpdateInfo.addOnSuccessListener(this)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        appUpdateManager?.unregisterListener(this)
    }

    override fun onSuccess(o: Any) {
        // This cast holds because this listener is registered only on the appUpdateInfo task.
        val appUpdateInfo = o as AppUpdateInfo
        // Only availability value 2, commented as UPDATE_AVAILABLE, starts the flow; the install
        // status is handled afterwards either way.
        if (appUpdateInfo.updateAvailability() == 2/*UpdateAvailability.UPDATE_AVAILABLE*/) {
            startUpdateFlow(appUpdateInfo)
        }
        handleInstallStatus(appUpdateInfo.installStatus())
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    private fun handleInstallStatus(status: Int) {
        when (status) {
            InstallStatus.DOWNLOADED -> {
                // When the user taps the snackbar, the restart action requests update info again
                // and relaunches the flow with the fresh result.
                val action: () -> Unit = {
                    appUpdateManager?.appUpdateInfo
                        ?.addOnSuccessListener { update ->
                            update?.let { startUpdateFlow(it) }
                        }
                }

                contentView?.let { root ->
                    val newSnackbar = Snackbar
                        .make(
                            root,
                            root.resources.getText(R.string.text_downloaded_in_app),
                            Snackbar.LENGTH_INDEFINITE // keep visible until dismissed
                        )
                        .setAction(R.string.action_restart_in_app) { action() }
                        .apply {
                            setActionTextColor(ContextCompat.getColor(root.context, R.color.g_yellow))
                            show()
                        }

                    // Replace a previously shown snackbar with the new one
                    snackbar?.takeIf { it.isShown }?.dismiss()
                    snackbar = newSnackbar
                }
            }
            InstallStatus.INSTALLED -> {
                // Once the update is installed, no more state updates are needed, so the listener
                // is dropped before onStop.
                appUpdateManager?.unregisterListener(this)
            }
            InstallStatus.FAILED, InstallStatus.CANCELED -> {
                // Waits for the update-info task to complete and starts the flow again with it.
                appUpdateManager?.appUpdateInfo
                    ?.addOnSuccessListener { update ->
                        update?.let { startUpdateFlow(it) }
                    }
            }
            else -> logDebugMessage("InAppUpdateManager", "Install status: $status")
        }
    }

    private fun startUpdateFlow(info: AppUpdateInfo) {
        // Only SendIntentException is caught and logged; other exceptions propagate to the caller.
        try {
            updateLauncher?.let { launcher ->
                appUpdateManager?.startUpdateFlowForResult(
                    info,
                    launcher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            } ?: logDebugMessage("InAppUpdateManager", "ActivityResultLauncher not initialized.")
        } catch (e: IntentSender.SendIntentException) {
            logDebugMessage("InAppUpdateManager", "Failed to start update $e")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

}
