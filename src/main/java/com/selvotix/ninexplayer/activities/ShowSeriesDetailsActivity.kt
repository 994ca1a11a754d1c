/*
 * Displays one series read from the launching Intent as a StreamDataModel: poster, backdrop pager,
 * metadata rows, expandable plot, tabs and a per-season episode list. initViews fills the views
 * and asks MovieSeriesViewModel for favourite status, episodes and, when missing, the category
 * name. loadData observes those results through ShowSeriesDetailsObserver instances, and
 * setupListeners routes clicks by integer selector. A season pick copies that season's episodes
 * from EpisodeSeasonSingleton into episodeList, which setupEpisodeList binds to an EpisodeAdapter
 * that reports back here. streamModel, backdropUrls, episodeList and selectedEpisode are public
 * mutable state.
 */
package com.selvotix.ninexplayer.activities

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
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.cast.framework.CastContext
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.EpisodeAdapter
import com.selvotix.ninexplayer.adapters.SeasonAdapter
import com.selvotix.ninexplayer.adapters.ViewPagerSwipeAdapter
import com.selvotix.ninexplayer.databinding.ActivityShowSeriesDetailsBinding
import com.selvotix.ninexplayer.utils.animations.transformations.CubeInRotationTransformation
import com.selvotix.ninexplayer.utils.attachFocusEffect
import com.selvotix.ninexplayer.utils.getDefaultThemeColor
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.selvotix.ninexplayer.utils.isLandscape
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.playSeries
import com.selvotix.ninexplayer.utils.setThemeBackground
import com.selvotix.ninexplayer.utils.showConfirmationDialogWithDefaults
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.selvotix.ninexplayer.utils.workmanager.DownloadHelper
import com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel
import com.squareup.picasso.Picasso
import com.xp.common.constants.AppConstant
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.parseFloatOrZero
import com.xp.common.utils.extensions.setVisibleIf
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.extensions.observeOnce
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.core.utils.singletons.EpisodeSeasonSingleton
import com.xp.database.SharedPreferencesHandler

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random

import javax.inject.Inject

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher

import unnamed.FocusChangeListener2
import unnamed.ModelExtras
import unnamed.PlayingOptionObserver
import unnamed.SeriesClickListener
import unnamed.ShowSeriesDetailsObserver

/**
 * Acts as both the SeasonAdapter listener and the EpisodeAdapter callback, so season picks and
 * episode actions come back to onSeasonClick, onEpisodeClick and onEpisodeMenuClick.
 */
