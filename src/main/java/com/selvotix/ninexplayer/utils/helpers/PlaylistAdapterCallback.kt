package com.selvotix.ninexplayer.utils.helpers

import com.xp.common.models.stream.CategoryModel

/** What the playlist picker list reports when a playlist row is tapped. */
interface PlaylistAdapterCallback {
    fun onPlaylistItemClicked(category: CategoryModel)
}
