package com.selvotix.ninexplayer.adapters.viewholdes

import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.showIf
import com.xp.core.interfaces.PopUpCallBack

/**
 * Results of the stream menu of one row.
 */
class StreamPopupCallback(
    val adapter: BaseStreamAdapter,
    val streamDataModel: StreamDataModel
) : PopUpCallBack {

    override fun onVisibilityChanged(isVisible: Boolean) {
        adapter.favouriteView?.showIf(isVisible)
    }

    /**
     * Removed from the playlist: the row leaves the list and the listener reloads the playlists.
     */
    override fun onShow() {
        removeRow()
        adapter.itemClickListener?.onMoreRequested()
    }

    override fun onDismiss() {
    }

    /**
     * Removed from the recently watched: the row leaves the list and the listener reloads that
     * list type.
     */
    override fun onConfirm() {
        removeRow()
        adapter.itemClickListener?.onCategorySelected(adapter.listType)
    }

    /**
     * currentList is read-only and a resubmitted same instance is ignored, so a copy is edited.
     */
    private fun removeRow() {
        val streamAdapter = adapter.streamAdapter
        val newList = ArrayList(streamAdapter.currentList)
        newList.remove(streamDataModel)
        streamAdapter.submitList(newList)
    }
}
