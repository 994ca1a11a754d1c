/*
 * Saves how far a file was watched, in a coroutine tied to the ViewModel's lifetime, and then
 * reports the completion flag through saveStatus. For the "type_video" type it inserts the model
 * with its watch time when the repository has no entry for its id, and otherwise updates only the
 * stored time. Any other type, or a null model, skips the repository and still posts the flag.
 */
package com.selvotix.ninexplayer.ndplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.ndplayer.repo.AppRepo
import com.xp.common.models.files.FileModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlayerViewModel @Inject constructor(val repo: AppRepo) : ViewModel() {

    val saveStatus = MutableLiveData<Boolean>()

    fun saveRecentWatch(model: FileModel?, type: String, watchTime: Long?, isCompleted: Boolean) {
        viewModelScope.launch {
            when (type) {
                "type_video" -> {
                    model?.let {
                        if(!repo.checkWatchVideo(it.id)){
                            it.watchTime = watchTime ?: 0
                            repo.addAudioVideo(it)
                        }else {
                            // The Long watch time is narrowed with toInt before the update, and a
                            // null time is stored as 0.
                            val time = watchTime?.toInt() ?: 0
                            val id = it.id
                            repo.updateWatchTime(time, id)
                        }
                    }
                }
            }
            // Runs after the when block in the same coroutine, so it is posted whether or not
            // anything was saved.
            saveStatus.postValue(isCompleted)
        }
    }

}
