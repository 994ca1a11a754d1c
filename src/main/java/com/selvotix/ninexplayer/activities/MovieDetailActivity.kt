/*
 * Shows the detail screen for one movie or playlist stream passed in the launching intent.
 * initViews reads the model and category, then fills the text rows, rating, backdrop pager and an
 * optional embedded YouTube trailer. It also asks MovieSeriesViewModel for details, favourite
 * state, related items and the category name. loadData routes the resulting LiveData into
 * MovieDetailUpdateCallback instances. One shared onClick handles every button: it starts playback
 * after a watch-progress check, or toggles the favourite, downloads, adds to a playlist or opens
 * the trailer. bindStreamDetails, changeBackdrop and setupBackdropPager share backdropUrls, and
 * the pager must be built after that list is final.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.selvotix.ninexplayer.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.adapters.ViewPagerSwipeAdapter
import com.selvotix.ninexplayer.databinding.ActivityMovieDetailBinding
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.animations.transformations.CubeInRotationTransformation
import com.selvotix.ninexplayer.utils.setThemeBackground
import com.selvotix.ninexplayer.utils.handlePermissionResult
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.selvotix.ninexplayer.utils.workmanager.DownloadHelper
import com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.handleVisibility
import com.xp.common.utils.extensions.parseFloatOrZero
import com.xp.common.utils.extensions.setViewVisible
import com.xp.core.utils.extensions.observeOnce
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher
import unnamed.LiveDataCallback
import unnamed.ModelExtras
import unnamed.MovieDetailUpdateCallback

/**
 * Hilt injects popUpHelper, downloadHelper and dialogManager into this activity. Implementing
 * View.OnClickListener lets setupListeners pass this activity as the single click handler for
 * every view.
 */
