/*
 * Runs the live-TV player screen on a Hilt-generated base activity, passing view-model LiveData to
 * StreamLiveUpdateCallback and handling player events raised by the base class. onCreate reads the
 * launch intent in one of two ways. A "live_category" action carries a CategoryModel. Any other
 * action carries a StreamDataModel and an optional category id, from which it requests that
 * category's streams. Channel moves use the inherited historyList and episodeIndex: onTrackChange,
 * onPlaybackEnded and playChannelById set the index, then playCurrentChannel loads that entry. The
 * shared AppConstant.isActivityDestroy flag is cleared in onCreate and set in onDestroy, so UI
 * updates can be skipped after teardown.
 */
package com.selvotix.ninexplayer.players.exo

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.bumptech.glide.Glide
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.players.fragments.LiveCategoryDialogFragment
import com.selvotix.ninexplayer.utils.applyTheme
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.utils.helpers.UrlHelper
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StreamLiveUpdateCallback

/**
 * Implements ChannelChangeInterface so the channel dialog can report a picked channel through
 * onChannelChanged.
 */
@AndroidEntryPoint
class StreamLiveExoIJKPlayerActivity :
    Hilt_StreamLiveExoIJKPlayerActivity(), LiveCategoryDialogFragment.ChannelChangeInterface {
    /**
     * Read from the "type" extra with "playlist" folded into "live"; stays "live" when the extra
     * is absent.
     */
    private var type = "live"
    private lateinit var streamUrl: String
    /**
     * Intent action; "live_category" means the "model" extra is a CategoryModel instead of a
     * StreamDataModel, which changes both startup and the EPG button.
     */
    private var action: String? = null

    var epgListings: ArrayList<StreamDataModel> = ArrayList()


    /**
     * Live streams keep no resume position, so progress saves are ignored.
     */
    override fun saveVideoProgress(position: Long, completed: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The class loader is set on the extras and saved state before super.onCreate so the
        // parcelable models in them can be unmarshalled.
        val classLoader = StreamLiveExoIJKPlayerActivity::class.java.classLoader
        intent?.setExtrasClassLoader(classLoader)
        savedInstanceState?.classLoader = classLoader
        super.onCreate(savedInstanceState)
        applyTheme(this)

        setContentView(binding.root)

        // Clears selections left from earlier use, and resets the shared destroy flag that a
        // previous instance's onDestroy may have set.
        selectedItems.clear()
        AppConstant.isActivityDestroy = false

        // Each view-model value is forwarded to StreamLiveUpdateCallback with its own index from 0
        // to 7, so the callback can tell which value arrived.
        viewModel.streamLiveData.observe(this) { list ->
            StreamLiveUpdateCallback(this, 0).invoke(list)
        }
        viewModel.messageResource.observe(this) { message ->
            StreamLiveUpdateCallback(this, 1).invoke(message)
        }

        viewModel.epgListingsLiveData.observe(this) { listings ->
            StreamLiveUpdateCallback(this, 2).invoke(listings)
        }

        viewModel.currentTitle.observe(this) { title ->
            StreamLiveUpdateCallback(this, 3).invoke(title)
        }

        viewModel.currentDescription.observe(this) { desc ->
            StreamLiveUpdateCallback(this, 4).invoke(desc)
        }

        viewModel.nextTitle.observe(this) { title ->
            StreamLiveUpdateCallback(this, 5).invoke(title)
        }

        viewModel.nextDescription.observe(this) { desc ->
            StreamLiveUpdateCallback(this, 6).invoke(desc)
        }

        viewModel.progress.observe(this) { progress ->
            StreamLiveUpdateCallback(this, 7).invoke(progress)
        }

        intent?.setExtrasClassLoader(StreamLiveExoIJKPlayerActivity::class.java.classLoader)
        type = intent?.getStringExtra("type") ?: "live"
        contentType = "live"
        // Playlists are played as live streams
        type = if (type == "playlist") "live" else type
        action = intent.action
        bindPlayerViews()

        // The list button opens the channel list: the categories and the playing category's channels.
        // It shows in this player only.
        binding.player.listButton?.visibility = View.VISIBLE
        binding.player.listButton?.setOnClickListener {
            categoryDialog = LiveCategoryDialogFragment().also { it.show(supportFragmentManager, "channels") }
        }

        // Outside category mode, the EPG button fills streamData from the intent only if it is
        // null, always replaces category, then loads the EPG with true.
        binding.player.buttonEpg?.setOnClickListener {

            if (action != "live_category") {
                val bundle = intent?.extras
                val streamModelNew: StreamDataModel? =
                    if (bundle != null) BundleCompat.getParcelable(
                        bundle,
                        "model",
                        StreamDataModel::class.java
                    ) else null
                streamData = streamData ?: streamModelNew
                category = CategoryModel()

                val categoryId: String? = intent?.getStringExtra("category_id")

                // Category id "-3" is kept as given; any other id is replaced by the stream's own
                // category, or "-1" if it has none. For example, extra "12" with stream category
                // "5" gives "5".
                if (categoryId != null && categoryId == "-3") {
                    category?.categoryId = categoryId
                } else {
                    category?.categoryId = streamData?.categoryId ?: "-1"
                }
            }
            streamData?.let { viewModel.loadEpg(it, true) }
        }

        if (action != null && action == "live_category") {
            val bundle = intent?.extras
            category = if (bundle != null) BundleCompat.getParcelable(
                bundle,
                "model",
                CategoryModel::class.java
            ) else null

            // With no category the screen closes; this branch requests no streams.
            if (category == null) {
                finish()
            }
        } else {
            val bundle = intent?.extras
            streamData = if (bundle != null) BundleCompat.getParcelable(
                bundle,
                "model",
                StreamDataModel::class.java
            ) else null
            category = CategoryModel()

            val categoryId: String? =
                intent?.getStringExtra("category_id")
            if (categoryId != null && categoryId == "-3") {
                category?.categoryId = categoryId
            } else {
                category?.categoryId = streamData?.categoryId ?: "-1"
            }

            // Requests the category's live streams; results come back through streamLiveData.
            viewModel.getStream("live", category?.categoryId, "live")
        }
    }

    override fun onSleepTimerChanged(seconds: Int) {
        // Only zero reloads the EPG, with false, for the current stream; other values do nothing
        // here.
        if (seconds == 0) {
            streamData?.let { viewModel.loadEpg(it, false) }
        }
    }

    override fun applyChannelNumber() {
        val mHandler = binding.player.mHandler
        // The title update waits 2000 ms on the player's handler; a stream with no number leaves
        // the title unchanged.
        mHandler.postDelayed({
            streamData?.let { stream ->
                val num = stream.num ?: return@let
                val name = stream.name ?: ""
                setVideoTitle("$num-$name")
            }
        }, 2000L)
    }

    override fun onChannelChanged() {
        // Plays the entry whose id matches streamData, falling back to "0", and drops the dialog
        // reference.
        playChannelById(streamData?.streamId ?: "0")
        categoryDialog = null
    }

    override fun onOkPressed() {
        // When the dialog is showing, OK only dismisses it. Otherwise, or with no dialog, OK hides
        // the controls and shows the progress bar only when the view model holds a progress value,
        // unless the activity is finishing or destroyed.
        if (categoryDialog != null) {
            if (categoryDialog!!.isAdded && !categoryDialog!!.isHidden) {
                categoryDialog?.dismiss()
                categoryDialog = null
            } else {
                hideControls()

                if (!(isFinishing || AppConstant.isActivityDestroy)
                ) {
                    this.runOnUiThread {
                        binding.player.progressBar?.visibility =
                            if (viewModel.progress.value != null) View.VISIBLE else View.GONE
                    }
                }
            }
        } else {
            hideControls()

            if (!(isFinishing || AppConstant.isActivityDestroy)
            ) {
                this.runOnUiThread {
                    binding.player.progressBar?.visibility =
                        if (viewModel.progress.value != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onTrackChange() {
        if (historyList.isNotEmpty()) {
            // Steps forward with wrap-around: with 5 channels, index 4 becomes 0.
            episodeIndex = if (episodeIndex == historyList.size - 1) 0 else episodeIndex + 1
        }
        playCurrentChannel()
    }

    override fun onOrientationChanged() {
    }

    /**
     * Any exception is printed and swallowed, so a bad entry aborts the switch without crashing
     * the screen.
     */
    private fun playCurrentChannel() {
        try {
            if (historyList.isNotEmpty()) {
                // Play the new stream
                streamData = historyList[episodeIndex]
                // Title is "num-name"; a null name leaves "5-", while a null num prints as "null".
                val num = streamData!!.num
                val name = streamData!!.name
                setVideoTitle("$num-${name ?: ""}")

                val iconUrl = streamData?.streamIcon
                val exoChannelLogo = binding.player.exoChannelLogo
                // A null or empty icon shows the default channel background. Otherwise Glide loads
                // the icon, using that background as its placeholder.
                if (iconUrl.isNullOrEmpty()) {
                    exoChannelLogo?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.custom_player_channel_logo_background
                        )
                    )
                } else {
                    exoChannelLogo?.let {
                        Glide.with(this)
                            .load(iconUrl)
                            .placeholder(R.drawable.custom_player_channel_logo_background)
                            .dontAnimate()
                            .into(it)
                    }
                }

                streamUrl = UrlHelper.buildStreamUrl(streamData)

                // Playback starts only when getItemUrl returns true for this package name; the EPG
                // reloads either way.
                if (streamData!!.getItemUrl("com.selvotix.ninexplayer")) {
                    playUrl(streamUrl)
                }
                streamData?.let {
                    viewModel.loadEpg(it, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleBack() {
        // Back first dismisses a visible channel dialog, then hides visible controls, and
        // otherwise shows them, so this method never closes the activity.
        if (categoryDialog != null && categoryDialog!!.isAdded) {
            if (categoryDialog != null && categoryDialog!!.isVisible) {
                categoryDialog?.dismiss()
                return
            }
        }
        if (isControllerVisible()) {
            hideControls()
            return
        }

        showControls()
    }

    override fun onPlaybackEnded() {
        if (historyList.isNotEmpty()) {
            // Steps backward with wrap-around: with 5 channels, index 0 becomes 4.
            episodeIndex = if (episodeIndex == 0) historyList.size - 1 else episodeIndex - 1
        }
        playCurrentChannel()
    }

    fun playChannelById(streamId: String) {
        if (historyList.isNotEmpty()) {
            // An id not found plays the first channel; an empty list falls back to handleBack.
            val newIndex = historyList.indexOfFirst { it.streamId == streamId }
            episodeIndex = if (newIndex != -1) newIndex else 0
            playCurrentChannel()
        } else {
            handleBack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets the shared flag that onOkPressed checks before touching the progress bar.
        AppConstant.isActivityDestroy = true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
