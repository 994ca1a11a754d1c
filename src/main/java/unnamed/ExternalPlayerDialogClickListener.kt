/*
 * Handles taps on dialog buttons, with caseId choosing the action and context cast to match. Case
 * 0 opens the store page for the activity's packageId. Case 1 closes that activity. Any other id
 * disables one renderer on an ExoPlayerHelper's track selector and dismisses the dialog.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import com.selvotix.ninexplayer.activities.PlayExternalPlayerActivity
import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper
import com.selvotix.ninexplayer.utils.ToastHelper

class ExternalPlayerDialogClickListener(
    @JvmField val context: KeyEvent.Callback,

    @JvmField val caseId: Int


) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (caseId) {
            0 -> {
                val activity = context as PlayExternalPlayerActivity
                // The market scheme needs an app that can handle it; if none does, the web URL is
                // tried, and only if that also fails is the error shown as a toast.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.packageId)
                        )
                    )
                } catch (
                    e: ActivityNotFoundException
                ) {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageId)
                            )
                        )
                    } catch (e1: ActivityNotFoundException) {

                        ToastHelper.showToast(e1.toString())
                    }
                }
            }

            1 -> {
                (context as PlayExternalPlayerActivity).finish()
            }

            else -> {
                val utilHelper = context as ExoPlayerHelper
                val trackSelector = utilHelper.trackSelector
                    ?: throw UninitializedPropertyAccessException("lateinit property trackSelector has not been initialized")

                // Renderer index 1 is switched off on a copy of the current parameters, which only
                // takes effect once that copy is set back on the selector.
                val params = trackSelector.buildUponParameters()
                    .setRendererDisabled(/* rendererIndex= */
                        1,  /* disabled= */
                        true
                    )

                trackSelector.setParameters(params)

                // This branch needs a non-null dialog; the !! throws otherwise.
                dialogInterface!!.dismiss()
            }
        }
    }
}
