/*
 * Authenticates the profile in the model: p3 serves as the service's base URL, p1 and p2 go to
 * authenticateUser, and the raw Response is returned.
 */
package com.xp.core.repository

import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.log.UserAuthModelClass
import retrofit2.Response

class LogRepositoryImpLog2(
    private val repository: LogRepositoryImp,
    private val model: MultiUserDBModel,
    ){
        suspend operator fun invoke(): Response<UserAuthModelClass> {
            val apiClient = repository.remoteDataSource.createApiService(model.p3)
            return apiClient.authenticateUser(model.p1, model.p2)
        }
    }
