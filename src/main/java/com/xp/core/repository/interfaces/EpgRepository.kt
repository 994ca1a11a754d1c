/*
 * Declares one suspending lookup that returns a non-null EpgListing for a stream, passing true for
 * isNeedProgress by default.
 */
package com.xp.core.repository.interfaces

import com.xp.common.models.epg.EpgListing
import com.xp.common.models.stream.StreamDataModel

interface EpgRepository {
  suspend fun getSingleEpg(
    model: StreamDataModel,
    isNeedProgress: Boolean = true
  ): EpgListing
}
