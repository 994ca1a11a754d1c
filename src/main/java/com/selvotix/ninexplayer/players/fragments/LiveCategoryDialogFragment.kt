/*
 * Shows a full-screen, undimmed dialog over the live player with a category list and a stream
 * list, and hands the chosen stream back to the player. The dialog and the player share state
 * through static fields on NewBaseExoIJKPlayerActivity: streamList holds the categories, category
 * and streamData hold the current choice, and historyList holds the last shown streams. initViews
 * either rebuilds both lists from those fields or asks the view model for categories, and the view
 * model's results come back through the observers in observeData. The stream adapter is given this
 * fragment as its StreamModelCallBack, so onStreamLoaded writes the choice back into those fields,
 * notifies the host and dismisses.
 */
package com.selvotix.ninexplayer.players.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.adapters.SmallCategoriesAdapter
import com.selvotix.ninexplayer.databinding.LiveCatDialogFragmentBinding
import com.selvotix.ninexplayer.players.adapters.LiveListStreamAdapter
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.StreamModelCallBack
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DpadNavigationKeyListener
import unnamed.FocusRequeueListener
import unnamed.LiveCategoryClickListener
import unnamed.LiveCategoryLoader

@AndroidEntryPoint
class LiveCategoryDialogFragment :
    Hilt_LiveCategoryDialogFragment<LiveCatDialogFragmentBinding>(LiveCatDialogFragmentBinding::inflate),
    StreamModelCallBack {

    val viewModel: StreamCatViewModel by viewModels()

    private var streamAdapter: LiveListStreamAdapter? = null
    private var categoryAdapter: SmallCategoriesAdapter? = null
    @Inject
    lateinit var popUpHelper: PopUpHelper
    /**
     * Set only when the host is a StreamLiveExoIJKPlayerActivity. With any other host it stays
     * null, and onChannelChanged is then never called.
     */
    private var channelChangeListener: ChannelChangeInterface? = null
    /**
     * Starts as the player's current category and is replaced on each category click. It is copied
     * back to the player only after a stream loads without error.
     */
    private var selectedCategory: CategoryModel? = null
    @JvmField
    var lastSelectedIndex: Int = 0

    override fun setupListeners() {
        binding!!.ivSearch.setOnClickListener(LiveCategoryClickListener(this, 0))
        binding!!.ivQuitSearch.setOnClickListener(LiveCategoryClickListener(this, 1))
        binding!!.llSearch.setOnClickListener(LiveCategoryClickListener(this, 2))
        binding!!.edCategorySearch.apply {
            setOnClickListener(LiveCategoryClickListener(this@LiveCategoryDialogFragment, 3))
            requestFocus()
        }
    }

    override fun observeData() {
        // Both observers use the fragment as lifecycle owner. The loader gets 0 for category
        // results and 1 for stream results.
        viewModel.categoryList.observe(this) { LiveCategoryLoader(this, 0).invoke(it) }
        viewModel.streamList.observe(this) { LiveCategoryLoader(this, 1).invoke(it) }
    }

    interface ChannelChangeInterface {
        fun onChannelChanged()
    }

    fun showStreamList(data: ArrayList<StreamDataModel>) {
        // The adapter is given the playing stream's num, or "0" when nothing is playing.
        streamAdapter?.submitSorted(
            NewBaseExoIJKPlayerActivity.streamData?.num ?: "0",
            data
        )
        // Jumps to the playing stream only when the list belongs to the playing category. When
        // both categories are null they also count as equal. If streamId X sits at index 5 of
        // data, the list scrolls to 5. If X is absent, indexOfFirst gives -1 and the list does not
        // move.
        if (NewBaseExoIJKPlayerActivity.category?.categoryId == selectedCategory?.categoryId) {
            val defIndex =
                data.indexOfFirst { it.streamId == NewBaseExoIJKPlayerActivity.streamData?.streamId }
            if (defIndex >= 0) {
                binding!!.rvLiveStream.scrollToPosition(defIndex)
            }
        }
    }


    override fun initViews() {
        binding!!.rvLiveStream.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            streamAdapter = LiveListStreamAdapter(
                requireContext(),
                true,
                popUpHelper,
                this@LiveCategoryDialogFragment
            )
            adapter = streamAdapter
            setupFocusNavigation(this)
        }

        binding!!.rvCat.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            categoryAdapter = SmallCategoriesAdapter(
                requireContext(),
                "live",
                viewModel,
                object : SmallCategoriesAdapter.ItemClickListener {
                    // A click changes only the pending category. The player's category stays the
                    // same until a stream is picked.
                    override fun onCategoryClick(data: CategoryModel) {
                        selectedCategory = data
                        loadStreamsForCategory()

                    }

                }, false
            )

            adapter = categoryAdapter
            setupFocusNavigation(this)
        }
        selectedCategory = NewBaseExoIJKPlayerActivity.category
        // A non-empty category list on the player means it was loaded before, so no category
        // request is made. Otherwise the spinner shows until the category observer handles the
        // result.
        if (NewBaseExoIJKPlayerActivity.streamList.isNotEmpty()) {
            restoreSelectedCategory()
        } else {
            binding!!.view.spinnerLayout.visibility = View.VISIBLE
            viewModel.loadLiveChannelCategory()
        }
    }


    fun restoreSelectedCategory() {
        categoryAdapter?.submitCategories(
            NewBaseExoIJKPlayerActivity.streamList,
            NewBaseExoIJKPlayerActivity.category,
            false
        )
        val catList = NewBaseExoIJKPlayerActivity.streamList
        val defCatIndex = catList.indexOfFirst { it.categoryId == NewBaseExoIJKPlayerActivity.category?.categoryId }
        // Index 0 is already at the top, and -1 means the category is missing, so only positive
        // indexes scroll.
        if (defCatIndex > 0) {
            binding!!.rvCat.scrollToPosition(defCatIndex)
        }
        // historyList is the stream list saved by onStreamLoaded. When it is empty, the streams
        // are fetched again for selectedCategory.
        if (NewBaseExoIJKPlayerActivity.historyList.isEmpty()) {
            loadStreamsForCategory()
        } else {
            binding!!.view.spinnerLayout.visibility = View.GONE
            showStreamList(NewBaseExoIJKPlayerActivity.historyList)
        }
    }


    private fun loadStreamsForCategory() {
        binding!!.view.spinnerLayout.visibility = View.VISIBLE
        // With no selected category the request goes out with an empty id.
        viewModel.loadStreamData(selectedCategory?.categoryId ?: "")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast happens only after the type check, so other hosts leave the listener null
            // instead of throwing.
            if (context is StreamLiveExoIJKPlayerActivity) {
                channelChangeListener = context as ChannelChangeInterface
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement LogoutUser")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window?.apply {
                // Outside TV mode the dialog window does not take key focus. On TV it stays
                // focusable, so the D-pad can move through the lists.
                if (!SharedPreferencesHandler.isAppRunningInTV()) {
                    setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )
                }
                // A transparent background with no dimming keeps the playing video fully visible
                // behind the lists.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0f)

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // The player's static stream and category are stored under "model" and "category". Any
            // exception is only printed, so saving never fails.
            outState.putParcelable("model", NewBaseExoIJKPlayerActivity.streamData)
            outState.putParcelable("category", NewBaseExoIJKPlayerActivity.category)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // This runs in onStart, after the dialog window exists, and stretches the window to
            // fill the screen in both directions.
            dialog?.window?.setLayout(width, height)
        }
    }

    override fun onStreamLoaded(model: StreamDataModel, error: Boolean) {
        if (!error) {
            // On error nothing is stored or announced, but the dialog is still dismissed below.
            NewBaseExoIJKPlayerActivity.streamData = model
            selectedCategory?.let {
                NewBaseExoIJKPlayerActivity.category = it
            }

            // A copy of the displayed list becomes historyList, so the next
            // restoreSelectedCategory can show it without a new request.
            streamAdapter?.currentList?.let { ArrayList(it) }
                ?.let { NewBaseExoIJKPlayerActivity.historyList = it }
            // isAdded stops the host from being notified after the fragment has been detached.
            if (isAdded) channelChangeListener?.onChannelChanged()
        }
        dismiss()
    }

    companion object {
        // Gives the list focus when a neighbour can be found and attaches the D-pad key handling.
        @JvmStatic
        fun setupFocusNavigation(view: RecyclerView) {
            // The focus and key listeners both receive 0 and this list.
            view.onFocusChangeListener = FocusRequeueListener(0, view)
            if (view.focusSearch(View.FOCUS_DOWN) != null) {
                view.requestFocus()
            }
            if (view.focusSearch(View.FOCUS_UP) != null) {
                view.requestFocus()
            }
            view.setOnKeyListener(DpadNavigationKeyListener(0, view))
        }
    }

}
