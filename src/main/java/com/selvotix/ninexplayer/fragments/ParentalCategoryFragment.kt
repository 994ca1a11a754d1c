/*
 * Shows the categories of one type for parental control. newInstance stores the type in the
 * arguments and onCreate reads it back. initViews shows the progress layout and asks the view
 * model for that type's categories. observeData then replaces the spinner with either the list or
 * the no-data layout. The fragment is the adapter's click callback and passes clicks and password
 * entries on to the view model, while a cancel sets the shared pendingRefresh flag.
 */
package com.selvotix.ninexplayer.fragments

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import com.selvotix.ninexplayer.adapters.ParentalCategoriesAdapter
import com.selvotix.ninexplayer.databinding.FragmentParentalCategoryBinding
import com.selvotix.ninexplayer.viewmodels.ParentalControlViewModel
import com.xp.common.models.stream.CategoryModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParentalCategoryFragment :
    Hilt_ParentalCategoryFragment<FragmentParentalCategoryBinding>(FragmentParentalCategoryBinding::inflate),
    ParentalCategoriesAdapter.OnClickItem {

    private val viewModel: ParentalControlViewModel by viewModels()
    /**
     * Empty until onCreate reads the "type" argument, and it stays empty if the fragment was
     * created without newInstance.
     */
    private var categoryType: String = ""
    var categories: ArrayList<CategoryModel>? = null

    companion object {
        fun newInstance(type: String): ParentalCategoryFragment {
            val fragment = ParentalCategoryFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }

        /**
         * Lives in the companion, so every instance shares it and it outlives this fragment;
         * onCancel only ever sets it to true.
         */
        @JvmStatic
        var pendingRefresh: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryType = it.getString("type") ?: ""
        }
    }

    override fun initViews() {
        binding.includeNoData.contentLayout.visibility = GONE
        binding.recyclerView.visibility = GONE
        binding.includeProgressBar.progressLayout.visibility = VISIBLE
        // The same type string is passed as both arguments.
        viewModel.getParentalControlCategory(categoryType, categoryType)
    }

    override fun observeData() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emission
        // builds a new adapter from scratch.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { dataList ->
            binding.includeNoData.contentLayout.visibility = GONE
            binding.recyclerView.visibility = GONE
            binding.includeProgressBar.progressLayout.visibility = GONE
            if (dataList == null || dataList.isEmpty()) {
                binding.includeNoData.contentLayout.visibility = VISIBLE
                binding.recyclerView.visibility = GONE
            } else {
                categories = dataList
                binding.recyclerView.visibility = VISIBLE
                binding.includeNoData.contentLayout.visibility = GONE
                val adapter = ParentalCategoriesAdapter(dataList, requireContext(), this)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    override fun setupListeners() {
    }

    override fun onPasswordEntered(password: String) {
        viewModel.deleteParentalControlCategory(password)
    }

    override fun onCancel() {
        pendingRefresh = true
    }

    override fun onCategoryClick(category: CategoryModel) {
        viewModel.addParentalControlCategory(category)
    }
}
