/*
 * Handles the popup for one live stream row: confirming removes that stream from the adapter's
 * list and resubmits it under the current category, and visibility changes show or hide the row's
 * favourite icon.
 */
package com.selvotix.ninexplayer.players.adapters

import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.setVisible
import com.xp.core.interfaces.PopUpCallBack

class LiveListPopupCallback(
    val holder: LiveListStreamAdapter.ViewHolder,
    val adapter: LiveListStreamAdapter,
    val model: StreamDataModel
) : PopUpCallBack{
    override fun onShow() {
    }

    override fun onDismiss() {
    }

    override fun onConfirm() {

        // The copy is needed because currentList cannot be modified; remove drops only the first
        // element equal to model.
        val newList = ArrayList<StreamDataModel>()
        newList.addAll(adapter.currentList)
        newList.remove(model)
        adapter.submitSorted(adapter.selectedCategory, newList)
    }

    override fun onVisibilityChanged(visible: Boolean) {
       holder.favouriteIcon?.setVisible(visible)
    }
}
