/*
 * Lists categories with a 1-based number, the name, and a locked or unlocked padlock, and passes
 * the tapped category's model to `OnClickItem`. The adapter only reads `locked`; after the flag
 * changes, the caller must notify the adapter for the icon to update. The password and cancel
 * callbacks in the interface are not invoked from this adapter.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.xp.common.models.stream.CategoryModel

import java.util.ArrayList

class ParentalCategoriesAdapter(
    private val categories: ArrayList<CategoryModel>,
    val context: Context,
    val listener: OnClickItem
) :
    RecyclerView.Adapter<ParentalCategoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.parental_category_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        // The number comes from the live adapter position plus one, so the first row reads "1".
        val indexText = "${holder.absoluteAdapterPosition + 1}"

        // ✅ Null safety with `?.` and Elvis `?:`
        holder.positionText?.text = indexText
        // A null name shows an empty label instead of the text "null".
        holder.nameText?.text = category.categoryName ?: ""
        holder.lockIcon?.setImageDrawable(
            if (category.locked) ContextCompat.getDrawable(context, R.drawable.round_lock)
            else ContextCompat.getDrawable(context, R.drawable.round_lock_open)
        )

        // The closure captures the model bound here, so the listener gets the object itself, not a
        // position that could shift.
        holder.itemView.setOnClickListener {
            listener.onCategoryClick(category)
        }
    }

    /**
     * Each view is looked up as nullable, so a layout missing one of these ids just skips that
     * field instead of crashing on bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // ✅ Use nullable types safely
        val positionText: TextView? = view.findViewById(R.id.positionTextView)
        val nameText: TextView? = view.findViewById(R.id.firstTextView)
        val lockIcon: ImageView? = view.findViewById(R.id.imageView)
    }

    interface OnClickItem {
        fun onCategoryClick(position: CategoryModel)
        fun onPasswordEntered(password: String)
        fun onCancel()
    }
}
