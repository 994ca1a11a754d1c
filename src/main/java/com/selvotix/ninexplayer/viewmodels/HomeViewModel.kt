/*
 * Connects the home screen to the app repository: each request runs in viewModelScope and posts
 * its result to its own MutableLiveData. Four fetchers keep collecting repository flows, so their
 * fields follow every later emission. Most one-shot calls post Resource.Loading first and then the
 * repository's answer. Dialog actions pass DialogManager a callback that calls back into this
 * class: a confirmed delete goes through deletePlaylist, and a confirmed rename reloads
 * userPlaylist through getPlaylist. Every value write happens inside viewModelScope, which runs on
 * the main thread, so setting value directly is allowed.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.xp.core.interfaces.DeleteConfirmationCallBack
import com.xp.core.interfaces.DialogPositiveCallBack
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.repository.interfaces.EpgRepository
import com.xp.core.utils.helpers.ToastMaker
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    val appRepository: AppRepository,
    toastMaker: ToastMaker,
    private val dialogManager: DialogManager,
    val epgRepository: EpgRepository
) : ViewModel() {
    /**
     * The four recent and recently-added fields hold the latest emission of their collector and
     * stay null until the first emission arrives.
     */
    val getRecentWatchMoviesList = MutableLiveData<MovieStreamWithRecentMovieWatch>()
    val getRecentWatchSeriesList = MutableLiveData<SeriesStreamWithRecentEpisodeWatch>()
    val getRecentlyAddedMoviesList = MutableLiveData<MovieStreamWithRecentMovieWatch>()
    val getRecentlyAddedSeriesList = MutableLiveData<SeriesStreamWithRecentEpisodeWatch>()
    /**
     * Both addParentalControlCategory and deleteParentalControlCategory write here, so an observer
     * cannot tell from this field alone which call produced a value.
     */
    val addParentalControlCategoryList = MutableLiveData<Resource<CategoryWithParentalCategory>>()
    val userPlaylist = MutableLiveData<List<PlaylistEntity>>()
    val deletePlaylistResource = MutableLiveData<Resource<String>>()
    val getItemCountResource = MutableLiveData<Resource<GetItemCount>>()
    val checkStreamIdExistResource = MutableLiveData<Resource<ItemFavouriteResponse>>()
    val addFavoriteResource = MutableLiveData<Resource<String>>()
    val removeFavoriteItemResource = MutableLiveData<Resource<String>>()
    val getParentalLockInfo = MutableLiveData<Resource<ParentalLockInfo>>()
    val getBackDropResource = MutableLiveData<Resource<ArrayList<String>?>>()
    val checkCategoryResource = MutableLiveData<Resource<String>>()

    /**
     * Returns the collector's Job, which runs until the scope is cancelled. Each call starts
     * another collector that writes to the same field.
     */
    fun getRecentWatchMovie() =
        viewModelScope.launch {
            appRepository.getRecentMovieStream().collect { list ->
                getRecentWatchMoviesList.value = list
            }
        }

    fun getRecentWatchSeries() =
        viewModelScope.launch {
            appRepository.getRecentSeriesStream().collect { list ->
                getRecentWatchSeriesList.value = list
            }
        }

    fun getRecentlyAddedMovie() =
        viewModelScope.launch {
            appRepository.getRecentlyAddedMovies().collect { list ->
                getRecentlyAddedMoviesList.value = list
            }
        }

    fun getRecentlyAddedSeries() =
        viewModelScope.launch {
            appRepository.getRecentlyAddedSeries().collect { list ->
                getRecentlyAddedSeriesList.value = list
            }
        }

    fun getPlaylist() {
        // This read posts no Loading state; the returned list replaces userPlaylist in one step.
        viewModelScope.launch { userPlaylist.value = appRepository.getAllLoginHistory() }
    }

    fun deletePlaylist(code: String) {
        viewModelScope.launch {
            // Loading is posted before the suspend call so observers can show progress. When the
            // repository returns, the next assignment replaces it with whatever Resource came
            // back.
            deletePlaylistResource.value = Resource.Loading
            deletePlaylistResource.value = appRepository.deletePlaylist(code)
        }
    }

    /** Asks the user to confirm before the playlist is deleted. */
    fun handleDeletePlaylist(code: String) {
        viewModelScope.launch {
            // Deletion starts only when the confirmation callback fires. It then runs in its own
            // coroutine through deletePlaylist, so progress and outcome appear on
            // deletePlaylistResource, not here.
            dialogManager.showDeleteConfirmationDialog(object : DeleteConfirmationCallBack {
                override fun onDeleteConfirmed() {
                    deletePlaylist(code)
                }
            })
        }
    }

    /** Shows the rename dialog and reloads the playlists once it is confirmed. */
    fun handleRenamePlaylist(code: String) {
        viewModelScope.launch {
            dialogManager.showRenamePlaylistDialog(code, object : DialogPositiveCallBack {
                override fun onPositiveClick() {
                    getPlaylist()
                }
            })
        }
    }

    fun fetchItemCount() {
        viewModelScope.launch {
            getItemCountResource.value = Resource.Loading
            getItemCountResource.value = appRepository.getItemCount()
        }
    }

    fun checkStreamIdExist(code: String) {
        viewModelScope.launch {
            checkStreamIdExistResource.value = Resource.Loading
            checkStreamIdExistResource.value = appRepository.checkStreamIdExist(code)
        }
    }

    fun addFavourite(playlistCode: String, streamId: Int, streamType: String) {
        viewModelScope.launch {
            addFavoriteResource.value = Resource.Loading
            addFavoriteResource.value =
                appRepository.addFavorite(playlistCode, streamId, streamType)
        }
    }

    fun removeFromStream(playlistCode: String, streamId: Int, streamType: String) {
        viewModelScope.launch {
            removeFavoriteItemResource.value = Resource.Loading
            removeFavoriteItemResource.value =
                appRepository.removeFavoriteItem(playlistCode, streamId, streamType)
        }
    }

    /**
     * No LiveData records the outcome of this call, so observers are never told when it finishes.
     */
    fun deleteUserRecentWatch(code: String) {
        viewModelScope.launch {
            appRepository.deleteUserRecentWatchWithPlaylist(code)
        }
    }

    fun updateParentalPassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        viewModelScope.launch {
            val result =
                appRepository.updateParentalLockPassword(oldPassword, newPassword, confirmPassword)
            // Only a Success with non-null data is published. Any other result leaves
            // getParentalLockInfo unchanged, so observers get no signal for those outcomes.
            if (result is Resource.Success && result.data != null) {
                getParentalLockInfo.value = Resource.Success(result.data)
            }
        }
    }

    fun showRefreshingDialog(subtitle: String, positiveCallBack: DialogPositiveCallBack?) {
        viewModelScope.launch {
            dialogManager.showRefreshingDialog("", subtitle, positiveCallBack)
        }
    }

    fun getBackDrop() {
        viewModelScope.launch {
            // Empty, not Loading, marks the reset here. Observers then receive the repository's
            // result, whose payload the field type allows to be null.
            getBackDropResource.value = Resource.Empty
            getBackDropResource.value = appRepository.getBackdropServer()
        }
    }

    fun addParentalControlCategory(categoryId: String) {
        viewModelScope.launch {
            val result =
                appRepository.addParentalControlCategory(categoryId)
            // Same filter as the password update: a result that is not Success, or has null data,
            // posts nothing.
            if (result is Resource.Success && result.data != null) {
                addParentalControlCategoryList.value = Resource.Success(result.data)
            }
        }
    }

    fun deleteParentalControlCategory(categoryId: String) {
        viewModelScope.launch {
            val result =
                appRepository.deleteParentalControlCategory(categoryId)
            if (result is Resource.Success && result.data != null) {
                addParentalControlCategoryList.value = Resource.Success(result.data)
            }
        }
    }

    fun checkCategoryLocked(categoryId: String) {
        viewModelScope.launch {
            checkCategoryResource.value = Resource.Loading
            checkCategoryResource.value = appRepository.checkCategoryIsLocked(categoryId)
        }
    }

    /**
     * The ViewModel framework cancels viewModelScope when the model is cleared, which also stops
     * the four flow collectors. This body adds no cleanup of its own.
     */
    public override fun onCleared() {}
}
