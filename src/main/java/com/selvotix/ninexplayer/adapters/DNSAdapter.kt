/*
 * Lists DNS entries as plain text rows. Each bind writes the entry's name in the text_gray color
 * and passes the entry to the DnsDialogHandler when the row is tapped.
 */
package com.selvotix.ninexplayer.adapters

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.DnsDialogHandler
import com.xp.common.models.ProfileFragmentModel

class DNSAdapter(
    val context: ContextWrapper,
    private val items: ArrayList<ProfileFragmentModel>,
    val dnsListener: DnsDialogHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

       /**
        * The !! makes view holder construction fail at once with a NullPointerException if the
        * item_dns layout has no txt_title_ view.
        */
       val name: TextView = itemView.findViewById(R.id.txt_title_)!!
   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates through the adapter's own context rather than the parent's. attachToRoot is
        // false because RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_dns, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as ViewHolder
        holder.name.text = item.name
        holder.name.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        holder.itemView.setOnClickListener { dnsListener.onDnsItemListener(item) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
