/*
 * Shows a list of bare profile-image paths in the same cast row layout, with images only.
 * onBindViewHolder hides the row's name view and loads each path from the w200 image base, with
 * the owning activity as the image-loading context.
 */
package com.selvotix.ninexplayer.tmdb.adapteres

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity
import com.selvotix.ninexplayer.utils.loadImageWithGlide

class PersonCastAdapter(
    private val activity: PersonCastInfoActivity,
    private val profilePaths: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        return ViewHolder(
            inflater.inflate(R.layout.custom_item_cast, group, false)
        )
    }

    override fun getItemCount(): Int {
        return profilePaths.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val profilePath = profilePaths[position]
        // A bare path has no name to show, so the text view is hidden; the safe call skips layouts
        // without it.
        viewHolder.placeholderView?.visibility = View.GONE
        // A path p becomes the w200 base followed by p.
        val url = "https://image.tmdb.org/t/p/w200/$profilePath"
        loadImageWithGlide(activity, url, viewHolder.profileImage)
    }

    /**
     * Being inner, each holder keeps a reference to this adapter.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val placeholderView: TextView? = view.findViewById(R.id.cast_name_tv)
        /**
         * Throws if the layout lacks the image view.
         */
        val profileImage: ImageView = view.findViewById<ImageView>(R.id.cast_imv)!!
    }
}