@AndroidEntryPoint
class ShowSeriesDetailsActivity : Hilt_ShowSeriesDetailsActivity<ActivityShowSeriesDetailsBinding>(), SeasonAdapter.ItemOnClickListener,
    EpisodeAdapter.OnItemClick {
    /**
     * Backdrop URLs for the header pager. They are also handed to EpisodeAdapter, their first
     * entry goes to getEpisodeList, and a random entry becomes the Cast backdrop. loadBackdrops
     * replaces the whole list.
     */
    var backdropUrls = ArrayList<String>()
    var seasonList = ArrayList<Int>()
    /**
     * Season number chosen last through onSeasonClick; it stays 0 until a season is picked.
     */
    var selectedSeason = 0
    var isBusy = false
    /**
     * Series being shown, read once in initViews. If the Intent carries no model, most rows fall
     * back to N/A and no episode request is made.
     */
    var streamModel: StreamDataModel? = null
    /**
     * Episodes of the selected season. onSeasonClick replaces the list object rather than clearing
     * it, and setupEpisodeList builds its adapter from whichever list is current.
     */
    var episodeList = ArrayList<EpisodeSeasonModel>()
    /**
     * Episode whose title is shown in the header. setupEpisodeList defaults it to the first
     * episode only while it is null, so an earlier choice survives a season switch.
     */
    var selectedEpisode: EpisodeSeasonModel? = null
    /**
     * Rebuilt by each setupEpisodeList call that has episodes; an empty list leaves it unchanged.
     */
    var episodeAdapter: EpisodeAdapter? = null
    private val movieViewModel: MovieSeriesViewModel by viewModels()
    @Inject
    lateinit var dialogManager: DialogManager
    @Inject
    lateinit var popUpHelper: PopUpHelper
    @Inject
    lateinit var downloadHelper: DownloadHelper

    companion object { const val RESET_POSITION: Int = 0 }
    /**
     * Public view of the injected view model, so other classes holding the activity can reach it.
     */
    val viewModel: MovieSeriesViewModel
        get() = movieViewModel

    override fun initViews() {
        // The fullscreen flag is set before any view work, so the details screen draws without the
        // status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val intent = intent
        if (intent != null) {
            val type = intent.getStringExtra("type")
        }
        // The model arrives as a Parcelable extra. Setting the activity's class loader lets
        // StreamDataModel be found when the extras are unpacked.
        intent?.setExtrasClassLoader(ShowSeriesDetailsActivity::class.java.classLoader)
        // API 33 and above read the model through ModelExtras; older versions use the untyped
        // getParcelableExtra under the "model" key.
        streamModel = if (isAndroid13OrAbove()) {
            if (intent != null) ModelExtras.getStreamModel(intent) as StreamDataModel? else null
        } else {
            intent?.getParcelableExtra<StreamDataModel>("model")
        }
        setThemeBackground(this, binding!!.topLayout.bottomLayout)
        binding!!.seriesBadge.visibility = View.GONE
        val listener: View.OnFocusChangeListener =
            FocusChangeListener2(binding!!, 2)
        binding!!.topLayout.backdropImage.onFocusChangeListener = listener
        // The fifth action entry shows only when AppConstant.isPlayList is true.
        binding!!.favPlaylistLayout.fifthLayout.setVisibleIf(AppConstant.isPlayList)

        // The loading view, language row, first and third tab contents, and the first and fourth
        // tabs all start hidden. updateTabs at the end of initViews then shows only the cast
        // content.
        binding!!.loadingView.visibility = View.GONE
        binding!!.movieDetailLayout.languageLayout.visibility = View.GONE
        binding!!.firstTabContent.visibility = View.GONE
        binding!!.thirdTabContent.visibility = View.GONE
        binding!!.tabLayout.firstTab.visibility = View.GONE
        binding!!.firstTabContent.visibility = View.GONE
        binding!!.tabLayout.fourthTab.visibility = View.GONE

        // An exception while filling the details is printed and skipped, so the screen still goes
        // on to request favourites and episodes below.
        try {
            val layout = binding!!.movieDetailLayout
            val infoLayout = binding!!.topLayout
            // Poster source is streamIcon when it is non-blank, else cover when it is non-blank,
            // else null, in which case no image is loaded.
            var iconUrl =
                if (streamModel?.streamIcon != null && streamModel?.streamIcon?.isNotBlank() == true) {
                    streamModel?.streamIcon
                } else {
                    if (streamModel?.cover.isNullOrBlank()) null else streamModel?.cover.orEmpty()
                }
            try {
                if (iconUrl != null && iconUrl.isNotEmpty()) {
                    Picasso.get()
                        .load(iconUrl)
                        .into(binding!!.topLayout.posterImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            infoLayout.descriptionText.text = streamModel?.name.orEmpty()
            // Backdrops are loaded here because backdropUrls must be filled before getEpisodeList
            // further down reads its first entry.
            loadBackdrops()

            // directorLayout is always hidden. The director value goes into castText inside
            // castLayout, or N/A when it is missing.
            layout.directorLayout.visibility = View.GONE
            if (!streamModel?.director.isNullOrEmpty()) {
                layout.castLayout.visibility = View.VISIBLE
                layout.castText.text = streamModel?.director.orEmpty()
            } else {
                layout.castText.text = getString(R.string.n_a)
            }

            val rating = streamModel?.rating.orEmpty()
            val rating5 = streamModel?.rating5based.orEmpty()
            // Prefers rating, halved to a five-point value, then rating5based as it is; commas
            // become dots first. Example: rating "7,4" becomes 7.4 and then 3.7. Rating "0" with
            // rating5based "4" gives 4.0, and both empty or "0" give 0.
            val ratingVal: Float = when {
                rating.isNotEmpty() && rating != "0" -> rating.replace(",", ".")
                    .parseFloatOrZero() / 2
                rating5.isNotEmpty() && rating5 != "0" -> rating5.replace(",", ".")
                    .parseFloatOrZero()
                else -> 0f
            }

            // A positive value fills both rating bars and sets the subtitle to, for example,
            // "(3.7)". Otherwise durationLayout is hidden.
            if (ratingVal > 0f) {
                layout.ratingBar.rating = ratingVal
                infoLayout.ratingBar.rating = ratingVal
                infoLayout.subtitleText.text = "($ratingVal)"
            } else {
                layout.durationLayout.visibility = View.GONE
            }

            // languageText inside yearLayout receives the release date; without one the row is
            // hidden.
            if (!streamModel?.releaseDate.isNullOrEmpty()) {
                layout.yearLayout.visibility = View.VISIBLE
                layout.languageText.text = streamModel?.releaseDate.orEmpty()
            } else {
                layout.languageText.text = getString(R.string.n_a)
                layout.yearLayout.visibility = View.GONE
            }

            // durationText and the header titleText both receive the genre, and ratingLayout is
            // shown or hidden along with it.
            if (!streamModel?.genre.isNullOrEmpty()) {
                layout.ratingLayout.visibility = View.VISIBLE
                layout.durationText.text = streamModel?.genre.orEmpty()
                binding!!.topLayout.titleText.text = streamModel?.genre.orEmpty()
            } else {
                layout.durationText.text = getString(R.string.n_a)
                layout.ratingLayout.visibility = View.GONE
            }

            // titleText inside infoLayout receives the cast list.
            if (!streamModel?.cast.isNullOrEmpty()) {
                layout.infoLayout.visibility = View.VISIBLE
                layout.titleText.text = streamModel?.cast.orEmpty()
            } else {
                layout.titleText.text = getString(R.string.n_a)
                layout.infoLayout.visibility = View.GONE
            }
            // The trailer entry, sixthLinearLayout, is shown only when youtubeTrailer is
            // non-empty.
            if (!streamModel?.youtubeTrailer.isNullOrEmpty()) {
                binding!!.favPlaylistLayout.sixthLinearLayout.visibility = View.VISIBLE
            } else {
                binding!!.favPlaylistLayout.sixthLinearLayout.visibility = View.GONE
            }
            // let runs even for a null plot. The empty check then writes N/A, makes genreText
            // unfocusable, hides the divider and leaves the lambda early.
            streamModel?.plot.let { plot ->
                if (plot.isNullOrEmpty()) {
                    layout.genreText?.text = getString(R.string.n_a)
                    layout.genreText?.isFocusable = false
                    layout.divider.visibility = View.GONE
                    return@let
                }
                // yearText always gets the full plot, while genreText gets the collapsible version
                // built below.
                layout.yearText?.text = plot
                layout.divider.visibility = View.VISIBLE

                // Plots longer than 260 characters are cut to a preview with a "view more" link; a
                // plot of exactly 260 characters is shown whole.
                val maxLength = 260
                val viewMore = "view more"
                val showLess = "show less"
                val genreText = layout.genreText
                try {
                    // genreText takes focus only when it carries a link.
                    if (plot!!.length > maxLength) {
                        genreText?.isFocusable = true
                        // Example: a 300-character plot gives a 263-character preview (260
                        // characters plus "...") and a 272-character string, with "view more"
                        // spanning 263 to 272.
                        val previewText = plot!!.substring(0, maxLength) + "..."
                        val spannableString = SpannableString(previewText + viewMore)

                        val clickableViewMoreConfig = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Expanding swaps in the full plot with "show less" appended; for
                                // the 300-character plot that link spans 300 to 309.
                                val updatedText = "$plot$showLess"
                                val updatedSpannable = SpannableString(updatedText)

                                val clickableShowLess = object : ClickableSpan() {
                                    // Collapsing reuses the original preview spannable with its
                                    // spans, so the view more link keeps working after any number
                                    // of toggles.
                                    override fun onClick(widget: View) {
                                        layout.genreText?.apply {
                                            text = spannableString
                                            movementMethod = LinkMovementMethod.getInstance()
                                        }
                                    }
                                }

                                val typedValueShowLess = TypedValue()
                                // The link colour comes from the theme's defaultTextColor
                                // attribute. References are resolved, so data holds the final
                                // colour int.
                                theme.resolveAttribute(
                                    R.attr.defaultTextColor,
                                    typedValueShowLess,
                                    true
                                )
                                @ColorInt val colorShowLess = typedValueShowLess.data

                                updatedSpannable.setSpan(
                                    clickableShowLess,
                                    plot!!.length,
                                    updatedSpannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                updatedSpannable.setSpan(
                                    ForegroundColorSpan(colorShowLess),
                                    plot.length,
                                    updatedSpannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                layout.genreText?.apply {
                                    text = updatedSpannable
                                    // LinkMovementMethod is what routes taps to a ClickableSpan;
                                    // without it the links would not respond.
                                    movementMethod = LinkMovementMethod.getInstance()
                                }
                            }
                        }

                        val typedValueViewMore = TypedValue()
                        theme.resolveAttribute(
                            R.attr.defaultTextColor,
                            typedValueViewMore,
                            true
                        )
                        @ColorInt val colorViewMore = typedValueViewMore.data

                        // The click and colour spans cover only the "view more" tail.
                        // EXCLUSIVE_EXCLUSIVE keeps them from growing over text inserted at either
                        // edge.
                        spannableString.setSpan(
                            clickableViewMoreConfig,
                            previewText.length,
                            previewText.length + viewMore.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(colorViewMore),
                            previewText.length,
                            previewText.length + viewMore.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        layout.genreText?.text = spannableString
                        layout.genreText?.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        genreText?.text = plot
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Favourite status is requested here; the answer arrives through viewModel.isFavourite,
        // observed in loadData.
        viewModel.checkIsFav(streamModel)
        // The play button, download button and season selector start hidden; nothing in initViews
        // shows them again.
        binding!!.playButton.visibility = View.GONE
        binding!!.downloadButton.visibility = View.GONE
        binding!!.seasonSelector.visibility = View.GONE

        // Episode loading needs the model. The first backdrop URL is passed along with it, or an
        // empty string when there is none.
        streamModel?.let { viewModel.getEpisodeList(it, if (backdropUrls.isEmpty()) "" else backdropUrls[0] ?: "") }

        //load category name by API
        if (streamModel?.categoryName.isNullOrBlank()) {
            viewModel.getCategoryNameById(categoryId = streamModel?.categoryId, from = "series")
        } else {
            setCategoryName(streamModel?.categoryName ?: "")
        }
        // Initial tab state: only the cast content, its title colour and its indicator are active.
        updateTabs(seasons = false, episodes = false, cast = true)
    }

    /**
     * Builds backdropUrls from the comma-separated backdropPath plus the cover. Example:
     * "a.jpg,b.jpg" with a cover gives [a.jpg, b.jpg, cover], and an empty path with a cover gives
     * [cover]. An empty path with no cover leaves the list untouched and the pager unset.
     */
    private fun loadBackdrops() {
        streamModel?.let { movieData ->
            val backdropPath = movieData.backdropPath
            if (backdropPath.isNullOrEmpty()) {
                if (movieData.cover.isNullOrEmpty().not()) {
                    backdropUrls = arrayListOf()
                    backdropUrls.add(movieData.cover ?: "")
                    setupViewPager()
                }
            } else {
                // split always yields at least one element, so a path without commas becomes a
                // one-URL list.
                backdropUrls = arrayListOf(*backdropPath.split(",").toTypedArray())
                if (movieData.cover.isNullOrEmpty().not()) {
                    backdropUrls.add(movieData.cover ?: "")
                    setupViewPager()
                }
                if (backdropUrls.isNotEmpty()) {
                    setupViewPager()
                }
            }
        }
    }

    /**
     * plotText inside genreLayout receives the category name; a blank name hides the whole row.
     */
    fun setCategoryName(categoryName: String) {
        val layout = binding!!.movieDetailLayout
        if (categoryName.isBlank().not()) {
            layout.genreLayout.visibility = View.VISIBLE
            layout.plotText.text = categoryName
        } else {
            layout.genreLayout.visibility = View.GONE
        }
    }

    /**
     * Each flag drives one tab's content, title colour and indicator together: seasons maps to the
     * third tab, episodes to the first, and cast to the second. Active titles use the theme colour
     * and inactive ones grey. More than one flag may be true.
     */
    fun updateTabs(seasons: Boolean, episodes: Boolean, cast: Boolean) {
        val availableColor: Int = getDefaultThemeColor(this)
        @ColorInt val unAvailableColor: Int = ContextCompat.getColor(this, R.color.grey)
        binding!!.thirdTabContent.setVisibleIf(seasons)
        binding!!.firstTabContent.setVisibleIf(episodes)
        binding!!.secondTabContent.setVisibleIf(cast)
        binding!!.tabLayout.apply {
            thirdTitle.setTextColor(if (seasons) availableColor else unAvailableColor)
            secondTitle.setTextColor(if (cast) availableColor else unAvailableColor)
            firstTitle.setTextColor(if (episodes) availableColor else unAvailableColor)
            thirdIndicator.setVisibleIf(seasons)
            firstIndicator.setVisibleIf(episodes)
            secondIndicator.setVisibleIf(cast)
        }
    }

    /**
     * When direction is true, the already-downloaded note is appended in parentheses. Example:
     * season 2, episode 5 with no note gives the episode_caps string, " - S2E5", and a trailing
     * space. The same text goes to both title views, and nothing happens while selectedEpisode is
     * null.
     */
    private fun updateEpisodeTitle(direction: Boolean) {
        selectedEpisode?.let { episode ->
            val dir =
                if (direction) "(" + getString(R.string.already_download) + ")" else ""
            val title = getString(R.string.episode_caps)
            val seasonNumber = episode.seasonNumber
            val episodeNumber = episode.episodeNumber
            val episodeTitle =
                "$title - S${seasonNumber}E$episodeNumber $dir"
            binding!!.episodeTitleText.text = episodeTitle
            binding!!.favPlaylistLayout.firstTextView?.text = episodeTitle
        }
    }

    /** The resume entry shows only while there is an episode to resume. */
    fun setResumeVisible(visible: Boolean) {
        binding!!.favPlaylistLayout.fourthLayout?.setVisibleIf(visible)
    }

    /**
     * Chooses a layout manager, then binds episodeList. It runs again on configuration change and
     * after sorting, so the grid spans follow the current orientation.
     */
    fun setupEpisodeList() {
        ViewCompat.setNestedScrollingEnabled(binding!!.episodeRecycler, false)

        // On TV the episodes form one horizontal row, whatever the saved view type.
        if (SharedPreferencesHandler.isAppRunningInTV()) {
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding!!.episodeRecycler.layoutManager = layoutManager
            binding!!.episodeRecycler.isNestedScrollingEnabled = false
        } else {
            // Saved view type 2 gives grids of 3 columns in landscape and 2 in portrait, and type
            // 3 gives 2 and 1. Any other value gives a vertical list.
            val layoutManager: RecyclerView.LayoutManager =
                when (SharedPreferencesHandler.getSeriesItemViewType()) {
                    2 -> if (isLandscape(this)) GridLayoutManager(
                        this,
                        3
                    ) else GridLayoutManager(this, 2)

                    3 -> if (isLandscape(this)) GridLayoutManager(
                        this,
                        2
                    ) else GridLayoutManager(this, 1)

                    else -> LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                }

            binding!!.episodeRecycler.layoutManager = layoutManager
        }

        // With an empty list nothing is rebound, so the previous adapter and count text stay.
        // streamModel must be non-null here or the !! throws.
        if (episodeList.isNotEmpty()) {
            binding!!.episodeCountText.text = "${episodeList.size} ${getString(R.string.episodes)}"
            episodeAdapter = EpisodeAdapter(
                episodeList,
                this,
                backdropUrls,
                streamModel!!,
                popUpHelper,
                this
            )
            if (selectedEpisode == null) {
                selectedEpisode = episodeList[0]
                updateEpisodeTitle(false)
            }

            binding!!.episodeRecycler.adapter = episodeAdapter
        }
        // Focus moves to the fourth action entry after every call, in both normal and touch mode.
        binding!!.favPlaylistLayout.fourthLayout?.requestFocus()
        binding!!.favPlaylistLayout.fourthLayout?.requestFocusFromTouch()
    }

    /**
     * Needs backdropUrls filled first; an empty list leaves the pager as it was. Errors from the
     * adapter or the indicator are printed, not thrown.
     */
    fun setupViewPager() {
        try {
            val pager = binding!!.topLayout.viewPager
            if (backdropUrls.isNotEmpty()) {
                val transforms = CubeInRotationTransformation()
                val backdrops = backdropUrls
                val streamIcon = streamModel?.streamIcon
                pager.adapter = ViewPagerSwipeAdapter(this, backdrops)
                pager.setPageTransformer(true, transforms)
                binding!!.topLayout.pagerIndicator.attachToPager(pager, ViewPagerAttacher())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the season's episodes from EpisodeSeasonSingleton into a fresh episodeList and
     * rebinds. keepFocusOnRecyclerView sends focus to the episode title; otherwise focus goes back
     * to the season selector.
     */
    override fun onSeasonClick(seasonNumber: Int, keepFocusOnRecyclerView: Boolean) {
        selectedSeason = seasonNumber
        binding!!.seasonText.text = getString(R.string.season) + " " + seasonNumber
        episodeList = arrayListOf()
        val episodes = EpisodeSeasonSingleton.getEpisodesBySeason(seasonNumber)
        if (episodes.isNotEmpty()) {
            episodeList.addAll(episodes)
            setupEpisodeList()
        }
        setupEpisodeList()

        if (keepFocusOnRecyclerView) {
            binding!!.episodeTitleText.requestFocus()
        } else {
            binding!!.seasonSelector.requestFocus()
            binding!!.seasonSelector.requestFocusFromTouch()
        }
    }

    /**
     * A plain episode click asks DownloadHelper to confirm a download of that episode; playback
     * goes through onEpisodeMenuClick instead.
     */
    override fun onEpisodeClick(episode: EpisodeSeasonModel) {
        downloadHelper.confirmDownload(this, null, episode)
    }

    /**
     * Plays only when isValidApp is true and the user is fully logged in; otherwise the call does
     * nothing. TV builds always play locally.
     */
    fun playEpisode(episode: EpisodeSeasonModel) {
        if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
            if (!SharedPreferencesHandler.isAppRunningInTV()) {
                try {
                    val castContext = CastContext.getSharedInstance()
                    val castSession =
                        castContext?.sessionManager?.currentCastSession
                    // With a connected Cast session the user chooses between casting and local
                    // play. The Cast backdrop is a random entry of backdropUrls, or empty when
                    // there are none.
                    if (castSession != null && castSession.isConnected) {
                        val backdropImage = if (backdropUrls.isNotEmpty()) {
                            backdropUrls[Random().nextInt(backdropUrls.size)]
                        } else {
                            ""
                        }
                        showConfirmationDialogWithDefaults(
                            this@ShowSeriesDetailsActivity,
                            title = "",
                            message = getString(R.string.do_you_wish_to_play_to_chromecast_device),
                            callback = object : YesNoCallBack {
                                override fun onYes() {
                                    popUpHelper.handleSeriesCastPlay(
                                        this@ShowSeriesDetailsActivity,
                                        castSession, episode, backdropImage
                                    )
                                }

                                override fun onNo() {
                                    playSeries(
                                        context = this@ShowSeriesDetailsActivity,
                                        episodeSeasonModel = episode,
                                        model = streamModel
                                    )
                                }
                            },
                            // Each label sits on the button that runs it: yes casts, no plays here.
                            yesText = getString(R.string.cast_play),
                            noText = getString(R.string.local_play)
                        )
                    } else {
                        playSeries(
                            context = this@ShowSeriesDetailsActivity,
                            episodeSeasonModel = episode,
                            model = streamModel
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // Any failure in the Cast lookup or the dialog falls back to local playback.
                    e.printStackTrace()
                    playSeries(
                        context = this@ShowSeriesDetailsActivity,
                        episodeSeasonModel = episode,
                        model = streamModel
                    )
                }
            } else {
                playSeries(
                    context = this@ShowSeriesDetailsActivity,
                    episodeSeasonModel = episode,
                    model = streamModel
                )
            }
        }
    }

    /**
     * Results of the requests made in initViews arrive here. Each observer is tied to the
     * activity's lifecycle, so deliveries stop once it is destroyed.
     */
    override fun loadData() {
        viewModel.loading.observe(this, ShowSeriesDetailsObserver(this, 0)::invoke)
        viewModel.tmdbMovieInfo.observe(this, ShowSeriesDetailsObserver(this, 2)::invoke)
        viewModel.episodeList.observe(this, ShowSeriesDetailsObserver(this, 3)::invoke)
        viewModel.categoryName.observe(this, ShowSeriesDetailsObserver(this, 4)::invoke)
        viewModel.isFavourite.observe(this, ShowSeriesDetailsObserver(this, 5)::invoke)
    }

    /**
     * Clicks are handed to SeriesClickListener or ShowSeriesDetailsObserver by integer selector.
     * The play button and season selector use setSingleClickListener, while the others use plain
     * listeners.
     */
    override fun setupListeners() {
        binding!!.favPlaylistLayout.fifthLayout.setOnClickListener(
            SeriesClickListener(
                this,
                5
            )
        )
        binding!!.favPlaylistLayout.sixthLinearLayout.setOnClickListener(
            SeriesClickListener(
                this,
                7
            )
        )
        binding!!.favPlaylistLayout.secondLayout.setOnClickListener(
            SeriesClickListener(
                this,
                8
            )
        )
        binding!!.seasonSelector.setSingleClickListener(ShowSeriesDetailsObserver(this, 6)::invoke)
        // The third action entry is always hidden on this screen.
        binding!!.favPlaylistLayout.thirdLayout.visibility = View.GONE
        binding!!.topLayout.backdropImage.setOnClickListener(SeriesClickListener(this, 0))
        attachFocusEffect(this, binding!!.episodeTitleText)
        binding!!.episodeTitleText.setOnClickListener(SeriesClickListener(this, 1))
        binding!!.playButton.setSingleClickListener(ShowSeriesDetailsObserver(this, 1)::invoke)
        binding!!.downloadButton.setOnClickListener((SeriesClickListener(this, 2)))
        binding!!.tabLayout.thirdTab.setOnClickListener(SeriesClickListener(this, 3))
        binding!!.tabLayout.firstTab.setOnClickListener(SeriesClickListener(this, 4))
        binding!!.tabLayout.secondTab.setOnClickListener(SeriesClickListener(this, 6))
    }


    /**
     * With the lock on, PlayingOptionObserver is registered through observeOnce before
     * checkFileDownload runs, so it is in place when this episode's status is posted. Without the
     * lock the episode plays at once.
     */
    override fun onEpisodeMenuClick(view: View, episode: EpisodeSeasonModel) {
        if (SharedPreferencesHandler.isLockEnabled()) {
            viewModel.fileDownloadStatus.observeOnce(
                this, PlayingOptionObserver(this, view, episode, 1)::onChanged
            )
            viewModel.checkFileDownload(episode.id.toString())
        } else {
            playEpisode(episode)
        }
    }

    /**
     * Rebinding here picks the grid span count for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupEpisodeList()
    }

    /**
     * Calls EpisodeSeasonSingleton.clearAll on the way out; onSeasonClick reads its episodes from
     * that store.
     */
    override fun onDestroy() {
        super.onDestroy()
        EpisodeSeasonSingleton.clearAll()
    }

    /**
     * Each resume puts focus back on the backdrop and hides both ad containers, then shows ads
     * again only when full ads are enabled.
     */
    override fun onResume() {
        super.onResume()
        binding!!.topLayout.backdropImage.apply { requestFocus(); requestFocusFromTouch() }
        val adLayout = binding!!.adLayout
        adLayout?.bannerContainer?.visibility = View.GONE
        adLayout?.nativeAdContainer?.visibility = View.GONE
        if (SharedPreferencesHandler.isFullAds()) {
            showBannerAds(
                context = this,
                primary = adLayout?.bannerContainer,
                secondary = adLayout?.nativeAdContainer
            )
        }
    }

}
