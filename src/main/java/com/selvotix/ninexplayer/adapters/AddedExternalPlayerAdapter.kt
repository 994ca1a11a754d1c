/*
 * Shows external player apps in a RecyclerView, each row with the stored app name, the package
 * name and the icon the package manager finds for that package. Every bind attaches click and
 * long-click listener objects built from this adapter, the item and the row's holder. The click
 * listener also gets the code 0.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.xp.common.models.ExternalPlayerModelClass

import unnamed.ActionClickListener
import unnamed.ExternalPlayerLongClickListener

class AddedExternalPlayerAdapter(
    val context: Context,
    val items: ArrayList<ExternalPlayerModelClass>,
    val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout without these ids fail when the holder is built, not later
         * during binding.
         */
        val nameView: TextView = view.findViewById(R.id.item_app_name)!!
        val packageView: TextView = view.findViewById(R.id.item_package_name)!!
        val iconView: ImageView = view.findViewById(R.id.item_app_icon)!!
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val item = items[position]
        val context = context

        viewHolder.apply {
            nameView.text = item.appName
            packageView.text = item.packageName
            // getApplicationIcon throws NameNotFoundException when the package is not installed;
            // the row still shows its name and package, and the icon view is cleared.
            try {
                val packageManager = context.packageManager
                val appIcon = packageManager.getApplicationIcon(item.packageName)
                iconView.setImageDrawable(appIcon)
            } catch (e: PackageManager.NameNotFoundException) {
                iconView.setImageDrawable(null)
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Listeners are set again on each bind, so a recycled row always acts on the item now
            // shown in it.
            itemView.setOnClickListener(ActionClickListener(this@AddedExternalPlayerAdapter, item, this, 0))

            // The long-click listener is built from the same adapter, item and holder, but gets no
            // code.
            itemView.setOnLongClickListener(ExternalPlayerLongClickListener(this@AddedExternalPlayerAdapter, item, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutResId = R.layout.item_added_external_list
        val itemView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Callback that receives the clicked row's position and package name.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, packageName: String)
    }
}
