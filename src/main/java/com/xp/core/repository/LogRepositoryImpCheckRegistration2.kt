/*
 * Asks the multi-user database whether the given profile already exists and returns its Boolean
 * answer unchanged.
 */
package com.xp.core.repository

import com.xp.common.models.log.MultiUserDBModel

class LogRepositoryImpCheckRegistration2(
    private val repository: LogRepositoryImp,
    private val model: MultiUserDBModel,
    ){
        suspend operator fun invoke(): Boolean {
            return repository.multiUserDataBase.profileExists(model)
        }
    }
