/*
 * Fetches a panel by id from a Retrofit service built for the supplied base URL and returns the
 * raw Response, so callers check status and body themselves.
 */
package com.xp.core.repository

import com.xp.common.models.firebase.FirePanelResponse
import retrofit2.Response

class LogRepositoryImpFirebasePanel2(
    private val repository: LogRepositoryImp,
    private val baseUrl: String,
    private val panelId: String,
    ){
        suspend operator fun invoke(): Response<FirePanelResponse> {
            val apiClient = repository.remoteDataSource.createApiService(baseUrl)
            return apiClient.getPanel(panelId)
        }
    }
