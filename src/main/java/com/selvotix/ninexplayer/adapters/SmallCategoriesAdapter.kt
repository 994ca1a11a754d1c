/*
 * Shows a focusable RecyclerView list of categories with optional item counts, and filters it by
 * name. submitCategories sorts by count when counts are shown and the stored sort setting asks for
 * it, then hands the list to ListAdapter diffing. When asked, it also keeps a full copy in
 * allCategories, which the filter searches. Binding highlights selectedCategory, numbers rows from
 * 1 and fetches missing counts lazily through the view model. Focus is pulled by selectedCategory,
 * focusPosition and row 0, each of which can request focus on a bound or attached row.
 */
package com.selvotix.ninexplayer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ItemCategoriesListBinding
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.models.stream.CategoryModel
import com.xp.core.utils.diffutils.DiffCategoryUtil
import com.xp.database.DataBaseHelper
import com.xp.database.SharedPreferencesHandler
import com.xp.database.utils.sortKeyOf

class SmallCategoriesAdapter(
    val context: Context,
    val categoryType: String,
    val viewModel: StreamCatViewModel,
    val itemClickListener: ItemClickListener?,
    val showCounts: Boolean
) :
    ListAdapter<CategoryModel, RecyclerView.ViewHolder>(DiffCategoryUtil()), Filterable {

    /**
     * Position of the last clicked row, or of the row that matched selectedCategory when it was
     * bound.
     */
    var selectedPosition = 0
    /**
     * Category whose row gets the white background and focus on bind, matched by a non-empty
     * categoryId.
     */
    var selectedCategory: CategoryModel? = null
    /**
     * Adapter position whose row requests focus when bound or attached; -1 matches no row.
     */
    var focusPosition = -1
    /**
     * Full list the filter searches. Only submitCategories with isSetAll true replaces it, so
     * submitting filter results never shrinks it.
     */
    val allCategories = ArrayList<CategoryModel>()

    /**
     * Each call builds a new Filter, whose results go through submitList and so are diffed against
     * the shown list.
     */
    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: ArrayList<CategoryModel> = if (constraint.isEmpty()) {
                // An empty query returns a copy of allCategories.
                ArrayList(allCategories)
            } else {
                ArrayList<CategoryModel>().apply {
                    if (allCategories.isNotEmpty()) {
                        for (model in allCategories) {
                            // A row matches when its lowercased name contains the lowercased
                            // query, or its raw name contains the raw query; a null name counts as
                            // empty text. For example, the query "news" matches "World News".
                            if ((model.categoryName ?: "").lowercase().contains(constraint.toString().lowercase())
                                || (model.categoryName ?: "").contains(constraint)
                            ) {
                                add(model)
                            }
                        }
                    }
                }
            }
            return FilterResults().apply { values = filteredList }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            try {
                // The cast relies on performFiltering storing an ArrayList. An exception here is
                // only printed, and the shown list stays unchanged.
                val list = results.values as ArrayList<CategoryModel>
                submitList(if (list.isEmpty()) ArrayList<CategoryModel>() else list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitCategories(categories: ArrayList<CategoryModel>, newSelectedCategory: CategoryModel?, isSetAll: Boolean) {
        // The selection is stored before submitList so that rows bound for the new list already
        // highlight it.
        selectedCategory = newSelectedCategory
        // Sorting works in place on the caller's list. Setting "2" sorts by count ascending and
        // "3" descending, and any other value keeps the given order. The sort is stable, so equal
        // counts keep their relative order.
        if (showCounts) {
            when (DataBaseHelper.getSortSetting(categoryType.sortKeyOf())) {
                "2" -> { categories.sortWith(compareBy { it.count }) }
                "3" -> { categories.sortWith(compareByDescending { it.count }) }
            }
        }
        submitList(categories)
        // When isSetAll is false, the filter keeps searching the previous full list instead of
        // this one.
        if (isSetAll) {
            allCategories.clear()
            allCategories.addAll(categories)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoriesListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restores focus to the focusPosition row when it scrolls back into view.
        if (holder.absoluteAdapterPosition == focusPosition) {
            holder.itemView.requestFocus()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val currentList = getItem(position)

        val binding = viewHolder.binding
        val context = context
        // Counts show only when the adapter has showCounts and the user setting does not hide
        // them. Counts of zero or less, including -1 before fetching, display as "0".
        if (showCounts && !SharedPreferencesHandler.isHideItemCounts()) {
            binding.tvCount.text = if (currentList.count > 0) {
                currentList.count.toString()
            } else "0"
            binding.tvCount.visibility = View.VISIBLE
        } else {
            binding.tvCount.visibility = View.GONE
        }
        binding.tvCategoryName.text = currentList.categoryName ?: ""
        binding.tvCategoryName.isSelected = true
        // Row numbers are 1-based, so position 0 shows "1".
        binding.tvNumber.text = (holder.absoluteAdapterPosition + 1).toString()
        binding.root.setOnClickListener {
            itemClickListener?.onCategoryClick(currentList)
            // The position is read when the click happens, so it follows the row if it has moved
            // since binding.
            selectedPosition = holder.absoluteAdapterPosition
        }
        binding.root.setOnFocusChangeListener { v, hasFocus ->
            run {
                if (hasFocus) {
                    binding.layoutBackground.background = ContextCompat.getDrawable(
                        v.context, R.drawable.button_category_slected_selector
                    )
                }
            }
        }
        // With no selectedCategory the background is not set here, so a recycled view keeps its
        // previous background.
        selectedCategory?.let { category ->
            if (!currentList.categoryId.isNullOrEmpty() && currentList.categoryId == category.categoryId) {
                binding.root.requestFocus()
                selectedPosition = holder.absoluteAdapterPosition
                binding.layoutBackground.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.rectangle_white_background
                )
            } else {
                binding.layoutBackground.background = ContextCompat.getDrawable(
                    context, R.drawable.button_category_selector
                )
            }
        }
        // Row 0 requests focus each time it is bound.
        if (holder.absoluteAdapterPosition == 0) {
            binding.root.requestFocus()
        }
        // A count of -1 marks a category whose count is not yet fetched. The callback stores the
        // fetched count on the category and writes it into this holder's count view if the holder
        // still shows that category.
        if (showCounts && !SharedPreferencesHandler.isHideItemCounts() && currentList.count == -1) {
            viewModel.fetchItemCount(currentList, categoryType) {
                currentList.count = it
                val boundPosition = viewHolder.bindingAdapterPosition
                if (boundPosition != RecyclerView.NO_POSITION && getItem(boundPosition) === currentList) {
                    viewHolder.binding.tvCount.text = currentList.count.toString()
                }
            }
        }
        // This replaces the focus listener set above. Gaining focus asks for a rebind with a Unit
        // payload; since no payload is handled, the full onBindViewHolder runs again.
        holder.itemView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                notifyItemChanged(holder.absoluteAdapterPosition, Unit)
            }
        }

        // This compares the bind position, while onViewAttachedToWindow compares
        // absoluteAdapterPosition.
        if (focusPosition == position) holder.itemView.requestFocus()
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach its views.
     */
    class ViewHolder(val binding: ItemCategoriesListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }

    /**
     * Receives the category of a clicked row.
     */
    interface ItemClickListener {
        fun onCategoryClick(category: CategoryModel)
    }
}
