/*
 * Lists catch-up date categories as short formatted dates, and shows the one matching
 * selectedCategory in larger text. A null list counts as empty. The row container and its text
 * view each get a CatchUpCategoryClickListener built with this adapter and the item, with codes 0
 * and 1.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.xp.core.interfaces.StringCallBack
import com.xp.core.utils.helpers.formatShortDate

import unnamed.CatchUpCategoryClickListener

class CatchUpCategoriesAdapter(
    private val categories: ArrayList<String>?,
    private val context: Context,
    private val selectedCategory: String?,
    val listener: StringCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail when the holder is built.
         */
        val textView: TextView = view.findViewById(R.id.item_title)!!
        val container: LinearLayout = view.findViewById(R.id.container)!!
    }

    /**
     * A null list gives zero rows, so binding never runs against a null list.
     */
    override fun getItemCount(): Int = categories?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        viewHolder.apply {
            // The item is typed nullable and falls back to an empty string before formatting.
            val item = categories?.get(position)
            textView.text = formatShortDate(item ?: "")

            container.setOnClickListener(CatchUpCategoryClickListener(this@CatchUpCategoriesAdapter,item,0))
            // The text view has its own listener (code 1), separate from the container's (code 0).
            textView.setOnClickListener(CatchUpCategoryClickListener(this@CatchUpCategoriesAdapter,item,1))

            // The match ignores case, so "abc" matches "ABC", and an empty item never matches. The
            // size is set in both branches so a recycled highlighted row goes back to 16sp.
            textView.textSize = if (item?.isNotEmpty() == true && item.equals(selectedCategory, ignoreCase = true)) {
                22f  // Set to 22sp if condition is met
            } else {
                16f  // Otherwise, set to default size (16sp)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutResId = R.layout.item_catup_categories
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        return ViewHolder(itemView)
    }
}
