package unnamed

import android.view.View
import com.selvotix.ninexplayer.adapters.AddedExternalPlayerAdapter
import com.xp.common.models.ExternalPlayerModelClass

/**
 * A long press on an added external player opens the same remove menu as a tap
 * (ActionClickListener action 0) and is always consumed.
 */
class ExternalPlayerLongClickListener(
    val adapter: AddedExternalPlayerAdapter,
    val item: ExternalPlayerModelClass,
    val holder: AddedExternalPlayerAdapter.ViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        ActionClickListener(adapter, item, holder, 0).onClick(view)
        return true
    }
}
