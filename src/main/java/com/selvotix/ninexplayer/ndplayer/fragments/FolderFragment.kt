/*
 * Shows the media folders of one type, which is "type_video" unless saved state or arguments say
 * otherwise. onResume and pull-to-refresh call loadFolders, which shows a spinner and asks
 * AppViewModel for the list. observeData receives the result, stores it in folders and rebuilds
 * the RecyclerView through setupRecyclerView. The list or grid layout and the toolbar icons follow
 * the "folderviewtype" setting, read as 0 when the shared settings are not initialized. Text typed
 * in the search box goes to the current adapter's filter.
 */
package com.selvotix.ninexplayer.ndplayer.fragments

import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import android.content.ContextWrapper
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.FragmentFoldersBinding
import com.selvotix.ninexplayer.ndplayer.adapters.FoldersAdapter
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.utils.UtilClass
import com.selvotix.ninexplayer.ndplayer.viewmodels.AppViewModel
import com.selvotix.ninexplayer.utils.loadGifWithGlide

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FolderFragment : Hilt_FolderFragment<FragmentFoldersBinding>(FragmentFoldersBinding::inflate){

    private val viewModel: AppViewModel by viewModels()

/**
 * The last list delivered by the view model. It is null before the first delivery, and then the
 * adapter gets an empty list.
 */
var folders: ArrayList<FolderModel>? = null
    /**
     * Replaced on every setupRecyclerView call, so search filtering only reaches the newest
     * adapter.
     */
    var adapter: FoldersAdapter?=null
    /**
     * The media kind passed to both the view model and the adapter.
     */
    private var type:String = "type_video"


    /**
     * Hides the empty view before the request; observeData hides the spinner once a result
     * arrives.
     */
    fun loadFolders() {
        binding.progressLayout.progressLayout.visibility = View.VISIBLE
        binding.noDataLayout.contentLayout.visibility = View.GONE
        viewModel.getFolderList(type)

    }

    fun setupRecyclerView() {
        // Returns early when the fragment has no context, since the layout managers and the
        // adapter need one.
        val context = context ?: return
        // 0 = list view, anything else = grid view
        if ((SharedPreferenceHepler.preferences?.getInt("folderviewtype", 0) ?: 0) == 0) {
            binding.recyclerView.layoutManager  =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            // The grid has one more column than the count reported, so a count of 3 gives 4
            // columns.
            val columns = UtilClass.getGridColumnCount(context)
            binding.recyclerView.layoutManager  = GridLayoutManager(context, columns +1)
        }

        // The fragment context is cast to ContextWrapper, as the adapter takes one.
        adapter = FoldersAdapter(context as ContextWrapper, folders ?: ArrayList(), type)

        binding.recyclerView.adapter  = adapter
    }



    /**
     * Setting 0 (list) shows the search icon; any other value shows the more icon instead.
     */
    fun updateViewTypeButtons() {
        val toolbarBinding = binding.appBar
        val toolbar = toolbarBinding.toolbarLayout
        toolbar.visibility = View.VISIBLE

        when (SharedPreferenceHepler.preferences?.getInt("folderviewtype", 0) ?: 0) {
            0 -> {
                toolbarBinding.searchIcon.visibility = View.VISIBLE
                toolbarBinding.moreIcon.visibility = View.GONE
            }
            else -> {
                toolbarBinding.searchIcon.visibility = View.GONE
                toolbarBinding.moreIcon.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments, so the type survives recreation; a missing
        // key in either falls back to type_video.
        type = if(savedInstanceState!=null){
            savedInstanceState.getString("type")?:"type_video"
        }else{
            arguments?.getString("type")?:"type_video"
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("type", type)
    }

    /**
     * Reloads on every resume, so coming back to the fragment refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        loadFolders()
    }

    override fun setupListeners() {

        binding.appBar.apply {
            moreIcon.setOnClickListener {
            }

            searchIcon.setOnClickListener {
                // Rebuilds the list from the stored folders and the current layout setting.
                setupRecyclerView()
            }

            lockIcon.setOnClickListener {
            }

            backIcon.setOnClickListener {
                activity?.onBackPressed()
            }

            forwardIcon.setOnClickListener {
                optionBar.visibility = View.VISIBLE
            }

            settingsIcon.setOnClickListener {
                findNavController().navigate(R.id.settingsActivity)
            }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Each change passes the full current text to the adapter's filter; nothing
                // happens before an adapter exists.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    adapter?.let {
                        val filter = it.filter
                        filter.filter(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }
    }

    override fun observeData() {
        // Stops the pull-to-refresh spinner for every result, including null.
        viewModel.folderList.observe(viewLifecycleOwner) {it->
            binding.refreshLayout.isRefreshing = false

            if (it != null) {

                binding.progressLayout.progressLayout.visibility = View.GONE
                // The cast requires that the view model hands out an ArrayList.
                folders = it as ArrayList<FolderModel>
                binding.recyclerView.visibility = View.VISIBLE
                setupRecyclerView()
            } else {
                // On null the previous adapter and list stay in place under the empty view.
                binding.progressLayout.progressLayout.visibility = View.GONE
                binding.noDataLayout.contentLayout.visibility = View.VISIBLE
            }

        }



    }

    override fun initViews() {

        binding.appBar.apply {
            // Any type other than type_video is titled as audio.
            titleText.text =
                if (type == "type_video") resources.getString(R.string.video) else getString(
                    R.string.audio
                )


        }

        // Reuses loadFolders; observeData stops the refresh spinner.
        binding.refreshLayout.setOnRefreshListener {
            loadFolders()
        }
        // Runs only here, so a later change to folderviewtype does not update the icons until the
        // views are set up again.
        updateViewTypeButtons()
        val context = requireContext()
        loadGifWithGlide(binding.noDataLayout.emptyIcon, context)
    }


    companion object {
    }
}
