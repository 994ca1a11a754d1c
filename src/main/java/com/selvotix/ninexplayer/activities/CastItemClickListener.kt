/*
 * Opens the person detail screen for a tapped cast member. The cast model is passed as the "model"
 * extra, and the screen is started from the series detail activity.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.xp.common.models.tmdb.TMDBCastModel

class CastItemClickListener(private val activity: SeriesDetailActivity): CastAdapter.OnItemClickListener {
    override fun onItemClick(castModel: TMDBCastModel) {
        val intent = Intent(activity, PersonCastInfoActivity::class.java)
        intent.putExtra("model", castModel)
        activity.startActivity(intent)
    }
}
