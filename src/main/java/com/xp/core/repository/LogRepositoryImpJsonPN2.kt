/*
 * Turns the stored payload into a base URL and requests the DNS list from it. The helper decodes
 * the payload, UrlHelper normalizes the decoded text, and only then is the API service created for
 * that address.
 */
package com.xp.core.repository

import com.xp.common.models.update.AppVersionModel
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.UrlHelper
import retrofit2.Response

class LogRepositoryImpJsonPN2(
    private val repository: LogRepositoryImp,
    private val encryptedPayload: String
    ) {
        suspend operator fun invoke(): Response<AppVersionModel> {
            val rawUrl = EncryptorDecryptorHelper.decodeBase64Checked(encryptedPayload)
            val normalizedBaseUrl = UrlHelper.normalizeUrl(rawUrl)
            val apiClient = repository.remoteDataSource.createApiService(normalizedBaseUrl)
            return apiClient.getDnsList()
        }
    }
