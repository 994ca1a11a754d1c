/*
 * Receives observed values for the movie detail screen and writes them into both the activity's
 * binding and its current stream model, with the integer given at construction picking the value
 * type and the update. Kind 0 merges a TMDB info model: it fills only the stream fields that are
 * still empty and reveals the matching rows. Kind 1 binds fetched stream details and may start
 * TMDB and subtitle lookups on the view model. Kind 2 stores and animates the favourite state,
 * kind 3 fills the related-streams list, and any other kind shows a category string. Each kind
 * casts the value to its own type, so a mismatched value throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotix.ninexplayer.activities.CastAdapterClickListener
import com.selvotix.ninexplayer.activities.CrewAdapterClickListener
import com.selvotix.ninexplayer.activities.ShowMovieDetailActivity
import com.selvotix.ninexplayer.database.AppSharedPreferences
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.selvotix.ninexplayer.utils.animateImageView
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.common.utils.extensions.hideView
import com.xp.common.utils.extensions.showView
import com.xp.common.utils.extensions.toFloatValue
import com.xp.database.SharedPreferencesHandler

/**
 * Applies observed movie data to the screen of [ShowMovieDetailActivity];
 * [kind] selects which update runs.
 */
internal class MovieDetailUpdater(
    private val activity: ShowMovieDetailActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null model ends the update with nothing changed.
                val tmdbInfo = value as TMDBInfoModel?
                val m = tmdbInfo ?: return
                val b = activity.binding
                // A non-empty cast list shows the cast row and the credits tab and gives the list
                // to a horizontal CastAdapter; an empty or missing list hides the row.
                if (!m.credits?.castList.isNullOrEmpty()) {
                    b.castLayout?.visibility = View.VISIBLE
                    showView(b.infoTab?.creditsTab)
                    b.castRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // The !! relies on the emptiness check just above.
                    val adapter = CastAdapter(activity, m.credits?.castList!!, CastAdapterClickListener(activity))
                    b.castRecyclerView.adapter = adapter
                } else {
                    hideView(b.castLayout)
                }
                if (!m.credits?.crewList.isNullOrEmpty()) {
                    b.crewLayout.visibility = View.VISIBLE
                    showView(b.infoTab?.creditsTab)
                    b.crewRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // Crew entries reuse CastAdapter and differ only in the click listener.
                    val adapter = CastAdapter(activity, m.credits?.crewList!!, CrewAdapterClickListener(activity))
                    b.crewRecyclerView.adapter = adapter

                } else {
                    b.crewLayout?.visibility = View.GONE
                }
                // Without a stream model, only the credits rows are updated.
                val sm = activity.streamModel ?: return
                // From here on each field is copied only when the stream's own value is empty, so
                // data already present on the stream is never overwritten by TMDB data.
                if (sm.releaseDate.isNullOrEmpty() && !m.releaseDate.isNullOrEmpty()) {
                    sm.releaseDate = m.releaseDate
                    b.detailLayout.tvReleaseDate.text = m.releaseDate
                    b.detailLayout.llReleaseDate.visibility = View.VISIBLE
                }
                if (sm.director.isNullOrEmpty() && !m.director.isNullOrEmpty()) {
                    sm.director = m.director
                    b.detailLayout.tvDirector.text = m.director ?: ""
                    b.detailLayout.llDirector.visibility = View.VISIBLE
                }
                if (sm.genre.isNullOrEmpty()) {
                    // Joins the non-empty genre names with ", ".
                    val genre = m.genres?.foldIndexed("") { index, acc, genreModel ->
                        if (genreModel.name.isNullOrEmpty()) acc else if (acc.isEmpty()) genreModel.name
                            ?: "" else "$acc, ${genreModel.name}"
                    } ?: ""
                    sm.genre = genre
                    if (genre.isNotEmpty()) {
                        b.infoLayout?.tvGenre?.text = genre
                        b.detailLayout.tvGenre?.text = genre
                        b.detailLayout.llGenre.visibility = View.VISIBLE
                    }
                }
                // Names "A" and "B" give "A, B". The row is shown only when the joined text is
                // not empty.
                if (sm.cast.isNullOrEmpty()) {
                    val cast = m.credits?.castList?.foldIndexed("") { index, acc, cast ->
                        if (cast.name.isNullOrEmpty()) acc else if (acc.isEmpty()) cast.name
                            ?: "" else "$acc, ${cast.name}"
                    } ?: ""
                    sm.cast = cast
                    if (cast.isNotEmpty()) {
                        b.detailLayout.tvCast.text = cast
                        b.detailLayout.llCast.visibility = View.VISIBLE
                    }
                }
                if (sm.backdropPath.isNullOrEmpty() && !m.backdrop_path.isNullOrEmpty()) {
                    // Replaces the backdrop list with this single image and rebuilds the backdrop
                    // view and pager from it.
                    sm.backdropPath = "https://image.tmdb.org/t/p/w500/" + m.backdrop_path
                    activity.backdropUrls.clear()
                    activity.backdropUrls.add(sm.backdropPath ?: "")
                    activity.changeBackdrop()
                    activity.setupBackdropPager()
                }
                if (sm.streamIcon.isNullOrEmpty() && !m.poster_path.isNullOrEmpty()) sm.streamIcon =
                    "https://image.tmdb.org/t/p/w200/" + m.poster_path
                // The overview is used only when both plot and description are empty, and it fills
                // the short and full description views.
                if (sm.plot.isNullOrEmpty() && sm.description.isNullOrEmpty() && !m.overview.isNullOrEmpty()) {
                    sm.description = m.overview
                    b.detailLayout.tvDescription?.text = m.overview ?: ""
                    b.detailLayout.tvDescriptionFull?.text = m.overview ?: ""
                    b.detailLayout.llDescription.visibility = View.VISIBLE
                }
                // The runtime only gates the copy. The text shown is the model's duration, and a
                // runtime of zero or null leaves the row hidden.
                if (sm.duration.isNullOrEmpty() && m.runtime != null && m.runtime!! > 0) {
                    sm.duration = m.duration
                    b.detailLayout.tvDuration.text = sm.duration
                    b.detailLayout.llDuration.visibility = View.VISIBLE
                }
                val voteAverage = m.voteAverage
                // The vote is halved, so 7.4 becomes 3.7 on both rating bars. This happens only
                // while the detail bar is still at zero or below, so a rating already set is kept.
                if (voteAverage != null && voteAverage > 0 && b.detailLayout.ratingBar.rating <= 0) {
                    b.detailLayout.ratingBar.rating = (voteAverage / 2).toFloatValue()
                    b.ratingBar?.rating = (voteAverage / 2).toFloatValue()
                    b.detailLayout.llRating.visibility = View.VISIBLE
                }
            }
            1 -> {
                val data = value as StreamDataModel?
                val b = activity.binding
                // The loader is hidden whether or not data arrived.
                b.detailLayout.layoutLoader.visibility = View.GONE
                if (data != null) {
                    // The trailer is copied onto the current model before it is rebound with the
                    // fetched details.
                    activity.streamModel?.youtubeTrailer = data.youtubeTrailer
                    activity.bindMovieDetails(data)
                    // A TMDB lookup runs only when both flags allow it. A non-blank TMDB id is
                    // used first; otherwise the stream name is searched together with its stream
                    // id, and with neither nothing is requested.
                    if (AppConstant.isTM) {
                        val ttl = activity.streamModel?.name
                        val tmdb = data.tmdbId
                        val strm = activity.streamModel?.streamId
                        if (AppSharedPreferences.isTmdbEnabled()) {
                            if (!tmdb.isNullOrBlank()) {
                                activity.viewModel.getTMDBMovieInfoAndCast(tmdb)
                            } else if (!ttl.isNullOrEmpty()) {
                                activity.viewModel.getTMDBMovieSearchInfo(ttl, strm)
                            }
                        }
                    }
                    // A subtitle lookup is requested only when lock is enabled and the fetched
                    // TMDB id is not blank.
                    if (SharedPreferencesHandler.isLockEnabled()) {
                        val tmdbId = data.tmdbId
                        if (!tmdbId.isNullOrBlank()) {
                            activity.viewModel.getSubTA(tmdbId, data.streamId)
                        }
                    }
                } else {
                    // Null data hides the stream info section.
                    b.streamInfoView?.visibility = View.GONE
                    b.detailLayout.layoutLoader.visibility = View.GONE
                }
            }

            2 -> {
                val v = value as Boolean
                val b = activity.binding
                // The stored flag is the one the favourite click passes back to the view model.
                // Both favourite icons are animated from it.
                activity.initialized = v
                animateImageView(b.favPlaylistInfoTrailer?.favouriteIcon, activity.initialized)
                animateImageView(b.detailLayout.favouriteIcon, activity.initialized)
            }
            3 -> {
                val newStreams = value as ArrayList<StreamDataModel?>?
                val b = activity.binding
                val currentStream = activity.streamModel
                // Removes the first element equal to the current stream, changing the received
                // list itself, so the movie is not listed as related to itself. If that leaves the
                // list empty, the empty view is shown.
                newStreams?.remove(currentStream)
                if (!newStreams.isNullOrEmpty()) {
                    b.relatedProgress.visibility = View.GONE
                    b.rvMorelikeStreams.visibility = View.VISIBLE
                    b.relatedEmptyView.visibility = View.GONE
                    b.rvMorelikeStreams.visibility = View.VISIBLE
                    activity.streamAdapter?.submitList(newStreams)
                } else {
                    // The empty branch hides the related title, and the non-empty branch does not
                    // show it again.
                    b.relatedTitle.visibility = View.GONE
                    b.rvMorelikeStreams.visibility = View.GONE
                    b.relatedEmptyView.visibility = View.VISIBLE
                    b.relatedProgress.visibility = View.GONE
                }
            }

            else -> {
                val category = value as String
                // Any kind above 3 treats the value as a category name.
                activity.showCategory(category)
            }
        }
    }
}
