/*
 * Lists EPG catch-up programmes. Each row shows a Base64-decoded title and description and a
 * start-end time range. Each row also gets click and long-click listener objects built from this
 * adapter, the listing and the code 1. The activity, category and pop-up helper are only held as
 * fields.
 */
package com.selvotix.ninexplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.CatchUpActivity
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.xp.common.models.epg.EpgListing
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.formatTimestamp
import com.xp.core.utils.helpers.parseUtcTimestampAdjusted

import unnamed.ActionLongClickListener
import unnamed.ClickActionHandler

class CatchUpAdapter(
    val activity: CatchUpActivity,
    val category: String,
    private val listings: ArrayList<EpgListing>,
    private val popUpHelper: PopUpHelper,
    val clickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These lookups are nullable, so a layout without one of the ids leaves that part
         * untouched instead of failing.
         */
        val timeView: TextView? = view.findViewById(R.id.item_time)
        val descriptionView: TextView? = view.findViewById(R.id.item_description)
        val titleView: TextView? = view.findViewById(R.id.item_title)
    }

    override fun getItemCount(): Int = listings.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = listings[position]

        var startTime = item.start
        var endTime = item.end

        viewHolder.apply {
            // Title and description are stored Base64-encoded and are decoded through
            // EncryptorDecryptorHelper; an empty or null title shows as empty text.
            titleView?.text =
                if (!item.title.isNullOrEmpty()) EncryptorDecryptorHelper.decodeBase64(item.title ?: "") else ""

            // Visibility is set in both branches because rows are recycled: a row that showed a
            // description must hide it for a listing that has none.
            descriptionView?.let {
                var description = ""
                if (!item.description.isNullOrEmpty()) {
                    it.visibility = View.VISIBLE
                    description = EncryptorDecryptorHelper.decodeBase64(item.description ?: "")
                } else {
                    it.visibility = View.GONE
                }
                it.text = description
            }

            // Both times are required; if either is missing the time view is hidden rather than
            // showing half a range.
            if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                // Each UTC string is parsed to a Long, and the two formatted values are joined
                // with a dash into text of the form "<start>-<end>".
                val startDate: Long =
                    parseUtcTimestampAdjusted(startTime)
                val endDate: Long =
                    parseUtcTimestampAdjusted(endTime)
                val timeRange = "${formatTimestamp(startDate)}-${formatTimestamp(endDate)}"

                timeView?.text = timeRange
                timeView?.visibility = View.VISIBLE
            } else {
                timeView?.visibility = View.GONE
            }

            // Listeners are attached on every bind, so a recycled row acts on its current listing.
            itemView.setOnClickListener(ClickActionHandler(this@CatchUpAdapter, item, 1))

            itemView.setOnLongClickListener(ActionLongClickListener(this@CatchUpAdapter, item, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutResId = R.layout.catchup_item_list
        // attachToRoot is false because RecyclerView adds the row itself.
        val itemView = LayoutInflater.from(activity).inflate(layoutResId, parent, false)
        return ViewHolder(itemView)
    }

    interface ItemClickListener
}
