/*
 * Lists season numbers as labelled rows and highlights the one equal to `selectedSeason` with a
 * larger red title. A tap reports that row's season number to `ItemOnClickListener`.
 * `selectedSeason` is fixed at construction, so showing a different highlight means building a new
 * adapter or rebinding with a new one.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.EpisodeCategoryCallback

import java.util.ArrayList

class SeasonAdapter(
    private val seasons: ArrayList<Int>,
    private val selectedSeason: Int?,
    private val context: Context,
    private val listener: ItemOnClickListener,
    private val dialogAdapter: EpisodeCategoryCallback,
) :
    RecyclerView.Adapter<SeasonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.season_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = seasons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val season = seasons[position]
        // The label joins the string resource and the number, so season 3 reads as that text
        // followed by " 3".
        val seasonName = "${context.getString(R.string.season_text)} $season"

        // Set the season title
        holder.titleText?.text = seasonName

        // Click handling
        holder.itemView.setOnClickListener {
            // The season number, not the row index, is passed, and the second argument is always
            // `true` from this adapter.
            listener.onSeasonClick(season, true)
        }

        // Selected vs unselected UI
        if (selectedSeason != null && season == selectedSeason) {
            holder.titleText?.textSize = 22f
            // Focus moves to the selected row whenever it is bound, so focus can jump back to it
            // as the row scrolls into view again.
            holder.container?.requestFocus()
            holder.titleText?.setTextColor(ContextCompat.getColor(context, R.color.primary_red))
        } else {
            // Unselected rows drop to 16sp, against 22sp for the selected row.
            holder.titleText?.setTextColor(ContextCompat.getColor(context, R.color.small_text_clr))
            holder.titleText?.textSize = 16f
        }
    }

    /**
     * The views are nullable lookups, so a layout missing an id leaves that part unset instead of
     * throwing.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Use safe nullable references
        val titleText: TextView? = view.findViewById(R.id.firstTextView)
        val container: LinearLayout? = view.findViewById(R.id.categoryContainer)
    }

    interface ItemOnClickListener {
        /**
         * Callers receive the season number in `position`, as `onBindViewHolder` passes it.
         */
        fun onSeasonClick(position: Int, isSeason: Boolean)
    }

    interface DialogDisMissHelper {
    }
}
