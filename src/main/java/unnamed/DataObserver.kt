package unnamed

import android.content.Intent
import androidx.lifecycle.Observer
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.activities.RecordingActivity
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity
import com.xp.common.models.files.FileModel

/**
 * One-shot observer of the file data a screen asked for; the kind picks the screen. Kind 1 takes
 * RecordingActivity's list of recordings and rebuilds it. Kinds 2 (SeriesDetailActivity) and 3
 * (ShowSeriesDetailsActivity) take the downloaded file of an episode and play it in the file
 * player as a video; a null file (not downloaded) does nothing.
 */
class DataObserver(private val activity: NewBaseActivity<*>, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val recordingActivity = activity as RecordingActivity
                recordingActivity.recordings = value as ArrayList<FileModel>?
                recordingActivity.updateList()
            }
            else -> {
                val model = value as FileModel? ?: return
                model.type = "type_video"
                val intent = Intent(activity, FileExoIJKPlayerActivity::class.java)
                intent.putExtra("model", model)
                activity.startActivity(intent)
            }
        }
    }
}
