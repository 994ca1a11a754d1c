/*
 * Lists recording or download files, picked by the intent action, as a grid or a vertical list
 * according to a saved view-type preference. Startup sets up the toolbar and search box. It loads
 * the list only when storage permission is already held; otherwise loading waits for the
 * permission result. Loading shows the progress layout and attaches a one-shot observer to the
 * view model's file list before requesting files for the action. updateList then builds a new
 * DetailAdapter over recordings, and search text filters that adapter.
 */
package com.selvotix.ninexplayer.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityRecordingBinding
import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.utils.UtilClass
import com.selvotix.ninexplayer.ndplayer.viewmodels.AppViewModel
import com.selvotix.ninexplayer.utils.handlePermissionResult
import com.selvotix.ninexplayer.utils.loadGifWithGlide
import com.selvotix.ninexplayer.utils.requestStoragePermissions
import com.xp.common.models.files.FileModel
import com.xp.common.utils.extensions.hideIf
import com.xp.common.utils.extensions.setVisibleIf
import com.xp.core.utils.extensions.observeOnce
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppBarVisibilityClickListener
import unnamed.DataObserver
import unnamed.MultiCallbackAdapter
import unnamed.RecordingClickListener

@AndroidEntryPoint
class RecordingActivity :
    Hilt_RecordingActivity<com.selvotix.ninexplayer.databinding.ActivityRecordingBinding>() {
    private val viewModel: AppViewModel by viewModels()
    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity starts; handlePermissionResult receives this launcher.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallbackAdapter(this, 6)
    )
    /**
     * initViews replaces this with the intent action; only "Downloads" changes the title, but the
     * value also selects what the view model loads.
     */
    var action = "Recording"
    /**
     * None of the methods here assign it; updateList treats null and empty alike.
     */
    var recordings: ArrayList<FileModel>? = null
    /**
     * Null until the first non-empty updateList, so the search handlers guard it with let.
     */
    var adapter: DetailAdapter? = null

    override fun initViews() {
        action = intent.action ?: "Recording"
        setupViewType()
        binding.appbar.titleText.text =
            getString(if (action == "Downloads") R.string.download_detail_list else R.string.recording_detail_list)
        // setupListeners sets another listener on backIcon, and whichever call runs later replaces
        // the other.
        binding.appbar.backIcon.setOnClickListener(RecordingClickListener(this, 6))
        binding.lytProgress.progressLayout.visibility = View.GONE
        // Without permission, onRequestPermissionsResult does the loading later.
        if (!requestStoragePermissions(this)) {
            return
        }
        loadRecordings()
    }

    fun loadRecordings() {
        binding.lytProgress.progressLayout.visibility = View.VISIBLE
        // A new one-shot observer is attached on every load.
        viewModel.fileList.observeOnce(this, DataObserver(this, 1)::onChanged)
        viewModel.getRecordingFileList(action)
    }

    fun clearSearch() {
        binding.appbar.searchLayout.visibility = View.VISIBLE
        binding.appbar.menuLayout.visibility = View.GONE
        // Setting the text below fires the watcher, which filters with an empty string a second
        // time.
        adapter?.let { it.filter.filter("") }
        binding.appbar.searchInput.setText("")
    }

    override fun setupListeners() {
        binding.appbar.moreIcon.setOnClickListener(RecordingClickListener(this, 0))
        binding.appbar.searchIcon.setOnClickListener(RecordingClickListener(this, 1))
        binding.appbar.backIcon.setOnClickListener(RecordingClickListener(this, 2))
        binding.appbar.lockIcon.setOnClickListener(RecordingClickListener(this, 3))
        binding.appbar.rewindIcon.setOnClickListener(RecordingClickListener(this, 4))
        binding.appbar.forwardIcon.setOnClickListener(AppBarVisibilityClickListener(binding.appbar, 1))
        binding.appbar.settingsIcon.setOnClickListener(RecordingClickListener(this, 5))
    }

    fun updateList() {
        if (recordings.isNullOrEmpty()) {
            updateEmptyState(false)
        } else {
            updateEmptyState(true)
            val layoutManager: LinearLayoutManager = if (SharedPreferenceHepler.getVideoDetailViewType()) {
                GridLayoutManager(
                    this,
                    UtilClass.getGridColumnCount(this) + 1
                ) as LinearLayoutManager
            } else {
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            }
            binding.recyclerView.layoutManager = layoutManager
            // The isNullOrEmpty check covers the !!. The new adapter drops any filter applied to
            // the old one.
            adapter = DetailAdapter(this, recordings!!, "video")
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * condition is true when there are files. The progress layout is always hidden, and the
     * empty-state GIF loads only when condition is false.
     */
    fun updateEmptyState(condition: Boolean) {
        binding.lytProgress.progressLayout.visibility = View.GONE
        binding.recyclerView.setVisibleIf(condition)
        binding.lytNodatafound.contentLayout.hideIf(condition)
        if (!condition) {
            loadGifWithGlide(binding.lytNodatafound.emptyIcon, this)
        }
    }

    fun setupViewType() {
        binding.appbar.toolbarLayout.visibility = View.VISIBLE
        if (SharedPreferenceHepler.getVideoDetailViewType()) {
            binding.appbar.moreIcon.visibility = View.VISIBLE
            binding.appbar.searchIcon.visibility = View.GONE
        } else {
            binding.appbar.moreIcon.visibility = View.GONE
            binding.appbar.searchIcon.visibility = View.VISIBLE
        }
        // Each call adds another watcher. Text changes do nothing while no adapter exists.
        binding.appbar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {
                adapter?.let { it.filter.filter(s.toString()) }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Loading continues only when this returns true.
        if (!handlePermissionResult(requestCode, permissions, grantResults, this, activityLauncher)) return
        loadRecordings()
    }

    override fun onResume() {
        super.onResume()
        showBannerAds(this, binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
    }

    override fun loadData() {}
}
