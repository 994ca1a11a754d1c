/*
 * Shows the detail page of one movie stream read from the launching intent, and fills it from that
 * model and from MovieSeriesViewModel results. initViews takes the StreamDataModel, type and
 * category from the intent and binds what the model already holds. It then asks the view model for
 * details with backdrops, related titles, category name and favourite state, and loadData attaches
 * one MovieDetailUpdater per LiveData, each with its own code. Every control gets a
 * MovieDetailClickListener with a distinct code, and helpers such as playMovie, bindMovieDetails
 * and setProgressVisible are public so other classes can drive the screen.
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
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.adapters.ViewPagerSwipeAdapter
import com.selvotix.ninexplayer.databinding.ActivityShowMovieDetailsBinding
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.setThemeBackground
import com.selvotix.ninexplayer.utils.getDefaultThemeColor
import com.selvotix.ninexplayer.utils.handlePermissionResult
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.selvotix.ninexplayer.utils.stripTrailingZero
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.animations.transformations.CubeInRotationTransformation
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.utils.workmanager.DownloadHelper
import com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.parseFloatOrZero
import com.xp.common.utils.extensions.resetText
import com.xp.common.utils.extensions.setVisibleIf
import com.xp.common.utils.extensions.setVisibleIfLayout
import com.xp.core.utils.extensions.observeOnce
import com.xp.database.SharedPreferencesHandler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher

import unnamed.MovieDetailClickListener
import unnamed.MovieDetailUpdater
import unnamed.ModelExtras
import unnamed.PlatformApiHelper2
import unnamed.PlaybackObserver

@AndroidEntryPoint
class ShowMovieDetailActivity :
    Hilt_ShowMovieDetailActivity<ActivityShowMovieDetailsBinding>() {

    /**
     * Model taken from the intent; when it is null, initViews finishes the activity. Playback,
     * download, trailer and refresh all read it, and PlayingOptionCallBack reads it too.
     */
    var streamModel: StreamDataModel? = null
    /**
     * Category used for related titles and as the stream adapter's search query. initViews
     * resolves it, so it holds "-3", a category id from the model, or null.
     */
    var categoryId: String? = null
    var streamAdapter: StreamAdapter? = null
    @Inject
    lateinit var popUpHelper: PopUpHelper
    @Inject
    lateinit var downloadHelper: DownloadHelper
    @Inject
    lateinit var dialogManager: DialogManager
    /**
     * Stream type from the "type" extra, "movie" when absent; the value "playlist" switches which
     * category id of the model is used.
     */
    var type: String = ""
    /**
     * Image URLs shown by the backdrop pager and tried in order by changeBackdrop.
     * bindMovieDetails may replace the list object, so the pager must be rebuilt after each
     * change.
     */
    var backdropUrls: ArrayList<String> = arrayListOf()

    /**
     * Obtained through viewModels(), so it outlives the recreate() in onConfigurationChanged and
     * keeps its loaded data.
     */
    val viewModel: MovieSeriesViewModel by viewModels()

    var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and fullscreen flags are set before super.onCreate, because Android
        // accepts window features only before the content view is installed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9.0 (API level 28) or higher
            // Display cutout modes exist only from API 28, hence the version check.
            PlatformApiHelper2.useShortEdgesCutoutMode(window.attributes)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the whole activity so the layout matches the new configuration; the view model
        // state carries over.
        recreate()
    }

    /**
     * Order matters here: the model, type and category are read from the intent before the adapter
     * is built and the requests that need them are sent.
     */
    override fun initViews() {
        applyEdgeToEdge()
        val adContainer = binding.adLayout.bannerContainer
        val shimmerLayout = binding.adLayout.nativeAdContainer
        showBannerAds(adContainer, shimmerLayout)

        // selectedItems is static state on the player class; clearing it here starts each detail
        // page with an empty selection.
        NewBaseExoIJKPlayerActivity.selectedItems.clear()
        Handler(Looper.getMainLooper())
        val intent: Intent = intent
        intent.action

        val bundle = intent.extras
        type = bundle?.getString("type") ?: "movie"

        // Lets the parcelable model in the extras unmarshal with the app's class loader.
        intent.setExtrasClassLoader(ShowMovieDetailActivity::class.java.classLoader)
        // Android 13 and later read the model through ModelExtras; older versions use the untyped
        // getParcelableExtra.
        val streamDataModel: StreamDataModel? = if (isAndroid13OrAbove()) {
            ModelExtras.getStreamModel(intent) as StreamDataModel?
        } else {
            intent.getParcelableExtra("model")
        }
        streamModel = streamDataModel
        categoryId = intent.getStringExtra("category_id") ?: "-1"

        // Worked example: an extra of "-3" is kept. An extra of "12" with type "playlist" becomes
        // the model's playlistCategoryId, and any other type takes the model's categoryId. So only
        // "-3" survives from the extra, and a null model yields null.
        categoryId = if (categoryId == "-3") {
            categoryId
        } else if (type == "playlist") {
            streamModel?.playlistCategoryId
        } else {
            streamModel?.categoryId
        }
        with(binding) {
            setThemeBackground(this@ShowMovieDetailActivity, infoLayout?.mainTabLayout)
            if (!AppConstant.isPlayList) {
                favPlaylistInfoTrailer?.btnPlaylist?.visibility = View.GONE
            }
            detailLayout.layoutLoader.visibility = View.GONE
            detailLayout.llCategory.visibility = View.GONE
            llMovieDetail?.visibility = View.GONE
            rlMoreLike.visibility = View.GONE
            infoTab?.let {
                it.llTabDetail.visibility = View.GONE
                it.tabSeparator.visibility = View.GONE
            }

            // A blank category name is fetched by id, and the answer arrives through the
            // categoryName observer set in loadData.
            if (streamModel?.categoryName.isNullOrBlank()) {
                viewModel.getCategoryNameById(categoryId = streamModel?.categoryId, from = "movie")
            } else {
                showCategory(streamModel?.categoryName ?: "")
            }

            rvMorelikeStreams.layoutManager = LinearLayoutManager(this@ShowMovieDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            streamAdapter = StreamAdapter(
                context = this@ShowMovieDetailActivity,
                streamType = type,
                isGrid = false,
                popUpHelper = popUpHelper
            )
            streamAdapter?.searchQuery = categoryId
            rvMorelikeStreams.adapter = streamAdapter
            // Name, cover and detail rows come from the intent model straight away; the backdrop
            // request then fetches fuller data.
            streamModel?.let {
                bindMovieDetails(it)
                tvStreamName?.text = it.name
                appBar?.tvTitle?.text = it.name
                val coverUrl = it.streamIcon

                try {
                    val ivCover = binding.imgCover
                    if (ivCover != null) {
                        // The cover load is skipped for a null or empty icon, and any exception
                        // from it is printed so setup continues.
                        coverUrl.takeIf { !it.isNullOrEmpty() }?.let {
                            Picasso.get().load(it).into(ivCover)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                viewModel.hitMovieDetailApiForBackDrop(it)
            } ?: run {
                // finish() does not leave initViews, so the lines below still run with a null
                // model; they reach it only through safe calls.
                finish()
            }

            infoLayout?.tvName?.text = streamModel?.name ?: ""
            detailLayout.llMoreLike.visibility = View.VISIBLE
            tvTrailer?.visibility = View.GONE
            // Progress stays on until bindMovieDetails finds at least one field; it is set again
            // below, after the requests start.
            setProgressVisible(true)

            // Focus goes to the info play button, so remote and keyboard users start there.
            infoLayout?.btnPlay?.let {
                it.isFocusable = true
                it.requestFocus()
                it.requestFocusFromTouch()
            }
            progressBar.visibility = View.VISIBLE
            rvMorelikeStreams.isNestedScrollingEnabled = false
            rvMorelikeStreams.setHasFixedSize(false)

            viewModel.getRelatedMovie(categoryId, type)
            // Clearing here also drops any backdrops bindMovieDetails added above, leaving only
            // the stream icon until the details request answers.
            backdropUrls.clear()
            if (!streamModel?.streamIcon.isNullOrEmpty()) {
                backdropUrls.add(streamModel?.streamIcon!!)
                setupBackdropPager()
            }
            viewModel.checkIsFav(streamModel)

            setProgressVisible(true)
            // Opens on the main tab with the detail and more-like sections hidden.
            updateTabColors(mainVisible = true, mainMovieDetail = false, mainMoreLike = false)
        }
    }

    /**
     * Asks for the movie's details again, with the progress shown until they arrive.
     */
    fun refreshDetails() {
        streamModel?.let {
            setProgressVisible(true)
            viewModel.hitMovieDetailApiForBackDrop(it)
        }
    }

    fun changeBackdrop() {
        // Starts the backdrop search at the first URL.
        changeBackdrop(0)
    }

    /**
     * Tries URLs from index onward, one step per failure. Example with ["", "a", "b"]: index 0 is
     * empty, so it moves to 1. If "a" fails, the image is hidden and "b" is tried. When the index
     * reaches the size it stops, and the image stays hidden if every load failed.
     */
    private fun changeBackdrop(index: Int) {
        try {
            val imageView = binding.imgBg
            // Only the first backdrop URL that loads is shown here. The whole list goes to the pager.
            if (imageView != null && index < backdropUrls.size) {

                val url = backdropUrls[index]
                if (url.isNotEmpty()) {

                    // The callback runs later, outside this try; its retry enters changeBackdrop,
                    // which has its own try.
                    Picasso.get().load(url).into(imageView, object : Callback {
                        override fun onSuccess() {
                            imageView.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception) {
                            imageView.visibility = View.GONE
                            changeBackdrop(index + 1)
                        }
                    })
                } else changeBackdrop(index + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playMovie() {
        // With the lock setting on, the download status is checked first, and the one-shot
        // observer is attached before the request so it sees the single answer. With the setting
        // off, the stream plays at once through cast or local playback. A null model does nothing.
        if (SharedPreferencesHandler.isLockEnabled()) streamModel?.let {
            viewModel.fileDownloadStatus.observeOnce(this, PlaybackObserver(this, 0)::onChanged)
            // A missing stream id is sent as an empty string.
            viewModel.checkFileDownload(it.streamId ?: "")
        } else streamModel?.let {
            playWithCastOrLocal(this, it, categoryId, type)
        }
    }

    fun downloadMovie() {
        // Does nothing when the lock setting is off or the model is null.
        if (SharedPreferencesHandler.isLockEnabled()) {
            streamModel?.let { downloadHelper.confirmDownload(this, it, null) }
        }
    }

    /**
     * Each control gets its own MovieDetailClickListener with a distinct code; codes 0 to 16 each
     * appear once here.
     */
    override fun setupListeners() {
        with(binding) {
            // Unlock and restart are shown only while the lock setting is on.
            btnUnlock?.setVisibleIf(SharedPreferencesHandler.isLockEnabled())
            btnRestart?.setVisibleIf(SharedPreferencesHandler.isLockEnabled())

            btnRestart?.setOnClickListener(
                MovieDetailClickListener(this@ShowMovieDetailActivity, 12)
            )
            btnUnlock?.setOnClickListener(
                MovieDetailClickListener(this@ShowMovieDetailActivity, 3)
            )
            btnPlay?.setOnClickListener(
                MovieDetailClickListener(this@ShowMovieDetailActivity, 4)
            )
            btnResume?.setOnClickListener(
                MovieDetailClickListener(this@ShowMovieDetailActivity, 5)
            )
            btnDownload?.setOnClickListener(
                MovieDetailClickListener(this@ShowMovieDetailActivity, 6)
            )
            detailLayout.mainRetryBtn?.setOnClickListener(
                MovieDetailClickListener(this@ShowMovieDetailActivity, 7)
            )
            appBar?.ivBack?.setOnClickListener(
                MovieDetailClickListener(this@ShowMovieDetailActivity, 8)
            )
            infoLayout?.btnPlay?.setOnClickListener(
                MovieDetailClickListener(this@ShowMovieDetailActivity, 9)
            )
            favPlaylistInfoTrailer?.let {
                it.btnFavourite.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 10)
                )
                it.btnInfo.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 11)
                )
                // The trailer text view is wired only when the favourite/playlist/info/trailer
                // layout exists, since this call sits inside its let.
                tvTrailer?.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 13)
                )
                it.btnTrailer.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 14)
                )
                it.btnWatchTrailer?.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 15)
                )
                it.btnPlaylist.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 16)
                )
                it.btnExtra.visibility = View.GONE
            }

            infoTab?.let {
                it.llTabMain.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 0)
                )
                it.llTabDetail.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 1)
                )
                it.llTabMoreLike.setOnClickListener(
                    MovieDetailClickListener(this@ShowMovieDetailActivity, 2)
                )
            }
        }
    }

    /**
     * Each flag sets one section's visibility, its tab title colour (the theme colour when true,
     * whiteP80 otherwise) and its divider. The flags are independent, so the caller decides which
     * sections show; initViews passes main only.
     */
    fun updateTabColors(mainVisible: Boolean, mainMovieDetail: Boolean, mainMoreLike: Boolean) {
        val colorOn = getDefaultThemeColor(this)
        val colorOff = ContextCompat.getColor(this, R.color.whiteP80)
        with(binding) {
            llMain.setVisibleIf(mainVisible)
            llMovieDetail.setVisibleIf(mainMovieDetail)
            rlMoreLike.setVisibleIf(mainMoreLike)
            infoTab?.run {
                txtMainTitle.setTextColor(if (mainVisible) colorOn else colorOff)
                txtMainMovieDetail.setTextColor(if (mainMovieDetail) colorOn else colorOff)
                txtMainMoreLike.setTextColor(if (mainMoreLike) colorOn else colorOff)

                divider.setVisibleIf(mainVisible)
                secondDivider.setVisibleIf(mainMovieDetail)
                thirdDivider.setVisibleIf(mainMoreLike)
            }
        }
    }
    fun setProgressVisible(isVisible: Boolean) {
        binding.llMain?.setVisibleIfLayout(isVisible)
        // true makes the detail content INVISIBLE, which keeps its space in the layout, and false
        // shows it again.
        if (isVisible) binding.detailLayout.llDetailContent.visibility =  View.INVISIBLE
        else binding.detailLayout.llDetailContent.visibility =  View.VISIBLE

    }

    fun showCategory(categoryName: String) {
        // A blank name hides the category row instead of showing empty text.
        if (categoryName.isNotBlank()) {
            binding.detailLayout.llCategory.visibility = View.VISIBLE
            binding.detailLayout.tvCategory.text = categoryName
        } else binding.detailLayout.llCategory.visibility = View.GONE
    }

    override fun loadData() {
        // These observers follow the activity lifecycle and fire on every new value, unlike the
        // one-shot observers used for download checks; each MovieDetailUpdater gets a distinct
        // code from 0 to 4.
        viewModel.tmdbMovieInfo.observe(this, MovieDetailUpdater(this, 0))
        viewModel.movieDetail.observe(this, MovieDetailUpdater(this, 1))
        viewModel.isFavourite.observe(this, MovieDetailUpdater(this, 2))
        viewModel.relatedMovies.observe(this, MovieDetailUpdater(this, 3))
        viewModel.categoryName.observe(this, MovieDetailUpdater(this, 4))
    }

    /**
     * Fills the detail rows and counts the fields found in loadedSize. A missing field hides its
     * row, except on TV, where the row stays. Example: only director and genre present gives 2, so
     * progress is turned off at the end; no fields gives 0, so progress stays on. Any exception
     * stops binding and is printed.
     */
    fun bindMovieDetails(details: StreamDataModel) {
        try {
            with(binding) {
                var loadedSize = 0

                details.director?.takeIf { it.isNotEmpty() }?.let {
                    detailLayout.tvDirector.text = details.director
                    loadedSize++
                } ?: run {
                    if (!SharedPreferencesHandler.isAppRunningInTV()) detailLayout.llDirector.visibility = View.GONE
                }

                details.duration?.takeIf { it.isNotEmpty() }?.let {
                    detailLayout.tvDuration.text = details.duration
                    loadedSize++
                } ?: run {
                    if (!SharedPreferencesHandler.isAppRunningInTV()) detailLayout.llDuration.visibility = View.GONE
                }

                when {
                    // The rating text prefers rating halved, skipping "0", so "8" becomes 4.0
                    // before stripTrailingZero. Otherwise rating5based is shown unscaled;
                    // otherwise the label is hidden.
                    !details.rating.isNullOrEmpty() && details.rating != "0" -> {
                        infoLayout?.tvRating?.visibility = View.VISIBLE
                        infoLayout?.tvRating?.text = (details.rating.parseFloatOrZero() / 2.0f).toString().stripTrailingZero()
                    }

                    !details.rating5based.isNullOrEmpty() && details.rating5based != "0" -> {
                        infoLayout?.tvRating?.visibility = View.VISIBLE
                        infoLayout?.tvRating?.text = (details.rating5based ?: "0").stripTrailingZero()
                    }

                    else -> infoLayout?.tvRating?.visibility = View.GONE
                }

                val rating = details.rating
                when {
                    // The bars take any non-empty rating, "0" included, with a comma turned into a
                    // point, so "7,5" gives 3.75.
                    !rating.isNullOrEmpty() -> {
                        val floatValue = rating.replace(",", ".")
                            .parseFloatOrZero() / 2.0f
                        detailLayout.ratingBar.rating = floatValue
                        ratingBar?.rating = floatValue

                        loadedSize++
                    }

                    else -> {
                        infoLayout?.tvRating?.visibility = View.GONE
                        detailLayout.llRating.visibility = View.GONE
                    }

                }

                details.releaseDate?.takeIf { it.isNotEmpty() }?.let {
                    detailLayout.tvReleaseDate.text = details.releaseDate
                    loadedSize++
                } ?: run {
                    if (!SharedPreferencesHandler.isAppRunningInTV()) detailLayout.llReleaseDate.visibility = View.GONE
                }


                details.genre?.takeIf { it.isNotEmpty() }?.let {
                    infoLayout?.tvGenre?.text = details.genre
                    detailLayout.llGenre.visibility = View.VISIBLE
                    detailLayout.tvGenre.text = details.genre
                    loadedSize++
                } ?: run {
                    if (!SharedPreferencesHandler.isAppRunningInTV()) detailLayout.llGenre.visibility = View.GONE
                }

                details.cast?.takeIf { it.isNotEmpty() }?.let {
                    detailLayout.tvCast.text = details.cast
                    loadedSize++
                } ?: run {
                    if (!SharedPreferencesHandler.isAppRunningInTV()) detailLayout.llCast.visibility = View.GONE
                }

                if (!details.youtubeTrailer.isNullOrEmpty()) {
                    favPlaylistInfoTrailer?.btnTrailer?.visibility = View.VISIBLE
                    tvTrailer?.visibility = View.VISIBLE
                } else {
                    tvTrailer?.visibility = View.GONE
                    favPlaylistInfoTrailer?.btnTrailer?.visibility = View.GONE
                    favPlaylistInfoTrailer?.btnWatchTrailer?.visibility = View.GONE
                    tvStreamName.resetText()
                }

                // A comma-separated backdropPath replaces the list with a new object and starts
                // the single-image search on it.
                details.backdropPath?.takeIf { it.isNotEmpty() }?.let {
                    backdropUrls.clear()
                    backdropUrls = ArrayList(it.split(","))
                    changeBackdrop()
                }


                when {
                    // Adds at most one fallback URL, coverBig before streamIcon, and only when the
                    // list is still empty.
                    !details.coverBig.isNullOrEmpty() && backdropUrls.isEmpty() -> backdropUrls.add(details.coverBig ?: "")
                    !details.streamIcon.isNullOrEmpty() && backdropUrls.isEmpty() -> backdropUrls.add(details.streamIcon ?: "")
                }
                // Rebuilt because the list object may have been replaced above.
                setupBackdropPager()

                // Falls back to the plot when there is no description
                var description = details.description
                if (description.isNullOrEmpty()) {
                    val plot = details.plot
                    if (!plot.isNullOrEmpty()) description = plot
                }

                if (!description.isNullOrEmpty()) {
                    loadedSize++
                    detailLayout.tvDescription?.text = description
                    detailLayout.tvDescriptionFull?.text = description
                    tvDescription?.text = description
                } else {
                    detailLayout.llDescription.visibility = View.GONE
                }

                // Progress stays on only when no field was found.
                setProgressVisible(loadedSize < 1)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Builds a fresh adapter over the current backdropUrls on each call, since the list may be a
     * new object. Does nothing when the layout has no wallpaper pager.
     */
    fun setupBackdropPager() {
        try {
            binding.run {
                val viewPagerWallpaper = infoLayout?.viewPagerWallpaper
                if (viewPagerWallpaper != null) {
                    val viewPagerSwipeAdapter = ViewPagerSwipeAdapter(this@ShowMovieDetailActivity, backdropUrls)
                    val cubeInRotationTransformation = CubeInRotationTransformation()
                    streamModel?.streamIcon

                    viewPagerWallpaper.setAdapter(viewPagerSwipeAdapter)
                    viewPagerWallpaper.setPageTransformer(true, cubeInRotationTransformation)
                    binding.infoLayout?.viewPagerIndicator?.attachToPager(viewPagerWallpaper, ViewPagerAttacher())


                    viewPagerSwipeAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the YouTube player with the trailer value, or shows a toast when the model has no
     * trailer.
     */
    fun playTrailer() {
        val youtubeTrailer = this.streamModel?.youtubeTrailer
        if (!youtubeTrailer.isNullOrEmpty()) {
            val intent = Intent(this, YouTubePlayerActivity::class.java)
            intent.putExtra("youtube_trailer", youtubeTrailer)
            startActivity(intent)
        } else {
            ToastHelper.showToast(getString(R.string.no_trailer_available))
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result also goes to the shared handler, after the platform default
        // runs.
        handlePermissionResult(requestCode, permissions, grantResults, this, null)
    }
    companion object {
        const val initialIndex = 0
    }

    override fun onResume() {
        // Runs on each return to the screen, so focus is restored after coming back from playback:
        // the watch-trailer button off TV, the resume button on TV.
        super.onResume()
        if (!SharedPreferencesHandler.isAppRunningInTV()) {
            binding.favPlaylistInfoTrailer?.btnWatchTrailer?.apply {
                isFocusable = true
                requestFocus()
            }
        } else {
            binding.btnResume?.apply {
                isFocusable = true
                requestFocus()
            }
        }

    }
}
