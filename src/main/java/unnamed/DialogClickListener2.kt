package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.selvotix.ninexplayer.activities.ExternalPlayerActivity

/**
 * Buttons of ExternalPlayerActivity's install prompts. Choice 0 (MX Player) and 2 (VLC) open the
 * player's store page; 1 and 3 decline. Either way the dialog closes and the screen finishes.
 */
class DialogClickListener2(private val activity: ExternalPlayerActivity, private val choice: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val storePackage = when (choice) {
            0 -> "com.mxtech.videoplayer.ad"
            2 -> "org.videolan.vlc"
            else -> null
        }
        if (storePackage != null) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$storePackage"))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.dismiss()
        activity.finish()
    }
}
