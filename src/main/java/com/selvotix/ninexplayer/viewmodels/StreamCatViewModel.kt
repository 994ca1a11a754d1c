/*
 * Loads categories, streams, backdrops, recently added and recently watched lists, playlists and
 * EPG data through the repositories and hands the results to the UI, either as LiveData posts or
 * as callbacks. Every load runs in viewModelScope and publishes with postValue. The main stream
 * list is driven by currentJob: loadStreamData and loadStreamByPagination each cancel the previous
 * job, so only the latest request keeps writing to streamList. Paged loading keeps pageOffset,
 * hasMorePages and paginationInProgress between calls, and resetStreamList should run before a new
 * listing so the offset starts at zero. Backdrops and recently added movies and series are cached
 * in singletons, which are filled on first use and reused while non-empty.
 */
package com.selvotix.ninexplayer.viewmodels

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.helpers.showRefreshDialog
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.DeleteConfirmationCallBack
import com.xp.core.interfaces.DialogPositiveCallBack
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.repository.interfaces.EpgRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.core.utils.singletons.BackDropSingleton
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.SharedPreferencesHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class StreamCatViewModel  @Inject constructor(
    val appRepository: AppRepository,
    val toastMaker: ToastMaker,
    val dialogManager: DialogManager,
    val epgRepository: EpgRepository
): ViewModel() {


    /**
     * Both loadAllCategories and loadLiveChannelCategory post to this LiveData, so whichever
     * coroutine finishes last decides what observers see.
     */
    val categoryList = MutableLiveData<ArrayList<CategoryModel>>()

    /** Set by the parental-password screen once the password was changed. */
    val isParentalChanged = MutableLiveData<Boolean>()
    /**
     * Some loads replace this list, while paged loads append to the same instance.
     */
    val streamList = MutableLiveData<ArrayList<StreamDataModel>>()
    /** The live streams of the parental view, shown by the live adapter. */
    val parentalLiveData = MutableLiveData<ArrayList<StreamDataModel>>()
    val backDrops = MutableLiveData<ArrayList<StreamDataModel>>()
    val playlistCategories = MutableLiveData<ArrayList<CategoryModel>>()
    val recentWatchMovies = MutableLiveData<ArrayList<StreamDataModel>>()
    val recentWatchSeries = MutableLiveData<ArrayList<StreamDataModel>>()

    /**
     * Holds only the newest stream-loading coroutine so that a new request can cancel an older one
     * still in flight.
     */
    private var currentJob: Job? = null

    /**
     * Cancels the running stream job and drops the selected stream when the ViewModel is cleared.
     */
    override fun onCleared() {
        currentJob?.cancel()
        selectedStream = null

    }
    /**
     * Always queries the repository and skips the LiveCatSingleton cache used by
     * loadLiveChannelCategory.
     */
    fun loadAllCategories(streamType: String){
        viewModelScope.launch {
            categoryList.postValue(appRepository.getAllCategory(streamType,true,false))
        }
    }

    /**
     * The pagination flags are reset here because the cancelled job may have been a paged load
     * that never reached its own reset. The else branch leaves usePagination at whatever value it
     * had before.
     */
    fun loadStreamData(categoryId: String) {

        currentJob?.cancel()
        paginationInProgress = false
        paginationLoading.postValue(false)
        currentJob = viewModelScope.launch {
            loadingState.postValue(true)

            // "-4" holds the recently watched streams, "-3" the favourites
            val streamData = when(categoryId){
                "-4" ->{
                    usePagination = false
                    appRepository.getRecentWatch("live", "")

                }
                "-3" ->{
                    usePagination = false
                    appRepository.getAllStreamData(categoryId, "favourite", "live", "")
                }
                else ->{
                    appRepository.getAllStreamData(categoryId, "live", "live", "" )
                }
            }

            streamList.postValue(streamData)
            loadingState.postValue(false)
        }

    }

    fun updateParentalPassword(temp: String) {
        viewModelScope.launch {
            appRepository.updateParentalPassword(temp)
        }
    }

    fun addFavourite(streamModel: StreamDataModel) {
        viewModelScope.launch {
            appRepository.addToFavourite(streamModel)
            toastMaker.showInfoResource(R.string.added_to_favourite)
        }
    }

    /**
     * The callback receives the repository result untyped and runs in viewModelScope, which uses
     * the main dispatcher.
     */
    fun checkStreamIdExist(model: StreamDataModel, callback: (Any) -> Any?) {

        viewModelScope.launch {
            val streamData = appRepository.checkStreamIdExist(model, "favourite")
            callback.invoke(streamData)
        }
    }

    fun deleteAllFromFavourite(catId: String) {
        viewModelScope.launch {
            // The toast appears only when the repository reports that the deletion succeeded.
            if (appRepository.deleteAllFromFavourite(catId, "favourite"))
                toastMaker.showInfoResource(R.string.deleted_successfully)
        }
    }

    fun deleteUserRecentWatch(type: String) {
        viewModelScope.launch {
            appRepository.deleteUserRecentWatch(type)
            toastMaker.showInfoResource(R.string.deleted_successfully)
        }
    }

    val favouriteLiveData = MutableLiveData<Boolean>()

    fun fetchItemCount(model: CategoryModel, type: String, callback: (Int) -> Unit) {
        viewModelScope.launch {
            val itemsCount =
                appRepository.getTotalCounts(model.categoryId, type, model.categoryType ?: type);
            callback.invoke(itemsCount)
        }
    }

    fun loadBackDrops() {
        viewModelScope.launch {

            // On an empty cache, the "0" backdrop streams are fetched, recently added series are
            // appended to that list, and the combined list is cached. Later calls reuse it until
            // the singleton is emptied.
            val temp = if (BackDropSingleton.backdrops.isNullOrEmpty()) {

                val tempList = appRepository.getAllStreamData("0", "backdrop", "all")
                val recentArrayList = appRepository.getRecentAdded("series")
                if (recentArrayList.isNotEmpty())
                    tempList.addAll(recentArrayList)
                BackDropSingleton.backdrops = tempList
                tempList
            } else {
                BackDropSingleton.backdrops
            }
            backDrops.postValue(temp)
        }
    }

    fun loadLiveChannelCategory() {
        try {
            viewModelScope.launch {
                // This reads the live category cache but never fills it, so every call goes to the
                // repository while the cache stays empty.
                val categories = if (LiveCatSingleton.categories.isNullOrEmpty()) {
                    appRepository.getAllCategory("live", true, false);
                } else {
                    LiveCatSingleton.categories
                }
                categoryList.postValue(categories)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            categoryList.postValue(null)
        }
    }

    /**
     * Loads the user's playlist categories with no caching.
     */
    fun loadPlaylist() {
        viewModelScope.launch {
            val playlist = appRepository.getCategory("playlist_category", "all_with_user_id")
            playlistCategories.postValue(playlist)
        }
    }

    /**
     * Recently watched movies and series are fetched fresh on each call.
     */
    fun loadRecentWatchMovies() {
        viewModelScope.launch {
            val movies = appRepository.getRecentWatch("movie")
            recentWatchMovies.postValue(movies)
        }
    }
    fun loadRecentWatchSeries() {
        viewModelScope.launch {
            val series = appRepository.getRecentWatch("series")
            recentWatchSeries.postValue(series)
        }
    }

    val recentlyAddedMovies = MutableLiveData<ArrayList<StreamDataModel>>()
    fun loadRecentlyAddedMovies() {
        viewModelScope.launch {
            // An empty result is cached as empty, so the next call queries the repository again.
            val temp = if (MoviesCatSingleton.recentlyAdded.isNullOrEmpty()) {
                val movies = appRepository.getRecentAdded("movie")
                MoviesCatSingleton.recentlyAdded = movies
                movies
            } else {
                MoviesCatSingleton.recentlyAdded
            }
            recentlyAddedMovies.postValue(temp)
        }
    }

    val recentlyAddedSeries = MutableLiveData<ArrayList<StreamDataModel>>()
    fun loadRecentlyAddedSeries() {
        viewModelScope.launch {
            // Uses the same cache-or-fetch pattern as the movie version, backed by
            // SeriesCatSingleton.
            val series = if (SeriesCatSingleton.recentlyAdded.isNullOrEmpty()) {
                val temp = appRepository.getRecentAdded("series")
                SeriesCatSingleton.recentlyAdded = temp
                temp
            } else {
                SeriesCatSingleton.recentlyAdded
            }
            recentlyAddedSeries.postValue(series)

        }
    }



    private suspend fun filter() {

    }

    private suspend fun getStreamSearchData() {

    }

    private suspend fun addParentalControlCategory() {

    }

    private suspend fun deleteParentalControlCategory() {
    }

    private suspend fun checkCategoryLocked() {

    }



    /**
     * The progress-bar preference is read on every call, so a changed setting takes effect on the
     * next EPG request.
     */
    fun loadSingleEpg(model: StreamDataModel, callback: (Any) -> Unit) {
        viewModelScope.launch {
            val isShowProgress = SharedPreferencesHandler.isShowEpgProgressbar()
            val liveEpgData = epgRepository.getSingleEpg(model,isShowProgress )
            callback.invoke(liveEpgData)
        }

    }
    var selectedStream: StreamDataModel? = null
    /**
     * Removes the stream from the favourite list and then shows a removal toast.
     */
    fun removeFromStream(streamDataModel: StreamDataModel) {
        viewModelScope.launch {
            appRepository.removeFromStream(streamDataModel, "favourite")
            toastMaker.showInfoResource(
                if("favourite" == "playlist") R.string.remove_from_playlist
                else R.string.remove_from_favourite
            )
        }
    }

    /**
     * Nothing is deleted until the user confirms. The confirmation starts its own coroutine, and
     * deleteSuccess is posted only after deletePlaylist returns.
     */
    fun handleDeletePlaylist(
        context: ContextWrapper,
        category: CategoryModel
    ) {
        viewModelScope.launch {
            val callback  =  object: DeleteConfirmationCallBack {
                override fun onConfirm() {
                    viewModelScope.launch {
                        appRepository.deletePlaylist(category.categoryId)

                        deleteSuccess.postValue(true)
                    }
                }
            }
            DialogManager.showDeleteConfirmation(context, callback)
        }
    }
    /**
     * Shared by the delete and rename flows, so an observer cannot tell which action posted true.
     */
    val deleteSuccess = MutableLiveData<Boolean>()

    /**
     * The renaming itself is left to showRenamePlaylistDialog. This method only posts true to
     * deleteSuccess when the positive button is clicked.
     */
    fun handleRenamePlaylist(context: ContextWrapper, category: CategoryModel) {
        viewModelScope.launch {

            val callback  =  object: DialogPositiveCallBack {
                override fun onPositiveClick() {
                    deleteSuccess.postValue(true)
                }

            }
            dialogManager.showRenamePlaylistDialog(context, category, callback)

        }
    }

    fun showRefreshingDialog(context: Context, syncType: String) {
        viewModelScope.launch {
            dialogManager.showRefreshDialog(
                context,
                syncType,
            )
        }
    }

    val messageLiveData = MutableLiveData<Int>()
    /**
     * Works outside currentJob, so it neither cancels nor is cancelled by the main stream loads.
     * For an ordinary category it returns at most 10 streams, and streamType is passed as both the
     * stream type and the option.
     */
    fun loadStreamLimitData(model: CategoryModel, streamType: String, callback: (ArrayList<StreamDataModel>) -> Unit) {
        viewModelScope.launch {
            val streamData = when(model.categoryId){
                "-4"->{
                    appRepository.getRecentWatch(streamType)
                }

                "-3" ->{
                    appRepository.getAllStreamData("-3", "favourite", streamType)
                }

                else ->{
                    appRepository.getStreamDataWithLimit(categoryId = model.categoryId, streamType, streamType, 10)
                }
            }
            callback.invoke(streamData)
        }
    }

    /**
     * When nothing has been posted yet, this returns a fresh empty list that is not stored, so
     * changes to it are not kept.
     */
    fun getStreamList(): ArrayList<StreamDataModel> {
        return streamList.value ?: arrayListOf()
    }
    /**
     * A page counts as full at 50 items. For example, a 50-item page sets hasMorePages to true and
     * moves the offset to 50, while a 12-item page sets it to false.
     */
    val pageSize = 50
    private var pageOffset = 0
    var paginationInProgress = false
    var hasMorePages = true
    val loadingState = MutableLiveData<Boolean>()
    val paginationLoading = MutableLiveData<Boolean>()
    var usePagination = false
    /**
     * streamType is matched against "-4" and "-3" and passed as the first repository argument, the
     * same position loadStreamData uses for categoryId. Only the live, series and movie branch
     * reaches the paging code after the when, because every other branch leaves with
     * return@launch.
     */
    fun loadStreamByPagination(loadBy: String, streamType: String, streamOption: String, moreOptions: String) {
        currentJob?.cancel()
        paginationInProgress = false
        paginationLoading.postValue(false)
        currentJob = viewModelScope.launch {
            val streamData = when {
                streamType == "-4" ->{
                    usePagination = false
                    loadingState.postValue(true)
                    val streamDataModels = appRepository.getRecentWatch(loadBy, moreOptions)
                    streamList.postValue(streamDataModels)
                    loadingState.postValue(false)
                    return@launch
                }

                streamType == "-3" ->{
                    usePagination = false
                    loadingState.postValue(true)
                    val favouriteStreams = appRepository.getAllStreamData(streamType, "favourite", loadBy, moreOptions)
                    streamList.postValue(favouriteStreams)
                    loadingState.postValue(false)
                    return@launch
                }
                // live, series and movie streams are loaded page by page
                loadBy == "series" || loadBy == "live" || loadBy == "movie" ->{
                    usePagination = true
                    // Paged loads signal paginationLoading instead of loadingState, so the UI can
                    // show a footer spinner rather than a full-screen one.
                    paginationLoading.postValue(true)

                    paginationInProgress = true
                    // The returned page becomes the value of the when and is merged into
                    // streamList below.
                    appRepository.getAllStreamByPagination(streamType, loadBy, streamOption, pageOffset, pageSize, moreOptions )


                }

                else ->{
                    usePagination = false
                    loadingState.postValue(true)
                    val streamDataModels =  appRepository.getAllStreamData(streamType, loadBy, streamOption, moreOptions)
                    streamList.postValue(streamDataModels)
                    loadingState.postValue(false)
                    return@launch
                }
            }
            // The offset advances by a full page size even when fewer items came back, but
            // hasMorePages then turns false.
            pageOffset += pageSize
            hasMorePages = streamData.size >= pageSize

            // The first page replaces the list. Later pages are appended to the existing instance,
            // which is reposted so observers are notified. For example, two full pages give a
            // 100-item list.
            if (streamList.value.isNullOrEmpty()) {
                streamList.postValue(streamData)
            } else {
                streamList.value?.addAll(streamData)
                streamList.postValue(streamList.value)
            }
            // Cleared only after the merge, so a caller checking paginationInProgress will not
            // request an overlapping page.
            paginationInProgress = false
            paginationLoading.postValue(false)
        }
    }

    /**
     * Clears the list in place without posting, so observers are not notified, and it does not
     * cancel currentJob. The next paged load sees an empty list and posts its first page as a new
     * value.
     */
    fun resetStreamList() {
        pageOffset = 0
        hasMorePages = true
        streamList.value?.clear()
    }

}
