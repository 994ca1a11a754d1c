package com.selvotix.ninexplayer.players.helpers

import android.app.Dialog
import com.selvotix.ninexplayer.players.adapters.PlayerOptionAdapter
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity

/**
 * Keeps the activity and dialog passed in and declares no overrides of its own.
 */
class PlayerMoreFeatureItemClickListener(
    val activity: NewBaseExoIJKPlayerActivity,
    val dialog: Dialog
) : PlayerOptionAdapter.OnItemClickListener {
}
