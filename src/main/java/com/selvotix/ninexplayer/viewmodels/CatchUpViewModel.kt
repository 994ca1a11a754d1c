/*
 * Loads catch-up EPG listings for a URL and publishes them through LiveData. getCatchUpList raises
 * updateLoading, then calls the repository with the stored server URL. On success it records the
 * distinct programme days before posting the list, so observers can read catchUpDates alongside
 * it. On error it shows a toast and posts null, leaving catchUpDates as it was.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.xp.common.models.epg.EpgListing
import com.xp.core.network.ResponseResult
import com.xp.core.repository.interfaces.ApiRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.database.UserInfoSharePreferenceHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class CatchUpViewModel @Inject constructor(
    private val apiRepositoryImp: ApiRepository,
    private val toast: ToastMaker,
) : BaseViewModel()
{
    val updateLoading = MutableLiveData<Boolean>()
    val catchUpList = MutableLiveData<ArrayList<EpgListing>?>()

    /** The days ("yyyy-MM-dd") the last delivered list has programmes on, in list order. */
    var catchUpDates: ArrayList<String>? = null

    fun getCatchUpList(catchup_url: String)
    {
        viewModelScope.launch {
            updateLoading.postValue(true)
            val response = apiRepositoryImp.catchUp(catchup_url, UserInfoSharePreferenceHandler.getServerUrl())
            if (response is ResponseResult.Success)
            {
                val data = response.data
                // Each start keeps its first 10 characters, the date part, and null starts are
                // skipped; the LinkedHashSet drops repeats but keeps first-seen order, so two
                // programmes on one day and one on the next give two entries.
                catchUpDates = data.mapNotNullTo(LinkedHashSet()) { it.start?.take(10) }.toCollection(ArrayList())
                updateLoading.postValue(false)
                catchUpList.postValue(data)
            }
            if (response is ResponseResult.Error)
            {
                val errorModel = response.error
                toast.showErrorMessage(errorModel)
                catchUpList.postValue(null)
                updateLoading.postValue(false)
            }
        }
    }
}
