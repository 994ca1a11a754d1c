/*
 * Shows a list of TMDB cast entries as RecyclerView rows, each with the person's name and a
 * profile image, and passes a tapped row's entry to the supplied listener. onCreateViewHolder
 * inflates the cast row layout into a ViewHolder that finds its views once. onBindViewHolder then
 * fills those views from the items list for each position, reusing recycled rows.
 */
package com.selvotix.ninexplayer.tmdb.adapteres

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.loadImageWithGlide
import com.xp.common.models.tmdb.TMDBCastModel
import com.xp.core.utils.extensions.setSingleClickListener

class CastAdapter(
    private val context: Context,
    private val items: ArrayList<TMDBCastModel>,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(model: TMDBCastModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_item_cast, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder type.
        val viewHolder = holder as ViewHolder
        viewHolder.nameView?.text = item.name

        // The listener captures this row's item, so a tap reports whichever entry was last bound
        // here.
        viewHolder.itemView.setSingleClickListener {
            clickListener.onItemClick(item)
        }

        // A missing or empty path clears the image so a recycled row does not keep showing an
        // earlier person's photo.
        if (!item.profile_path.isNullOrEmpty()) {
            // The stored path is appended to the fixed w200 image base.
            val profileUrl =
                "https://image.tmdb.org/t/p/w200/" + item.profile_path
            loadImageWithGlide(context, profileUrl, viewHolder.profileImage)
        } else {
            Glide.with(context).clear(viewHolder.profileImage)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable, so a layout without this view just leaves the name unset.
         */
        val nameView: TextView? = view.findViewById(R.id.cast_name_tv)
        /**
         * Throws during view-holder creation if the layout lacks the image view.
         */
        val profileImage: ImageView = view.findViewById<ImageView>(R.id.cast_imv)!!

        companion object {
            const val defaultViewType = 0
        }
    }
}
