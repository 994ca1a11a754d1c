/*
 * Handles crew taps from CastAdapter the same way as cast taps. The detail activity starts
 * PersonCastInfoActivity with the tapped TMDBCastModel in the "model" extra.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.xp.common.models.tmdb.TMDBCastModel

/**
 * Crew click: call cast person info.
 */
class MovieDetailCrewClickListener(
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
