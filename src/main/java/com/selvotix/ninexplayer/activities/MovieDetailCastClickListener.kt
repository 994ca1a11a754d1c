/*
 * Opens PersonCastInfoActivity for a tapped cast entry from CastAdapter. The tapped TMDBCastModel
 * is passed in the "model" extra, and the detail activity starts it.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.xp.common.models.tmdb.TMDBCastModel

/**
 * Cast click: call cast person info.
 */
class MovieDetailCastClickListener(
    private val activity: MovieDetailActivity,
) : CastAdapter.OnItemClickListener {
    override fun onItemClick(
        model: TMDBCastModel,
    ) {
        val castIntent = Intent(activity, PersonCastInfoActivity::class.java)
        castIntent.putExtra("model", model)
        activity.startActivity(castIntent)
    }
}
