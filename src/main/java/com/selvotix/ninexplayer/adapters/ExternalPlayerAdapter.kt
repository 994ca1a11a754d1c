/*
 * Lists installed apps given as ApplicationInfo entries, one custom_player_list row each, showing
 * the app label, package name and icon, all loaded through the context's PackageManager. A tap
 * reports the app's package name and label to ItemClickListener.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R

class ExternalPlayerAdapter(
    val context: Context,
    val apps: ArrayList<ApplicationInfo>,
    val itemClickListener : ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemClickListener {
        fun onItemSelected(packageName: String,appName: String)
    }

    /**
     * Fetched once at construction and reused for every label and icon load.
     */
    val packageManager: PackageManager = context.packageManager

    override fun getItemCount() = apps.size
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val DEFAULT_VALUE = 0
        val packageNameView = itemView.findViewById<TextView>(R.id.packageName)
        val appLabelView = itemView.findViewById<TextView>(R.id.appName)
        /**
         * The non-null assertion makes row creation fail at once if the layout has no icon view.
         */
        val iconView = itemView.findViewById<ImageView>(R.id.icon)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val application = apps[position]
        val appLabelView: TextView? = viewHolder.appLabelView
        val packageNameView: TextView? = viewHolder.packageNameView
        if (appLabelView != null) {
            appLabelView.text = application.loadLabel(packageManager)
        }
        if (packageNameView != null) {
            packageNameView.text = application.packageName
        }
        val iconView: ImageView = viewHolder.iconView
        // The label and icon are loaded again on every bind; nothing is cached.
        iconView.setImageDrawable(application.loadIcon(packageManager))
        viewHolder.itemView.setOnClickListener {
            // The label is loaded once more at click time and converted to a String for the
            // listener.
            itemClickListener.onItemSelected(application.packageName, application.loadLabel(packageManager).toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_player_list, parent, false)
        return ViewHolder(view)
    }

}
