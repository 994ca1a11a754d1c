/*
 * Handles sign-in, activation codes, saved profiles and remote app settings. Each network call
 * goes through the inherited execute wrapper, and each ResponseResult case is rewrapped into the
 * method's own result type. Successful logins pass through storeLoginSession, which writes
 * credentials, the profile id and user and server info into the multi-user database and the
 * preference handlers. Activation codes are decoded and sent to either the smart endpoint or the
 * URL-based endpoint, and several methods repeat their request when the server answers with a
 * redirect. version saves remote settings such as the blocked-host list that checkP3Block reads
 * later, and sets update and support flags on the returned model.
 */
package com.xp.core.repository

import com.xp.common.models.codeactivator.ActivationCodeModel
import com.xp.common.models.codeactivator.Authentication
import com.xp.common.models.firebase.FirePanelResponse
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.log.UserAuthModelClass
import com.xp.common.models.update.AppVersionModel
import com.xp.core.interfaces.BooleanCallback
import com.xp.core.network.RemoteDataSource
import com.xp.core.network.ResponseResult
import com.xp.core.network.dispatcher.DispatcherProvider
import com.xp.core.network.errors.ErrorHandler
import com.xp.core.repository.interfaces.LogRepository
import com.xp.core.repository.interfaces.MultiUserRepository
import com.xp.core.utils.CommonUtils
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.M3uParser
import com.xp.core.utils.helpers.UrlHelper
import com.xp.database.MultiUserDataBase
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase
import com.xp.database.UserInfoSharePreferenceHandler

import com.xp.core.repository.logM3u as logM3uBlock
import com.xp.core.repository.saveM3uProfile as saveM3uProfileBlock
import com.xp.core.repository.validateM3u as validateM3uBlock
import com.xp.core.repository.validateM3uWithHttps as validateM3uWithHttpsBlock
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.invoke
import kotlinx.coroutines.withContext

/**
 * One shared instance serves both LogRepository and MultiUserRepository, so profile calls and
 * login calls work on the same MultiUserDataBase and preference stores.
 */
@Singleton
class LogRepositoryImp
/**
 * errorHandler is passed on to BaseRepository and is not kept in a field here; the other
 * dependencies are held as properties.
 */
