/*
 * Shows category names in a list and reports the tapped `CategoryModel` to
 * `PlaylistAdapterCallback`. The list is read directly from the constructor's `ArrayList`, with no
 * diffing, so the owner must notify the adapter after changing it.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.helpers.PlaylistAdapterCallback
import com.xp.common.models.stream.CategoryModel

import java.util.ArrayList

class PlaylistDialogAdapter(
    private val context: Context,
    private val items: ArrayList<CategoryModel>,
    val dialogAdapter: PlaylistAdapterCallback,
) :
    RecyclerView.Adapter<PlaylistDialogAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflation uses the constructor's context, not the parent's, so row styling follows that
        // context's theme.
        val view = LayoutInflater.from(context).inflate(R.layout.episode_category_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleText.text = item.categoryName

        // Click on text
        holder.titleText.setOnClickListener {
            dialogAdapter.onPlaylistItemClicked(item)
        }

        // Click on container
        holder.container.setOnClickListener {
            dialogAdapter.onPlaylistItemClicked(item)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The `!!` makes holder creation throw at once if the layout lacks either id, rather than
         * failing later in a bind.
         */
        val titleText: TextView = view.findViewById(R.id.firstTextView)!!
        val container: LinearLayout = view.findViewById(R.id.categoryContainer)!!
    }

    interface OnItemClickListener {
    }

}
