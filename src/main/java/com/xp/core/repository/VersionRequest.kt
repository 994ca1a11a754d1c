/*
 * Checks for an app update by passing url through decodeBase64Checked and normalizeUrl, then
 * calling checkAppUpdate on an API client built for that address.
 */
package com.xp.core.repository

import com.xp.common.models.update.AppVersionModel
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.UrlHelper
import retrofit2.Response

internal suspend fun LogRepositoryImp.versionRequest(url: String): Response<AppVersionModel> {
    val normalizedUrl = UrlHelper.normalizeUrl(
        EncryptorDecryptorHelper.decodeBase64Checked(url)
    )
    val apiService = remoteDataSource.createApiService(normalizedUrl)
    return apiService.checkAppUpdate()
}
