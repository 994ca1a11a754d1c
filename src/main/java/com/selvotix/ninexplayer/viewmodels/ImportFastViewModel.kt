/*
 * Holds an app repository and an API repository, both injected through the constructor with a
 * toast helper that is taken as a plain parameter and not kept as a property. Every private method
 * here is a suspend function, so each can only be called from a coroutine or from another suspend
 * function.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.xp.core.interfaces.StringCallBack
import com.xp.core.network.ResponseResult
import com.xp.core.repository.interfaces.ApiRepository
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.utils.helpers.ToastMaker
import javax.inject.Inject

class ImportFastViewModel @Inject constructor(val appRepository: AppRepository, val apiRepository: ApiRepository, toastMaker: ToastMaker) : ViewModel() {

    init {
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        ArrayList<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }

    private suspend fun updateData() {}

    private suspend fun updateDataStepOne(): ResponseResult<Boolean> {
        throw NullPointerException()
    }

    private suspend fun checkAllUpdate() {}

    private suspend fun checkAllUpdateStepOne(): Any {
        throw NullPointerException()
    }

    private suspend fun checkAllUpdateStepTwo(): Any {
        throw NullPointerException()
    }

    private suspend fun checkAllUpdateStepThree(): Any {
        throw NullPointerException()
    }

    private suspend fun updateDataStepTwo(): ResponseResult<Boolean> {
        throw NullPointerException()
    }

    private suspend fun dropALLTable() {}

    private suspend fun dropBackDropTable() {}

    private suspend fun parseM3u() {}

    /**
     * Declared without the inner modifier, so an instance holds no reference to the view model and
     * cannot reach its repositories. StringCallBack hands onResult a non-null String.
     */
    class DownloadM3uFileCallback : StringCallBack {
        override fun onResult(data: String) {
        }
    }

    /**
     * Like DownloadM3uFileCallback, this nested class has no link to the enclosing view model, so
     * it can be created without one.
     */
    class ParseM3uListCallback : StringCallBack {
        override fun onResult(data: String) {
        }
    }

    private suspend fun handleEPG() {}

    private suspend fun getMovieBackDrop() {}
}
