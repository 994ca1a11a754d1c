/*
 * Shows a series' episodes as recycler rows. At construction it sorts the episode list once,
 * following the stored "episodeSort" preference. onCreateViewHolder picks one of two row layouts
 * from a stored view type. onBindViewHolder fills or hides each text field, chooses a poster URL
 * and wires three inputs: a tap, a long press and the dots button. A tap runs through openEpisode,
 * which either plays at once or offers a cast-or-play popup when a cast session is connected. The
 * long press and the dots button both hand the episode to the caller's
 * OnItemClick.onEpisodeMenuClick.
 */
package com.selvotix.ninexplayer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.framework.CastContext
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.loadImageWithGlide
import com.selvotix.ninexplayer.utils.playSeries
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.hideIf
import com.xp.common.utils.extensions.showIf
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.database.SharedPreferencesHandler
import java.net.MalformedURLException
import java.util.Random
import unnamed.CastMenuActionHandler

class EpisodeAdapter(
    val episodes: ArrayList<EpisodeSeasonModel>,
    val activity: NewBaseActivity<*>,
    val fallbackImages: ArrayList<String>?,
    val streamData: StreamDataModel,
    val popUpHelper: PopUpHelper,
    val itemClickListener: OnItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks to the host. onEpisodeMenuClick gets the view that should anchor a menu: the whole
     * row on a long press, or the dots button when it is clicked.
     */
    interface OnItemClick {
        fun onEpisodeClick(episodesModel: EpisodeSeasonModel)
        fun onEpisodeMenuClick(view: View, episodesModel: EpisodeSeasonModel)
    }

    init {
        // sortWith sorts the passed ArrayList in place, so the caller's list takes the new order
        // too. "0" and any unknown value keep the given order.
        when (SharedPreferencesHandler.getString("episodeSort", "0")) {
            "1" -> {
                // Titles compare as plain strings, which is case-sensitive, and compareBy puts
                // null titles first.
                episodes.sortWith(compareBy { it.title })
            }

            "2" -> {
                // Non-numeric episode numbers become null and sort first, so "10", "2", "x"
                // becomes "x", "2", "10" rather than string order.
                episodes.sortWith(compareBy { it.episodeNumber.toIntOrNull() })
            }

            "3" -> {
                // Descending order puts those nulls last: "10", "2", "x".
                episodes.sortWith(compareByDescending { it.episodeNumber.toIntOrNull() })
            }
        }
    }

    override fun getItemCount(): Int {
        return episodes.size
    }

    /**
     * Views are looked up once per inflated row. The two row layouts may not contain every id, so
     * binding reaches these fields through nullable locals and safe calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val DEFAULT_VALUE = 0
        val episodeAdapter get() = this@EpisodeAdapter
        val titleView = itemView.findViewById<TextView>(R.id.title)
        val seasonView = itemView.findViewById<TextView>(R.id.seasonTv)
        val episodeNumberView = itemView.findViewById<TextView>(R.id.epno)
        val durationView = itemView.findViewById<TextView>(R.id.duration)
        val plotView = itemView.findViewById<TextView>(R.id.plot)
        val releaseDateView = itemView.findViewById<TextView>(R.id.releaseDate)
        val posterView = itemView.findViewById<ImageView>(R.id.imageView)
        val actionButton = itemView.findViewById<ImageView?>(R.id.dots)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val episode = episodes[position]
        val actionButton: ImageView? = viewHolder.actionButton
        val titleTextView: TextView? = viewHolder.titleView
        val plotTextView: TextView? = viewHolder.plotView
        val releaseDateTextView: TextView? = viewHolder.releaseDateView
        val durationTextView: TextView? = viewHolder.durationView
        val fallbackImages = this.fallbackImages
        val activity: Context = this.activity

        // Rows are recycled, so every branch writes the text, clearing anything left from an
        // earlier episode. For example, "3" gives the episode_1 string + " 3", while "" or "0"
        // gives an empty label.
        if (episode.episodeNumber.isNotEmpty() && episode.episodeNumber != "0") {
            val episodeNumberText = activity.getString(R.string.episode_1) + " " + episode.episodeNumber
            viewHolder.episodeNumberView?.text = episodeNumberText
        } else {
            viewHolder.episodeNumberView?.text = ""
        }

        val seasonNumber = episode.seasonNumber
        // The season label is set for any non-null season other than 0; for example, 2 gives the
        // season_1 string + ": 2". A null or 0 season clears the label.
        if (seasonNumber != null && (episode.seasonNumber == null || episode.seasonNumber != 0)) {
            val seasonText = activity.getString(R.string.season_1) + ": " + (episode.seasonNumber ?: "")

            viewHolder.seasonView?.text = seasonText
        } else {
            viewHolder.seasonView?.text = ""
        }

        if(titleTextView!=null) {
            // The title view is hidden when the title is null or empty. The text is still reset
            // below so a recycled row keeps no stale title.
            titleTextView.hideIf(episode.title.isNullOrEmpty())
        }
        titleTextView?.text = episode.title ?: ""



        val duration = episode.duration
        if (duration != null && duration.isNotEmpty()) {
            durationTextView?.visibility = View.VISIBLE
            // On TV the raw duration is shown. Elsewhere it is prefixed with the duration_colon
            // string.
            if (SharedPreferencesHandler.isAppRunningInTV()) {
                durationTextView?.text = duration
            } else {
                val durationText = activity.getString(R.string.duration_colon) + " " + duration
                durationTextView?.text = durationText
            }
        } else {
            durationTextView?.visibility = View.GONE
        }

        val releaseDate = episode.releasedate
        if (releaseDate != null && releaseDate.isNotEmpty()) {
            releaseDateTextView?.visibility = View.VISIBLE
            val releaseDateText = activity.getString(R.string.release_date) + " " + releaseDate
            releaseDateTextView?.text = releaseDateText
        } else {
            releaseDateTextView?.visibility = View.GONE
        }

        // Stays empty when the episode image is rejected and there are no fallback images. It is
        // passed to loadImageWithGlide unchanged.
        var imageUrl = ""
        val image = episode.movieimage

        try {
            // The episode's own image is used only if it is non-empty, passes URLUtil.isValidUrl
            // and fully matches Patterns.WEB_URL. Otherwise a random fallback image is chosen.
            if (image != null && image.isNotEmpty() && URLUtil.isValidUrl(image) && Patterns.WEB_URL.matcher(
                    image
                ).matches()
            ) {
                imageUrl = image
            } else {
                if (fallbackImages != null && fallbackImages.isNotEmpty()) {
                    // A new Random is drawn on every bind, so the same episode can show a
                    // different fallback poster after it scrolls back into view.
                    val randomIndex = Random().nextInt(fallbackImages.size)
                    val randomImageUrl = fallbackImages[randomIndex]
                    imageUrl = randomImageUrl
                }
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            if (fallbackImages != null && fallbackImages.isNotEmpty()) {
                val randomIndex = Random().nextInt(fallbackImages.size)
                val randomImageUrl = fallbackImages[randomIndex]
                imageUrl = randomImageUrl
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (fallbackImages != null && fallbackImages.isNotEmpty()) {
                val randomIndex = Random().nextInt(fallbackImages.size)
                val randomImageUrl = fallbackImages[randomIndex]
                imageUrl = randomImageUrl
            }
        }

        loadImageWithGlide(
            activity,
            imageUrl,
            viewHolder.posterView
        )

        val plot = episode.plot
        // "N/A", in any letter case, counts as no plot and hides the view.
        if (plot != null && plot.isNotEmpty() && !plot.equals("N/A", ignoreCase = true)) {
            plotTextView?.visibility = View.VISIBLE
            plotTextView?.text = plot
        } else {
            plotTextView?.visibility = View.GONE
        }

        // The tapped row view is passed on so openEpisode can anchor its cast popup to it.
        viewHolder.itemView.setSingleClickListener { openEpisode(it, episode) }

        // Returning true consumes the long press, so it does not also count as a tap.
        viewHolder.itemView.setOnLongClickListener {
            itemClickListener.onEpisodeMenuClick(viewHolder.itemView, episode)
            true
        }

        if(actionButton!=null) {
            // The dots button's visibility follows isLockEnabled(). Its click, like the long
            // press, goes to onEpisodeMenuClick.
            actionButton.showIf(SharedPreferencesHandler.isLockEnabled())
        }
        actionButton?.setOnClickListener { actionView: View ->
            itemClickListener.onEpisodeMenuClick(actionView, episode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        // The viewType argument is not used, so all rows share one layout. Stored type 2 selects
        // item_series, and any other value selects item_series_default.
        val view = if (SharedPreferencesHandler.getSeriesItemViewType() == 2) {
            LayoutInflater.from(activity).inflate(R.layout.item_series, parent, false)
        } else {
            LayoutInflater.from(activity).inflate(R.layout.item_series_default, parent, false)
        }
        return ViewHolder(view)
    }

    /**
     * Does nothing unless isValidApp() and isUserFullLogin() are both true. On TV it always plays
     * directly. Elsewhere a connected cast session leads to a popup; no session, or any exception
     * in either try block, ends in playSeries.
     */
    fun openEpisode(view: View, episode: EpisodeSeasonModel) {
        if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
            val isTVApp = SharedPreferencesHandler.isAppRunningInTV()
            if (isTVApp) {
                playSeries(activity, episode, streamData)
                return
            }
            try {
                // Failures while getting the shared cast context are caught by the outer try,
                // which falls back to local playback.
                val castContext: CastContext? = CastContext.getSharedInstance()
                val castSession = castContext?.sessionManager?.currentCastSession
                try {
                    if (castSession != null && castSession.isConnected) {
                        // The cast handler gets a random fallback image, not the episode's own
                        // image, or null when there are no fallbacks.
                        var imageUrl: String? = null
                        if (fallbackImages != null && fallbackImages.isNotEmpty()) {
                            val randomIndex = Random().nextInt(fallbackImages.size)
                            imageUrl = fallbackImages[randomIndex]
                        }
                        val popupMenu = PopupMenu(activity, view)
                        popupMenu.inflate(R.menu.menu_cast_or_play)
                        popupMenu.setOnMenuItemClickListener(
                            CastMenuActionHandler(
                                activity,
                                episode,
                                popUpHelper,
                                castSession,
                                imageUrl
                            )
                        )
                        popupMenu.show()
                    } else {
                        playSeries(activity, episode, streamData)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    playSeries(activity, episode, streamData)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                playSeries(activity, episode, streamData)
            }
        }
    }
}
