/*
 * Shows the files found in the app's downloads directory as a list or a grid, with search
 * filtering and a sort dialog. initViews sets up the app bar and asks for storage permission, and
 * updateData runs once permission is granted, either at once or from onRequestPermissionsResult.
 * updateData scans, groups and sorts the files on an IO thread, stores the result in items, then
 * on the main thread picks a layout manager and builds a new DetailAdapter. A single boolean
 * preference drives both which app-bar toggle icon is visible and whether a linear or grid layout
 * is used. The search TextWatcher and the close handlers reach the adapter through detailAdapter,
 * which stays null until a load succeeds.
 */
package com.selvotix.ninexplayer.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppActivity
import com.selvotix.ninexplayer.databinding.ActivityRecordingBinding
import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.interfaces.DeleteConfirmationCallBack
import com.selvotix.ninexplayer.ndplayer.utils.UtilClass
import com.selvotix.ninexplayer.ndplayer.utils.showSortDialog
import com.selvotix.ninexplayer.utils.getDownloadsAppDir
import com.selvotix.ninexplayer.utils.handlePermissionResult
import com.selvotix.ninexplayer.utils.loadGifWithGlide
import com.selvotix.ninexplayer.utils.requestStoragePermissions
import com.xp.core.utils.toast.CustomToast
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Objects

class DownloadFragment : BaseFragment<ActivityRecordingBinding>(ActivityRecordingBinding::inflate), View.OnClickListener {

    /**
     * Fixed to "Downloads", so initViews always picks the download title string.
     */
    private val type = "Downloads"
    private var detailAdapter: DetailAdapter? = null
    /**
     * Written on the IO thread inside updateData and read in onNext on the main thread; replaced
     * only when a scan yields a non-empty sorted list.
     */
    private var items: ArrayList<Any>? = null
    /**
     * Holds the updateData subscription, which is disposed in onDestroyView so no result reaches a
     * view that no longer exists.
     */
    private val disposables = CompositeDisposable()

