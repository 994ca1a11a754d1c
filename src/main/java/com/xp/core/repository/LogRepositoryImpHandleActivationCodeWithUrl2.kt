/*
 * Sends an activation code and redirect URL to a service built for the given base URL and returns
 * the raw authentication response.
 */
package com.xp.core.repository

import com.xp.common.models.codeactivator.Authentication
import retrofit2.Response

class LogRepositoryImpHandleActivationCodeWithUrl2(
    private val repository: LogRepositoryImp,
    private val baseUrl: String,
    private val activationCode: String,
    private val redirectUrl: String
    ) {
        suspend operator fun invoke(): Response<Authentication> {
            // Create the ApiService for the given base URL
            val apiClient = repository.remoteDataSource.createApiService(baseUrl)
            // The redirect URL is passed through as given; nothing here checks or rewrites it.
            return apiClient.activateCode(activationCode, redirectUrl)
        }
    }
