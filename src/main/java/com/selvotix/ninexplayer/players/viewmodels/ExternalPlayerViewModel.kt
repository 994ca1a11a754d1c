/*
 * Runs external-player list operations against the repository, each in its own viewModelScope
 * coroutine, so pending work stops when the view model is cleared. Results reach the UI through
 * postValue on three LiveData fields. addExternalPlayer checks the package first: an existing one
 * gets an error toast and nothing is added or posted, while a new one is stored, announced with a
 * toast and reported as true on addResult.
 */
package com.selvotix.ninexplayer.players.viewmodels

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.R
import com.xp.core.repository.ExternalPlayerRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.core.utils.toast.CustomToast
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExternalPlayerViewModel @Inject constructor(
    val repository: ExternalPlayerRepository,
    val toastMaker: ToastMaker,
) : ViewModel() {

    val addResult = MutableLiveData<Any?>()
    val installedPlayers = MutableLiveData<Any?>()
    val externalPlayerList = MutableLiveData<Any?>()

    fun addExternalPlayer(playerName: String, packageName: String) {
        viewModelScope.launch {
            if (repository.checkPlayerExistences(packageName)) {
                toastMaker.showErrorResource(R.string.player_already_exists)
            } else {
                repository.addExternalPlayer(playerName, packageName)
                CustomToast.createToast(
                    context = toastMaker.context,
                    duration = 2000,
                    type = 1,
                    text = "${playerName ?: ""} ${toastMaker.context.getString(R.string.player_added)}"
                ).show()
                // Posted only after the add; a duplicate package posts nothing, so observers see
                // no change.
                addResult.postValue(true)
            }
        }
    }

    fun loadInstalledPlayers(packageManager: PackageManager) {
        viewModelScope.launch {
            installedPlayers.postValue(repository.getInstalledPlayer(packageManager = packageManager))
        }
    }

    fun loadExternalPlayers() {
        viewModelScope.launch {
            externalPlayerList.postValue(repository.getExternalPlayerList())
        }
    }

    fun removeExternalPlayer(packageName: String) {
        viewModelScope.launch {
            // Removal posts nothing; externalPlayerList changes only when loadExternalPlayers runs
            // again.
            repository.removeExternalPlayer(packageName)
        }
    }
}
