/*
 * Shows categories as rows with a name and an optional item count, and narrows the rows by a name
 * search through the `Filterable` contract. `allCategories` holds the full set and the filter
 * reads only that list, then hands the matches to `submitList`, so the owner must fill
 * `allCategories` before searching. Counts are loaded lazily: a count of -1 makes the bind ask
 * `viewModel` for the number. The answer is written back into the model, so later binds skip the
 * fetch, and the row is repainted only if it still shows that category.
 */
package com.selvotix.ninexplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.databinding.ProfileFragmentAdapterBinding
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment
import com.selvotix.ninexplayer.viewmodels.CategoryViewModel
import com.xp.common.models.stream.CategoryModel
import com.xp.core.utils.diffutils.DiffCategoryUtil
import com.xp.database.SharedPreferencesHandler

import java.util.ArrayList
import java.util.Locale
import unnamed.ClickActionHandler

class OnlyCategoryFragmentAdapter(
    private val contentType: String,
    val fragment: OnlyCategoryFragment,
    private val viewModel: CategoryViewModel,
) :
    ListAdapter<CategoryModel, OnlyCategoryFragmentAdapter.ViewHolder>(DiffCategoryUtil()),
    Filterable {
    /**
     * Unfiltered source for the search; this class never adds to it, so an empty list makes every
     * non-blank search return no rows.
     */
    val allCategories = ArrayList<CategoryModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileFragmentAdapterBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = getItem(position)

        with(holder.binding) {
            firstTextView.text = category.categoryName
            // The hide-counts preference is read on every bind, so a change shows up as rows
            // rebind, without recreating the adapter.
            if (SharedPreferencesHandler.isHideItemCounts()) {
                secondTextView.visibility = View.GONE
            } else {
                secondTextView.visibility = View.VISIBLE
                // A count of 12 shows "12", while -1 (not fetched yet) or 0 shows "0" until the
                // fetch below answers.
                secondTextView.text = if (category.count > 0) "${category.count}" else "0"
            }
            // The listener is replaced on every bind, so a recycled row never keeps the click
            // target of the category it showed before.
            root.setOnClickListener(ClickActionHandler(this@OnlyCategoryFragmentAdapter, category, 19))
        }
        if (!SharedPreferencesHandler.isHideItemCounts()) {
            // The count is fetched only when counts are visible and the model still carries the -1
            // marker.
            if (category.count == -1) {
                viewModel.fetchItemCount(category, contentType) { itemCount ->
                    category.count = itemCount
                    // The callback may arrive after this holder was recycled for another row, so
                    // the text is set only if the position is valid and the item there is this
                    // same category object.
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION && getItem(pos) === category) {
                        holder.binding.secondTextView.text = if (itemCount > 0) "$itemCount" else "0"
                    }
                }
            }
        }
    }

    inner class ViewHolder(val binding: ProfileFragmentAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val searchText = constraint.toString()
                val filteredList: ArrayList<CategoryModel>

                // A blank search returns the `allCategories` instance itself rather than a copy.
                if (searchText.isBlank()) {
                    // If the search text is blank, show all categories
                    filteredList = allCategories
                } else {
                    filteredList = ArrayList<CategoryModel>()
                    // If the search text is not blank, filter the categories
                    if (allCategories.isNotEmpty()) {
                        // The match is a case-insensitive substring match in the default locale,
                        // so "spo" keeps "Sports". A null name becomes empty and never matches a
                        // non-blank search.
                        filteredList.addAll(allCategories.filter { category ->
                            category.categoryName.orEmpty()
                                .lowercase(Locale.getDefault())
                                .contains(searchText.lowercase(Locale.getDefault()), false)
                        })
                    }
                }

                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                try {
                    // Any failure, such as the cast, is printed and leaves the current list shown.
                    submitList(results.values as ArrayList<CategoryModel>)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
    }

    interface ItemClickListener {
    }
}
