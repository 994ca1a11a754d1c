/*
 * Shows one image per stream item in a RecyclerView. The URL is picked from the item's cover
 * fields and loaded with loadImageWithGlide. No click handling is attached to the rows.
 */
package com.selvotix.ninexplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.databinding.ItemBackdropBinding
import com.selvotix.ninexplayer.utils.loadImageWithGlide
import com.xp.common.models.stream.StreamDataModel

import java.util.Random

class BackDropRecyclerAdapter(
    private val activity: FragmentActivity,
    val items: ArrayList<StreamDataModel>


) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    interface OnItemCLickListeners

    inner class ViewHolder(val binding: ItemBackdropBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
         */
        val viewHolder = holder as ViewHolder
        val model = items[position]
        viewHolder.binding.apply {
            val coverDrawable = model.cover
            val coverPhotos = model.backdropPath
            // The backdrop list is only used when no cover or icon is set
            val imageUrl = when {
                // Example: with cover empty and coverBig set, coverBig is used whatever
                // backdropPath holds; with nothing set, an empty URL is passed on.
                !coverDrawable.isNullOrEmpty() -> model.cover ?: ""
                !model.coverBig.isNullOrEmpty() -> model.coverBig ?: ""
                !model.streamIcon.isNullOrEmpty() -> model.streamIcon ?: ""
                !coverPhotos.isNullOrEmpty() -> {
                    // "x,y,z" gives three candidates and each bind draws one, so a row scrolled
                    // back into view can show a different image.
                    val photoArray = ArrayList(listOf(*coverPhotos.split(",".toRegex()).toTypedArray()))
                    if (photoArray.isNotEmpty()) {
                        val randomIndex = Random().nextInt(photoArray.size)
                        photoArray[randomIndex]
                    } else ""
                }
                else -> ""
            }

                loadImageWithGlide(activity,imageUrl,backdropImage)


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemBackdropBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

}