@AndroidEntryPoint
class MovieDetailActivity : Hilt_MovieDetailActivity<ActivityMovieDetailBinding>(),View.OnClickListener {
    companion object {
        /**
         * Index of the backdrop URL that changeBackdrop loads into the single backdrop image; the
         * pager itself shows every URL in the list.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set once in initViews from the intent. When it is null the activity calls finish(), and the
     * play, download and playlist clicks do nothing.
     */
    var streamModel: StreamDataModel? = null
    var isFavorite = false
    /**
     * Category used for related items and the stream adapter; initViews decides it from the "-3"
     * extra and the model's own ids.
     */
    var categoryId: String? = null
    var mediaType = ""
    var streamAdapter: StreamAdapter? = null
    @JvmField var controlsVisible = true
    /**
     * May be replaced by a new list in bindStreamDetails, so setupBackdropPager builds a fresh
     * adapter around whichever list is current.
     */
    var backdropUrls = ArrayList<String>()
    var youtubePlayerListener: AbstractYouTubePlayerListener? = null
    /**
     * Non-null only after the embedded player reports onReady; setYoutubePlayer then reloads the
     * trailer instead of initialising the view again.
     */
    var youTubePlayer: YouTubePlayer? = null

    @Inject lateinit var popUpHelper : PopUpHelper

    @Inject lateinit var downloadHelper: DownloadHelper

    @Inject lateinit var dialogManager: DialogManager

    /**
     * Scoped to this activity through viewModels(), so it survives the recreate() done in
     * onConfigurationChanged.
     */
    val viewModel: MovieSeriesViewModel by viewModels()

    override fun loadData() {
        // Each ViewModel stream gets its own MovieDetailUpdateCallback, told apart by an index
        // from 0 to 4; all are tied to this activity's lifecycle.
        viewModel.tmdbMovieInfo.observe(this, Observer(MovieDetailUpdateCallback(this, 0)))

        viewModel.movieDetail.observe(this, Observer(MovieDetailUpdateCallback(this, 1)))

        viewModel.isFavourite.observe(this, Observer(MovieDetailUpdateCallback(this, 2)))

        viewModel.relatedMovies.observe(this, Observer(MovieDetailUpdateCallback(this, 3)))

        viewModel.categoryName.observe(this, Observer(MovieDetailUpdateCallback(this, 4)))
    }

    override fun initViews() {
        // Empties the static selection list held by the player activity before this screen is set
        // up.
        NewBaseExoIJKPlayerActivity.selectedItems.clear()
        Handler(Looper.getMainLooper())

        intent.action


        val bundle = intent?.extras

        // A missing "type" extra defaults to "movie"; the value "playlist" changes which category
        // id is chosen below.
        mediaType = bundle?.getString("type") ?: "movie"
        // The class loader is set before the parcelable model is read from the extras.
        intent?.setExtrasClassLoader(MovieDetailActivity::class.java.classLoader)

        // Android 13 and above read the model through ModelExtras; older versions use
        // getParcelableExtra with the key "model".
        streamModel = if (isAndroid13OrAbove()) {
            intent?.let { ModelExtras.getStreamModel(it) as StreamDataModel? }
        } else {
            intent?.getParcelableExtra("model")
        }

        // Example: an extra of "-3" is kept as "-3". Any other value, or a missing one (which
        // defaults to "-1"), is replaced by the model's playlistCategoryId for playlists or by its
        // categoryId otherwise, and either of those can be null.
        categoryId = intent?.getStringExtra("category_id") ?: "-1"

        if (categoryId != "-3") {
            categoryId = if (mediaType == "playlist") {
                streamModel?.playlistCategoryId
            } else {
                streamModel?.categoryId
            }
        }

        /**Detail Layout **/

        val detailstubLayout = binding.detailLayout

        /**Top layout  with backdrop**/

        val topLayout = binding.detailTopLayout

        val infoLayout = detailstubLayout

        setThemeBackground(this, topLayout?.themeLayout)
        // Hides the fifth button, which opens the playlist dialog in onClick, when
        // AppConstant.isPlayList is false.
        if(!AppConstant.isPlayList){
            binding.favPlaylistInfo?.fifthLayout?.visibility = View.GONE
        }

        // Both rows start hidden; setCategoryName shows genreLayout again once it receives a
        // non-blank name.
        infoLayout.languageLayout.visibility = View.GONE
        infoLayout.genreLayout.visibility = View.GONE

        // With no name on the model, the name is requested by the model's own categoryId (not the
        // computed one), with from set to "movie". Otherwise the name is shown at once.
        if (streamModel?.categoryName.isNullOrBlank()) {
            viewModel.getCategoryNameById(categoryId = streamModel?.categoryId, from = "movie")

        } else {
            setCategoryName(streamModel?.categoryName ?: "")
        }

        binding.streamList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        streamAdapter = StreamAdapter(this, mediaType, false, popUpHelper = popUpHelper)

        // The adapter's searchQuery carries the category id worked out above.
        streamAdapter?.apply {
            searchQuery = this@MovieDetailActivity.categoryId
        }
        binding.streamList.adapter = streamAdapter


        // All model-dependent binding happens here; with no model the activity calls finish()
        // instead.
        streamModel?.let { model ->

            bindStreamDetails(model)

            binding.titleText.text = model.name
            binding.appBar?.titleText?.text = model.name
            val logo = model.streamIcon
            try {
                val posterImage = binding.posterImage
                // Picasso loads the poster only when this layout has the view and the icon URL is
                // non-empty; any exception thrown here is only printed.
                if (posterImage != null && (logo != null && logo.isNotEmpty())) {
                    Picasso.get().load(logo).into(posterImage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            viewModel.hitMovieDetailApiForBackDrop(model)


        } ?: finish()

        // The top layout's play button takes focus and mirrors the title, or an empty string when
        // there is no model.
        binding.detailTopLayout?.let { topLayout ->
            topLayout.playButton.isFocusable = true
            topLayout.playButton.requestFocus()
            topLayout.titleText.text = streamModel?.name ?: ""
        }

        binding.detailLayout.progressBar.visibility = View.VISIBLE

        binding.trailerContainer?.visibility = View.GONE
        // Switches to the controls state (cast/crew shown, content invisible), overriding the
        // state chosen in bindStreamDetails; it is applied once more at the end of initViews.
        setControlsVisible(true)
        binding.mainFocusView?.isFocusable = true
        binding.mainFocusView?.requestFocus()
        binding.mainFocusView?.requestFocusFromTouch()
        binding.contentRoot.visibility = View.VISIBLE
        binding.streamList.setNestedScrollingEnabled(false)
        binding.streamList.setHasFixedSize(false)

        // Related items are requested with the computed categoryId and the media type.
        viewModel.getRelatedMovie(categoryId, mediaType)
        // When the stream icon is non-empty, the list is cleared, refilled with that single icon,
        // and the pager is rebuilt.
        backdropUrls.clear()
        if (!streamModel?.streamIcon.isNullOrEmpty()) {
            backdropUrls.add(streamModel?.streamIcon!!)
            setupBackdropPager()

        }

        // The favourite state is requested for the model, which may be null.
        viewModel.checkIsFav(streamModel)

        setControlsVisible(true)

    }

    /**
     * Passing true shows the cast/crew layout and makes contentLayout INVISIBLE, so it still keeps
     * its space; passing false does the reverse. The flag is stored so the third_layout click can
     * toggle it.
     */
    fun setControlsVisible(visible: Boolean) {
        binding.castCrewLayout?.let { setViewVisible(it, visible) }
        if (visible) {
            binding.detailLayout.contentLayout.visibility = View.INVISIBLE
        } else {
            binding.detailLayout.contentLayout.visibility = View.VISIBLE
        }
        controlsVisible = visible
    }

    /**
     * A non-blank name goes into the detail layout's plotText and genreLayout is shown. A blank
     * name hides genreLayout and leaves the text unchanged.
     */
    fun setCategoryName(categoryName: String) {
        val categoryLayout = binding.detailLayout

        if (categoryName.isNotBlank()) {
            categoryLayout.genreLayout.visibility = View.VISIBLE
            categoryLayout.plotText.text = categoryName
        } else {
            categoryLayout.genreLayout.visibility = View.GONE
        }
    }

    /**
     * Fills the detail rows from the model. For every field except rating, an empty or null value
     * hides its row only for profiles that are not sub users; sub users keep the row with whatever
     * text it already had. count tallies the filled fields and decides the final
     * setControlsVisible call. An exception is printed and stops the remaining binding.
     */
    fun bindStreamDetails(model: StreamDataModel) {
        try {

            var count = 0

            model.director?.takeIf { it.isNotEmpty() }?.let {
                binding.detailLayout.directorText.text = model.director
                count++
            } ?: run {
                if (!SharedPreferencesHandler.isProfileSubUser()) {
                    binding.detailLayout.directorLayout.visibility = View.GONE
                }
            }

            model.duration?.takeIf { it.isNotEmpty() }?.let {
                binding.detailLayout.durationText.text = model.duration
                count++
            } ?: run {
                if (!SharedPreferencesHandler.isProfileSubUser()) {
                    binding.detailLayout.durationLayout.visibility = View.GONE
                }
            }

            model.rating?.takeIf { it.isNotEmpty() }?.let {
                var ratingString = it

                if (ratingString.contains(",")) {
                    ratingString = ratingString.replace(",", ".")
                }

                // Commas become dots and the value is halved: "7,4" becomes "7.4", then 3.7, on
                // both rating bars.
                val ratingFloat = ratingString.parseFloatOrZero() / 2f

                binding.detailLayout.ratingBar.rating = ratingFloat
                binding.ratingBarSmall?.rating = ratingFloat

                count++
            } ?: run {
                // An empty rating hides the rating bar for every profile, sub users included.
                binding.detailLayout.ratingBarLayout.visibility = View.GONE
            }

            model.releaseDate?.takeIf { it.isNotEmpty() }?.let {
                // The release date is written to languageText, and a missing date hides
                // yearLayout.
                binding.detailLayout.languageText.text = model.releaseDate
                count++
            } ?: run {
                if (!SharedPreferencesHandler.isProfileSubUser()) {
                    binding.detailLayout.yearLayout.visibility = View.GONE
                }
            }

            model.genre?.takeIf { it.isNotEmpty() }?.let {
                // A genre makes ratingLayout visible and fills genreText.
                binding.detailLayout.ratingLayout.visibility = View.VISIBLE
                binding.detailLayout.genreText.text = model.genre
                count++
            } ?: run {
                if (!SharedPreferencesHandler.isProfileSubUser()) {
                    binding.detailLayout.ratingLayout.visibility = View.GONE
                }
            }

            model.cast?.takeIf { it.isNotEmpty() }?.let {
                binding.detailLayout.castText.text = model.cast
                count++
            } ?: run {
                if (!SharedPreferencesHandler.isProfileSubUser()) {
                    binding.detailLayout.castLayout.visibility = View.GONE
                }
            }

            // A trailer shows the sixth button and the trailer container, and only non-sub users
            // get the embedded player. No trailer hides those views, the fourth button and
            // titleText, and pauses a player that is already ready.
            model.youtubeTrailer?.takeIf { it.isNotEmpty() }?.let {
                binding.favPlaylistInfo?.sixthLinearLayout?.visibility = View.VISIBLE
                binding.trailerContainer?.visibility = View.VISIBLE
                if (!SharedPreferencesHandler.isProfileSubUser()) {
                    setYoutubePlayer()
                }
            } ?: run {
                binding.trailerContainer?.visibility = View.GONE
                binding.favPlaylistInfo?.sixthLinearLayout?.visibility = View.GONE

                binding.youtubePlayer?.visibility = View.GONE
                binding.favPlaylistInfo?.fourthLayout?.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                youTubePlayer?.pause()
            }


            // Comma-separated backdrop paths replace the list: "a.jpg,b.jpg" gives two pages, and
            // the first one is loaded into the backdrop image at once.
            model.backdropPath?.takeIf { it.isNotEmpty() }?.let { backdropPath ->

                backdropUrls.clear()
                backdropUrls = ArrayList(backdropPath.split(","))
                changeBackdrop()
            }

            // Fallbacks apply only while the list is still empty: coverBig is tried first, then
            // streamIcon, so at most one of them is added.
            if (model.coverBig?.isNotEmpty() == true && backdropUrls.isEmpty()) {
                backdropUrls.add(model.coverBig ?: "")
            }
            if (model.streamIcon?.isNotEmpty() == true && backdropUrls.isEmpty()) {
                backdropUrls.add(model.streamIcon ?: "")
            }

            // The pager is built after the list is final, so its adapter wraps the current list
            // object.
            setupBackdropPager()

            // The description wins; plot is used only when the description is null or empty. If
            // both are empty, the text view keeps its previous text.
            var plotText = model.description
            if (plotText.isNullOrEmpty()) {
                val plot = model.plot
                if (!plot.isNullOrEmpty()) {
                    plotText = plot
                }
                count++
            }
            if (!plotText.isNullOrEmpty()) {
                count++
                binding.plotText.text = plotText
            }

            binding.detailLayout.divider.visibility = View.GONE
            if (count < 1) {
                setControlsVisible(true)
            } else {
                setControlsVisible(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads backdropUrls[DEFAULT_INDEX] into backdropImage. The Picasso callback shows the view on
     * success and hides it on failure, and an empty first URL hides it at once. Nothing happens
     * when the view is absent or the list is empty.
     */
    fun changeBackdrop() {
        try {
            val imageView = binding.backdropImage
            if (imageView != null && backdropUrls.isNotEmpty()) {
                val imageUrl = backdropUrls[DEFAULT_INDEX]
                if (imageUrl.isNotEmpty()) {
                    Picasso.get().load(imageUrl).into(
                        imageView,
                        object : Callback {
                            override fun onSuccess() {
                                imageView.visibility = View.VISIBLE
                            }

                            override fun onError(e: Exception) {
                                imageView.visibility = View.GONE
                            }
                        }
                    )
                } else {
                    imageView.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs detailTopLayout and builds nothing without it. Each call installs a new
     * ViewPagerSwipeAdapter on the current backdropUrls and the cube page transform. It then
     * attaches the optional indicator and notifies the adapter.
     */
    fun setupBackdropPager() {
        try {
            binding.detailTopLayout?.let { topLayout ->
                val viewPager = topLayout.backdropPager
                val transformation = CubeInRotationTransformation()

                viewPager.adapter = ViewPagerSwipeAdapter(this, backdropUrls)
                viewPager.setPageTransformer(true, transformation)

                // Optionally attach pager indicator if exists
                binding.detailTopLayout?.pagerIndicator?.attachToPager(
                    viewPager,
                    ViewPagerAttacher()
                )
                viewPager.adapter?.notifyDataSetChanged()

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The embedded trailer runs only on a mobile device with the enableMovieTrailer preference on
     * and a non-empty trailer id. Otherwise the backdrop is shown and the player, fourth button
     * and titleText are hidden. The player view is initialised once, and later calls reuse the
     * ready YouTubePlayer.
     */
    fun setYoutubePlayer() {
        val trailerEnabled =
            SharedPreferencesHandler.isMobileDevice() && SharedPreferencesHandler.getBoolean("enableMovieTrailer", false)
        val youtubeLink = streamModel?.youtubeTrailer

        if (trailerEnabled && !youtubeLink.isNullOrEmpty()) {

            binding.youtubePlayer?.let { player ->
                player.visibility = View.VISIBLE
                binding.detailTopLayout?.backdropLayout?.visibility = View.GONE
                binding.favPlaylistInfo?.fourthLayout?.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                // A player that is already ready just loads the trailer from 0 seconds, without
                // being initialised again.
                youTubePlayer?.let {
                    youTubePlayer?.loadVideo(
                        streamModel?.youtubeTrailer ?: "",
                        0f
                    )
                } ?:run {
                    // Registering the view as a lifecycle observer ties the embedded player to
                    // this activity's lifecycle.
                    lifecycle.addObserver(player)
                    youtubePlayerListener = object : AbstractYouTubePlayerListener() {
                        // Keeps the ready player for later calls. The autoPlayMovieTrailer
                        // preference chooses loadVideo, which starts playing, over cueVideo.
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            this@MovieDetailActivity.youTubePlayer = youTubePlayer
                            if (SharedPreferencesHandler.getBoolean("autoPlayMovieTrailer", false)) {
                                youTubePlayer.loadVideo(streamModel?.youtubeTrailer ?: "", 0f)
                            } else {
                                // Only cue the video so it does not start playing
                                youTubePlayer.cueVideo(streamModel?.youtubeTrailer ?: "", 0f)
                            }
                        }

                        override fun onError(
                            youTubePlayer: YouTubePlayer,
                            error: PlayerConstants.PlayerError
                        ) {
                            super.onError(youTubePlayer, error)
                            // On a player error the view is released and hidden, and the backdrop
                            // layout becomes visible again.
                            player.release()
                            binding.detailTopLayout?.backdropLayout?.visibility = View.VISIBLE
                            player.visibility = View.GONE
                        }
                    }

                    // The showMovieTrailerControls preference maps to controls 1 or 0; the other
                    // IFrame options are fixed.
                    val showControls = SharedPreferencesHandler.getBoolean("showMovieTrailerControls", false)
                    val options = IFramePlayerOptions.Builder()
                        .controls(
                            if (showControls) {
                                1
                            } else {
                                0
                            }
                        )
                        .rel(0)
                        .ivLoadPolicy(3)
                        .ccLoadPolicy(1)
                        .build()

                    // youtubePlayerListener is assigned just above, so the non-null assertion
                    // holds at this point.
                    player.initialize(youtubePlayerListener!!, true, options)
                }

            }
        } else {
            binding.detailTopLayout?.backdropLayout?.visibility = View.VISIBLE
            binding.youtubePlayer?.visibility = View.GONE
            binding.favPlaylistInfo?.fourthLayout?.visibility = View.GONE
            binding.titleText.visibility = View.GONE

        }
    }

    /**
     * Every clickable view routes to this activity's onClick. The back button and secondLayout
     * (the favourite toggle) are shown only on mobile devices. thirdLayout gets a listener but is
     * hidden here.
     */
    override fun setupListeners() {
        val topLayout = binding.detailTopLayout
        binding.backButton.handleVisibility(SharedPreferencesHandler.isMobileDevice())
        binding.backButton?.setOnClickListener(this)
        binding.trailerContainer?.setOnClickListener(this)
        binding.closeButton?.setOnClickListener(this)
        binding.playButton?.setOnClickListener(this)
        topLayout?.backdropLayout?.setOnClickListener(this)
        topLayout?.playButton?.setOnClickListener(this)
        binding.mainFocusView?.setOnClickListener(this)
        binding.appBar?.backIcon?.setOnClickListener(this)
        binding.detailLayout.posterImage?.setOnClickListener(this)
        binding.favPlaylistInfo?.let {
            binding.favPlaylistInfo?.fourthLayout?.setOnClickListener(this)
            binding.favPlaylistInfo?.fifthLayout?.setOnClickListener(this)
            it.secondLayout.apply {
                setOnClickListener(this@MovieDetailActivity)
                handleVisibility(SharedPreferencesHandler.isMobileDevice())
            }
            it.sixthLinearLayout.setOnClickListener(this)
            it.thirdLayout.setOnClickListener(this)
            it.firstLayout.setOnClickListener(this)
            it.thirdLayout.visibility = View.GONE
        }
    }

    /**
     * Dispatches on the clicked view's id; several ids share a branch so the same action works
     * from the main layout and the favPlaylistInfo buttons.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_img, R.id.back_arrow -> {
                onBackPressedDispatcher.onBackPressed()
            }

            // Flips controlsVisible and reapplies the layout to match.
            R.id.third_layout -> {

                controlsVisible = !controlsVisible
                setControlsVisible(controlsVisible)
            }

            // The one-shot observer is attached before checkWatchProgress runs, so the result
            // reaches LiveDataCallback index 0. A null streamId is sent as "".
            R.id.play_text, R.id.fourth_layout, R.id.play_icon -> {
                streamModel?.let {
                    viewModel.watchProgress.observeOnce(this, LiveDataCallback(this, 0)::onChanged)
                    viewModel.checkWatchProgress(it.streamId ?: "")
                }
            }

            // The poster and second_layout both toggle the favourite, passing the current
            // isFavorite to the ViewModel.
            R.id.second_layout, R.id.poster_image -> {
                viewModel.handleFav(streamModel, isFavorite)
            }

            // The download confirmation is offered only on mobile devices.
            R.id.download_text, R.id.first_layout -> {
                if (SharedPreferencesHandler.isMobileDevice()) {
                    streamModel?.let {
                        downloadHelper.confirmDownload(
                            this@MovieDetailActivity,
                            it,
                            null
                        )
                    }
                }
            }

            R.id.playlist_text, R.id.fifth_layout -> {
                streamModel?.let {
                    dialogManager.showPlaylistDialog(this, it, null, null)
                }
            }

            // Starts YouTubePlayerActivity with the trailer id in the "youtube_trailer" extra;
            // with no trailer, a toast is shown instead.
            R.id.trailer_button, R.id.sixth_layout -> {
                val trailerUrl = streamModel?.youtubeTrailer
                if (!trailerUrl.isNullOrEmpty()) {
                    val intent =
                        Intent(this@MovieDetailActivity, YouTubePlayerActivity::class.java)
                    intent.putExtra("youtube_trailer", trailerUrl)
                    startActivity(intent)
                } else {
                    ToastHelper.showToast(getString(R.string.no_trailer_found))
                }
            }
        }
    }

   /**
    * Each configuration change delivered here recreates the activity, so the layout is rebuilt;
    * the ViewModel survives the recreation.
    */
   override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        this.recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature is requested first, before any content is set on the window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        try {
            // On API 35 and above the status bar is hidden through WindowInsetsController, and on
            // older versions through systemUiVisibility flags; any failure is only printed.
            this.window?.let { window ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    // For Android 15+ (API 35+)
                    window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
                } else {
                    // For older versions
                    window.decorView.systemUiVisibility = 8
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // setupActivity runs only after the window has been configured.
        setupActivity()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to the shared handler together with this activity and no extra
        // callback.
        handlePermissionResult(
            requestCode,
            permissions,
            grantResults,
            this,
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // Non-sub users get focus on the fourth button, which starts playback in onClick, and
        // banner or native ads when AdMobHelper allows them. Sub users get focus on playButton
        // instead.
        if(!SharedPreferencesHandler.isProfileSubUser()) {
            binding.favPlaylistInfo?.fourthLayout?.isFocusable = true
            binding.favPlaylistInfo?.fourthLayout?.requestFocus()
            if (AdMobHelper.isAdAllow()) {
                showBannerAds(
                    binding.adLayout.bannerContainer,
                    binding.adLayout.nativeAdContainer
                )
            }

        } else {
            binding.playButton?.isFocusable = true
            binding.playButton?.requestFocus()
        }
    }
}
