/*
 * Shows live streams in a ListAdapter diffed by DiffUtilStreams. Callers pass data through
 * submitSorted, which stores the selected category and sorts by channel number from the "live"
 * sort setting unless selection mode is on. Binding reads the EPG preferences, loads the logo with
 * Glide, checks the favourite table through popUpHelper, and sets click, long-click and focus
 * listeners. selectedCategory, needsFocus and focusedPosition decide which row is highlighted and
 * which row asks for focus, both in onBindViewHolder and again in onViewAttachedToWindow.
 */
package com.selvotix.ninexplayer.players.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.enableMarquee
import com.xp.common.utils.extensions.setHidden
import com.xp.common.utils.extensions.setVisible
import com.xp.core.interfaces.StreamModelCallBack
import com.xp.core.utils.diffutils.DiffUtilStreams
import com.xp.database.DataBaseHelper
import com.xp.database.SharedPreferencesHandler
import unnamed.ActionLongClickListener
import unnamed.ClickActionHandler
import unnamed.FocusChangeListener

class LiveListStreamAdapter(
    val context: Context,
    val selectionEnabled: Boolean,
    val popUpHelper: PopUpHelper,
    val callBack: StreamModelCallBack,
) :
    ListAdapter<StreamDataModel, LiveListStreamAdapter.ViewHolder>(DiffUtilStreams()) {

    /**
     * In selection mode this is compared with each item's num to choose the highlighted row.
     */
    var selectedCategory: String = "0"
    /**
     * Starts true, and nothing in this adapter sets it back to true after the first highlighted
     * bind clears it.
     */
    var needsFocus = true
    /**
     * -1 matches no adapter position, so no row takes focus from this field until a caller sets
     * it.
     */
    var focusedPosition = -1
    /**
     * Sorts the caller's list in place and submits that same list; in selection mode the caller's
     * order is kept.
     */
    fun submitSorted(category: String, itemsNow: ArrayList<StreamDataModel>) {
        selectedCategory = category
        if (selectionEnabled) {
            submitList(itemsNow)
        } else {
            val sortType = DataBaseHelper.getSortSetting("live")
            // Keys are numeric, so nums "10", "2", "x" sort ascending as "x", "2", "10": a num
            // that does not parse gives a null key, which goes first when ascending and last when
            // descending. Any other setting keeps the order.
            if (sortType == "4") {
                // ascending by channel number
                itemsNow.sortBy { it.num?.toIntOrNull() }
            } else if (sortType == "5") {
                // descending by channel number
                itemsNow.sortByDescending { it.num?.toIntOrNull() }
            }
            submitList(itemsNow)
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        enableMarquee(holder.titleView)
        // The bar is hidden when EPG is hidden, and also when isShowEpgProgressbar returns false.
        holder.progressBar?.setHidden(SharedPreferencesHandler.getBoolean("hideEpg", false) || !SharedPreferencesHandler.isShowEpgProgressbar())
        holder.epgView?.setHidden(SharedPreferencesHandler.getBoolean("hideEpg", false))
        if (!model.streamIcon.isNullOrEmpty()) {
            Glide.with(context).load(model.streamIcon).placeholder(R.drawable.stubchannels)
                .dontAnimate().into(holder.iconView)
        } else {
            holder.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.stubchannels
                )
            )
        }

        holder.nameView?.text = model.name ?: ""
        holder.nameView?.isSelected = true
        // Only with selection on can a row get the blue border; here selectedCategory holds a
        // channel num.
        if (selectionEnabled && model.num == selectedCategory) {
            holder.backgroundLayout?.background = ContextCompat.getDrawable(context, R.drawable.list_border_blue)
            // only the first bind of the selected item takes the focus
            if (needsFocus) {
                holder.itemLayout?.requestFocus()
                needsFocus = false
            }
            // Unlike itemLayout, the background layout asks for focus on every bind of the
            // highlighted row.
            holder.backgroundLayout?.requestFocus()
        } else {
            holder.backgroundLayout?.background = ContextCompat.getDrawable(
                context, R.drawable.list_border_grey
            )
            // The badge is hidden only here, so a highlighted row keeps whatever badge visibility
            // its recycled holder had.
            holder.badgeView?.visibility = View.GONE
        }

        holder.itemView.setOnLongClickListener(
            ActionLongClickListener(
                holder, model, 4
            )
        )

        // This favourite lookup runs on every bind.
        val fav = popUpHelper.streamDataBase.isStreamExists(model, "favourite")
        holder.favouriteIcon?.setVisible(fav)

        holder.itemView.setOnClickListener(
            ClickActionHandler(
                this@LiveListStreamAdapter, model, 17
            )
        )
        // The first row asks for focus on every bind; the focusedPosition check below comes after
        // it and can move focus elsewhere.
        if (holder.absoluteAdapterPosition == 0) {
            holder.itemLayout?.requestFocus()
        }
        holder.itemView.onFocusChangeListener = FocusChangeListener(this, holder, 0)
        if (focusedPosition == position) {
            holder.itemView.requestFocus()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_live_stream, parent, false)
        return ViewHolder(view, this)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Repeats the focusedPosition check when a view is attached, so a row can take focus even
        // when it is reattached without being bound again.
        if (holder.absoluteAdapterPosition == focusedPosition) {
            holder.itemView.requestFocus()
        }
    }

    class ViewHolder(view: View, val liveListStreamAdapter: LiveListStreamAdapter) : RecyclerView.ViewHolder(view) {
        /**
         * Unlike the other views, this one is non-null: a layout without this id makes creating
         * the holder throw, while the other views are left null and skipped with ?.
         */
        val iconView: ImageView = itemView.findViewById(R.id.channel_list_row_image)!!
        val titleView = itemView.findViewById<TextView>(R.id.channel_list_row_title_text)
        val nameView: TextView? = itemView.findViewById(R.id.channel_list_row_name_text)
        val epgView: TextView? = itemView.findViewById(R.id.channel_list_row_epg_text)
        val itemLayout: ConstraintLayout? = itemView.findViewById(R.id.channel_list_item_layout)
        val backgroundLayout: ConstraintLayout? =
            itemView.findViewById(R.id.channel_list_background_layout)
        val favouriteIcon: ImageView? = itemView.findViewById(R.id.fav_icon)
        val badgeView: ImageView? = itemView.findViewById(R.id.badge_enigma)
        val progressBar: ProgressBar? = itemView.findViewById(R.id.progress_bar_layout_view1)

        companion object {
            private const val defaultFlag = 0
        }
    }
}
