/*
 * Builds a list of titled sections, each holding its own nested grid of entries shown by a
 * ProfileFragmentAdapter. On each bind the section's title is made visible and set. The nested
 * RecyclerView then gets a fresh grid layout manager and a fresh child adapter built from the
 * section's items and the owning ProfileFragment.
 */
package com.selvotix.ninexplayer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.databinding.ItemProfileBaseBinding
import com.selvotix.ninexplayer.fragments.ProfileFragment
import com.selvotix.ninexplayer.utils.isLandscape
import com.xp.common.models.ProfileBaseModel
import com.xp.database.SharedPreferencesHandler

class DrawerBaseAdapter(
    context: Context, val items: ArrayList<ProfileBaseModel>, val fragment: ProfileFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding:ItemProfileBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProfileBaseBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as ViewHolder
        holder.binding.apply {
            txtTitle.visibility = View.VISIBLE
            txtTitle.text = item.name

            // The column count is 2 when SharedPreferencesHandler reports a TV or the screen is
            // landscape, and 1 otherwise, so a phone in portrait gets a single column.
            rvItems.layoutManager = GridLayoutManager(
                rvItems.context,
                if (SharedPreferencesHandler.isAppRunningInTV())  2
                else if(isLandscape(rvItems.context))   2
                else 1,
            )

            // Replacing the child adapter on every bind makes a recycled section show only its new
            // items.
            rvItems.adapter = ProfileFragmentAdapter(
                rvItems.context,item.items,fragment
            )

        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