@Inject
constructor(
    val remoteDataSource: RemoteDataSource,
    val multiUserDataBase: MultiUserDataBase,
    val streamDataBase: StreamDataBase,
    val recentWatchDataBase: RecentWatchDataBase,
    val m3uParser: M3uParser,
    errorHandler: ErrorHandler,
    private val dispatcherProvider: DispatcherProvider
) : BaseRepository(errorHandler), LogRepository, MultiUserRepository {

    // Saves a login to the session. When z is true, the stored credentials and user and server
    // info are left untouched, and only the profile row, userId, epg_url and login_type are
    // written.
    private fun storeLoginSession(
        uamc: UserAuthModelClass,
        z: Boolean,
        model: MultiUserDBModel
    ) {
        val userInfo = uamc.userInfo
        val serverInfo = uamc.serverInfo
        // Nothing is stored unless both info blocks are present, auth is exactly 1 and status is
        // "Active" in any letter case; for example, status "active" passes, while auth 0 or status
        // "Expired" returns at once.
        if (serverInfo == null || userInfo == null || userInfo.auth != 1 || !userInfo.status.equals(
                "Active",
                ignoreCase = true
            )
        ) {
            return
        }

        if (!z) {
            // The incoming p1, p2, p3 and name are compared with the values kept from the last
            // stored login to detect a change of account.
            val p1 = model.p1
            val p2 = model.p2
            val p3 = model.p3
            val originalP1 = UserInfoSharePreferenceHandler.getString("originalP1", "")
            val originalP2 = UserInfoSharePreferenceHandler.getString("originalP2", "")
            val originalP3 = UserInfoSharePreferenceHandler.getString("originalP3", "")
            val originalName = UserInfoSharePreferenceHandler.getString("name", "")

            // Another account than the stored one: drop the cached data first
            if (p1 != originalP1 || p2 != originalP2 || p3 != originalP3 || model.name != originalName) {
                // Stream data, user-info cache and shared caches are wiped before the new
                // account's values are written, so no channels or settings from the previous
                // account survive.
                streamDataBase.resetDatabase()
                UserInfoSharePreferenceHandler.clearCache()
                CommonUtils.clearCaches()
                CommonUtils.resetPreferencesAndCaches()
            }

            // The new originals are written only after the comparison, so the next login is
            // compared against this account; reversing the order would make the check always
            // match.
            SharedPreferencesHandler.setUserLogin(true)
            UserInfoSharePreferenceHandler.putString("originalP1", model.p1)
            UserInfoSharePreferenceHandler.putString("originalP2", model.p2)
            UserInfoSharePreferenceHandler.saveP3(model.p3)
            UserInfoSharePreferenceHandler.savePin(model.pin ?: "")
        }

        // If the profile already exists its id is reused; otherwise it is inserted and looked up
        // again.
        if (multiUserDataBase.profileExists(model)) {
            SharedPreferencesHandler.putString("userId", multiUserDataBase.getUserId(model))
        } else {
            multiUserDataBase.insertProfile(model)
            // If the insert did not produce a matching row, userId keeps whatever value it had
            // before.
            if (multiUserDataBase.profileExists(model)) {
                SharedPreferencesHandler.putString("userId", multiUserDataBase.getUserId(model))
            }
        }

        // Runs for both values of z. It clears any playlist guide URL and marks the session as a
        // credential login.
        SharedPreferencesHandler.putString("epg_url", "")
        SharedPreferencesHandler.putString("login_type", "xtream code api")

        // User and server info are saved under the profile name and the server address p3 only for
        // a full login.
        if (!z) {
            UserInfoSharePreferenceHandler.saveUserInfo(userInfo, model.name)
            UserInfoSharePreferenceHandler.saveServerInfo(serverInfo, model.p3)
        }
    }

    // Invoking a dispatcher with a block is kotlinx.coroutines shorthand for withContext, so the
    // insert runs on the compute dispatcher and its result is returned.
    override suspend fun addMultiUsers(model: MultiUserDBModel) =
        (dispatcherProvider.computeDispatcher) {
            multiUserDataBase.insertProfile(model)
        }

    // Reads the comma-separated host list that version stores under blockP3. Empty pieces are
    // dropped, so "a.tv,,b.tv" gives two entries, and an unset key gives none and returns false.
    override fun checkP3Block(p3: String): Boolean {
        val domainsArray = SharedPreferencesHandler.getString("blockP3", "")
            .split(",")
            .filter { it.isNotEmpty() }
        if (domainsArray.isNotEmpty()) {
            return domainsArray.any { domain -> p3.contains(domain, ignoreCase = false) }
        }
        return false
    }

    // Returns whether MultiUserDataBase already holds this profile; this is the same check
    // storeLoginSession uses before inserting.
    override suspend fun checkRegistration(model: MultiUserDBModel) =
        (dispatcherProvider.computeDispatcher) {
            multiUserDataBase.profileExists(model)
        }

    override suspend fun deleteUserAndUserData(userId: String) =
        (dispatcherProvider.computeDispatcher) {
            multiUserDataBase.removeProfile(userId)
        }

    // Rewraps the panel response without following a redirect; the redirect URL is simply passed
    // back to the caller.
    override suspend fun firebasePanel(os: String, version: String): ResponseResult<FirePanelResponse> {
        val response = execute { remoteDataSource.firebasePanel(os, version) }
        return when (response) {
            is ResponseResult.Success -> ResponseResult.Success(response.data)

            is ResponseResult.SuccessBatch -> throw NullPointerException()

            is ResponseResult.Error -> ResponseResult.Error(response.error)

            is ResponseResult.Redirection -> ResponseResult.Redirection(response.url)
        }
    }

    override suspend fun getAllUserList(): ArrayList<MultiUserDBModel> =
        (dispatcherProvider.computeDispatcher) {
            multiUserDataBase.getAllProfiles()
        }

    // Runs LogRepositoryImpGetUser2 for this repository and id on the compute dispatcher and
    // returns its result.
    override suspend fun getUser(userId: String): MultiUserDBModel? =
        (dispatcherProvider.computeDispatcher) {
            LogRepositoryImpGetUser2(this@LogRepositoryImp, userId)()
        }

    override suspend fun handleActivationCode(
        activationCode: String,
        url: String,
        p2: String,
        encryptPassword: String,
        isSmartActivation: Boolean
    ): ResponseResult<ActivationCodeModel> {
        // The incoming url is Base64-decoded through the checked helper before normalization, so
        // callers must pass the encoded form.
        val normalizedUrl = UrlHelper.normalizeDumpUrl(EncryptorDecryptorHelper.decodeBase64Checked(url))
        // isSmartActivation chooses the endpoint. Both paths receive the same normalized URL and
        // the same two trailing arguments, in the same positions.
        return if (isSmartActivation) {
            smartActivationCode(activationCode, normalizedUrl, p2, encryptPassword)
        } else {
            handleActivationCodeWithUrl(activationCode, normalizedUrl, p2, encryptPassword)
        }
    }

    // Copies the server's fields unchanged and fixes isSmartCodeActivator to false.
    private fun toActivationCodeModel(authentication: Authentication): ActivationCodeModel =
        ActivationCodeModel(
            status = authentication.status,
            msg = authentication.msg,
            username = authentication.username,
            login = authentication.login, // epg_url
            password = authentication.password,
            url = authentication.url,
            isSmartCodeActivator = false,
            isFailed = authentication.status != "0"
        )

    override suspend fun handleActivationCodeWithUrl(
        activationCode: String,
        url: String,
        userName: String,
        p2: String
    ): ResponseResult<ActivationCodeModel> {
        val response =
            execute {
                remoteDataSource.activationCode(
                    url = url,
                    password = p2,
                    code = activationCode
                )
            }

        return when (response) {
            is ResponseResult.Success -> {
                // A successful response is mapped into the shared ActivationCodeModel shape that
                // both activation paths return.
                val mUserTable = toActivationCodeModel(response.data)
                ResponseResult.Success(mUserTable)
            }

            is ResponseResult.SuccessBatch -> throw NullPointerException()

            is ResponseResult.Error -> {
                ResponseResult.Error(response.error)
            }

            is ResponseResult.Redirection -> {
                ResponseResult.Redirection(response.url)
            }
        }.apply {
            // The redirect target is followed, but the redirection itself is returned
            if (this is ResponseResult.Redirection) {
                handleActivationCodeWithUrl(activationCode, this.url, userName, p2)
            }
        }
    }

    // When loginDetails is present, the result carries credentials with isFailed false. When it is
    // absent, the result carries message and result with isFailed true. A redirect is
    // followed through the URL-based activation path, not through this one.
    private suspend fun smartActivationCode(
        activationCode: String,
        url: String,
        userName: String,
        p2: String
    ): ResponseResult<ActivationCodeModel> {
        // The smart endpoint takes the code, the third argument and the URL.
        val response = execute { remoteDataSource.smartActivationCode(activationCode, userName, url) }

        return when (response) {
            is ResponseResult.Success -> ResponseResult.Success(response.data.let {
                // A missing loginDetails block means the server refused the code, so its message
                // and result become msg and status of a failed model.
                val mUserTable: ActivationCodeModel =
                    it.loginDetails?.let { loginDetails ->
                        ActivationCodeModel(
                            password = loginDetails.password,
                            username = loginDetails.username,
                            isSmartCodeActivator = true,
                            isFailed = false
                        )
                    } ?: ActivationCodeModel(
                        msg = it.message,
                        status = it.result,
                        isFailed = true
                    )
                mUserTable
            })

            is ResponseResult.SuccessBatch -> throw NullPointerException()

            is ResponseResult.Error -> {
                ResponseResult.Error(response.error)
            }

            is ResponseResult.Redirection -> {
                ResponseResult.Redirection(response.url)
            }
        }.apply {
            if (this is ResponseResult.Redirection) {
                // Redirects from the smart endpoint are retried through
                // handleActivationCodeWithUrl with the new URL.
                handleActivationCodeWithUrl(activationCode, this.url, userName, p2)
            }
        }
    }

    // Rewraps the response to the encrypted payload; no preferences are written and redirects are
    // passed back as they are.
    override suspend fun jsonPN(encryptedPayload: String): ResponseResult<AppVersionModel?> {
        val response = execute { remoteDataSource.jsonPN(encryptedPayload) }
        return when (response) {
            is ResponseResult.Success -> ResponseResult.Success(response.data)

            is ResponseResult.SuccessBatch -> throw NullPointerException()

            is ResponseResult.Error -> ResponseResult.Error(response.error)

            is ResponseResult.Redirection -> ResponseResult.Redirection(response.url)
        }
    }

    // Requires non-null p3, p1 and p2, because the not-null assertions throw before any request is
    // sent. z is passed through unchanged to storeLoginSession.
    override suspend fun log(model: MultiUserDBModel, z: Boolean): ResponseResult<UserAuthModelClass?> {
        val response =
            execute { remoteDataSource.log(model.p3!!, model.p1!!, model.p2!!) }

        return when (response) {
            is ResponseResult.Success -> {
                // The session is stored before the success result is returned, so by the time the
                // caller sees success the preferences and userId are already set.
                storeLoginSession(response.data, z, model)
                ResponseResult.Success(response.data)
            }

            is ResponseResult.SuccessBatch -> {
                throw NullPointerException()
            }

            is ResponseResult.Error -> {
                ResponseResult.Error(response.error)
            }

            is ResponseResult.Redirection -> {
                ResponseResult.Redirection(response.url)
            }
        }.apply {
            if (this is ResponseResult.Redirection) {
                // The redirect URL replaces the caller's model.p3, so that object keeps the new
                // server address after the call.
                model.p3 = this.url
                log(model, z)
            }
        }
    }

    // Checks that the playlist URL answers; then, with z, keeps it as a profile, else logs in
    // with it (see LogM3uBlock.kt).
    override suspend fun logM3u(model: MultiUserDBModel, z: Boolean) =
        withContext(dispatcherProvider.networkDispatcher) {
            // The import alias is needed because a member function takes precedence over an
            // extension with the same name; calling logM3u here would call this method again.
            logM3uBlock(model, z)
        }

    // Reloads user and server info for an existing profile without touching credentials, caches or
    // the profile table.
    override suspend fun refreshAccountInfo(model: MultiUserDBModel): ResponseResult<UserAuthModelClass> {
        val response =
            execute { remoteDataSource.logUserInfo(model.p3!!, model.p1!!, model.p2!!) }

        return when (response) {
            is ResponseResult.Success -> {
                val uamc = response.data
                val userInfo = uamc.userInfo
                val serverInfo = uamc.serverInfo
                // Unlike storeLoginSession, the status is not checked here; a response with auth 1
                // is saved even when the account is not Active, and Success is returned in every
                // case.
                if (serverInfo != null && userInfo != null && userInfo.auth == 1) {
                    UserInfoSharePreferenceHandler.saveUserInfo(userInfo, model.name)
                    UserInfoSharePreferenceHandler.saveServerInfo(serverInfo, model.p3)
                }
                ResponseResult.Success(uamc)
            }

            is ResponseResult.SuccessBatch -> {
                throw NullPointerException()
            }

            is ResponseResult.Error -> {
                ResponseResult.Error(response.error)
            }

            is ResponseResult.Redirection -> {
                ResponseResult.Redirection(response.url)
            }
        }.apply {
            if (this is ResponseResult.Redirection) {
                // As in log, the redirect URL is written into the caller's model before the
                // request is repeated.
                model.p3 = this.url
                refreshAccountInfo(model)
            }
        }
    }

    // Issues the same removeProfile call as deleteUserAndUserData.
    override suspend fun removeUser(userId: String) =
        (dispatcherProvider.computeDispatcher) {
            multiUserDataBase.removeProfile(userId)
        }

    // Runs the saveM3uProfile extension on the network dispatcher; the alias keeps the call from
    // resolving to this member.
    override suspend fun saveM3uProfile(m3u: String, profileName: String) =
        (dispatcherProvider.networkDispatcher) {
            saveM3uProfileBlock(m3u, profileName)
        }


    // The block's result is discarded, so callers get Unit and cannot tell whether the update
    // changed a row.
    override suspend fun updateUserProfile(model: MultiUserDBModel) {
        (dispatcherProvider.computeDispatcher) {
            multiUserDataBase.updateProfile(model)
        }
    }

    // Runs the validateM3u extension on the network dispatcher and returns its result.
    override suspend fun validateM3u(m3u: String) =
        (dispatcherProvider.networkDispatcher) {
            validateM3uBlock(m3u)
        }

    // Checks the https form of the URL first, and checks the original URL only if that fails, so
    // the caller's callback is answered only once.
    override suspend fun validateM3uWithHttps(url: String, callback: BooleanCallback) {
        (dispatcherProvider.networkDispatcher) {
            validateM3uWithHttpsBlock(UrlHelper.convertToHttps(url), object : BooleanCallback {
                override fun onResult(result: Boolean) {
                    if (result) {
                        callback.onResult(true)
                    } else {
                        // The fallback gets the caller's callback directly, so its result, true or
                        // false, is the final answer.
                        validateM3uWithHttpsBlock(url, callback)
                    }
                }
            })
        }

    }

    // Fetches remote app settings, stores them in SharedPreferencesHandler and returns the same
    // model with two flags set against the installed versionCode.
    override suspend fun version(url: String, versionCode: Int): ResponseResult<AppVersionModel?> {
        val response = execute { remoteDataSource.version(url) }

        return when (response) {
            is ResponseResult.Success -> {
                val data = response.data
                with(data) {
                    // These three strings are written on every success, even when the server sends
                    // empty values.
                    SharedPreferencesHandler.putString("subTP3", subT)
                    SharedPreferencesHandler.putString("tc", tc)
                    SharedPreferencesHandler.putString("pp", pp)

                    // appE fields are written only when non-blank, so an empty server value leaves
                    // the stored one unchanged; pkgn here is skipped only when empty.
                    appE?.let {
                        it.pkgn?.takeIf { name -> name.isNotEmpty() }?.let { pkgn ->
                            SharedPreferencesHandler.putString("pkgn", pkgn)
                        }
                        it.appN?.takeIf { appN -> appN.isNotBlank() }?.let { appN ->
                            SharedPreferencesHandler.putString("appN", appN)
                        }

                        it.pk1?.takeIf { key -> key.isNotBlank() }?.let { key ->
                            SharedPreferencesHandler.putString("pk1", key)
                        }
                        it.pk2?.takeIf { key -> key.isNotBlank() }?.let { key ->
                            SharedPreferencesHandler.putString("pk2", key)
                        }
                        it.pk3?.takeIf { key -> key.isNotBlank() }?.let { key ->
                            SharedPreferencesHandler.putString("pk3", key)
                        }
                        it.n1?.takeIf { n -> n.isNotBlank() }?.let { n ->
                            SharedPreferencesHandler.putString("n11", n)
                        }
                        it.n2?.takeIf { n -> n.isNotBlank() }?.let { n ->
                            SharedPreferencesHandler.putString("n2", n)
                        }
                    }

                    // Handled after appE, so when both blocks carry pkgn or appN, the appInfo
                    // values are the ones kept.
                    appInfo?.let {
                        it.pkgn?.takeIf { pkgn -> pkgn.isNotBlank() }?.let { pkgn ->
                            SharedPreferencesHandler.putString("pkgn", pkgn)
                        }
                        it.appN?.takeIf { appN -> appN.isNotBlank() }?.let { appN ->
                            SharedPreferencesHandler.putString("appN", appN)
                        }
                        it.tmKey?.takeIf { tmKey -> tmKey.isNotBlank() }?.let { tmKey ->
                            SharedPreferencesHandler.putString("tmKey", tmKey)
                        }
                    }
                    // Ad unit ids are trimmed of surrounding whitespace before storage.
                    ads?.let {
                        SharedPreferencesHandler.putString("mobAdId", it.adBannerId.trim())
                        SharedPreferencesHandler.putString(
                            "mobIntersAdId", it.adIntersId.trim()
                        )
                        SharedPreferencesHandler.putBoolean(
                            "isAdAllowOtherStoreApp", it.isAdAllowOtherStoreApp
                        )

                        SharedPreferencesHandler.putBoolean("isTvAdAllow", it.isTvAd)
                        SharedPreferencesHandler.putBoolean("fullAds", it.fullAds)
                    }
                    contact?.let {
                        SharedPreferencesHandler.putString("email", it.email)
                        SharedPreferencesHandler.putString("telegram", it.telegram)
                        SharedPreferencesHandler.putString("telegramGroup", it.telegramGroup)
                        SharedPreferencesHandler.putString("wAppGroup", it.wAppChannel)
                        SharedPreferencesHandler.putString("youtubeLink", it.youtubeLink)
                        SharedPreferencesHandler.putString("insta", it.insta)
                        SharedPreferencesHandler.putString("fb", it.fb)
                        SharedPreferencesHandler.putString("website", it.website)
                    }
                    // blockP3 here is the comma-separated list that checkP3Block later splits and
                    // matches.
                    block?.let {
                        SharedPreferencesHandler.putString("blockP3", it.p3)
                        SharedPreferencesHandler.putBoolean("disableEmulator", it.disableEmulator)
                        SharedPreferencesHandler.putString("disableModelName", it.disableModelName)
                        SharedPreferencesHandler.putString("demoP", it.demoP)
                    }
                    // Compares with the installed version; for example, a server versionCode of 12
                    // against a local 10 gives true, and 10 against 10 gives false.
                    isAppUpdateAvailable = (this.versionCode > versionCode)

                    if (this.allowCheckAppVersion) {
                        // When the check is enabled, the installed version must appear in
                        // allowAppVersion; with the list [9, 11] and local 10,
                        // isAppVersionSupported becomes false, while a listed version leaves the
                        // value from the server unchanged.
                        val isSupported = this.allowAppVersion.any { it == versionCode }

                        // If allowCheckAppVersion is true, but current version is NOT in the allowed list
                        if (!isSupported) {
                            isAppVersionSupported = false
                        }
                    }
                }
                ResponseResult.Success(data)
            }

            is ResponseResult.SuccessBatch -> throw NullPointerException()

            is ResponseResult.Error -> ResponseResult.Error(response.error)

            is ResponseResult.Redirection -> ResponseResult.Redirection(response.url)
        }
    }
}
