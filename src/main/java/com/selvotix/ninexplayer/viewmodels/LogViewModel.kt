/*
 * Logs in by trying each server URL in urls in turn, starting at currentIndex, and stops at the
 * first server that answers with an authorised, active account. The caller must fill urls and set
 * currentIndex before calling loginWithServer. Each attempt writes the URL into the shared
 * multiUserDb and asks the repository to log in. Results go out through LiveData: loadingState
 * always ends false, and loggedInFlag is posted only on success. Messages appear as a dialog when
 * a Context is given and as a toast otherwise.
 */
package com.selvotix.ninexplayer.viewmodels

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.log.UserAuthModelClass
import com.xp.core.network.ResponseResult
import com.xp.core.repository.interfaces.LogRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.core.utils.helpers.UrlHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class LogViewModel @Inject constructor(val repository: LogRepository,private val toastMaker: ToastMaker,  private val dialogManager: DialogManager) :
    ViewModel(),LifecycleObserver {
    /**
     * The same object is reused for every attempt, so each retry overwrites p3 and type, and any
     * other fields keep their earlier values.
     */
    val multiUserDb = MultiUserDBModel()
    val loginStatus = MutableLiveData<Any>()
    val playlistList = MutableLiveData<Any>()
    val loggedInFlag = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()

    var currentIndex = 0;
    var urls = ArrayList<String>()


    // Tries the server URL at currentIndex and moves on to the next one when it fails.
    fun loginWithServer(context: Context?, isCheckedForRememberMeChecked: Boolean) {

        // This also covers an empty urls list, since index 0 is then already past the end.
        if (urls.size <= currentIndex) {
            showMessage(context, toastMaker.getString(R.string.none_activated_license))
            loadingState.postValue(false)
            return
        }


        val normalizedUrl = UrlHelper.normalizeUrl(urls[currentIndex]);

        with(multiUserDb) {
            p3 = normalizedUrl
            type = "xtream code api"
        }


        viewModelScope.launch {
            // With remember-me on, the registration check runs first; if it returns true, no
            // server is tried at all.
            if (isCheckedForRememberMeChecked && repository.checkRegistration(multiUserDb)) {
                showMessage(context, toastMaker.getString(R.string.this_user_name_is_already_taken_please_choose_another_one))
                loadingState.postValue(false)
                return@launch
            }
            when (val response = repository.log(multiUserDb, isCheckedForRememberMeChecked)) {
                is ResponseResult.Success -> {
                    val logObject = response.data as UserAuthModelClass

                    // Only auth == 1 counts as accepted; the status is then compared with
                    // "Active", ignoring case.
                    if(logObject?.userInfo?.auth == 1){
                        if (logObject.userInfo?.status.equals("Active", true)) {
                            loadingState.postValue(false)
                            // Posts the remember-me choice itself, so observers learn both that
                            // login succeeded and whether it was to be remembered.
                            loggedInFlag.postValue(isCheckedForRememberMeChecked)
                        } else {
                            loadingState.postValue(false)
                            showMessage(context, toastMaker.getString(R.string.account_inactive))
                        }

                    }else{
                        // Only the last URL reports a failure; with 3 URLs, indexes 0 and 1 move
                        // on and index 2 shows the message. An auth of 0 gives the license
                        // message, and any other value, including null, gives the device message.
                        if (urls.size - 1 == currentIndex) {

                            loadingState.postValue(false)
                            if (logObject.userInfo?.auth == 0){
                                showMessage(context, toastMaker.getString(R.string.none_activated_license))
                            }else{
                                toastMaker.showErrorMessage("Device Not Enabled Contact Your Provider")
                            }
                        }else{
                            // The retry passes a null Context, so any message from later attempts
                            // is shown as a toast, not a dialog.
                            currentIndex++
                            loginWithServer(null,isCheckedForRememberMeChecked)
                        }
                    }


                }
                is ResponseResult.Error -> {
                    val errorMessage = response.error
                    // Network or server errors follow the same rule as a rejected login: move to
                    // the next URL, or report on the last one.
                    if (urls.size - 1 == currentIndex) {

                        loadingState.postValue(false)
                        showMessage(context, errorMessage!!)
                    }else{
                        currentIndex++
                        loginWithServer(null,isCheckedForRememberMeChecked)
                    }

                }
                else -> {}
            }
        }
    }


    /**
     * Uses DialogManager through its class rather than the injected instance.
     */
    fun showMessage(context: Context?, message: String) {
        if (context!=null)
            DialogManager.showConfirmation(context, message)
        else{
            toastMaker.showErrorMessage(message)
        }


    }


}
