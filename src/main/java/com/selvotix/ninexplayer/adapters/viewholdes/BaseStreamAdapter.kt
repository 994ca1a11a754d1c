package com.selvotix.ninexplayer.adapters.viewholdes

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.showIf
import unnamed.ActionLongClickListener
import unnamed.ClickActionHandler

/**
 * Row of a [StreamAdapter]: icon, name and favourite mark of one stream. A click opens or plays
 * the stream (ClickActionHandler case 0), a long click shows the stream menu
 * (ActionLongClickListener action 0). searchQuery is the category id the adapter was given.
 */
abstract class BaseStreamAdapter(
    val context: Context,
    view: View,
    val itemClickListener: StreamAdapter.OnItemClickListener?,
    val streamAdapter: StreamAdapter,
    val confirmPopUpHelper: PopUpHelper,
    val viewModel: StreamCatViewModel?,
    searchQuery: String?,
    val listType: String
) : RecyclerView.ViewHolder(view) {

    val categoryId: String = searchQuery ?: ""

    /**
     * Null when the inflated layout lacks the id.
     */
    val iconView: ImageView? = itemView.findViewById(R.id.stream_icon)
    val nameView: TextView? = itemView.findViewById(R.id.stream_name)
    val favouriteView: ImageView? = itemView.findViewById(R.id.fav_icon)

    open fun bind(model: StreamDataModel) {
        nameView?.text = model.name ?: ""
        iconView?.let {
            // The stub also replaces a recycled row's previous icon when the stream has none.
            if (!model.streamIcon.isNullOrEmpty()) {
                Glide.with(context).load(model.streamIcon).placeholder(R.drawable.stubchannels)
                    .dontAnimate().into(it)
            } else {
                it.setImageResource(R.drawable.stubchannels)
            }
        }
        // With a view model the favourite check runs off the main thread; without one it reads
        // the database directly.
        if (viewModel != null) {
            viewModel.checkStreamIdExist(model) { isFav -> favouriteView?.showIf(isFav as Boolean) }
        } else {
            favouriteView?.showIf(confirmPopUpHelper.streamDataBase.isStreamExists(model, "favourite"))
        }
        itemView.setOnClickListener(ClickActionHandler(this, model, 0))
        itemView.setOnLongClickListener(ActionLongClickListener(this, model, 0))
    }
}
