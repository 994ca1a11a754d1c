/*
 * Shows a series' details, backdrops, trailer, seasons and episodes, and starts playback, casting,
 * download and favourite actions. initViews fills the header from the stream model in the intent
 * and requests the episode list. The episode-list observer from loadData then replaces the model,
 * stores seasons in EpisodeSeasonSingleton, builds the episode list and asks TMDB for cast.
 * setupListeners routes most views to onClick, which branches on view id. Season picks refill the
 * episodes from the singleton, which onDestroy empties, and adapter callbacks lead to download
 * confirmation or playEpisode.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.cast.framework.CastContext
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.EpisodeAdapter
import com.selvotix.ninexplayer.adapters.SeasonAdapter
import com.selvotix.ninexplayer.adapters.ViewPagerSwipeAdapter
import com.selvotix.ninexplayer.databinding.ActivitySeriesDetailBinding
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.animations.transformations.CubeInRotationTransformation
import com.selvotix.ninexplayer.utils.setThemeBackground
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.selvotix.ninexplayer.utils.isLandscape
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.showSeasonDialog
import com.selvotix.ninexplayer.utils.showConfirmationDialogWithDefaults
import com.selvotix.ninexplayer.utils.playSeries
import com.selvotix.ninexplayer.utils.workmanager.DownloadHelper
import com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.selvotix.ninexplayer.database.AppSharedPreferences
import com.xp.common.constants.AppConstant
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.common.utils.extensions.parseFloatOrZero
import com.xp.common.utils.extensions.removeFocus
import com.xp.common.utils.extensions.showIf
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.extensions.observeOnce
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.core.utils.singletons.EpisodeSeasonSingleton
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Random
import javax.inject.Inject
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher
import unnamed.ModelExtras
import unnamed.PlayingOptionObserver
import unnamed.TaggedClickListener

@AndroidEntryPoint
class SeriesDetailActivity : Hilt_SeriesDetailActivity<ActivitySeriesDetailBinding>(), View.OnClickListener, SeasonAdapter.ItemOnClickListener, EpisodeAdapter.OnItemClick {
    /**
     * Public so PlayingOptionConfirmation can observe fileDownload and call getFileDownload on
     * this same instance.
     */
    val viewModel: MovieSeriesViewModel by viewModels()
    /**
     * The series being shown. It is read from the intent in initViews and replaced by the
     * episode-list answer in loadData; while it is null the header stays mostly empty and no
     * episode request is made.
     */
    var streamModel: StreamDataModel? = null
    /**
     * The list handed to the adapter. processEpisodeSeasonList puts the first episode here, and
     * onSeasonClick swaps in a new list holding one season's entries.
     */
    var episodes = ArrayList<EpisodeSeasonModel>()
    /**
     * The episode the play views start and the title shows; it is set to the first episode
     * received unless one is already chosen.
     */
    var currentEpisode: EpisodeSeasonModel? = null
    /**
     * The last state reported by the isFavourite observer, passed back to handleFav with the
     * model.
     */
    private var isFav: Boolean = false
    /**
     * The comma-separated backdropPath entries followed by the cover, or only the cover when
     * backdropPath is empty. For example, "a,b" with cover "c" gives [a, b, c]. Index 0 feeds the
     * large backdrop and the episode request.
     */
    var backdropUrls = ArrayList<String>()
    /**
     * Distinct "season N" labels, built by getSeasons and sorted by the number inside them.
     */
    var seasonNames = ArrayList<String>()
    /**
     * The season number last chosen; it is shown in the season label and passed to the season
     * dialog.
     */
    var seasonIndex = 0
    @Inject
    lateinit var downloadHelper: DownloadHelper
    @Inject
    lateinit var popUpHelper: PopUpHelper

    /**
     * Set in onReady. Later calls to setupYoutubePlayer load the video into this player instead of
     * initializing the view again.
     */
    private var trailerPlayer: YouTubePlayer? = null

    /**
     * Null until some episodes exist. It is rebuilt by every setupEpisodeList call that has
     * episodes, and PlayingOptionConfirmation uses it to open an episode.
     */
    var episodeAdapter: EpisodeAdapter? = null

    @Inject
    lateinit var dialogManager: DialogManager

    override fun initViews() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        applyEdgeToEdge()
        intent?.getStringExtra("type")
        // The class loader must be set on the extras before a Parcelable model defined in the app
        // can be read from them.
        intent?.setExtrasClassLoader(SeriesDetailActivity::class.java.classLoader)
        // From Android 13 the model is read through ModelExtras; older versions read the "model"
        // extra with the deprecated getParcelableExtra.
        if (isAndroid13OrAbove()) {
            streamModel = intent?.let { ModelExtras.getStreamModel(it) } as StreamDataModel?
        } else {
            @Suppress("DEPRECATION")
            streamModel = intent?.getParcelableExtra("model")
        }

        binding.apply {
            setThemeBackground(this@SeriesDetailActivity, themeView)
            episodeTitle.requestFocus()
            loadingView.visibility = View.GONE
            // Focus landing on focusView is passed on to titleView, and titleView's focus is
            // cleared when focusView loses it, so D-pad focus shows on the title.
            focusView.onFocusChangeListener =
                View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        binding.titleView.requestFocus()
                    } else {
                        binding.titleView.clearFocus()
                    }
                }
            favPlaylistLayout.fifthLayout.showIf(AppConstant.isPlayList)
            titleView.text = streamModel?.name ?: ""
            headerView?.visibility = View.GONE
            // Every header field below runs inside one try block. An exception in any step is
            // printed and skips the steps after it, leaving those views as the layout set them.
            detailLayout.apply logic@{
                languageLayout.visibility = View.GONE
                try {
                    posterImage?.apply {
                        // The poster uses streamIcon if it is non-blank, otherwise cover; if both
                        // are blank, nothing is loaded.
                        val url = if (!streamModel?.streamIcon.isNullOrBlank()) {
                            streamModel?.streamIcon
                        } else if (!streamModel?.cover.isNullOrBlank()) {
                            streamModel?.cover
                        } else {
                            ""
                        }
                        if (!url.isNullOrEmpty()){
                            Picasso.get().load(url).into(this)
                        }
                    }
                    // Must run before the episode request further down, which reads
                    // backdropUrls[0].
                    loadBackdropUrls()
                    val plot = streamModel?.plot
                    // Director
                    directorLayout.visibility = View.GONE
                    val director = streamModel?.director
                    if (director.isNullOrEmpty()) {
                        directorText.text = getString(R.string.am_information_not_available)
                    } else {
                        directorLayout.visibility = View.VISIBLE
                        directorText.apply {
                            text = director
                        }
                    }

                    // rating is halved to fit the five-star bar, while rating5based is used as is.
                    // Commas become dots first, so "7,6" gives 7.6 and 3.8 stars. If both values
                    // are empty or "0", the rating row is hidden.
                    var rating = streamModel?.rating ?: ""
                    var rating5based = streamModel?.rating5based ?: ""

                    if (rating.isNotEmpty() && rating != "0" ){
                        if (rating.contains(",")){
                            rating = rating.replace(",",".")
                        }
                        ratingBar.rating = rating.parseFloatOrZero() / 2
                    }else if (rating5based.isNotEmpty() && rating5based != "0"){
                        if (rating5based.contains(",")){
                            rating5based = rating5based.replace(",",".")
                        }
                        ratingBar.rating = rating5based.parseFloatOrZero()
                    }else{
                        ratingLayout.visibility = View.GONE
                    }
                    // Year
                    val year = streamModel?.releaseDate
                    // Year, genre and cast each hide their row when empty, so the fallback text
                    // written to them is not seen. The cast text goes into titleText inside
                    // infoLayout.
                    if (year.isNullOrEmpty()) {
                        yearText.text = getString(R.string.am_information_not_available)
                        yearLayout.visibility = View.GONE
                    } else {
                        yearLayout.visibility = View.VISIBLE
                        yearText.text = year
                    }

                    // Genre
                    val genre = streamModel?.genre
                    if (genre.isNullOrEmpty()) {
                        genreText.text = getString(R.string.am_information_not_available)
                        genreLayout.visibility = View.GONE
                    } else {
                        genreLayout.visibility = View.VISIBLE
                        genreText.text = genre
                    }

                    // Cast
                    val cast = streamModel?.cast
                    if (cast.isNullOrEmpty()) {
                        titleText.text = getString(R.string.am_information_not_available)
                        infoLayout.visibility = View.GONE
                    } else {
                        infoLayout.visibility = View.VISIBLE
                        titleText.text = cast
                    }

                    // A trailer URL shows sixthLinearLayout and calls setupYoutubePlayer, which
                    // applies its own preference checks before embedding anything.
                    val youtubeTrailer = streamModel?.youtubeTrailer
                    if (youtubeTrailer.isNullOrEmpty()) {
                        favPlaylistLayout.sixthLinearLayout.visibility = View.GONE
                    } else {
                        favPlaylistLayout.sixthLinearLayout.visibility = View.VISIBLE
                        setupYoutubePlayer()
                    }

                    // Plots over 260 characters are cut to 260 characters plus "...", followed by
                    // a clickable "view more" tail. Tapping it shows the full plot with a "show
                    // less" tail that restores the cut text. For example, a 300-character plot
                    // gives a 263-character prefix with the link spanning 263 to 272; when
                    // expanded, the link spans 300 to 309.
                    val limit = 260
                    if (!plot.isNullOrEmpty()) {
                        plotText?.text = plot
                        divider.visibility = View.VISIBLE
                        if (plot.length > limit) {

                            // The text is made focusable only in the truncated case, where it
                            // carries a link.
                            descriptionText?.isFocusable = true
                            val shortText = plot.substring(0, limit) + "..."
                            val string = SpannableString(shortText + "view more")

                            val spanClickListener = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val fullString = SpannableString(plot + "show less")
                                    // Collapses the plot back to the shortened text
                                    val clickListener = object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            // Restores the same collapsed SpannableString, whose
                                            // own span can expand the text again.
                                            this@logic.descriptionText?.text = string
                                            this@logic.descriptionText?.movementMethod =
                                                LinkMovementMethod.getInstance()
                                        }
                                    }
                                    // The "show less" tail is coloured with the theme's
                                    // colorOnSurface, the same colour as the "view more" tail.
                                    val typedValue = TypedValue()
                                    theme.resolveAttribute(
                                        com.google.android.material.R.attr.colorOnSurface,
                                        typedValue,
                                        true
                                    )
                                    val color = typedValue.data
                                    fullString.setSpan(
                                        clickListener,
                                        plot.length,
                                        fullString.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    fullString.setSpan(
                                        ForegroundColorSpan(color),
                                        plot.length,
                                        fullString.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    this@logic.descriptionText?.setText(fullString)
                                    this@logic.descriptionText?.movementMethod =
                                        LinkMovementMethod.getInstance()
                                }
                            }
                            val typedValue = TypedValue()
                            theme.resolveAttribute(
                                com.google.android.material.R.attr.colorOnSurface,
                                typedValue,
                                true
                            )
                            val color = typedValue.data
                            string.setSpan(
                                spanClickListener,
                                shortText.length,
                                string.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            string.setSpan(
                                ForegroundColorSpan(color),
                                shortText.length,
                                string.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            descriptionText?.text = string
                            // LinkMovementMethod is what makes the ClickableSpan react to taps;
                            // without it, the tail is plain text.
                            this@logic.descriptionText?.movementMethod =
                                LinkMovementMethod.getInstance()
                        } else {
                            descriptionText?.text = plot
                        }

                    } else {
                        // plotText is left untouched here and only descriptionText gets the
                        // fallback.
                        descriptionText?.text = getString(R.string.am_information_not_available)
                        descriptionText?.isFocusable = false
                        descriptionText.removeFocus()
                        divider.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The season button and episode title stay hidden until processEpisodeSeasonList
            // receives episodes.
            progressView.visibility = View.GONE
            hiddenView.removeFocus()
            seasonButton.visibility = View.GONE
            episodeTitle.visibility = View.GONE
            // The first backdrop URL, or an empty string when there is none, goes to the episode
            // request (the series' cover).
            val backdrop = if (backdropUrls.isNotEmpty()) {
                backdropUrls[0]
            } else {
                ""
            }
            // Without a model no episode request is made, so the episode-list observer never
            // fires.
            streamModel?.let {
                viewModel.getEpisodeList(it, backdrop)
            }
            // The category comes from the model when it is present. Otherwise it is looked up by
            // id and arrives through the categoryName observer, which calls showCategory.
            if (!streamModel?.categoryName.isNullOrBlank()) {
                showCategory(streamModel?.categoryName ?: "")
            } else {
                viewModel.getCategoryNameById(categoryId = streamModel?.categoryId, from = "series")
            }
        }
    }

    override fun setupListeners() {
        binding.apply {
            favPlaylistLayout.apply {
                overlayView?.setOnClickListener(this@SeriesDetailActivity)
                sixthLinearLayout.setOnClickListener(this@SeriesDetailActivity)
                secondTextView.setOnClickListener(this@SeriesDetailActivity)
                thirdLayout.setOnClickListener(this@SeriesDetailActivity)
                secondLayout?.setOnClickListener(this@SeriesDetailActivity)

            }
            shareButton?.setOnClickListener(this@SeriesDetailActivity)
            seasonLabel.setSingleClickListener(this@SeriesDetailActivity)
            titleView.setOnClickListener(this@SeriesDetailActivity)
            castButton.setOnClickListener(this@SeriesDetailActivity)
            playView.setSingleClickListener(this@SeriesDetailActivity)
            infoView?.setOnClickListener(this@SeriesDetailActivity)
            backButton?.setOnClickListener(this@SeriesDetailActivity)
            viewPager?.setOnClickListener(this@SeriesDetailActivity)
            seasonButton.setSingleClickListener(this@SeriesDetailActivity)
            focusView.setOnClickListener(this@SeriesDetailActivity)
            episodeTitle.setOnClickListener(this@SeriesDetailActivity)
            favPlaylistLayout.fifthLayout.setOnClickListener(this@SeriesDetailActivity)
            favPlaylistLayout.fourthLayout?.visibility = View.GONE
            // progressView bypasses onClick and opens the episode menu with an empty
            // EpisodeSeasonModel.
            progressView.setSingleClickListener {
                this@SeriesDetailActivity.onEpisodeMenuClick(
                    it, EpisodeSeasonModel()
                )
            }
            hiddenView?.setOnClickListener(
                TaggedClickListener(
                    this@SeriesDetailActivity,
                    15
                )
            )
        }
    }

    /**
     * Rebuilds backdropUrls from the model and, when any URL exists, shows them in the pager. When
     * both backdropPath and cover are empty, the list is left as it was and nothing is shown.
     */
    fun loadBackdropUrls() {

        // A non-null local copy shadows the property, so the checks below need no further null
        // handling.
        val streamModel = streamModel ?: return
        binding.apply {
            if (!streamModel.backdropPath.isNullOrEmpty()) {
                // split keeps empty pieces, so "a," gives an empty second entry; an empty first
                // entry makes loadBackdrop hide the image.
                backdropUrls = ArrayList(streamModel.backdropPath!!.split(","))
                if (!streamModel.cover.isNullOrEmpty()) {
                    backdropUrls.add(streamModel.cover ?: "")
                    setupViewPager()
                }

                if (backdropUrls.isNotEmpty()) {
                    setupViewPager()
                }
            } else if (!streamModel.cover.isNullOrEmpty()) {
                backdropUrls = ArrayList()
                backdropUrls.add(streamModel.cover ?: "")
                setupViewPager()
            }

        }
    }

    /**
     * Loads only backdropUrls[0] into backdropImage. The view is shown once Picasso succeeds and
     * hidden on an error or an empty first entry; with an empty list the view is left untouched.
     */
    fun loadBackdrop() {
        try {
            binding.backdropImage?.apply hideAd@{
                if (backdropUrls.isNotEmpty()) {
                    val link = backdropUrls[0]
                    if (link.isNotEmpty()) {
                        Picasso.get().load(link).into(this, object : Callback {
                            override fun onSuccess() {
                                this@hideAd.visibility = View.VISIBLE
                            }
                            override fun onError(e: Exception) {
                                this@hideAd.visibility = View.GONE
                            }
                        })
                    } else {
                        this@hideAd.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loads the single backdrop first. Then, if URLs exist, it gives the pager one page per URL
     * with the cube transformer and attaches the dot indicator. Both the pager and the indicator
     * are nullable binding fields, so either one may be skipped.
     */
    fun setupViewPager() {
        try {
            loadBackdrop()
            binding.apply backdrop@{
                viewPager?.apply {
                    if (backdropUrls.isNotEmpty()) {
                        val transformer = CubeInRotationTransformation()
                        streamModel?.streamIcon
                        adapter = ViewPagerSwipeAdapter(
                            this@SeriesDetailActivity,
                            backdropUrls
                        )
                        setPageTransformer(true, transformer)
                        this@backdrop.pagerIndicator?.attachToPager(
                            this,
                            ViewPagerAttacher()
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Also serves as the categoryName observer. A blank name hides the category row instead of
     * showing empty text.
     */
    fun showCategory(category: String) {
        binding.detailLayout.apply {
            if (category.isNotBlank()) {
                categoryLayout.visibility = View.VISIBLE
                categoryText.text = category
            } else {
                categoryLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Embeds the trailer in place of infoView only when isLockEnabled is true, the
     * enableSeriesTrailer preference is on and the model has a trailer. If any check fails,
     * infoView is shown and the trailer and secondLayout are hidden.
     */
    fun setupYoutubePlayer() {
        if (!SharedPreferencesHandler.isLockEnabled()) {
            binding.apply {
                infoView?.visibility = View.VISIBLE
                trailerView?.visibility = View.GONE
                favPlaylistLayout.secondLayout?.visibility = View.GONE

            }
            return
        }
        if (!SharedPreferencesHandler.getBoolean("enableSeriesTrailer", false)) {
            binding.apply {
                infoView?.visibility = View.VISIBLE
                trailerView?.visibility = View.GONE
                favPlaylistLayout.secondLayout?.visibility = View.GONE
            }
            return
        }

        val youtubeUrl = streamModel?.youtubeTrailer
        if (youtubeUrl.isNullOrEmpty()) {
            binding.apply {
                infoView?.visibility = View.VISIBLE
                trailerView?.visibility = View.GONE
                favPlaylistLayout.secondLayout?.visibility = View.GONE
            }
            return
        }

        binding.apply {
            // Layouts without trailerView stop here and keep their current visibility.
            val youTubePlayerView = this.trailerView ?: return

            youTubePlayerView.visibility = View.VISIBLE
            this.infoView?.visibility = View.GONE
            this.favPlaylistLayout.secondLayout?.visibility = View.VISIBLE

            // A player that is already ready just loads the current URL, so the view is never
            // initialized twice.
            if (trailerPlayer != null) {
                trailerPlayer!!.loadVideo(streamModel?.youtubeTrailer ?: "", 0f)
                return
            }


            // As a lifecycle observer, the player view is paused and released along with the
            // activity.
            lifecycle.addObserver(youTubePlayerView)

            // Controls appear only when showSeriesTrailerControls is set. The IFrame parameters
            // rel 0, iv_load_policy 3 and cc_load_policy 1 limit related videos to the same
            // channel, hide annotations and show captions.
            youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
                // On an error the view is released and infoView takes its place; trailerPlayer
                // stays null if onReady never ran.
                override fun onError(player: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    super.onError(player, error)
                    youTubePlayerView.release()
                    this@apply.infoView?.visibility = View.VISIBLE
                    youTubePlayerView.visibility = View.GONE

                }

                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // autoPlaySeriesTrailer chooses between loadVideo, which starts playback, and
                    // cueVideo, which only prepares the video until the user presses play.
                    trailerPlayer = youTubePlayer
                    if (SharedPreferencesHandler.getBoolean("autoPlaySeriesTrailer", false)) {
                        youTubePlayer.loadVideo(streamModel?.youtubeTrailer ?: "", 0f)
                    } else {
                        youTubePlayer.cueVideo(streamModel?.youtubeTrailer ?: "", 0f)
                    }

                }
            }, true, IFramePlayerOptions.Builder()
                .controls(
                    if (SharedPreferencesHandler.getBoolean(
                            "showSeriesTrailerControls",
                            false
                        )
                    ) 1 else 0
                )
                .rel(0)
                .ivLoadPolicy(3)
                .ccLoadPolicy(1).build())
        }
    }

    /**
     * Switches to one season. The label becomes the season word plus the number, for example
     * "season 2", and episodes become that season's entries from EpisodeSeasonSingleton.
     * openEpisodes sends focus to the episode title; otherwise focus goes back to the season
     * button.
     */
    override fun onSeasonClick(seasonIndex: Int, openEpisodes: Boolean) {
        this.seasonIndex = seasonIndex
        binding.apply {
            val season = this@SeriesDetailActivity.getString(R.string.season_small) + " " + seasonIndex
            seasonLabel.text = season
            // A fresh list is used, so the existing adapter keeps its old list unless a new
            // adapter is built below.
            episodes = ArrayList()
            val seasonEpisodes = EpisodeSeasonSingleton.getEpisodesBySeason(seasonIndex)
            if (seasonEpisodes.isNotEmpty()) {
                episodes.addAll(seasonEpisodes)
                this@SeriesDetailActivity.setupEpisodeList()
            }
            if (openEpisodes) {
                episodeTitle.requestFocus()
            }else{
                seasonButton.requestFocus()
                seasonButton.requestFocusFromTouch()
            }

        }
    }

    /**
     * Writes text such as "episode - S2E5 (play)" to episodeTitle and firstTextView, and drops the
     * bracket when playIcon is false. Nothing happens while currentEpisode is null.
     * processFavStatus writes the same firstTextView, so whichever runs last sets its text.
     */
    fun updateEpisodeTitle(playIcon: Boolean) {
        currentEpisode?.let {
            val playIconText = if (playIcon) "(" + this@SeriesDetailActivity.getString(R.string.play) + ")" else ""
            val episodeText = this@SeriesDetailActivity.getString(R.string.episode_small)
            val season = it.seasonNumber
            val episode = it.episodeNumber
            val episodeTitle = "$episodeText - S${season}E${episode} $playIconText"
            binding.apply {
                this.episodeTitle.text = episodeTitle
                favPlaylistLayout.firstTextView?.apply {
                    text = episodeTitle
                }
            }

        }


    }

    /**
     * The observers are bound to this activity's lifecycle, so answers that arrive after it is
     * destroyed are not delivered.
     */
    override fun loadData() {
        viewModel.loading.observe(this, this::loading)
        viewModel.tmdbMovieInfo.observe(this, this::processTmdbMovieInfo)
        viewModel.episodeList.observe(this) { model ->
            // The request fills the series model and puts its episodes in EpisodeSeasonSingleton;
            // the TMDB lookup follows, now that the model may carry a TMDB id.
            model?.let { streamModel = it }
            processEpisodeSeasonList(EpisodeSeasonSingleton.episodes)
            loadTmdbDetails()
        }
        viewModel.categoryName.observe(this, this::showCategory)
        viewModel.isFavourite.observe(this, this::processFavStatus)
    }

    /**
     * Stores the flag for the next handleFav call and switches the icon and label to match.
     */
    private fun processFavStatus(isFav: Boolean) {
        this.isFav = isFav
        binding.apply {
            if (isFav) {
                favPlaylistLayout.imageView?.showIf(true)
                favPlaylistLayout.firstTextView?.text = getString(
                    R.string.remove_from_fav
                )
            } else {
                favPlaylistLayout.imageView?.showIf(false)
                favPlaylistLayout.firstTextView?.text = getString(R.string.add_to_fav)
            }
        }

    }


    /**
     * With TMDB enabled: the series' TMDB id when it has one, else a search by name; the answer
     * arrives through the tmdbMovieInfo observer.
     */
    private fun loadTmdbDetails() {
        // Nothing is requested when TMDB is off or no model is loaded; the cast row then keeps its
        // layout state.
        if (!AppSharedPreferences.isTmdbEnabled()) return
        val model = streamModel ?: return
        val tmdbId = model.tmdbId
        if (!tmdbId.isNullOrBlank()) {
            viewModel.getTMDBSeriesInfoAndCast(tmdbId)
        } else if (!model.name.isNullOrEmpty()) {
            viewModel.getTMDBSeriesInfoSearch(model.name)
        }
    }

    /**
     * Runs with the singleton's episodes after each episode-list answer. With episodes, it reveals
     * and focuses the play controls the first time, records the seasons, takes the first episode
     * as the current one and rebuilds the list. With none, it shows headerHiddenView. Either way
     * it ends the loading state.
     */
    private fun processEpisodeSeasonList(episodeSeasonList: ArrayList<EpisodeSeasonModel>?) {

        binding.apply {
            if (!episodeSeasonList.isNullOrEmpty()) {
                // Checking for GONE makes the reveal and the focus jump happen once, not on every
                // later answer.
                if (playView.visibility == View.GONE) {
                    seasonButton.visibility = View.VISIBLE
                    playView.visibility = View.VISIBLE
                    playView.requestFocus()
                    playView.requestFocusFromTouch()
                }
                episodeTitle.visibility = View.VISIBLE
                headerHiddenView.visibility = View.GONE
            } else {
                headerHiddenView.visibility = View.VISIBLE
            }
        }

        // Running on streamModel skips the season and episode setup when no model is loaded.
        streamModel?.run listing@{
            if (!episodeSeasonList.isNullOrEmpty()) {
                getSeasons(episodeSeasonList)
                var j = 0
                // Tries indexes 0 to 3 and moves on when reading one throws. The list is non-empty
                // here, so index 0 succeeds and the first episode is taken.
                while (j < 4) {
                    try {
                        episodes.add(episodeSeasonList[j])
                        currentEpisode = episodeSeasonList[j]
                        updateEpisodeTitle(false)
                        break
                    } catch (ignored: Exception) {
                        j++
                    }
                }

            }
        }
        setupEpisodeList()
        // postValue delivers false on the main thread, where the loading observer hides
        // progressView.
        viewModel.loading.postValue(false)
    }

    /**
     * Hands the whole list to EpisodeSeasonSingleton and builds one label per distinct season
     * number. Entries with a null season number add no label.
     */
    private fun getSeasons(list: java.util.ArrayList<EpisodeSeasonModel>?) {
        seasonNames = ArrayList()
        seasonNames.clear()
        val seenSeasons = HashSet<Int?>()
        EpisodeSeasonSingleton.setSeasonList(list)
        list?.apply episodes@{
            for (season in this) {
                // HashSet.add returns false for a number already seen, so entries in seasons 1, 1
                // and 2 give two labels.
                if (season.seasonNumber?.let { seenSeasons.add(it) } == true) {
                    seasonNames.add(
                        this@SeriesDetailActivity.getString(R.string.season_small) + " " + season.seasonNumber
                    )
                }
            }
            try {
                // Sorts by the digits in each label, so "season 10" comes after "season 2" rather
                // than before it as in text order. A label with no digits, or too many digits to
                // fit an Int, counts as 0.
                seasonNames.sortWith { o1, o2 ->
                    val season1 = o1.filter { it.isDigit() }.toIntOrNull() ?: 0
                    val season2 = o2.filter { it.isDigit() }.toIntOrNull() ?: 0
                    return@sortWith season1 - season2

                }
            } catch (_: Exception) {

            }
        }

    }

    /**
     * Shows the cast row only when TMDB returns a non-empty cast list; null info or an empty list
     * hides it. Taps on cast entries go through CastItemClickListener.
     */
    private fun processTmdbMovieInfo(tmdbMovieInfo: TMDBInfoModel?) {
        val castLayout = binding.detailLayout.castLayout
        // If no TMDB info is available, hide cast
        if (tmdbMovieInfo == null) {
            castLayout.visibility = View.GONE
            return
        }

        // Cast List
        val castList = tmdbMovieInfo.castList
        if (!castList.isNullOrEmpty()) {
            // Show cast header
            binding.detailLayout.castLayout.visibility = View.VISIBLE
            binding.detailLayout.plotText?.visibility = View.VISIBLE

            // Attach adapter
            binding.detailLayout.castRecyclerView?.apply {
                adapter = CastAdapter(this@SeriesDetailActivity, castList, CastItemClickListener(this@SeriesDetailActivity))
            }
        } else {
            binding.detailLayout.castLayout.visibility = View.GONE
        }
    }




    /**
     * Chooses a layout manager and, if episodes exist, builds a fresh EpisodeAdapter. It runs
     * again on rotation and after the sort dialog is confirmed. On TV the list is one horizontal
     * row. Otherwise getSeriesItemViewType 2 gives 3 columns in landscape and 2 in portrait, 3
     * gives 2 and 1, and any other value a vertical list.
     */
    fun setupEpisodeList() {
        ViewCompat.setNestedScrollingEnabled(binding.episodeRecycler, false)
        if (SharedPreferencesHandler.isAppRunningInTV()) {
            binding.episodeRecycler.layoutManager = LinearLayoutManager(
                this@SeriesDetailActivity, LinearLayoutManager.HORIZONTAL, false
            )
            binding.episodeRecycler.isNestedScrollingEnabled = false
        } else {
            binding.episodeRecycler.apply {
                layoutManager = when (SharedPreferencesHandler.getSeriesItemViewType()) {
                    2 -> {
                        val spanCount = if (isLandscape(this@SeriesDetailActivity)) 3 else 2
                        GridLayoutManager(this@SeriesDetailActivity, spanCount)
                    }

                    3 -> {
                        val spanCount = if (isLandscape(this@SeriesDetailActivity)) 2 else 1
                        GridLayoutManager(this@SeriesDetailActivity, spanCount)
                    }

                    else -> LinearLayoutManager(
                        this@SeriesDetailActivity, LinearLayoutManager.VERTICAL, false
                    )
                }
            }
        }
        if (episodes.isNotEmpty()) {
            // Requires a non-null streamModel whenever episodes is non-empty, or the !! throws.
            episodeAdapter = EpisodeAdapter(
                episodes, this@SeriesDetailActivity, backdropUrls, streamModel!!, popUpHelper, this@SeriesDetailActivity
            )
            // A chosen currentEpisode is kept across rebuilds; the first entry is used only when
            // none is set.
            if (currentEpisode == null) {
                currentEpisode = episodes[0]
                updateEpisodeTitle(false)
            }
            binding.episodeRecycler.adapter = episodeAdapter
        }
        // Focus ends on secondLayout after every rebuild, including those caused by rotation.
        binding.favPlaylistLayout.secondLayout?.requestFocus()
        binding.favPlaylistLayout.secondLayout?.requestFocusFromTouch()
    }

    /**
     * INVISIBLE rather than GONE keeps progressView's space in the layout while it is hidden.
     */
    private fun loading(isLoading: Boolean?) {
        if (isLoading == true) {
            binding.progressView.visibility = View.VISIBLE
            binding.progressView.requestFocus()
        } else {
            binding.progressView.visibility = View.INVISIBLE
            binding.progressView.removeFocus()
        }
    }

    /**
     * Dispatches on view id to go back, play the current episode, show the playlist dialog, open
     * the trailer, pick a season or toggle the favourite. Ids not listed here do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_button -> onBackPressedDispatcher.onBackPressed()

            // Several ids share this branch; it plays currentEpisode only once episodes exist.
            R.id.view, R.id.info_view, R.id.episodes_view, R.id.frame_layout, R.id.item_second -> if (this.episodes.isNotEmpty()) playSeries(
                this, this.currentEpisode, this.streamModel
            )

            R.id.cast_button -> {
                streamModel?.apply {
                    this@SeriesDetailActivity.dialogManager.showPlaylistDialog(this@SeriesDetailActivity, this, null, null)
                }
            }

            // Opens YouTubePlayerActivity with the trailer URL, or shows a toast when the model
            // has no trailer.
            R.id.trailer_view, R.id.first_layout -> {
                val trailer = streamModel?.youtubeTrailer
                if (trailer.isNullOrEmpty()) {
                    ToastHelper.showToast(
                        this@SeriesDetailActivity
                            .getString(R.string.trailer_not_available)
                    )
                } else {
                    startActivity(
                        Intent(this@SeriesDetailActivity, YouTubePlayerActivity::class.java)
                            .putExtra("youtube_trailer", trailer)
                    )
                }
            }

            R.id.play_view, R.id.other_button, R.id.title_view, R.id.season_button -> {
                this.binding.seasonButton.clearFocus()
                // Labels are reduced to their digits for the dialog, so "season 3" becomes 3. With
                // no seasons, no dialog opens.
                if (this@SeriesDetailActivity.seasonNames.isNotEmpty()) {
                    // The picker labels each row from its season number.
                    showSeasonDialog(
                        this@SeriesDetailActivity,
                        ArrayList(seasonNames.map { it.filter { c -> c.isDigit() }.toIntOrNull() ?: 0 }),
                        seasonIndex,
                        this@SeriesDetailActivity
                    )
                }
            }

            // Passes the state last reported by the isFavourite observer along with the model.
            R.id.overlay_view, R.id.sixth_layout -> viewModel.handleFav(streamModel, isFav)
        }
    }

    /**
     * Tapping an episode asks downloadHelper to confirm a download of it.
     */
    override fun onEpisodeClick(episodeSeasonModel: EpisodeSeasonModel) {
        downloadHelper.confirmDownload(this@SeriesDetailActivity, null, episodeSeasonModel)
    }

    /**
     * With isLockEnabled, the view model checks the episode's file download status by id and
     * PlayingOptionObserver handles the answer. Otherwise the episode plays directly. The observer
     * is attached before the check is sent.
     */
    override fun onEpisodeMenuClick(itemView: View, episodeSeasonModel: EpisodeSeasonModel) {

        if (SharedPreferencesHandler.isLockEnabled()) {
            viewModel.fileDownloadStatus.observeOnce(this, PlayingOptionObserver(this, itemView, episodeSeasonModel, 0)::onChanged)
            viewModel.checkFileDownload(episodeSeasonModel.id.toString())
        } else {
            playEpisode(episodeSeasonModel)
        }
    }

    /**
     * Plays only when isValidApp and isUserFullLogin both hold; otherwise the call does nothing.
     * Off TV, a connected Cast session brings up a dialog offering Cast playback with a random
     * backdrop or phone playback. With no session, a Cast error, or on TV, the episode plays on
     * the device.
     */
    fun playEpisode(episodeSeasonModel: EpisodeSeasonModel) {
        if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
            if (!SharedPreferencesHandler.isAppRunningInTV()) {
                try {
                    val castContext = CastContext.getSharedInstance()
                    val session = castContext?.sessionManager?.currentCastSession
                    if (session != null && session.isConnected) {
                        val backdrop = if (backdropUrls.isNotEmpty()) {
                            // Picks a random index in [0, size), so 3 URLs give 0, 1 or 2.
                            backdropUrls[Random().nextInt(backdropUrls.size)]
                        } else {
                            ""
                        }
                        showConfirmationDialogWithDefaults(
                            this@SeriesDetailActivity,
                            "",
                            this@SeriesDetailActivity.getString(R.string.cast_detected),
                            object : YesNoCallBack {
                                override fun onYes() {
                                    popUpHelper.handleSeriesCastPlay(
                                        this@SeriesDetailActivity,
                                        session, episodeSeasonModel, backdrop
                                    )
                                }

                                override fun onNo() {
                                    playSeries(
                                        this@SeriesDetailActivity,
                                        episodeSeasonModel,
                                        streamModel
                                    )
                                }
                            },
                            this@SeriesDetailActivity.getString(R.string.play_on_cast),
                            this@SeriesDetailActivity.getString(R.string.play_on_phone)
                        )
                    } else {
                        playSeries(this@SeriesDetailActivity, episodeSeasonModel, streamModel)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    playSeries(this@SeriesDetailActivity, episodeSeasonModel, streamModel)
                }
            } else {
                playSeries(this@SeriesDetailActivity, episodeSeasonModel, streamModel)
            }
        }
    }

    /**
     * Rebuilding the list lets the grid span count follow the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupEpisodeList()
    }

    /**
     * Empties EpisodeSeasonSingleton, the store that getSeasons fills and onSeasonClick reads.
     */
    override fun onDestroy() {
        super.onDestroy()
        EpisodeSeasonSingleton.clearAll()
    }

    /**
     * Each resume puts focus on focusView, whose listener hands it to titleView. The banner ad
     * containers are optional bindings and may be null.
     */
    override fun onResume() {
        super.onResume()
        binding.focusView.requestFocus()
        binding.focusView.requestFocusFromTouch()
        showBannerAds(
            binding.adLayout?.bannerContainer,
            binding.adLayout?.nativeAdContainer
        )
    }

    companion object {
        const val defaultIndex = 0
    }

}
