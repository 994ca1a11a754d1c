/*
 * Backs a movie or series detail screen with LiveData fields that each method fills from a
 * coroutine in viewModelScope via postValue. Reads and writes of the local store go through
 * appRepository, and remote calls go through apiRepository, which returns a ResponseResult. On
 * Success its payload is cast to the expected model, each method handles Error in its own way, and
 * other results are ignored. The TMDB search methods chain into the matching info-and-cast method
 * using the first result's id, and both kinds of info land in the same tmdbMovieInfo field.
 * loading is shared by the episode and cast-person requests.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.database.AppSharedPreferences
import com.xp.common.models.files.FileModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.tmdb.TMDBCastPersonResponse
import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.common.models.tmdb.TMDBSearchResponse
import com.xp.core.network.ResponseResult
import com.xp.core.repository.interfaces.ApiRepository
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dependencies arrive through constructor injection, and appRepository is left public while the
 * other two stay private.
 */
class MovieSeriesViewModel @Inject constructor(
    private val apiRepository: ApiRepository,
    val appRepository: AppRepository,
    private val toastMaker: ToastMaker
) : BaseViewModel() {
    /**
     * Both getEpisodeList and getTMDBCastPersonInfoById post true at the start and false on
     * Success or Error, so observers see one flag for two kinds of request.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Written by checkIsFav from a repository lookup and by handleFav after an add or remove.
     */
    val isFavourite = MutableLiveData<Boolean>()
    val movieDetail = MutableLiveData<StreamDataModel?>()
    val relatedMovies = MutableLiveData<ArrayList<StreamDataModel>?>()
    val tmdbMovieInfo = MutableLiveData<TMDBInfoModel?>()
    /**
     * Holds a single StreamDataModel carrying the episodes; on a failed request it receives the
     * stream passed in.
     */
    val episodeList = MutableLiveData<StreamDataModel?>()
    val castPersonInfo = MutableLiveData<TMDBCastPersonResponse?>()
    val fileDownload = MutableLiveData<FileModel?>()
    /**
     * Posts the repository's answer on whether a download exists for the given episode id.
     */
    val fileDownloadStatus = MutableLiveData<Boolean>()
    val categoryName = MutableLiveData<String>()

    /** The stored watch time (ms) of a movie, 0 when it was never watched. */
    val watchProgress = MutableLiveData<Long>()

    fun checkWatchProgress(streamId: String) {
        viewModelScope.launch {
            watchProgress.postValue(appRepository.getMovieWatchTime(streamId))
        }
    }

    fun checkFileDownload(episodeId: String?) {
        viewModelScope.launch {
            // A null episodeId is turned into an empty string before the lookup.
            fileDownloadStatus.postValue(appRepository.checkFileDownload(episodeId.orEmpty()))
        }
    }

    fun checkIsFav(stream: StreamDataModel?) {
        viewModelScope.launch {
            // The && short-circuits, so a null stream posts false without querying the repository.
            isFavourite.postValue(
                stream != null && appRepository.checkStreamIdExist(
                    stream,
                    "favourite"
                )
            )
        }
    }

    fun getCategoryNameById(categoryId: String?, from: String?) {
        viewModelScope.launch {
            // Both nulls become empty strings, and whatever name the repository returns is posted.
            categoryName.postValue(appRepository.getCategoryNameById(categoryId.orEmpty(), from.orEmpty()))
        }
    }

    fun getEpisodeList(stream: StreamDataModel, movieId: String?) {
        viewModelScope.launch {
            loading.postValue(true)
            // The server URL is read from preferences on every call, and a null movieId is sent as
            // an empty string.
            when (val resp =
                apiRepository.hitEpisodeApi(UserInfoSharePreferenceHandler.getServerUrl(), movieId.orEmpty(), stream)) {
                is ResponseResult.Success<*> -> {
                    loading.postValue(false)
                    // The payload is cast to a nullable StreamDataModel, so a null payload posts
                    // null.
                    episodeList.postValue(resp.data as StreamDataModel?)
                }

                is ResponseResult.Error -> {
                    toastMaker.showErrorMessage(resp.error)
                    // The original stream is posted so observers still receive a value, after the
                    // error text has been shown.
                    episodeList.postValue(stream)
                    loading.postValue(false)
                }
                else -> {}
            }
        }
    }

    fun getFileDownload(episodeId: String?) {
        viewModelScope.launch {
            fileDownload.postValue(appRepository.getFileDownload(episodeId.orEmpty()))
        }
    }

    fun getRelatedMovie(cateId: String?, streamId: String) {
        viewModelScope.launch {
            // Fetches from the "movie" type with a fixed argument of 15, also passing streamId; a
            // null cateId becomes an empty string.
            relatedMovies.postValue(
                appRepository.getStreamDataWithLimit(
                    cateId.orEmpty(),
                    streamId,
                    "movie",
                    15
                )
            )
        }
    }

    fun getSubTA(tmDbId: String?, streamId: String?) {
        viewModelScope.launch {
            // A null or blank TMDB id skips the call entirely, and the call's result is never read
            // or posted.
            if (!tmDbId.isNullOrBlank()) {
                apiRepository.subTApi(tmDbId, streamId)
            }
        }
    }

    /**
     * loading is set to true here and cleared once a success or error result arrives.
     */
    fun getTMDBCastPersonInfoById(personId: Int) {
        viewModelScope.launch {
            loading.postValue(true)
            when (val respo =
                apiRepository.getTMDBCastPersonInfoById(personId, AppSharedPreferences.getTmKey())) {
                is ResponseResult.Success<*> -> {
                    loading.postValue(false)
                    castPersonInfo.postValue(respo.data as TMDBCastPersonResponse?)
                }

                is ResponseResult.Error -> {
                    loading.postValue(false)
                    // Error posts null so observers can tell a failed lookup from one still in
                    // progress.
                    castPersonInfo.postValue(null)
                }
                else -> {}
            }
        }
    }

    fun getTMDBMovieInfoAndCast(id: String?) {
        viewModelScope.launch {
            when (val respo =
                apiRepository.getTMDBMovieInfoAndCast(id.orEmpty(), AppSharedPreferences.getTmKey())) {
                is ResponseResult.Success<*> -> {
                    // Errors are ignored, so tmdbMovieInfo keeps whatever it last held.
                    tmdbMovieInfo.postValue(respo.data as TMDBInfoModel?)
                }

                is ResponseResult.Error -> {
                }
                else -> {}
            }
        }
    }

    fun getTMDBMovieSearchInfo(name: String?, streamId: String?) {
        viewModelScope.launch {
            when (val respo =
                apiRepository.getTMDBMovieInfoSearch(name.orEmpty(), AppSharedPreferences.getTmKey())) {
                is ResponseResult.Success<*> -> {
                    // The payload is cast to a non-null TMDBSearchResponse.
                    val data = respo.data as TMDBSearchResponse
                    if (!data.result.isNullOrEmpty()) {
                        // Only the first match is used; with three results, the id at index 0 is
                        // taken.
                        val id = data.result?.get(0)?.id
                        if (!id.isNullOrBlank()) {
                            // This launches a separate coroutine, so the info request and any
                            // subtitle call run independently of this one.
                            getTMDBMovieInfoAndCast(id)
                            // With no braces, the condition guards only the getSubTA call that
                            // follows; the info fetch runs either way.
                            if(SharedPreferencesHandler.isLockEnabled())
                            getSubTA(id, streamId)
                        }
                    }
                }

                is ResponseResult.Error -> {
                }
                else -> {}
            }
        }
    }

    fun getTMDBSeriesInfoAndCast(id: String?) {
        viewModelScope.launch {
            when (val respo =
                apiRepository.getTMDBSeriesInfoAndCast(id.orEmpty(), AppSharedPreferences.getTmKey())) {
                is ResponseResult.Success<*> -> {
                    // Series info is posted into the same field as movie info, so the most recent
                    // result wins.
                    tmdbMovieInfo.postValue(respo.data as TMDBInfoModel?)
                }

                is ResponseResult.Error -> {
                }
                else -> {}
            }
        }
    }

    fun getTMDBSeriesInfoSearch(name: String?) {
        viewModelScope.launch {
            when (val respo =
                apiRepository.getTMDBSeriesInfoSearch(name.orEmpty(), AppSharedPreferences.getTmKey())) {
                is ResponseResult.Success<*> -> {
                    val data = respo.data as TMDBSearchResponse
                    if (!data.result.isNullOrEmpty()) {
                        // The non-null assertion relies on the isNullOrEmpty check just above, and
                        // only the first match is used.
                        val id = data.result!![0].id
                        if (!id.isNullOrBlank()) {
                            getTMDBSeriesInfoAndCast(id)
                        }
                    }
                }

                is ResponseResult.Error -> {
                }
                else -> {}
            }
        }
    }

    /**
     * On removal, isFavourite follows the repository result. The add launch returns at once, so
     * isFavourite is posted true before the add finishes.
     */
    fun handleFav(stream: StreamDataModel?, isFav: Boolean) {
        viewModelScope.launch {
            if (isFav) {
                //remove from fav
                viewModelScope.launch {
                    stream?.let {
                        val from = "favourite"
                        val isSuccess = appRepository.removeFromStream(stream, from)
                        // The negated result is posted: a successful removal shows as not
                        // favourite, while a failed one keeps it marked.
                        isFavourite.postValue(!isSuccess)
                        if (isSuccess) {
                            if (from == "playlist") {
                                toastMaker.showInfoResource(R.string.removed_from_playlist)
                            } else {
                                toastMaker.showInfoResource(R.string.removed_from_favourite)
                            }
                        } else {
                            if (from == "playlist") {
                                toastMaker.showErrorResource(R.string.unable_to_remove_from_playlist)
                            } else {
                                toastMaker.showErrorResource(R.string.unable_to_remove_from_favourite)
                            }
                        }
                    }
                }
            } else {
                //add to fav
                viewModelScope.launch {
                    stream?.let {
                        // The single stream is wrapped in a list and stored under "favourite", and
                        // the toast follows only after the call returns.
                        appRepository.addAllStreamData(arrayListOf(it), "favourite", false)
                        toastMaker.showInfoResource(R.string.added_to_favourite)
                    }
                }
                isFavourite.postValue(true)
            }
        }
    }

    fun hitMovieDetailApiForBackDrop(stream: StreamDataModel) {
        viewModelScope.launch {
            // The stream and server URL are both passed to the request, and the answer replaces
            // movieDetail.
            when (val resp =
                apiRepository.hitMovieDetailApiForBackDrop(stream, UserInfoSharePreferenceHandler.getServerUrl())) {
                is ResponseResult.Success<*> -> {
                    movieDetail.postValue(
                        resp.data as StreamDataModel?
                    )
                }

                is ResponseResult.Error -> {
                    // On error, null is posted so observers can drop any earlier detail.
                    movieDetail.postValue(null)
                }
                else -> {}
            }
        }
    }
}
