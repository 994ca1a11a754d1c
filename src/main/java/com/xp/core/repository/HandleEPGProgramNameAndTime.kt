/*
 * Sends a channel's current and next programme to a callback through EPGHelper, with listings[0]
 * reported under the false flag and listings[1] under the true flag. isCurrent picks notifyListing
 * or notifyListingDecrypted. Null or empty listings fill the callback with a "No Program found"
 * placeholder and index 0.
 */
package com.xp.core.repository

import com.xp.common.models.epg.EpgListing
import com.xp.core.interfaces.EpgProgramCallBack
import com.xp.core.utils.helpers.EPGHelper

internal suspend fun AppRepositoryImp.handleEPGProgramNameAndTime(
    isCurrent: Boolean, listings: ArrayList<EpgListing>?, callBack: EpgProgramCallBack
) {
    if (listings != null && listings.isNotEmpty()) {
        if (isCurrent) {
            EPGHelper.notifyListing(false, listings[0], callBack)
            if (listings.size >= 2) {
                EPGHelper.notifyListing(true, listings[1], callBack)
            } else {
                EPGHelper.notifyListing(true, null, callBack)
            }
        } else {
            // Unlike the isCurrent branch, a single listing here sends nothing for the next slot.
            EPGHelper.notifyListingDecrypted(false, listings[0], callBack)
            if (listings.size >= 2) {
                EPGHelper.notifyListingDecrypted(true, listings[1], callBack)
            }
        }
    } else {
        callBack.apply {
            onProgramTitle("No Program found")
            onProgramSubtitle("")
            onProgramTime("No Program found")
            onProgramDescription("")
            onProgramIndex(0)
        }
    }
}
