/*
 * Fills the live row's extra views (channel number, EPG title, progress bar), which stay null when
 * the layout lacks their ids. Programme data arrives in one of two ways: epgSingleProgramCallBack
 * pushes the title and the index separately, or loadNowNext takes a whole EpgListing. Both write
 * into the same epgView and progressBar.
 */
package com.selvotix.ninexplayer.adapters.viewholdes

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.models.epg.EpgListing
import com.xp.core.interfaces.EpgSingleProgramCallBack
import com.xp.database.SharedPreferencesHandler

/**
 * Live or archive row: channel number, current programme and its progress.
 */
class LiveViewHolder(
    context: Context,
    view: View,
    itemClickListener: StreamAdapter.OnItemClickListener?,
    streamAdapter: StreamAdapter,
    helper: PopUpHelper,
    viewModel: StreamCatViewModel?,
    searchQuery: String?,
    streamType: String
) : BaseStreamAdapter(context, view, itemClickListener, streamAdapter, helper, viewModel, searchQuery, streamType) {

    val titleView: TextView? = itemView.findViewById(R.id.stream_number)
    val epgView: TextView? = itemView.findViewById(R.id.stream_epg)
    val progressBar: ProgressBar? = itemView.findViewById(R.id.stream_epg_progress)

    /**
     * Receives the EPG read through EPGHelper when the adapter has no view model.
     */
    val epgSingleProgramCallBack = object : EpgSingleProgramCallBack {
        override fun onProgramIndex(index: Int) {
            // The index goes straight in as the bar's progress value.
            progressBar?.progress = index
        }

        override fun onProgramTitle(title: String) {
            epgView?.text = title
        }
    }

    /**
     * Shows the current programme the view model loaded (an EpgListing).
     */
    fun loadNowNext(program: Any) {
        // For anything other than an EpgListing the cast throws ClassCastException; after it,
        // program is smart-cast.
        program as EpgListing
        epgView?.text = program.title
        if (SharedPreferencesHandler.isShowEpgProgressbar()) {
            // Negative progress is clamped to 0: -5 shows 0, 40 shows 40.
            progressBar?.progress = if (program.progress > 0) program.progress else 0
        } else {
            // With the EPG progress setting off, the bar is hidden and its progress is left
            // unchanged.
            progressBar?.visibility = View.GONE
        }
    }
}
