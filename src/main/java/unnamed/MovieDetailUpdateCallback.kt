/*
 * Applies asynchronous results to the movie detail screen; the branch fixed at construction
 * decides how the untyped value is cast and used. Branch 1 receives stream details, binds them
 * and, when TMDB is enabled, asks the view model for TMDB data by id or by name. Branch 0 receives
 * TMDB data and fills a stream field only when the stream's own value is empty. The other branches
 * update the favourite icons, show the related-streams list with the current stream removed, and
 * set the category name. All branches write to the activity's binding and shared fields such as
 * streamModel.
 */
package unnamed

import android.view.View
import com.selvotix.ninexplayer.activities.MovieDetailCastClickListener
import com.selvotix.ninexplayer.activities.MovieDetailCrewClickListener
import com.selvotix.ninexplayer.activities.MovieDetailActivity
import com.selvotix.ninexplayer.database.AppSharedPreferences
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter
import com.selvotix.ninexplayer.utils.animateImageView
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.common.utils.extensions.toFloatValue
import com.xp.database.SharedPreferencesHandler
import androidx.recyclerview.widget.LinearLayoutManager

class MovieDetailUpdateCallback(
    private val activity: MovieDetailActivity,
    private val branch: Int
) : (Any?) -> Unit {

    /**
     * The value is cast unchecked for each branch, so a value of the wrong type throws
     * ClassCastException. Branches 2 and 4 also throw on a null value, since their casts are
     * non-nullable.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            // Branch 0: TMDB info setup
            0 -> {
                // A null TMDB result changes nothing on screen.
                val tmdb = value as TMDBInfoModel?
                if (tmdb != null) {
                    val cast = tmdb.credits?.castList
                    // Cast and crew each get a horizontal list with their own click listener, and
                    // an absent or empty list hides its section. This part runs even without a
                    // stream model.
                    if (cast.isNullOrEmpty()) {
                        activity.binding.detailLayout.castRecyclerView.visibility = View.GONE
                    } else {
                        activity.binding.detailLayout.castRecyclerView.visibility = View.VISIBLE
                        activity.binding.detailLayout.castRecyclerView.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        activity.binding.detailLayout.castRecyclerView.adapter = CastAdapter(activity, cast, MovieDetailCastClickListener(activity))
                    }
                    val crew = tmdb.credits?.crewList
                    if (crew.isNullOrEmpty()) {
                        activity.binding.crewLayout.visibility = View.GONE
                    } else {
                        activity.binding.crewLayout.visibility = View.VISIBLE
                        activity.binding.rvCrew.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        activity.binding.rvCrew.adapter = CastAdapter(activity, crew, MovieDetailCrewClickListener(activity))
                    }
                    // The field fills run only while the activity has a stream model. Each one
                    // copies a TMDB value into the stream and shows its row only when the stream's
                    // value was null or empty and the TMDB value isn't.
                    activity.streamModel?.let { stream ->
                        if (stream.releaseDate.isNullOrEmpty() && !tmdb.releaseDate.isNullOrEmpty()) {
                            stream.releaseDate = tmdb.releaseDate
                            activity.binding.detailLayout.tvReleaseDate.text = tmdb.releaseDate
                            activity.binding.detailLayout.layoutReleaseDate.visibility = View.VISIBLE
                        }
                        if (stream.director.isNullOrEmpty() && !tmdb.director.isNullOrEmpty()) {
                            stream.director = tmdb.director
                            activity.binding.detailLayout.tvDirector.text = tmdb.director ?: ""
                            activity.binding.detailLayout.layoutDirector.visibility = View.VISIBLE
                        }
                        if (stream.genre.isNullOrEmpty()) {
                            // Joins non-empty genre names with ", " and skips blank entries; for
                            // example, the names Action, null, Drama give "Action, Drama". A null
                            // genre list yields "", which is still stored, but the row stays
                            // hidden.
                            val genresString = tmdb.genres?.foldIndexed("") { index, acc, genre ->
                                if (genre.name.isNullOrEmpty()) acc
                                else if (acc.isEmpty()) genre.name ?: ""
                                else "$acc, ${genre.name}"
                            } ?: ""
                            stream.genre = genresString
                            if (genresString.isNotEmpty()) {
                                activity.binding.detailLayout.tvGenre.text = genresString
                                activity.binding.detailLayout.layoutGenre.visibility = View.VISIBLE
                            }
                        }
                        if (stream.cast.isNullOrEmpty()) {
                            // The same join runs over cast names, so a stream with an empty cast
                            // ends up with "" when TMDB has no named cast.
                            val castString = tmdb.credits?.castList?.foldIndexed("") { index, acc, castItem ->
                                if (castItem.name.isNullOrEmpty()) acc
                                else if (acc.isEmpty()) castItem.name ?: ""
                                else "$acc, ${castItem.name}"
                            } ?: ""
                            stream.cast = castString
                            if (castString.isNotEmpty()) {
                                activity.binding.detailLayout.tvCast.text = castString
                                activity.binding.detailLayout.layoutCast.visibility = View.VISIBLE
                            }
                        }
                        if (stream.backdropPath.isNullOrEmpty() && !tmdb.backdrop_path.isNullOrEmpty()) {
                            // The stream gets a full image address built from the TMDB path. The
                            // backdrop list is then replaced by that single entry, and the
                            // backdrop and pager are refreshed from it.
                            stream.backdropPath = "https://image.tmdb.org/t/p/w500/${tmdb.backdrop_path}"
                            activity.backdropUrls.clear()
                            activity.backdropUrls.add(stream.backdropPath ?: "")
                            activity.changeBackdrop()
                            activity.setupBackdropPager()
                        }
                        if (stream.streamIcon.isNullOrEmpty() && !tmdb.poster_path.isNullOrEmpty()) {
                            // The poster address is stored on the stream, but no view is refreshed
                            // here.
                            stream.streamIcon = "https://image.tmdb.org/t/p/w200/${tmdb.poster_path}"
                        }
                        // The overview is used only when both plot and description are empty, and
                        // it is stored in description.
                        if (stream.plot.isNullOrEmpty() && stream.description.isNullOrEmpty() && !tmdb.overview.isNullOrEmpty()) {
                            stream.description = tmdb.overview
                            activity.binding.plotText.text = tmdb.overview ?: ""
                            activity.binding.plotText.visibility = View.VISIBLE
                        }
                        // This requires a positive runtime, yet the displayed text comes from
                        // tmdb.duration rather than from runtime itself.
                        if (stream.duration.isNullOrEmpty() && tmdb.runtime != null && tmdb.runtime!! > 0) {
                            stream.duration = tmdb.duration
                            activity.binding.detailLayout.tvDuration.text = stream.duration
                            activity.binding.detailLayout.layoutDuration.visibility = View.VISIBLE
                        }
                        // Set rating if available
                        val rating = tmdb.voteAverage?.toDouble()
                        if (rating != null && rating > 0 && activity.binding.detailLayout.ratingBar.rating <= 0.0f) {
                            // The vote average is halved to fit the rating bars; for example, 7.6
                            // becomes 3.8. The step is skipped when the main bar already shows a
                            // rating above zero.
                            activity.binding.detailLayout.ratingBar.rating = (rating / 2).toFloatValue()
                            activity.binding.ratingBarSmall.rating = (rating / 2).toFloatValue()
                            activity.binding.detailLayout.layoutRating.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Branch 1: StreamDataModel setup
            1 -> {
                val streamData = value as StreamDataModel?
                activity.binding.detailLayout.progressBar.visibility = View.GONE
                if (streamData != null) {
                    // Only the trailer is copied into the existing stream model before the new
                    // data is bound.
                    activity.streamModel?.youtubeTrailer = streamData.youtubeTrailer
                    activity.bindStreamDetails(streamData)
                    if (AppSharedPreferences.isTmdbEnabled()) {
                        val streamName = activity.streamModel?.name
                        val tmdbId = streamData.tmdbId
                        val streamId = activity.streamModel?.streamId
                        // Lookup by TMDB id wins. A blank id falls back to a search by stream name
                        // and stream id, and when neither is available nothing is requested.
                        if (!tmdbId.isNullOrBlank()) {
                            activity.viewModel.getTMDBMovieInfoAndCast(tmdbId)
                        } else if (!streamName.isNullOrEmpty()) {
                            activity.viewModel.getTMDBMovieSearchInfo(streamName, streamId)
                        }
                    }
                    // This extra view-model request needs the lock setting, a non-blank TMDB id
                    // and a non-blank stored "subTP3" value, independent of the TMDB toggle.
                    if (SharedPreferencesHandler.isLockEnabled()
                        && !streamData.tmdbId.isNullOrBlank()
                        && SharedPreferencesHandler.getString("subTP3", "").isNotBlank()
                    ) {
                        activity.viewModel.getSubTA(streamData.tmdbId, streamData.streamId)
                    }
                } else {
                    // With no data, the whole detail section is hidden.
                    activity.binding.detailLayout.root.visibility = View.GONE
                    activity.binding.detailLayout.progressBar.visibility = View.GONE
                }
            }

            // Branch 2: Favorites check
            2 -> {
                // The flag is stored on the activity first, and both favourite icons animate from
                // that stored value.
                val isFav = value as Boolean
                activity.isFavorite = isFav
                animateImageView(activity.binding.favPlaylistInfo.imageView, activity.isFavorite)
                animateImageView(activity.binding.favPlaylistInfo.favouriteIcon, activity.isFavorite)
            }

            // Branch 3: Related streams (filter out current stream)
            3 -> {
                // remove mutates the passed list and drops the first element equal to the current
                // stream. A list that held only that stream therefore counts as empty below.
                @Suppress("UNCHECKED_CAST")
                val streams = value as ArrayList<StreamDataModel>?
                streams?.remove(activity.streamModel)
                // An empty result shows the no-related message. Otherwise the list is shown and
                // handed to the adapter, if there is one.
                if (streams.isNullOrEmpty()) {
                    activity.binding.relatedLayout.visibility = View.GONE
                    activity.binding.tvRelatedTitle.visibility = View.GONE
                    activity.binding.streamList.visibility = View.GONE
                    activity.binding.tvNoRelated.visibility = View.VISIBLE
                    activity.binding.relatedProgress.visibility = View.GONE
                } else {
                    activity.binding.relatedProgress.visibility = View.GONE
                    activity.binding.streamList.visibility = View.VISIBLE
                    activity.binding.tvNoRelated.visibility = View.GONE
                    activity.binding.tvRelatedTitle.visibility = View.VISIBLE
                    activity.binding.streamList.visibility = View.VISIBLE
                    activity.streamAdapter?.submitList(streams)
                }
            }

            // Branch 4: Category name update
            else -> {
                // Every branch number other than 0 to 3 lands here and treats the value as the
                // category name.
                val category = value as String
                activity.setCategoryName(category)
            }
        }
    }
}
