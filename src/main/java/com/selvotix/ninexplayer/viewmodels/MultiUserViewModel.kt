/*
 * View model for the profile list screen. It runs repository calls in viewModelScope and reports
 * results to observers only through its MutableLiveData fields, usually posting loadingLiveData
 * true before a request and false after it. It covers listing and deleting profiles, checking an
 * account's status, validating and saving an M3U source, and a version check that can redirect to
 * Check123Activity. userDatabase is public so DisableOrUpdateProfilePinCallback can update PINs
 * directly.
 */
package com.selvotix.ninexplayer.viewmodels

import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.Check123Activity
import com.selvotix.ninexplayer.activities.MultiUserActivity
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.utils.DeviceInfoHelper
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.selvotix.ninexplayer.utils.resetSingletons
import com.xp.common.constants.AppConstant
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.update.AppVersionModel
import com.xp.core.interfaces.BooleanCallback
import com.xp.core.network.ResponseResult
import com.xp.core.repository.interfaces.MultiUserRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.database.MultiUserDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class MultiUserViewModel @Inject constructor(
    val repository: MultiUserRepository,
    val toastMaker: ToastMaker,
    val dialogManager: DialogManager,
    val userDatabase: MultiUserDataBase,
) : ViewModel() {

    /**
     * Holds the last loaded list in reverse repository order. The same instance is posted, so
     * observers receive the object this view model holds.
     */
    private var userList = arrayListOf<MultiUserDBModel>()

    val userListLiveData = MutableLiveData<ArrayList<MultiUserDBModel>>()
    /**
     * Typed Any because whatever repository.deleteUserAndUserData returns is posted unchanged.
     */
    val deleteResultLiveData = MutableLiveData<Any>()
    val accountActiveLiveData = MutableLiveData<Boolean>()
    val saveResultLiveData = MutableLiveData<Boolean>()
    val m3uAddedLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val appVersionLiveData = MutableLiveData<AppVersionModel>()
    /**
     * Posts -1 for an invalid or inactive account and 365 for an active account with no expDate.
     * For an active account with an expDate, nothing is posted.
     */
    val expiryDaysLiveData = MutableLiveData<Long>()


    fun deleteUserAndUserData(userId: String) {
        viewModelScope.launch {
            val result = repository.deleteUserAndUserData(userId)
            deleteResultLiveData.postValue(result)
        }
    }

    fun getAllUserList() {
        viewModelScope.launch {
            // The fetched list replaces the old one and is reversed in place, so [A, B, C] is
            // posted as [C, B, A].
            userList = repository.getAllUserList()
            userList.reverse()
            userListLiveData.postValue(userList)
        }
    }

    fun refreshAccountInfo(showToasts: Boolean) {
        viewModelScope.launch {
            val currentUserId = SharedPreferencesHandler.getUserId()
            // If no stored user matches the current id, the coroutine returns before loading is
            // set, so no spinner appears and no LiveData changes.
            val userInfo = repository.getUser(currentUserId) ?: return@launch
            loadingLiveData.postValue(true)
            when (val result = repository.refreshAccountInfo(userInfo)) {
                is ResponseResult.Success -> {
                    val authData = result.data
                    val userData = authData.userInfo
                    // A null userInfo is treated the same as a failed auth. Only auth exactly 1
                    // counts as valid.
                    if (userData == null || userData.auth != 1) {
                        if (showToasts) toastMaker.showErrorResource(R.string.error_invalid_account)
                        expiryDaysLiveData.postValue(-1)
                    } else {
                        // The comparison ignores case, so "ACTIVE" and "active" both count as
                        // active.
                        if (!userData.status.equals("Active", ignoreCase = true)) {
                            expiryDaysLiveData.postValue(-1)
                            toastMaker.showErrorResource(R.string.subscription_update)
                        } else {
                            accountActiveLiveData.postValue(true)
                            if (userData.expDate.isNullOrEmpty()) {
                                expiryDaysLiveData.postValue(365)
                            }
                            if (showToasts) toastMaker.showInfoResource(R.string.account_check)
                        }
                    }
                    loadingLiveData.postValue(false)
                }

                is ResponseResult.Error -> {
                    // An error marks the account inactive. Result types other than Success and
                    // Error leave loadingLiveData at true.
                    accountActiveLiveData.postValue(false)
                    loadingLiveData.postValue(false)
                    if (showToasts) toastMaker.showErrorMessage(result.error)
                }
                else -> {}
            }
        }
    }

    /**
     * Logs in with an existing profile (isAddProfile false). Failures are reported only as
     * confirmation dialogs on the given activity, and accountActiveLiveData is posted true only
     * when auth is 1 and the status is Active.
     */
    fun singleLog(activity: MultiUserActivity, userModel: MultiUserDBModel) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)

            when (val response = repository.log(model = userModel, isAddProfile = false)) {
                is ResponseResult.Success -> {
                    val responseData = response.data
                    val userData = toastMaker
                    // Loading is cleared before any dialog decision, so the spinner is gone
                    // whichever dialog follows.
                    loadingLiveData.postValue(false)
                    val userInfo = responseData?.userInfo
                    if (userInfo != null && userInfo.auth == 1) {
                        if (userInfo.status.equals("Active", ignoreCase = true)) {
                            accountActiveLiveData.postValue(true)
                        } else {
                            // message for an account that is not active
                            DialogManager.showConfirmation(activity, userData.getString(2132017220))
                        }
                    } else {
                        DialogManager.showConfirmation(activity, userData.getString(R.string.error_invalid_account))
                    }
                }

                is ResponseResult.Error -> {
                    loadingLiveData.postValue(false)
                    DialogManager.showConfirmation(activity, response.error)
                }

                else -> {}
            }
        }
    }

    /**
     * Shared finishing step for both validation paths. An invalid source shows a toast, posts
     * false and stops loading without touching any preferences.
     */
    private suspend fun saveM3u(
        isValid: Boolean,
        domainUpdate: Boolean,
        profileUpdate: Boolean,
        m3uFileUrl: String,
        m3uFileName: String,
        model: MultiUserDBModel,
    ) {
        if (!isValid) {
            toastMaker.showErrorResource(R.string.invalid_m3u)
            saveResultLiveData.postValue(false)
            loadingLiveData.postValue(false)
            return
        }
        // The profile record is saved only for a domain or profile update. A plain add skips it
        // but still resets the flags and preferences below.
        if (domainUpdate || profileUpdate) {
            repository.saveM3uProfile(m3uFileUrl, m3uFileName)
        }
        // Every one of these seven API status flags is set to false before the singletons are
        // reset.
        SharedPreferencesHandler.setMovieCategoryApiStatus(false)
        SharedPreferencesHandler.setMovieDataApiStatus(false)
        SharedPreferencesHandler.setSeriesCategoryApiStatus(false)
        SharedPreferencesHandler.setSeriesDataApiStatus(false)
        SharedPreferencesHandler.setBackdropApiStatus(false)
        SharedPreferencesHandler.setLiveCategoryApiStatus(false)
        SharedPreferencesHandler.setLiveDataApiStatus(false)
        resetSingletons()
        // Stored login details are replaced only when the URL is non-empty.
        if (m3uFileUrl.isNotEmpty()) {
            saveDataInShardPreferences(model, m3uFileUrl)
        }
        // A domain update reports through saveResultLiveData. Every other case, including
        // profileUpdate alone, reports through m3uAddedLiveData.
        if (domainUpdate) {
            saveResultLiveData.postValue(true)
        } else {
            m3uAddedLiveData.postValue(true)
        }
        loadingLiveData.postValue(false)
    }

    private fun saveDataInShardPreferences(model: MultiUserDBModel, m3uFileUrl: String) {
        // Clearing and applying first wipes the previous user's info before the new values are
        // written. Because editor is nullable, both calls are skipped if it is null.
        UserInfoSharePreferenceHandler.editor?.clear()
        UserInfoSharePreferenceHandler.editor?.apply()
        UserInfoSharePreferenceHandler.saveUserInfo(m3uFileUrl, model)
        UserInfoSharePreferenceHandler.setCurrentUrl(model.p3)
        SharedPreferencesHandler.putString("LiveSort", "0")
        SharedPreferencesHandler.putString("VODSort", "0")
        SharedPreferencesHandler.putString("SeriesSort", "0")
        // Throws NullPointerException if the model has no userid.
        SharedPreferencesHandler.putString("userId", model.userid!!)
        // Sort orders reset to "0" and the EPG URL is emptied, so settings from the previous
        // source do not carry over.
        SharedPreferencesHandler.putString("epg_url", "")
        SharedPreferencesHandler.setUserLogin(true)
        SharedPreferencesHandler.putString("login_type", "xtream code m3u")
    }

    fun validateM3u(model: MultiUserDBModel, domainUpdate: Boolean, profileUpdate: Boolean) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val p3 = model.p3
            val m3uFileName = model.name
            if (p3.startsWith("https")) {
                repository.validateM3uWithHttps(p3, object : BooleanCallback {
                    override fun onResult(isValid: Boolean) {
                        // onResult is not a suspend function, so a new coroutine is launched to
                        // call the suspending saveM3u.
                        viewModelScope.launch {
                            saveM3u(
                                isValid = isValid,
                                domainUpdate = domainUpdate,
                                profileUpdate = profileUpdate,
                                m3uFileUrl = p3,
                                m3uFileName = m3uFileName,
                                model = model
                            )
                        }
                    }
                })
            } else {
                val isValid = repository.validateM3u(p3)
                viewModelScope.launch {
                    saveM3u(
                        isValid = isValid,
                        domainUpdate = domainUpdate,
                        profileUpdate = profileUpdate,
                        m3uFileUrl = p3,
                        m3uFileName = m3uFileName,
                        model = model
                    )
                }
            }
        }
    }

    /**
     * Acts only on a Success response. It sets the global isCheckUpdate flag and posts the version
     * model only when isAppVersionSupported is explicitly false, so a null result posts nothing.
     */
    fun checkVersion(activity: NewBaseActivity<*>) {
        viewModelScope.launch {
            val response = repository.version("", 34)
            if (response is ResponseResult.Success) {
                val res = response.data
                AppConstant.isCheckUpdate = true
                if (res?.isAppVersionSupported == false) appVersionLiveData.postValue(res)
                // Defaults to true, so emulator blocking applies unless the preference was stored
                // as false.
                val check = SharedPreferencesHandler.getBoolean("disableEmulator", true)
                if (check && isEmulatorDevice()) {
                    // CLEAR_TASK together with NEW_TASK drops the existing back stack, leaving
                    // Check123Activity as the only screen.
                    val intent = Intent(activity, Check123Activity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } else if (res?.isAllowOtherStoreInstall == false && DeviceInfoHelper.getInstallerName(activity) == "Unknown Source") {
                    val intent = Intent(activity, Check123Activity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Returns true as soon as any one Build property matches. Some checks lowercase first, so a
     * MODEL containing "MSI" matches "msi", while the HARDWARE and PRODUCT checks are
     * case-sensitive.
     */
    private fun isEmulatorDevice(): Boolean {
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.lowercase().contains("vbox")
                || Build.FINGERPRINT.lowercase().contains("test-keys")
                || Build.MODEL.lowercase().contains("emulator")
                || Build.MODEL.lowercase().contains("msi")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.lowercase().contains("genymotion")
                || Build.MANUFACTURER.lowercase().contains("msi")
                || Build.MANUFACTURER.lowercase().contains("mumu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk" == Build.PRODUCT
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("vbox86")
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator"))
    }
}
