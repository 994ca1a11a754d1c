/*
 * Handles a choice in a player track dialog. With caseId 0, which indexes two parallel lists:
 * language names for the snackbar message and audio values for the track selector. Any other case
 * ignores which and passes the initial parameters, the dialog and the position supplier to
 * TrackSelectionDialog.applyTrackSelections.
 */
package unnamed

import android.content.DialogInterface
import androidx.media3.common.TrackSelectionParameters
import com.google.android.material.snackbar.Snackbar
import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper
import com.selvotix.ninexplayer.players.exo_helper.TrackSelectionDialog

class DialogChoiceListener(
    val target: Any,
    val payload: Any,
    val extra: Any,
    val caseId: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (this.caseId) {
            0 -> {
                val helper = target as ExoPlayerHelper;
                val audioTracks = payload as ArrayList<*>;
                val languageNames = extra as ArrayList<*>;
                // which indexes both lists, so they must share order and length; an index past the
                // end of either list throws.
                val selectedLanguage = languageNames[which]
                val message = "$selectedLanguage Selected"
                Snackbar.make(helper.binding.root, message, 3000)
                    .show()
                val trackSelector = helper.trackSelector
                // The new parameters are built from the current ones, so only the renderer flag
                // and the preferred audio language change.
                trackSelector.setParameters(
                    trackSelector.buildUponParameters()
                        .setRendererDisabled(1, false)
                        .setPreferredAudioLanguage(audioTracks[which] as String)
                );
            }

            else -> {
                val initialParams = target as TrackSelectionParameters;
                val dialogInstance = payload as TrackSelectionDialog;
                val supplier = extra as PlayerPositionSupplier;
                TrackSelectionDialog.applyTrackSelections(
                    initialParams,
                    dialogInstance,
                    supplier
                )
            }
        }
    }
}
