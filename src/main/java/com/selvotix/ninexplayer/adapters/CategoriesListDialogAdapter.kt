/*
 * Shows a list of categories in a dialog and orders it once, at construction, by the name sort
 * stored for the selected category's type. Each bind writes the category name and sends card
 * clicks to the CategoryDialogHandler with the item and its current adapter position. The row
 * whose id matches the selected category is styled as chosen. Focus moves to that row only on the
 * first bind that finds it, which focusPending tracks.
 */
package com.selvotix.ninexplayer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.CustomSeasoncatBinding
import com.selvotix.ninexplayer.utils.CategoryDialogHandler
import com.xp.common.models.stream.CategoryModel
import com.xp.database.DataBaseHelper
import com.xp.database.utils.categorySortKey

class CategoriesListDialogAdapter(
    private val items: ArrayList<CategoryModel>,
    private val context: Context,
    var selectedCategory: CategoryModel?,
    val categoryListener: CategoryDialogHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True until the selected row has been bound once. It is cleared once that row takes focus, so
     * later rebinds, such as when scrolling back, don't pull focus again.
     */
    var focusPending = true

    init {
        // Sorts the caller's list in place, so the caller sees the new order too. With no selected
        // category, a null or empty type, or a setting other than "2" or "3", the incoming order
        // is kept.
        selectedCategory?.let { category ->
            if (!category.categoryType.isNullOrEmpty()) {
                val sortKey = categorySortKey(selectedCategory?.categoryType ?: "")
                val sortSetting = DataBaseHelper.getSortSetting(sortKey)
                // "2" sorts by name ascending, "3" descending
                if (sortSetting == "2") {
                    // Comparison ignores case because both names are lowercased. A null name
                    // counts as empty, so it comes first in ascending order and last in descending
                    // order.
                    items.sortWith(comparator = { first, second ->
                        ((first.categoryName ?: "").lowercase()).compareTo((second.categoryName ?: "").lowercase())
                    })
                } else if (sortSetting == "3") {
                    items.sortWith(comparator = { first, second ->
                        ((second.categoryName ?: "").lowercase()).compareTo((first.categoryName ?: "").lowercase())
                    })
                }
            }
        }
    }


    inner class ViewHolder(val binding:CustomSeasoncatBinding):RecyclerView.ViewHolder(binding.root){
         fun updateSelection(isSelected: Boolean) {
            binding.txtTitle.textSize = if (isSelected) 20f else 18f
            binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.parent_color else R.color.grey_hash
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CustomSeasoncatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as ViewHolder
        holder.binding.apply {
            txtTitle.text = item.categoryName ?: ""
            txtTitle.isSelected = true

            card.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it reflects
                // any later shift in the list.
                categoryListener.onCategoryItemListener(item,holder.adapterPosition)
            }

            selectedCategory?.let { selected ->
                if (!item.categoryId.isNullOrEmpty() && item.categoryId == selected.categoryId) {
                    if (focusPending) {
                        card.requestFocus()
                        focusPending = false
                    }
                    holder.updateSelection(true)
                } else {
                    holder.updateSelection(false)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

     interface ItemClickListener

}
