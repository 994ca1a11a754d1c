/*
 * Builds menu rows of name and icon from `DrawerModel` items. A tap reports the item's
 * `DrawerItemIDs` value to `ItemClickListener`. Because the id is sent instead of the row index,
 * reordering items never changes what a tap means.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.databinding.ProfileFragmentAdapterBinding
import com.xp.common.models.DrawerItemIDs
import com.xp.common.models.DrawerModel

import java.util.ArrayList

class ProfileFragmentAdapter(
    private val context: Context,
    private val items: ArrayList<DrawerModel>,
    val listener: ItemClickListener,
) :
    RecyclerView.Adapter<ProfileFragmentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileFragmentAdapterBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        with(holder.binding) {
            firstTextView.text = model.name
            // `icon` is used as a drawable resource id and is resolved against the constructor's
            // context on every bind.
            imageView.setImageDrawable(ContextCompat.getDrawable(context, model.icon))
            root.setOnClickListener {
                listener.onDrawerItemClick(model.dId)
            }
        }
    }

    /**
     * The generated binding is kept on the holder so binds reach the views without further id
     * lookups.
     */
    inner class ViewHolder(val binding: ProfileFragmentAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onDrawerItemClick(id: DrawerItemIDs)
    }
}
