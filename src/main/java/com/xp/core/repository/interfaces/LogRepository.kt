/*
 * Declares the login, registration, activation and remote-configuration contract built around
 * MultiUserDBModel profiles. Members returning ResponseResult carry nullable payloads, so a
 * success may still hold no model; logM3u, addMultiUsers and checkRegistration report only a
 * Boolean.
 */
package com.xp.core.repository.interfaces

import com.xp.common.models.codeactivator.ActivationCodeModel
import com.xp.common.models.firebase.FirePanelResponse
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.log.UserAuthModelClass
import com.xp.common.models.update.AppVersionModel
import com.xp.core.network.ResponseResult

interface LogRepository {
  suspend fun log(model: MultiUserDBModel, isAddProfile: Boolean): ResponseResult<UserAuthModelClass?>

  suspend fun logM3u(
    model: MultiUserDBModel,
    isAddProfile: Boolean
  ): Boolean

  suspend fun addMultiUsers(model: MultiUserDBModel): Boolean

  /**
   * The only member that does not suspend, so it returns synchronously.
   */
  fun checkP3Block(p3: String): Boolean

  suspend fun checkRegistration(model: MultiUserDBModel): Boolean

  suspend fun firebasePanel(
    pp: String,
    apiKey: String
  ): ResponseResult<FirePanelResponse?>

  suspend fun updateUserProfile(model: MultiUserDBModel)

  suspend fun version(
    pp: String,
    versionCode: Int
  ): ResponseResult<AppVersionModel?>

  suspend fun handleActivationCodeWithUrl(
    activeCode: String,
    url: String,
    mac: String,
    serial: String
  ): ResponseResult<ActivationCodeModel?>

  /**
   * Shares activation code, mac and serial with handleActivationCodeWithUrl, but takes acu instead
   * of url and needs an explicit isSmartCodeActivator flag.
   */
  suspend fun handleActivationCode(
    activationCode: String,
    acu: String,
    mac: String,
    serial: String,
    isSmartCodeActivator: Boolean
  ): ResponseResult<ActivationCodeModel?>

  suspend fun jsonPN(pp: String): ResponseResult<AppVersionModel?>
}
