package com.selvotix.ninexplayer.utils.ads

import com.xp.database.SharedPreferencesHandler

object AdMobUtils {
    /** The interstitial unit id the panel settings stored (LogRepositoryImp saves "mobIntersAdId"). */
    val INTER_AD_ID_UNIT: String
        get() = SharedPreferencesHandler.getString("mobIntersAdId", "")
}
