/*
 * Binds each category to a row with its name, an optional item count, playlist edit and delete
 * buttons, and a horizontal preview strip of its streams. Whichever optional view model is set
 * loads that preview into ViewHolder.addList and fetches counts that are still unknown, and
 * applyCount writes those counts back into the model. Row clicks open StreamFragmentActivity with
 * the category, while edit, delete and preview clicks go to the host's OnItemClickListener.
 */
package com.selvotix.ninexplayer.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.StreamFragmentActivity
import com.selvotix.ninexplayer.databinding.CustomMovieCatFragmentBinding
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.CategoryViewModel
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.utils.diffutils.DiffCategoryUtil
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.database.SharedPreferencesHandler
import unnamed.StreamHolderCallback

class StreamCategoriesAdapter(
    val context: Context,
    val categoryType: String,
    val popUpHelper: PopUpHelper,
    val itemClickListener: OnItemClickListener,
    val categoryViewModel: CategoryViewModel? = null,
    val streamCatViewModel: StreamCatViewModel? = null
) : ListAdapter<CategoryModel, RecyclerView.ViewHolder>(DiffCategoryUtil()) {

    /**
     * Implemented by the host: delete calls onCategoryClicked, edit calls
     * onCategoryDetailsRequested, and clicks in the preview strip call onHeaderVisibilityChanged.
     */
    interface OnItemClickListener {
        fun onCategoryClicked(category: CategoryModel)
        fun onCategoryDetailsRequested(category: CategoryModel)
        fun onHeaderVisibilityChanged(visible: Boolean)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = getItem(position)
        (holder as ViewHolder).setCategory(category)
        holder.binding.let { itemBinding ->
            if (categoryType == "playlist") {
                itemBinding.nameText.nextFocusRightId = itemBinding.deleteButton.id
            }
            val textViewItemName = itemBinding.nameText
            val countItems = itemBinding.countText
            val deleteButton = itemBinding.deleteButton
            val editButton = itemBinding.editButton
            textViewItemName.text = category.categoryName ?: ""
            if (SharedPreferencesHandler.isHideItemCounts()) {
                countItems.visibility = View.GONE
            } else {
                countItems.visibility = View.VISIBLE
                // A count of 0 or below shows "0", so an unknown count of -1 reads as 0 until the
                // fetch below replaces it.
                countItems.text =
                    if (category.count > 0) category.count.toString() else "0"
            }

            // Edit and delete appear only for the two playlist types, and every other type hides
            // them, so a recycled row never keeps buttons from an earlier bind.
            if (categoryType == "playlist_category" || categoryType == "playlist") {
                editButton.visibility = View.VISIBLE
                deleteButton.visibility = View.VISIBLE
            } else {
                editButton.visibility = View.GONE
                deleteButton.visibility = View.GONE
            }
            itemBinding.detailsText.setSingleClickListener { holder.openCategory(category) }
            itemBinding.itemLayout.setSingleClickListener { holder.openCategory(category) }
            // Edit asks the listener to rename the playlist category, delete to remove it.
            editButton.setSingleClickListener {
                itemClickListener.onCategoryDetailsRequested(category)
            }

            deleteButton.setSingleClickListener {
                itemClickListener.onCategoryClicked(category)
            }

        }
        // For the preview strip the stream view model wins when both are set, while the count
        // fetch below checks them in the opposite order.
        if (streamCatViewModel != null) {
            streamCatViewModel.loadStreamLimitData(
                category, categoryType
            ) { result ->
                if (result != null) {
                    holder.addList(result as ArrayList<StreamDataModel>)
                }
            }
        } else if (categoryViewModel != null) {
            categoryViewModel.loadStreamLimitData(
                category, categoryType, StreamHolderCallback(holder, 1)
            )
        }

        // Fetch the item count when it is not known yet
        if (!SharedPreferencesHandler.isHideItemCounts()) {
            // -1 marks a count not yet known. applyCount writes the result into the fetched
            // category, so later binds of the same item skip the fetch.
            if (category.count == -1) {
                if (categoryViewModel != null) {
                    categoryViewModel.fetchItemCount(
                        category,
                        categoryType
                    ) { result ->
                        if (result != null) {
                            // applyCount rechecks which category the holder shows, in case the
                            // holder has been rebound before this callback runs.
                            applyCount(holder, category, result)
                        }
                    }
                } else if (streamCatViewModel != null) {
                    streamCatViewModel.fetchItemCount(
                        category,
                        categoryType
                    ) { result ->
                        if (result != null) {
                            applyCount(holder, category, result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always stores the count on the model but touches the view only while the holder is still
     * bound to that exact instance. For example, if the holder was recycled to position 7 and
     * getItem(7) is another category, the text is left alone and that binding shows its own count.
     */
    private fun applyCount(holder: ViewHolder, category: CategoryModel, count: Int) {
        category.count = count
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && getItem(position) === category) {
            holder.updateCount(count)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_movie_cat_fragment, parent, false)
        val itemBinding = CustomMovieCatFragmentBinding.bind(view)
        return ViewHolder(itemBinding)
    }

    /**
     * Inner so its click handlers can reach the adapter's context, categoryType, popUpHelper and
     * itemClickListener.
     */
    inner class ViewHolder(val binding: CustomMovieCatFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var category: CategoryModel? = null

        fun setCategory(category: CategoryModel?) {
            this.category = category
        }

        /**
         * Throws if category1 is null. It sets categoryType on the passed model itself, places the
         * model under the key "model" both directly and through a bundle, and starts the activity
         * from the adapter's context.
         */
        fun openCategory(category1: CategoryModel?) {
            val intent = Intent(context, StreamFragmentActivity::class.java)
            category1!!.categoryType = categoryType
            val bundle = Bundle()
            bundle.putParcelable("model", category1)
            intent.putExtra("model", category1)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Does nothing before setCategory has run; otherwise it applies the same rule as
         * onBindViewHolder, where a count of 0 or below shows "0".
         */
        fun updateCount(count: Int) {
            category?.let { oldItem ->
                oldItem.count = count
                val countTextView = binding.countText
                countTextView.text = if (oldItem.count > 0) {
                    oldItem.count.toString()
                } else {
                    "0"
                }
            }
        }

        /**
         * Builds a fresh StreamAdapter and horizontal layout on every call, while an empty list
         * only hides the container.
         */
        fun addList(list: ArrayList<StreamDataModel>) {
            if (list.isNotEmpty()) {
                binding.categoryContainer.visibility = View.VISIBLE
                binding.categoryList.layoutManager = LinearLayoutManager(
                    this@StreamCategoriesAdapter.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val adapter = StreamAdapter(
                    context,
                    categoryType,
                    false,
                    object : StreamAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            // Clicks on position 0 are ignored. On other positions the header is
                            // hidden when the list has more than two items, so a 5-item list sends
                            // false and a 2-item list sends true.
                            when (position) {
                                0 -> {}
                                else -> {
                                    if (list.isNotEmpty() && list.size > 2) {
                                        itemClickListener.onHeaderVisibilityChanged(false)
                                    } else {
                                        itemClickListener.onHeaderVisibilityChanged(true)
                                    }
                                }
                            }
                        }

                        // Hides the whole row, not just the strip, if the list has become empty.
                        override fun onCategorySelected(category: String) {
                            if (list.isEmpty()) {
                                this@ViewHolder.itemView.visibility = View.GONE
                            }
                        }

                        override fun onMoreRequested() {
                        }
                    },
                    popUpHelper
                )
                binding.categoryList.adapter = adapter
                // Clearing first makes the second submit diff against an empty list.
                adapter.submitList(null)
                adapter.submitList(list)
            } else {
                binding.categoryContainer.visibility = View.GONE
            }
        }
    }
}
