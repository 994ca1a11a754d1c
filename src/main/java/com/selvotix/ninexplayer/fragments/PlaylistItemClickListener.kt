/*
 * Implements the playlist dialog adapter's item-click interface with an empty body.
 */
package com.selvotix.ninexplayer.fragments

import com.selvotix.ninexplayer.adapters.PlaylistDialogAdapter

class PlaylistItemClickListener : PlaylistDialogAdapter.OnItemClickListener {

}