    override fun onClick(v: View) {
        when (v.id) {
            // moreIcon and searchIcon act as a two-state toggle: setupViewType shows moreIcon only
            // in grid mode (preference true), so tapping it switches to list, and searchIcon does
            // the reverse.
            R.id.moreIcon -> {
                SharedPreferenceHepler.setVideoDetailViewType(false)
                setupViewType()
                // Reload is needed because the layout manager is only chosen in onNext, not in
                // setupViewType.
                updateData()
            }

            R.id.searchIcon -> {
                SharedPreferenceHepler.setVideoDetailViewType(true)
                setupViewType()
                updateData()
            }

            R.id.closeSearch, R.id.cancelText -> {
                binding.appbar.searchLayout.visibility = View.VISIBLE
                binding.appbar.menuLayout.visibility = View.GONE
                detailAdapter?.let { it.filter.filter("") }
                binding.appbar.searchInput.setText("")
            }

            R.id.settingsIcon -> {
                // The dialog opens with the saved sort option; the chosen one is saved before
                // updateData so the reload runs after the new value is stored.
                showSortDialog(requireContext(), SharedPreferenceHepler.getVideoDetailSort()) { selectedOptionType ->
                    SharedPreferenceHepler.setVideoDetailSort(selectedOptionType)
                    updateData()
                }
            }

            R.id.castIcon -> {
                binding.appbar.searchLayout.visibility = View.VISIBLE
                binding.appbar.menuLayout.visibility = View.GONE
            }

            R.id.openSettings -> {
                try {
                    // Opens this app's system details screen; settingsLauncher ignores the result,
                    // so returning from Settings does not reload the list.
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        }
                    settingsLauncher.launch(intent)

                    val message = getString(R.string.exxo_this_application_does_not_have_our_os)
                    if (message.isNotEmpty()) {
                        CustomToast.createToast(
                            AppActivity.getAppContext(),
                            3000,
                            0,
                            message
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.allow -> {
                // The return value is ignored here; a grant reaches updateData through
                // onRequestPermissionsResult instead.
                requestStoragePermissions(requireActivity())
            }
        }
    }

    override fun setupListeners() {
        // These icons and castIcon are the only views wired here, so other ids handled in onClick
        // respond only if they are registered elsewhere.
        with(binding.appbar) {
            moreIcon.setOnClickListener(this@DownloadFragment)
            searchIcon.setOnClickListener(this@DownloadFragment)
            backIcon.setOnClickListener(this@DownloadFragment)
            lockIcon.setOnClickListener(this@DownloadFragment)
            forwardIcon.setOnClickListener(this@DownloadFragment)
            settingsIcon.setOnClickListener(this@DownloadFragment)
        }

        binding.appbar.castIcon.setOnClickListener(this@DownloadFragment)
    }

    override fun observeData() {

    }

    override fun initViews() {
        with(binding.appbar) {
            titleText.text = getString(
                if (type == "Downloads") R.string.download_detail_list
                else R.string.recording_detail_list
            )
        }

        binding.listContainer.visibility = View.VISIBLE
        // The safe call is needed because placeholderView is nullable in the binding, which
        // suggests it exists in only some layout variants.
        binding.placeholderView?.visibility = View.VISIBLE

        binding.appbar.backIcon.visibility = View.INVISIBLE
        setupViewType()

        // Loads at once only when the helper returns true; otherwise loading waits for
        // onRequestPermissionsResult.
        if (requestStoragePermissions(requireActivity())) {
            updateData()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // settingsLauncher is handed over so the helper can send the user to Settings; the list is
        // reloaded only when the helper reports success.
        if (handlePermissionResult(
                requestCode,
                permissions,
                grantResults,
                requireActivity(),
                settingsLauncher
            )
        ) {
            updateData()
        }
    }

    private fun setupViewType() {
        val appBarBinding = binding.appbar
        val toolbarLayout = appBarBinding.toolbarLayout
        val moreIcon = appBarBinding.moreIcon

        toolbarLayout.visibility = View.VISIBLE

        // true means grid: onNext uses GridLayoutManager for the same preference value.
        val isGrid = SharedPreferenceHepler.getVideoDetailViewType()

        if (!isGrid) {
             with(appBarBinding.searchIcon) {
                visibility = View.VISIBLE
            }

            moreIcon.visibility = View.GONE
        } else {
            with(appBarBinding.searchIcon) {
                visibility = View.GONE
            }

            moreIcon.visibility = View.VISIBLE
        }

        with(appBarBinding.searchInput) {
            // Each call to setupViewType adds a watcher; every one forwards the full query to the
            // current adapter's filter, and typing before a successful load does nothing because
            // detailAdapter is null.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    detailAdapter?.let {
                        it.filter.filter(s.toString())
                    }
                }
                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    private fun updateData() {
        Observable
            .fromCallable<Boolean> {
                try {
                    val directory =
                        File(getDownloadsAppDir())
                    // The directory is scanned into a fresh list, then grouped and sorted; a null
                    // at either step makes sortedList null and the result false.
                    val tempItems = DuplicateVideo().deviceFilePath(directory, ArrayList<Any>())
                    val groupedFiles = tempItems?.let { getTypeWiseFiles(it) }

                    val sortedList = groupedFiles?.let { SortingOrderUtils.sortedList(it) }

                    if (sortedList != null && sortedList.isNotEmpty()) {
                        // An empty or failed scan returns false and leaves items holding the
                        // previous list, while onNext(false) still shows the empty state.
                        items = sortedList as ArrayList<Any>

                        return@fromCallable true
                    }

                    false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {

                // onSubscribe is called on the thread that called subscribe, which is the main
                // thread for every caller shown, so the progress view appears before the IO work
                // starts.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    binding.lytProgress.progressLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.lytNodatafound.contentLayout.visibility = View.GONE
                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        // Called before the items check so the progress view is hidden; the else
                        // branch then switches to the empty state if items is unexpectedly empty.
                        showEmptyState(true)
                        if (items != null && items!!.isNotEmpty()) {

                            if (!SharedPreferenceHepler.getVideoDetailViewType()) {
                                val layoutManager = LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                                binding.recyclerView.layoutManager = layoutManager
                            } else {
                                // One column more than UtilClass reports, so a count of 3 gives a
                                // 4-column grid.
                                val columnCount = UtilClass.getGridColumnCount(requireContext()) + 1
                                val layoutManager = GridLayoutManager(requireContext(), columnCount)
                                binding.recyclerView.layoutManager = layoutManager
                            }

                            // A new adapter is built on every load, so the search watcher and
                            // close handlers always filter the latest data.
                            detailAdapter =
                                DetailAdapter(
                                    Objects.requireNonNull<Context?>(requireContext()),
                                    Objects.requireNonNull<ArrayList<Any>?>(items),
                                    "video"
                                )
                            binding.recyclerView.adapter = detailAdapter
                        } else {
                            showEmptyState(false)
                        }
                    } else {
                        showEmptyState(false)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    showEmptyState(false)
                }

                // For fromCallable this follows onNext, so the progress view is hidden a second
                // time, which changes nothing.
                override fun onComplete() {
                    binding.lytProgress.progressLayout.visibility = View.GONE
                }
            })
    }


    /**
     * Registered as a property initializer, which meets the rule that launchers must be registered
     * before the fragment is started.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * true shows the list and false shows the no-data layout; both cases hide the progress view
     * first.
     */
    private fun showEmptyState(show: Boolean) {
        val recyclerView = binding.recyclerView
        val noDataBinding = binding.lytNodatafound
        val emptyLayout = noDataBinding.contentLayout

        binding.lytProgress.progressLayout.visibility = View.GONE

        if (show) {
            recyclerView.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        } else {
            emptyLayout.visibility = View.VISIBLE
            // The animated empty icon is loaded again each time the empty state is shown.
            loadGifWithGlide(noDataBinding.emptyIcon, requireContext())
            recyclerView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Ads are set up again on every resume, not only once when the view is created.
        setupAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
    }

    override fun onDestroyView() {
        // Disposing before super.onDestroyView stops the pending onNext or onError from touching
        // binding after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the fixed type under the "type" key; nothing shown here reads it back.
        outState.putString("type", type)
    }

    /**
     * Deletes the whole downloads directory and reloads the fragment's list only when deletion
     * reports success.
     */
    private class AllDeleteConfirmation(private val fragment: DownloadFragment) : DeleteConfirmationCallBack {
        override fun onDeleteConfirmed() {
            var b = false
            try {
                // deleteRecursively returns false if any file or subdirectory could not be
                // removed, and then no reload happens even though some files may already be gone.
                b = File(getDownloadsAppDir()).deleteRecursively()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (b) {
                fragment.updateData()
            }
        }
    }

    companion object
}
