/*
 * Fetches a remote version record and publishes the outcome through LiveData.
 * checkJsonUpdateVersion runs in viewModelScope, so the request is cancelled if the ViewModel is
 * cleared. On success it flags the model with whether an update is available and posts it; on
 * error it only clears updateLoading.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.xp.common.models.update.AppVersionModel
import com.xp.core.network.ResponseResult
import com.xp.core.repository.interfaces.ApiRepository
import com.xp.core.repository.interfaces.LogRepository
import com.xp.core.utils.helpers.ToastMaker
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppUpdateViewModel @Inject constructor(
    private val apiRepositoryImp: ApiRepository,
    private val logRepo: LogRepository,
    toast: ToastMaker
) : BaseViewModel()
{
    val updateLoading = MutableLiveData<Boolean>()
    val versionResult = MutableLiveData<AppVersionModel>()
    val apkUrlResult = MutableLiveData<String?>()
    fun checkJsonUpdateVersion()
    {
        viewModelScope.launch {
            val versionParam = "aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tLzl4cGxheWVyLw=="
            val response = logRepo.version(versionParam, 34)
            if (response is ResponseResult.Success)
            {
                val appVersionModel = response.data as AppVersionModel?
                updateLoading.postValue(false)
                // An update counts as available only when the remote versionCode is strictly above
                // 34: 35 gives true, 34 gives false.
                appVersionModel!!.isAppUpdateAvailable = (appVersionModel.versionCode > 34)
                // apkUrlResult is posted only when an update exists, so otherwise observers keep
                // its previous value.
                if(appVersionModel.isAppUpdateAvailable) apkUrlResult.postValue(appVersionModel.apkUrl)
                versionResult.postValue(appVersionModel)
            }
            if (response is ResponseResult.Error)
            {
                updateLoading.postValue(false)
            }
        }
    }
}
