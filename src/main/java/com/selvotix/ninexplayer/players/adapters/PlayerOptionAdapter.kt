/*
 * Lists player options from a fixed ArrayList of StaticItemModel, shows each item's title and
 * icon, and passes a tap on a row to the OnItemClickListener given to the constructor. Rows are
 * read from items by position, so the owner must notify the adapter after changing that list.
 */
package com.selvotix.ninexplayer.players.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.xp.common.models.StaticItemModel
import com.xp.core.utils.extensions.setSingleClickListener

class PlayerOptionAdapter(
    val activity: NewBaseExoIJKPlayerActivity,
    val items: ArrayList<StaticItemModel>,
    val callback: OnItemClickListener
) : RecyclerView.Adapter<PlayerOptionAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // title and icon are resource ids resolved through the activity; an id that does not exist
        // makes getString or getDrawable throw Resources.NotFoundException.
        val model = items[position]
        holder.titleView?.text = activity.getString(model.title)
        holder.iconView?.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                model.icon
            )
        )

        holder.itemView.setSingleClickListener {
            callback.onAction(model)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_live_list_view, parent, false)

        return ViewHolder(view)
    }

    /**
     * Implemented by the owner to act on the option that was tapped.
     */
    interface OnItemClickListener{
        fun onAction(model: StaticItemModel)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val iconView = itemView.findViewById<ImageView>(R.id.live_list_image_view)
        val titleView = itemView.findViewById<TextView>(R.id.live_list_title_view)

        companion object{
            private const val defaultFlag = 0
        }
    }

}
