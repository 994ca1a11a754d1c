/*
 * Opens the person info screen for a tapped cast entry, launched from the movie detail activity
 * with the chosen TMDBCastModel passed under the "model" extra.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent

import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.xp.common.models.tmdb.TMDBCastModel

class CastAdapterClickListener(private val activity: ShowMovieDetailActivity) : CastAdapter.OnItemClickListener {
    override fun onItemClick(castResult: TMDBCastModel) {
        with(activity) {
            val intent = Intent(this, PersonCastInfoActivity::class.java)
            intent.putExtra("model", castResult)
            startActivity(intent)
        }
    }
}
