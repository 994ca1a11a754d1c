/*
 * Imports provider content into local storage and reports each phase through LiveData fields that
 * the screen observes. startNextApiStep reads completion flags from SharedPreferences in a fixed
 * order and launches the first unfinished request. hitCategoriesApi and hitStreamsApi call
 * startNextApiStep again when their request ends, so the chain repeats until every flag is set and
 * syncDone receives true. Because the flags persist, a sync that was interrupted resumes at its
 * first unfinished step. checkForUpdates chooses between that chain and a parallel refresh.
 * updateData, loadEpg and downloadM3uFile are separate flows that report through their own fields.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.R
import com.xp.core.interfaces.StringCallBack
import com.xp.core.network.ApiKeyHelper
import com.xp.core.network.ResponseResult
import com.xp.core.repository.interfaces.ApiRepository
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.core.utils.helpers.getCurrentDate
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ImportViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val apiRepository: ApiRepository,
    private val toastMaker: ToastMaker,
) : ViewModel() {
    /**
     * Reset to 0 at the start of every startNextApiStep pass and incremented at most once before
     * returning. It is therefore 1 right after a step is dispatched and 0 once nothing is left.
     */
    var syncStep = 0
    /**
     * Step codes "0" to "5" are posted on stepProgress. The M3U flow also posts parser progress
     * text and a resource string on stepProgress, so observers get both kinds of value on one
     * stream.
     */
    private val movieCategoriesStep = "0"
    private val movieStreamsStep = "1"
    private val seriesCategoriesStep = "2"
    private val seriesStreamsStep = "3"
    private val liveCategoriesStep = "4"
    private val liveStreamsStep = "5"
    val epgDone = MutableLiveData<Boolean>()
    val stepProgress = MutableLiveData<String>()
    val m3uLoading = MutableLiveData<Boolean>()
    val epgProgress = MutableLiveData<Boolean>()
    /**
     * Typed Any because the backdrop step posts the getMovieInfo response here before posting
     * true.
     */
    val syncDone = MutableLiveData<Any>()

    /**
     * Posted on movieStatus, seriesStatus and liveStatus by checkForUpdates. The same LiveData
     * objects are also passed into hitApiStreamDataWithSave.
     */
    private val statusCompleted = "completed"
    private val statusUpdating = "updating"
    private val statusSaving = "saving"

    val movieStatus = MutableLiveData<String>()
    val seriesStatus = MutableLiveData<String>()
    val liveStatus = MutableLiveData<String>()
    /**
     * Each one carries updateData's isSuccess for its type: true only when neither of that type's
     * two requests returned Error.
     */
    val liveUpdated = MutableLiveData<Boolean>()
    val movieUpdated = MutableLiveData<Boolean>()
    val seriesUpdated = MutableLiveData<Boolean>()

    /**
     * Returns true when a step or the backdrop fetch was launched, and false when every flag was
     * already set. Each step's request ends by calling this method again, so the next step is
     * chosen by re-reading the flags rather than by syncStep.
     */
    fun startNextApiStep(): Boolean {
        this.syncStep = 0
        if (!SharedPreferencesHandler.getBoolean("movieCategoryApiStatus", false)) {
            // The date is written only when movie categories are unfinished, which is the first
            // step of a fresh sync.
            SharedPreferencesHandler.putString("date", getCurrentDate())
            this.syncStep++
            stepProgress.postValue(movieCategoriesStep)
            hitCategoriesApi("get_vod_categories", "movie")
            return true
        }
        if (!SharedPreferencesHandler.getBoolean("movieDataApiStatus", false)) {
            this.syncStep++
            stepProgress.postValue(movieStreamsStep)
            hitStreamsApi("get_vod_streams", "movie")
            return true
        }
        if (!SharedPreferencesHandler.getBoolean("seriesCategoryApiStatus", false)) {
            this.syncStep++
            stepProgress.postValue(seriesCategoriesStep)
            hitCategoriesApi("get_series_categories", "series")
            return true
        }
        if (!SharedPreferencesHandler.getBoolean("seriesDataApiStatus", false)) {
            this.syncStep++
            stepProgress.postValue(seriesStreamsStep)
            hitStreamsApi("get_series", "series")
            return true
        }
        // When live TV is hidden, both live steps are skipped and their flags are never read, so
        // the chain moves straight to backdrops.
        if (!SharedPreferencesHandler.isHideLiveTv()) {
            if (!SharedPreferencesHandler.getBoolean("liveCategoryApiStatus", false)) {
                this.syncStep++
                stepProgress.postValue(liveCategoriesStep)
                hitCategoriesApi("get_live_categories", "live")
                return true
            }
            if (!SharedPreferencesHandler.getBoolean("liveDataApiStatus", false)) {
                this.syncStep++
                stepProgress.postValue(liveStreamsStep)
                hitStreamsApi("get_live_streams", "live")
                return true
            }
        }
        if (!SharedPreferencesHandler.getBoolean("backdropApiStatus", false)) {
            viewModelScope.launch {

                // The flag is checked again once the coroutine runs. If it is already set, only
                // true is posted and nothing is fetched.
                if (SharedPreferencesHandler.getBoolean("backdropApiStatus", false)) {
                    syncDone.postValue(true)
                    return@launch
                }

                appRepository.dropBackDropTable()
                val list = appRepository.getRecentAdded("movie")
                // The flag is set before getMovieInfo runs. If that call fails or is cancelled,
                // the next pass still takes the else branch instead of fetching backdrops again.
                SharedPreferencesHandler.setBackdropApiStatus(true)
                val response = apiRepository.getMovieInfo(list)
                // postValue delivers only the latest value that is still pending. If true is
                // posted before the main thread dispatches, observers may see only true and never
                // the response.
                syncDone.postValue(response)
                syncDone.postValue(true)
            }
            return true
        } else {
            this.syncStep = 0
            syncDone.postValue(true)
            return false
        }
    }

    /**
     * Runs without any completion signal, so a sync started right after this call is not ordered
     * after the drop.
     */
    fun clearAllTables() {
        viewModelScope.launch {
            appRepository.dropAllTable()
        }

    }

    /**
     * epgProgress fires after handleEPG returns and before anything is saved. An empty list skips
     * the save, but epg_api_status is still set and epgDone still fires.
     */
    fun loadEpg() {
        viewModelScope.launch {
            val list = appRepository.handleEPG()
            epgProgress.postValue(true)
            if (!list.isEmpty()) {
                appRepository.saveEPGThread(list)
            }
            SharedPreferencesHandler.putBoolean("epg_api_status", true)
            epgDone.postValue(true)
        }
    }

    /**
     * Any Success whose data is true or false re-enters startNextApiStep. On Error,
     * markApiLoaded(type) runs before the flags are read again. A Success does not touch the flags
     * in this class.
     */
    fun hitCategoriesApi(apiKey: String, type: String) {
        viewModelScope.launch {
            val response = apiRepository.hitApiCategoriesWithSave(apiKey, type, UserInfoSharePreferenceHandler.getServerUrl())
            if (response is ResponseResult.Success) {
                when (response.data) {
                    true, false -> {
                        startNextApiStep()
                    }
                }
            }
            // Without this branch an Error would end the chain, because nothing else calls
            // startNextApiStep.
            if (response is ResponseResult.Error) {
                SharedPreferencesHandler.markApiLoaded(type)
                startNextApiStep()
            }
        }
    }

    /**
     * Passes null where checkForUpdates passes a status LiveData, so this sequential path reports
     * progress only through stepProgress.
     */
    fun hitStreamsApi(apiKey: String, type: String) {
        viewModelScope.launch {
            val response = apiRepository.hitApiStreamDataWithSave(
                apiKey,
                type, null,
                UserInfoSharePreferenceHandler.getServerUrl()
            )
            if (response is ResponseResult.Success) {
                when (response.data) {
                    true, false -> {
                        startNextApiStep()
                    }
                }
            }
            // On Error the type's data flag is set here, so the next pass moves past this step. A
            // type other than the three listed sets no flag and the same step is picked again.
            if (response is ResponseResult.Error) {
                when (type) {
                    "series" -> SharedPreferencesHandler.setSeriesDataApiStatus(true)
                    "live" -> SharedPreferencesHandler.setLiveDataApiStatus(true)
                    "movie" -> SharedPreferencesHandler.setMovieDataApiStatus(true)
                }
                startNextApiStep()
            }
        }
    }

    /**
     * With the lock enabled, the three types refresh in parallel with per-type status fields.
     * Otherwise the sequential chain runs. If all three data flags are already set, syncDone fires
     * at once. If live TV is hidden but its flag is unset, the parallel branch still runs, and the
     * live task only posts completed.
     */
    fun checkForUpdates() {
        if (SharedPreferencesHandler.isLockEnabled()) {
            if (SharedPreferencesHandler.getBoolean("movieDataApiStatus", false) && SharedPreferencesHandler.getBoolean("seriesDataApiStatus", false) && SharedPreferencesHandler.getBoolean("liveDataApiStatus", false)) {
                syncDone.postValue(true)
            } else {
                viewModelScope.launch {
                    // Each task fetches categories and then streams for one type. The category
                    // result is ignored. Starts are staggered by 0, 1000 and 1500 ms, with 500 ms
                    // between the two requests of each type. Every task posts completed on
                    // Success, on Error and on skip. awaitAll holds syncDone until all three tasks
                    // finish.
                    listOf(
                        async {
                            if (!SharedPreferencesHandler.getBoolean("movieDataApiStatus", false)) {
                                movieStatus.postValue(statusUpdating)
                                apiRepository.hitApiCategoriesWithSave(ApiKeyHelper.getCategoryAction("movie"), "movie", UserInfoSharePreferenceHandler.getServerUrl())
                                val response = apiRepository.hitApiStreamDataWithSave(ApiKeyHelper.getStreamAction("movie"), "movie", movieStatus, UserInfoSharePreferenceHandler.getServerUrl())
                                if (response is ResponseResult.Success) {
                                    when (response.data) {
                                        true, false -> {
                                            movieStatus.postValue(statusCompleted)
                                        }
                                    }
                                }
                                if (response is ResponseResult.Error) {
                                    movieStatus.postValue(statusCompleted)
                                }
                                // The skip branch yields Unit, so the list holds mixed results.
                                // These results are never read.
                                return@async response
                            } else {
                                movieStatus.postValue(statusCompleted)
                            }
                        },
                        async {
                            if (!SharedPreferencesHandler.getBoolean("seriesDataApiStatus", false)) {
                                delay(1000)
                                apiRepository.hitApiCategoriesWithSave(ApiKeyHelper.getCategoryAction("series"), "series", UserInfoSharePreferenceHandler.getServerUrl())
                                delay(500)
                                val response = apiRepository.hitApiStreamDataWithSave(ApiKeyHelper.getStreamAction("series"), "series", seriesStatus, UserInfoSharePreferenceHandler.getServerUrl())
                                if (response is ResponseResult.Success) {
                                    when (response.data) {
                                        true, false -> {
                                            seriesStatus.postValue(statusCompleted)
                                        }
                                    }
                                }
                                if (response is ResponseResult.Error) {
                                    seriesStatus.postValue(statusCompleted)
                                }
                                return@async response
                            } else {
                                seriesStatus.postValue(statusCompleted)
                            }
                        },
                        async {
                            // Live is skipped when hidden even if its data flag is unset.
                            if (!SharedPreferencesHandler.getBoolean("liveDataApiStatus", false) && !SharedPreferencesHandler.isHideLiveTv()) {
                                delay(1500)
                                apiRepository.hitApiCategoriesWithSave(ApiKeyHelper.getCategoryAction("live"), "live", UserInfoSharePreferenceHandler.getServerUrl())
                                delay(500)
                                val response = apiRepository.hitApiStreamDataWithSave(ApiKeyHelper.getStreamAction("live"), "live", liveStatus, UserInfoSharePreferenceHandler.getServerUrl())
                                if (response is ResponseResult.Success) {
                                    when (response.data) {
                                        true, false -> {
                                            liveStatus.postValue(statusCompleted)
                                        }
                                    }
                                }
                                if (response is ResponseResult.Error) {
                                    liveStatus.postValue(statusCompleted)
                                }
                                return@async response
                            } else {
                                liveStatus.postValue(statusCompleted)
                            }
                        }
                    ).awaitAll()
                    syncDone.postValue(true)
                }
            }
        } else {
            startNextApiStep()
        }
    }

    /**
     * The category and stream requests run concurrently, with streams starting 500 ms later.
     * isSuccess is only ever set to false. For example, a category Error with a stream Success
     * posts false. An unknown type posts nothing.
     */
    fun updateData(type: String) {
        viewModelScope.launch {
            var isSuccess = true
            listOf(
                async {
                    val categoryResponse = apiRepository.hitApiCategoriesWithSave(ApiKeyHelper.getCategoryAction(type), type, UserInfoSharePreferenceHandler.getServerUrl())
                    if (categoryResponse is ResponseResult.Error) {
                        isSuccess = false
                    }
                    return@async categoryResponse

                },
                async {
                    delay(500)
                    val categoryResponse = apiRepository.hitApiStreamDataWithSave(ApiKeyHelper.getStreamAction(type), type, null, UserInfoSharePreferenceHandler.getServerUrl())
                    if (categoryResponse is ResponseResult.Error) {
                        isSuccess = false
                    }
                    // For movies, a successful stream save is followed by a backdrop fetch for
                    // recently added movies. This happens inside the task, so awaitAll also waits
                    // for it.
                    if (categoryResponse is ResponseResult.Success) {
                        when (categoryResponse.data) {
                            true, false -> {
                                if (type == "movie") {
                                    val list = appRepository.getRecentAdded("movie")
                                    apiRepository.getMovieInfo(list)
                                }
                            }
                        }
                    }
                    return@async categoryResponse
                }
            ).awaitAll()
            when (type) {
                "series" -> {
                    seriesUpdated.postValue(isSuccess)
                }

                "live" -> {
                    liveUpdated.postValue(isSuccess)
                }

                "movie" -> {
                    movieUpdated.postValue(isSuccess)
                }
            }
        }
    }

    /** Fetches the stored M3U playlist; DownloadM3uFileCallback parses and saves what comes back. */
    fun downloadM3uFile() {
        apiRepository.getM3uFile(DownloadM3uFileCallback(this))
    }

    /**
     * Holds the ViewModel so it can launch in its scope and post its fields. m3uLoading ends true
     * only after a non-empty parsed list is handed to handleM3uListFilter. An empty download or an
     * empty or null parse ends it false.
     */
    class DownloadM3uFileCallback(val model: ImportViewModel) : StringCallBack {
        override fun onResult(result: String) {
            if (result.isNotEmpty()) {
                model.viewModelScope.launch {
                    // Progress strings from the parser are forwarded to stepProgress as they
                    // arrive.
                    val m3UList = model.apiRepository.getM3uList(result, object : StringCallBack {
                        override fun onResult(result: String) {
                            model.stepProgress.postValue(result)
                        }
                    })
                    if (m3UList.isNullOrEmpty()) {
                        model.m3uLoading.postValue(false)
                    } else {
                        // toastMaker is used here only to resolve the string resource before
                        // saving starts.
                        model.stepProgress.postValue(model.toastMaker.getString(R.string.save_data))
                        model.appRepository.handleM3uListFilter(m3UList)
                        model.m3uLoading.postValue(true)
                    }
                }
            } else {
                model.m3uLoading.postValue(false)
            }
        }
    }
}
