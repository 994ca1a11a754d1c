/*
 * Shows streams in a RecyclerView as a grid or a list, choosing one of three row layouts from the
 * stream type and user settings. Live and archive rows with EPG use a LiveViewHolder that loads
 * now-and-next data through the view model when one is given, and otherwise through the popup
 * helper's EPGHelper. Other rows use a StreamMovieSeriesViewHolder that shows ratings and hides
 * names according to settings. The adapter passes itself to each holder as an argument, focus
 * returns to focusPosition when its row is attached, and a row that gains focus asks to be
 * rebound.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.viewholdes.LiveViewHolder
import com.selvotix.ninexplayer.adapters.viewholdes.StreamMovieSeriesViewHolder
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.OnItemRemoveListener
import com.xp.core.utils.diffutils.DiffUtilStreams
import com.xp.core.utils.helpers.EPGHelper
import com.xp.database.SharedPreferencesHandler

class StreamAdapter(
    val context: Context,
    val streamType: String,
    val isGrid: Boolean,
    val itemClickListener: OnItemClickListener? = null,
    val popUpHelper: PopUpHelper,
    val viewModel: StreamCatViewModel? = null
) : ListAdapter<StreamDataModel, RecyclerView.ViewHolder>(
    DiffUtilStreams()
), OnItemRemoveListener {

    /**
     * This is handed to each holder only when the holder is created, so a later change does not
     * reach existing holders.
     */
    var searchQuery: String? = null
    var focusPosition = -1

    /**
     * The type depends on the adapter's stream type and the current settings, not on the item at
     * position, so all rows share one type at any moment.
     */
    override fun getItemViewType(position: Int): Int {
        return when (streamType) {
            "live", "tv_archive" -> {
                // Since && binds tighter than ||, this reads as (grid and live item type 3) or
                // (list and hideEpg), which gives type 2. Otherwise live and tv_archive get type
                // 1, and every other stream type gets 0.
                if ((isGrid && SharedPreferencesHandler.getLiveItemType() == 3) || !isGrid && SharedPreferencesHandler.getBoolean("hideEpg", false)) {
                    2
                } else 1
            }
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 inflates the fill layouts with a LiveViewHolder. Type 2 inflates the stream
        // layouts and type 0 the series layouts, both with a StreamMovieSeriesViewHolder. isGrid
        // picks the grid or list variant.
        return when (viewType) {
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val layout = if (isGrid) R.layout.item_stream_grid_fill else R.layout.item_stream_list_fill
                val view = inflater.inflate(layout, parent, false)
                LiveViewHolder(context, view, itemClickListener, this, popUpHelper, viewModel, searchQuery, streamType)
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val layout = if (isGrid) R.layout.item_stream_grid else R.layout.item_stream_list
                val view = inflater.inflate(layout, parent, false)
                StreamMovieSeriesViewHolder(context, view, itemClickListener, this, popUpHelper, viewModel, searchQuery, streamType)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val layout = if (isGrid) R.layout.item_series_grid else R.layout.item_series_list
                val view = inflater.inflate(layout, parent, false)
                StreamMovieSeriesViewHolder(context, view, itemClickListener, this, popUpHelper, viewModel, searchQuery, streamType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is LiveViewHolder -> {
                item?.let {
                    holder.bind(item)
                    // Shows the item's num, or empty text when num is null.
                    holder.titleView?.text = item.num?.toString() ?: ""
                    holder.progressBar?.visibility = if (SharedPreferencesHandler.isShowEpgProgressbar()) View.VISIBLE else View.GONE

                    // With a view model, EPG loads through it and the result goes to loadNowNext.
                    // Otherwise the EPGHelper fetches external or internal EPG according to the
                    // external_epg setting, which defaults to true.
                    if (holder.viewModel != null) { holder.viewModel.loadSingleEpg(item) { holder.loadNowNext(it) }
                    } else {
                        val epgHelper: EPGHelper = holder.confirmPopUpHelper.epgHelper
                        val epgSingleProgramCallBack = holder.epgSingleProgramCallBack
                        try {
                            if (SharedPreferencesHandler.getBoolean("external_epg", true)) {
                                epgHelper.fetchSingleProgram(item, epgSingleProgramCallBack)
                            } else {
                                epgHelper.fetchSingleInternalEpg(item, epgSingleProgramCallBack)
                            }
                        } catch (e: Exception) {
                            // Any exception from the fetch is printed and the callback is told
                            // there is no program, so the row still receives a result.
                            e.printStackTrace()
                            EPGHelper.reportNoProgram(epgSingleProgramCallBack)
                        }
                    }
                }
            }
            is StreamMovieSeriesViewHolder -> {
                item?.let { streamModel ->
                    holder.bind(streamModel)
                    // Visibility follows the item's own streamType, not the adapter's. Series and
                    // movie rows also show a rating, each type has its own hide-name setting, and
                    // unknown types always show the name.
                    holder.nameView?.apply {
                        visibility = when(streamModel.streamType) {
                            "series" -> {
                                holder.showRating(streamModel)
                                if (SharedPreferencesHandler.getBoolean("isHideSeriesName", false)) View.GONE else View.VISIBLE
                            }
                            "movie" -> {
                                holder.showRating(streamModel)
                                if (SharedPreferencesHandler.getBoolean("isHideMovieName", false)) View.GONE else View.VISIBLE
                            }
                            "live" -> { if (SharedPreferencesHandler.getBoolean("isHideLiveName", false)) View.GONE else View.VISIBLE }
                            else -> View.VISIBLE
                        }
                    }
                }
            }
        }
        holder.itemView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The rebind has no payload, so onBindViewHolder runs in full and starts the EPG
                // load for live rows again.
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restores focus to the focusPosition row when it scrolls back into view; -1 matches no
        // row.
        if (holder.absoluteAdapterPosition == focusPosition) {
            holder.itemView.requestFocus()
        }
    }

    /**
     * Handed to the holders when they are created; the adapter itself calls none of these methods.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onMoreRequested()
        fun onCategorySelected(categoryId: String)
    }
}
