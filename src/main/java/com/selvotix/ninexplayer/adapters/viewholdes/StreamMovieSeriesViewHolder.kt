package com.selvotix.ninexplayer.adapters.viewholdes

import android.content.Context
import android.view.View
import android.widget.RatingBar
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.parseFloatOrZero

/**
 * Movie, series or live row without EPG: poster, name and, for movies and series, the rating.
 */
class StreamMovieSeriesViewHolder(
    context: Context,
    view: View,
    itemClickListener: StreamAdapter.OnItemClickListener?,
    streamAdapter: StreamAdapter,
    helper: PopUpHelper,
    viewModel: StreamCatViewModel?,
    searchQuery: String?,
    streamType: String
) : BaseStreamAdapter(context, view, itemClickListener, streamAdapter, helper, viewModel, searchQuery, streamType) {

    val ratingView: RatingBar? = itemView.findViewById(R.id.stream_rating)

    /**
     * rating is on a 10-point scale and is halved for the 5-star bar; rating5based is used as it
     * is. Empty or "0" counts as no rating, and the bar is hidden.
     */
    fun showRating(model: StreamDataModel) {
        val rating = model.rating?.replace(",", ".") ?: ""
        val rating5based = model.rating5based?.replace(",", ".") ?: ""
        ratingView?.apply {
            if (rating.isNotEmpty() && rating != "0") {
                visibility = View.VISIBLE
                this.rating = rating.parseFloatOrZero() / 2
            } else if (rating5based.isNotEmpty() && rating5based != "0") {
                visibility = View.VISIBLE
                this.rating = rating5based.parseFloatOrZero()
            } else {
                visibility = View.GONE
            }
        }
    }
}
