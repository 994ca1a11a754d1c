/*
 * Adds the given profile to the multi-user database in one suspend call and returns that database
 * call's Boolean result unchanged.
 */
package com.xp.core.repository

import com.xp.common.models.log.MultiUserDBModel

class LogRepositoryImpAddMultiUsers2(
    private val repository: LogRepositoryImp,
    private val model: MultiUserDBModel,
    ){
        suspend operator fun invoke(): Boolean {
            return repository.multiUserDataBase.insertProfile(model)
        }
    }
