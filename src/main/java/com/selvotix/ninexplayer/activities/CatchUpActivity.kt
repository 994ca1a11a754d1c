/*
 * Shows the catch-up programme listings for one stream, whose id comes from the "stream_id" intent
 * extra. initViews reads the id and asks the view model for the list, and loadData observes the
 * loading and list LiveData. Each list that arrives is stored in epgListings, and the title is set
 * from its first entry. The app bar's right layout opens a date dialog built from the view model's
 * catchUpDates. A picked date goes to showEpgForDate, which filters the stored listings by that
 * date and puts them in a new adapter.
 */
package com.selvotix.ninexplayer.activities

import android.app.Dialog
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.adapters.CatchUpAdapter
import com.selvotix.ninexplayer.databinding.ActivityCatchUpBinding
import com.selvotix.ninexplayer.utils.CustomUIUtils
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.CatchUpViewModel
import com.xp.common.models.epg.EpgListing
import com.xp.common.utils.extensions.goneIf
import com.xp.common.utils.extensions.visibleIf
import com.xp.core.interfaces.StringCallBack
import com.xp.core.utils.helpers.formatShortDate
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CatchUpActivity : Hilt_CatchUpActivity<ActivityCatchUpBinding>() {

    companion object {
        /**
         * Click code for the date button; code 1 is routed to back navigation.
         */
        const val defaultIndex = 0
    }

    @Inject
    lateinit var popUpHelper: PopUpHelper

    var selectedDate: String? = null
    private var adapter: CatchUpAdapter? = null
    var streamId: String = ""
    private val viewModel: CatchUpViewModel by viewModels()
    /**
     * The full unfiltered set from the last emission, kept so each date filter starts from every
     * listing.
     */
    private var epgListings = ArrayList<EpgListing>()
    val listItems = ArrayList<EpgListing>()


    override fun loadData() {
        // Loading emissions feed straight into setLoading.
        viewModel.updateLoading.observe(this, Observer(::setLoading))
        // A null emission is treated as an empty list, so the empty state is shown.
        viewModel.catchUpList.observe(this) { onLoadingComplete(it ?: ArrayList()) }
    }

    override fun setupListeners() {

    }

    override fun initViews() {
        binding.appBar.apply {
            actionText.visibility = View.GONE
            imageView6.visibility = View.GONE
            imageView7.visibility = View.GONE
            rightLayout.visibility = View.VISIBLE
            rightLayout.setOnClickListener(CatchUpClickListener(this@CatchUpActivity, defaultIndex))
            imageView1.setOnClickListener(CatchUpClickListener(this@CatchUpActivity, 1))
        }

        // A missing extra becomes "", which the check below treats as invalid.
        streamId = intent?.extras?.getString("stream_id") ?: ""

        if (streamId.isEmpty()) {
            // With no stream id, no request is made and the screen backs out at once.
            onBackPressedDispatcher.onBackPressed()
        } else {
            viewModel.getCatchUpList(streamId)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * A listing is kept when its start string begins with the given date string, so the date must
     * use the same prefix format as start. A listing with a null start never matches.
     */
    fun showEpgForDate(date: String) {
        setLoading(true)
        val filteredList = ArrayList<EpgListing>()

        selectedDate = date
        binding.appBar.titleText.text = formatShortDate(date)

        epgListings.filterTo(filteredList) {
            (it.start ?: "").startsWith(date)
        }

        // When nothing matches, the previous adapter stays in place, while the title already shows
        // the new date.
        if (filteredList.isNotEmpty()) {
            adapter = CatchUpAdapter(this@CatchUpActivity, streamId, filteredList, popUpHelper, object : CatchUpAdapter.ItemClickListener {
            })
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * The one flag drives both sides: passing it through goneIf and visibleIf toggles the empty
     * view against the list and the date button.
     */
    fun setLoading(state: Boolean): Unit = with(binding) {
        spinner.spinnerLayout.visibility = View.GONE
        noDataFound.contentLayout.goneIf(state)
        recyclerView.visibleIf(state)
        appBar.rightLayout.visibleIf(state)
    }

    /**
     * The emitted list instance is stored as-is. An empty list leaves the title unchanged and
     * shows the empty state.
     */
    private fun onLoadingComplete(list: ArrayList<EpgListing>) {
        list.also {
            epgListings = it
        }.firstOrNull()?.apply {
            start?.let { formatShortDate(it) }?.also {
                binding.appBar.titleText.text = it
            }
        }
        setLoading(list.isNotEmpty())
    }

    /**
     * The full-ads preference is checked again on every resume, so banners appear once it becomes
     * set.
     */
    override fun onResume() {
        super.onResume()
        binding.adLayout.apply {
            if (SharedPreferencesHandler.isFullAds()){
                showBannerAds(bannerContainer, nativeAdContainer)
            }
        }
    }

    /**
     * The integer code picks the action: defaultIndex opens the date dialog, and 1 goes back.
     */
    private class CatchUpClickListener(private val activity: CatchUpActivity,private val code:Int): View.OnClickListener {
        override fun onClick(view: View?) {
            when(code) {
                defaultIndex -> {
                    // While catchUpDates is still null, the tap does nothing.
                    activity.viewModel.catchUpDates?.let { catchUpList ->
                        val epgDateDialog: Dialog? = CustomUIUtils.epgDateDialog(activity, activity.selectedDate, catchUpList, object : StringCallBack{
                            override fun onResult(string: String) {
                                activity.showEpgForDate(string)
                            }
                        })
                        if (epgDateDialog != null) {
                            // Back is consumed on key-up only, so the dialog closes without the
                            // back also reaching the activity.
                            epgDateDialog.setOnKeyListener { _, keyCode, event ->
                                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                                    if (epgDateDialog.isShowing) {
                                        epgDateDialog.dismiss()
                                    }
                                    true
                                } else {
                                    false
                                }
                            }
                            // This keeps a repeated tap from showing the same dialog twice.
                            if (!epgDateDialog.isShowing) {
                                epgDateDialog.show()
                            }
                        }
                    }
                }
                1 -> activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
