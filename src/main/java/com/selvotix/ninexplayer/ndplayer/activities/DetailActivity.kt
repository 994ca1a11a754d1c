/*
 * Shows the files of one folder, taken from a FolderModel in the launching intent, as a list or a
 * two-column grid, with a search filter and a sort dialog. initViews reads the folder type and id
 * from the intent. loadData observes the view model's file list once. Each loadFolderData call
 * shows the progress layout and asks the view model to fetch again; it runs on every resume and
 * after a view or sort change. The observer then rebuilds the layout manager and adapter from the
 * stored view-type preference. Search filters through whatever adapter is current.
 */
package com.selvotix.ninexplayer.ndplayer.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.databinding.ActivityDetailBinding
import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.interfaces.SortingCallBack
import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.xp.common.models.files.FileModel
import com.selvotix.ninexplayer.ndplayer.utils.showSortDialog
import com.selvotix.ninexplayer.ndplayer.viewmodels.AppViewModel
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CompatExtras

@AndroidEntryPoint
class DetailActivity : Hilt_DetailActivity<ActivityDetailBinding>(ActivityDetailBinding::inflate), View.OnClickListener {
    var items: ArrayList<FileModel>? = null
    var adapter: DetailAdapter? = null
    var sortMode = 0
    /**
     * Stays empty when the intent carries no folder model, and loadFolderData then sends the empty
     * string as is.
     */
    private var folderId = ""
    /**
     * Default used when the intent has no folder model; otherwise replaced by the model's type in
     * initViews.
     */
    var folderType = "type_video"
    private val viewModel: AppViewModel by viewModels()

    override fun initViews() {

        var folderModel: FolderModel? = null
        // The two branches read the folder model through different calls, and only the older one
        // names the "model" key here.
        if (isAndroid13OrAbove()) {
            folderModel = CompatExtras.getFolderModelExtra(intent) as FolderModel?
        } else {
            folderModel = intent.getParcelableExtra<FolderModel>("model")
        }
        // With no model, the title is left as laid out, the type stays "type_video" and the id
        // stays empty.
        if (folderModel != null) {
            folderType = folderModel.type
            binding.appBar.titleText.text = folderModel.folderName
            folderId = folderModel.folderId
        }

        setupViewType()

        showBannerAds(binding.bannerLayout)

    }

    /**
     * The stored preference is true for list view. In list view the search icon is hidden and the
     * more icon shown; grid view does the reverse.
     */
    fun setupViewType() {
        View.VISIBLE.let { binding.appBar.toolbarLayout.visibility = it }
        val isListView = SharedPreferenceHepler.getVideoDetailViewType()
        if (!isListView) {
            View.VISIBLE.let { binding.appBar.searchIcon.visibility = it }
            View.GONE.let { binding.appBar.moreIcon.visibility = it }
        } else {
            View.GONE.let { binding.appBar.searchIcon.visibility = it }
            View.VISIBLE.let { binding.appBar.moreIcon.visibility = it }
        }
        binding.appBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Filters through the current adapter's Filter. Before the first non-empty result
            // arrives the adapter is null, so typing does nothing.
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

    fun loadFolderData() {
        View.VISIBLE.let { binding.progressBar.progressLayout.visibility = it }
        View.GONE.let { binding.noDataFound.contentLayout.visibility = it }
        // No result comes back here; it arrives through the fileList observer registered in
        // loadData.
        viewModel.getFileList(folderType, folderId)
    }

    override fun loadData() {
        // Bound to this activity's lifecycle, so every new value is delivered while it is active,
        // including each reload started by loadFolderData.
        viewModel.fileList.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Unchecked cast; a null value takes the empty branch below.
                val files = value as ArrayList<FileModel>?

                val isListView = SharedPreferenceHepler.getVideoDetailViewType()

                binding.progressBar.progressLayout.visibility = View.GONE
                if (!files.isNullOrEmpty()) {
                    binding.noDataFound.contentLayout.visibility = View.GONE

                    // The layout manager is chosen on every delivery, so a view-type toggle only
                    // takes effect once the reload's result arrives.
                    if (isListView) {
                        binding.recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                    } else {
                        binding.recyclerView.setHasFixedSize(true);
                        binding.recyclerView.layoutManager = GridLayoutManager(this@DetailActivity, 2)
                    }

                    // A fresh adapter replaces the old one on each delivery, and the text already
                    // in the search box is not applied to it here.
                    adapter =
                        DetailAdapter(this@DetailActivity, files, folderType)
                    binding.recyclerView.adapter = adapter
                } else {
                    // Only the empty-state layout is shown; the previous adapter stays attached to
                    // the list.
                    binding.noDataFound.contentLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun setupListeners() {
        binding.appBar.moreIcon.setOnClickListener(this)
        binding.appBar.searchIcon.setOnClickListener(this)
        binding.appBar.backIcon.setOnClickListener(this)
        binding.appBar.lockIcon.setOnClickListener(this)
        binding.appBar.forwardIcon.setOnClickListener(this)
        binding.appBar.settingsIcon.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        var menuLayout = binding.appBar.menuLayout
        var searchLayout = binding.appBar.searchLayout

        // Grid mode: store false, update the toolbar icons, then reload so the observer picks the
        // grid layout.
        if (view.id == R.id.settingsIcon) {
            SharedPreferenceHepler.setVideoDetailViewType(false)
            setupViewType()
            loadFolderData()
        } else if (view.id == R.id.forwardButton) {
            // List mode: store true, update the icons and reload with a linear layout.
            SharedPreferenceHepler.setVideoDetailViewType(true)
            setupViewType()
            loadFolderData()
        } else if (view.id == R.id.backImage) {
            onBackPressedDispatcher.onBackPressed()
        } else if (view.id == R.id.searchIcon) {
            // Opening search resets the adapter to its full list before clearing the input.
            // Clearing a non-empty input fires onTextChanged again with an empty string.
            searchLayout.visibility = View.VISIBLE
            menuLayout.visibility = View.GONE
            adapter?.let {
                val filter = it.filter
                filter.filter("")
            }
            binding.appBar.searchInput.setText("")

        } else if (view.id == R.id.moreIcon) {
            searchLayout.visibility = View.GONE
            menuLayout.visibility = View.VISIBLE
        } else if (view.id == R.id.lockIcon) {
            // The dialog starts from the stored "videodetailsort" value, or 0 when preferences are
            // null. A chosen option is saved and the folder reloaded.
            showSortDialog(this,
                SharedPreferenceHepler.preferences?.getInt("videodetailsort", 0) ?: 0,
                object : SortingCallBack {
                    override fun onSortOptionSelected(sortOption: Int) {
                        SharedPreferenceHepler.setVideoDetailSort(sortOption)
                        loadFolderData()
                    }
                })
        }
    }

    /**
     * Reloads on every resume, so the list is fetched again after returning from any other screen.
     */
    override fun onResume() {
        super.onResume()
        loadFolderData()
    }
}
