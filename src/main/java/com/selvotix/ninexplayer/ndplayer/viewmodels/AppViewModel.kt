/*
 * Loads folder and file lists from AppRepo in the ViewModel's coroutine scope and publishes each
 * result to LiveData with postValue. Folder queries feed folderList. Regular and recording file
 * queries share fileList, so observers get whichever call finished last.
 */
package com.selvotix.ninexplayer.ndplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.ndplayer.repo.AppRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppViewModel @Inject constructor(val repo: AppRepo) : ViewModel() {
    val folderList: MutableLiveData<Any?> = MutableLiveData()
    val fileList: MutableLiveData<Any?> = MutableLiveData()
    fun getFolderList(type: String) {
        viewModelScope.launch { folderList.postValue(repo.getFolderList(type)) }
    }
    fun getFileList(type: String, folderId: String) {
        viewModelScope.launch { fileList.postValue(repo.getFileList(type, folderId)) }
    }
    fun getRecordingFileList(folderId: String) {
        viewModelScope.launch { fileList.postValue(repo.getRecordingFileList(folderId)) }
    }
}
