/*
 * Opens PersonCastInfoActivity when a cast entry is tapped in ShowSeriesDetailsActivity. The
 * clicked TMDBCastModel is passed along as the "model" extra, and the activity is started from the
 * owning screen.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.xp.common.models.tmdb.TMDBCastModel

class CastRcCallBack(
    private val activity: ShowSeriesDetailsActivity
) : CastAdapter.OnItemClickListener {
    override fun onItemClick(model: TMDBCastModel) {
        val intent = Intent(activity, PersonCastInfoActivity::class.java)
        intent.putExtra("model", model)
        activity.startActivity(intent)
    }
}
