/*
 * Returns every profile held in the multi-user database as an ArrayList, adding no filtering or
 * sorting of its own.
 */
package com.xp.core.repository

import com.xp.common.models.log.MultiUserDBModel
import java.util.ArrayList

class LogRepositoryImpGetAllUserList2(
    private val repository: LogRepositoryImp,
    ){
        suspend operator fun invoke(): ArrayList<MultiUserDBModel> {
            return repository.multiUserDataBase.getAllProfiles()
        }
    }
