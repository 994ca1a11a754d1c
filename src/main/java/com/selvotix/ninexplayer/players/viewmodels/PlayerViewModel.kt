/*
 * Backs the player screen. It loads the programme guide for a stream, resolves redirected URLs,
 * fetches stream lists, switches channels by id and stores watch progress when playback ends or
 * the player is released. Results go out through LiveData that the screen observes. Guide text
 * arrives through epgCallback, so the repository fills the title, description and progress fields
 * without knowing about them. Channel switching also writes the static streamData and category
 * fields on NewBaseExoIJKPlayerActivity. The release methods set the AppConstant refresh flags and
 * clear the category singletons, then always post playerReleased last.
 */
package com.selvotix.ninexplayer.players.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.xp.common.constants.AppConstant
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.core.interfaces.EpgProgramCallBack
import com.xp.core.interfaces.StringCallBack
import com.xp.core.network.ResponseResult
import com.xp.core.repository.interfaces.ApiRepository
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import com.xp.database.utils.isDatabaseEnabled
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerViewModel @Inject constructor(
    val repository: AppRepository,
    private val apiRepository: ApiRepository,
    dialogManager: DialogManager,
    private val toastMaker: ToastMaker
) : ViewModel() {

    private val items: ArrayList<Any> = ArrayList()
    private val cachedItems: ArrayList<Any> = ArrayList()
    private val pendingItems: ArrayList<Any> = ArrayList()

    val streamLiveData = MutableLiveData<Any?>()
    val epgListingsLiveData = MutableLiveData<ArrayList<EpgListing>?>()

    val currentTitle = MutableLiveData<String>()
    val currentDescription = MutableLiveData<String>()
    val nextTitle = MutableLiveData<String>()
    val nextDescription = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val messageResource = MutableLiveData<Int>()
    val playerReleased = MutableLiveData<Boolean?>()
    val redirectedUrl = MutableLiveData<String?>()

    var playbackSpeed: Float = 1.0f

    /**
     * Passes guide updates from repository.handleEPGProgramNameAndTime into LiveData. postValue is
     * used so the repository may call these methods from any thread. The programme time is posted
     * into currentTitle, not into a separate field.
     */
    private val epgCallback: EpgProgramCallBack = object : EpgProgramCallBack {
        override fun onProgramIndex(index: Int) { progress.postValue(index) }
        override fun onProgramTitle(title: String) { nextTitle.postValue(title) }
        override fun onProgramSubtitle(subtitle: String) { nextDescription.postValue(subtitle) }
        override fun onProgramTime(time: String) { currentTitle.postValue(time) }
        override fun onProgramDescription(description: String) { currentDescription.postValue(description) }
    }

    /**
     * When clearPrevious is true, the placeholder text and zero progress are posted first. They
     * remain on screen if the lookup that follows posts nothing.
     */
    fun loadEpg(streamData: StreamDataModel, clearPrevious: Boolean) {
        if (clearPrevious) {
            val noEpg = toastMaker.getString(R.string.no_epg_available)
            epgCallback.onProgramIndex(0)
            currentTitle.postValue(noEpg)
            currentDescription.postValue("")
            nextTitle.postValue(noEpg)
            nextDescription.postValue("")
        }

        // If the preference has never been set, the external guide source is used.
        if (SharedPreferencesHandler.getBoolean("external_epg", true)) {
            viewModelScope.launch {
                val epgList: ArrayList<EpgListing> = repository.getExternalEPG(streamData, 4)
                epgListingsLiveData.postValue(epgList)
                repository.handleEPGProgramNameAndTime(true, epgList, epgCallback)
            }
        } else {
            viewModelScope.launch {
                // For m3u logins the base URL is the first query part up to its last slash
                val baseUrl =
                    if (SharedPreferencesHandler.getLoginType() == "xtream code m3u") {
                        val serverUrl = UserInfoSharePreferenceHandler.getServerUrl()
                        try {
                            val parts = serverUrl.split("&")
                            if (parts.isNotEmpty()) {
                                val firstPart = parts[0]
                                firstPart.substring(0, firstPart.lastIndexOf("/") + 1)
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            // Any failure while parsing gives an empty base URL instead of
                            // cancelling the request.
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        UserInfoSharePreferenceHandler.getServerUrl()
                    }
                val channelId =
                    if (SharedPreferencesHandler.getLoginType() == "xtream code m3u") {
                        var result = ""
                        val id = streamData.streamId
                        if (id != null) {
                            try {
                                if (id.length != 0) {
                                    var lastPart = id.substring(id.lastIndexOf("/") + 1)
                                    if (lastPart.contains(".")) {
                                        lastPart = lastPart.substring(0, lastPart.lastIndexOf("."))
                                    }
                                    result = lastPart
                                }
                            } catch (e: Exception) {
                            }
                        }
                        result
                    } else {
                        streamData.streamId
                    }
                val response = apiRepository.getEpgResponse(baseUrl, false, channelId)
                if (response is ResponseResult.Success) {
                    val data = response.data
                    epgListingsLiveData.postValue(data.epgListings)
                    // If the response has null listings, an empty list is used so the callback
                    // still runs.
                    repository.handleEPGProgramNameAndTime(false, data.epgListings ?: ArrayList(), epgCallback)
                }
                // A failed request is only logged. Whatever was posted before, such as the
                // placeholders from clearPrevious, stays on screen.
                if (response is ResponseResult.Error) logObject("Epg api Failed")
            }
        }
    }

    /**
     * The repository returns the resolved URL through a callback, and that result is posted to
     * redirectedUrl.
     */
    fun getRedirectedUrl(url: String) {
        viewModelScope.launch {
            apiRepository.getRedirectedUrl(url, object : StringCallBack {
                override fun onResult(result: String) {
                    redirectedUrl.postValue(result)
                }
            })
        }
    }

    fun getStream(streamKind: String, categoryId: String?, extension: String?) {
        viewModelScope.launch {
            // A null category or extension is passed to the repository as an empty string.
            streamLiveData.postValue(repository.getStreamWithThread(streamKind, categoryId.orEmpty(), extension.orEmpty()))
        }
    }

    /**
     * Changes channel by id. It posts an error if the channel is not found or has no category, and
     * a lock message if that category is locked. Otherwise it makes the channel current and
     * reloads the live stream list for its category.
     */
    fun handleZapping(channelId: String?) {
        viewModelScope.launch {
            val streamData = repository.getChannelModel(channelId.orEmpty())

            if (streamData == null) {
                messageResource.postValue(R.string.error)
                return@launch
            }

            val categoryId = streamData.categoryId
            if (categoryId.isNullOrEmpty()) {
                messageResource.postValue(R.string.error)
                return@launch
            }

            val type = streamData.streamType
            val isLocked = repository.checkCategoryLocked(streamData.categoryId, type)

            if (isLocked) {
                messageResource.postValue(R.string.category_is_temporarily_locked)
            } else {
                // The activity's static stream and category are set before getStream starts its
                // own coroutine. The category model carries only the category id.
                NewBaseExoIJKPlayerActivity.streamData = streamData
                val categoryModel = CategoryModel()
                categoryModel.categoryId = streamData.categoryId
                NewBaseExoIJKPlayerActivity.category = categoryModel

                getStream("live", streamData.categoryId, "live")
            }
        }
    }

    /**
     * For series when the database is disabled, the episode's watch time is reset to 0. Every
     * other case, including series when the database is enabled, deletes the stream's saved watch
     * time under the given type. Each update runs in a nested coroutine that is launched and not
     * awaited.
     */
    fun onComplete(streamData: StreamDataModel?, episode: EpisodeSeasonModel?, type: String) {
        viewModelScope.launch {
            if ((type == "recent_watch_series" || type == "series") && !isDatabaseEnabled()) {
                episode?.let { ep ->
                    viewModelScope.launch { repository.updateEpisodeWatchTime(ep.id, 0L) }
                }
            } else {
                streamData?.let { s ->
                    viewModelScope.launch { repository.deleteMovieWatchTime(s.streamId, type) }
                }
            }
        }
    }

    fun releasePlayerForLive(watchedTime: Long, streamData: StreamDataModel?, fromBackPress: Boolean) {
        viewModelScope.launch {
            // Playback counts only when watchedTime is strictly above 100. A value of 100 records
            // nothing, while 101 adds or refreshes the recent item. The release signal is posted
            // in both cases.
            if (watchedTime > 100L && streamData != null) {
                AppConstant.NEED_TO_REFRESH_LIVE = true
                if (!repository.checkRecentWatchItemExist(streamData.streamId, streamData.streamType)) {
                    repository.addRecentWatchItem(streamData)
                } else {
                    // For a stream already in the recent list, its saved watch time is deleted
                    // before it is added again. A new stream is only added.
                    repository.deleteMovieWatchTime(streamData.streamId, "live")
                    repository.addRecentWatchItem(streamData)
                }
            }
            playerReleased.postValue(fromBackPress)
        }
    }

    fun releasePlayerForMovies(watchedTime: Long, streamData: StreamDataModel?, fromBackPress: Boolean) {
        viewModelScope.launch {
            // Uses the same threshold as live playback. A movie already in the recent list has
            // only its time updated. A new one gets the time written into the model as a string
            // before it is added.
            if (watchedTime > 100L && streamData != null) {
                AppConstant.NEED_TO_REFRESH_MOVIES = true
                MoviesCatSingleton.clear()
                if (repository.checkRecentWatchItemExist(streamData.streamId, streamData.streamType)) {
                    repository.updateWatchTime(streamData.streamId, watchedTime)
                } else {
                    streamData.watchTime = watchedTime.toString()
                    repository.addRecentWatchItem(streamData)
                }
            }
            playerReleased.postValue(fromBackPress)
        }
    }

    /**
     * Nothing is recorded unless watchedTime is above 100 and an episode is given. The episode's
     * time is updated or the episode is added first. Then the series entry is updated or added.
     */
    fun releasePlayerForSeries(streamData: StreamDataModel?, episode: EpisodeSeasonModel?, watchedTime: Long, fromBackPress: Boolean) {
        viewModelScope.launch {
            if (watchedTime > 100L) {
                AppConstant.NEED_TO_REFRESH_SERIES = true
                SeriesCatSingleton.clear()

                if (episode != null) {
                    val episodeId = episode.id
                    if (repository.checkWatchEpisode(episodeId)) {
                        repository.updateEpisodeWatchTime(episodeId, watchedTime)
                    } else {
                        episode.watchTime = watchedTime
                        repository.addRecentWatchEpisode(episode)
                    }

                    if (streamData == null) {
                        // With no stream model, there is no series entry to update. The release
                        // signal is posted here because the return skips the final post.
                        playerReleased.postValue(fromBackPress)
                        return@launch
                    }

                    // Copies the episode id and season into the stream model, using 0 when either
                    // is null. A series added below as a new recent item therefore carries the
                    // episode last watched.
                    streamData.episodeId = episode.id ?: 0
                    streamData.seasonNumber = episode.seasonNumber ?: 0

                    // The series entry is looked up by seriesId under the "series" type rather
                    // than by streamId. A null seriesId is checked as an empty string.
                    if (repository.checkRecentWatchItemExist(streamData.seriesId.orEmpty(), "series")) {
                        repository.updateEpisode(
                            episode.id ?: 0,
                            episode.seasonNumber ?: 0,
                            streamData.seriesId.orEmpty()
                        )
                    } else {
                        repository.addRecentWatchItem(streamData)
                    }
                }
            }
            playerReleased.postValue(fromBackPress)
        }
    }
}
