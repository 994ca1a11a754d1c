/*
 * Builds a saved M3U profile from an address and inserts it only when profileExists finds no
 * match. It returns true even when nothing is inserted.
 */
package com.xp.core.repository

import com.xp.common.models.log.MultiUserDBModel

internal suspend fun LogRepositoryImp.saveM3uProfile(url: String, profileName: String): Boolean {

    val database = m3uParser.database
    val multiUserDBModel = MultiUserDBModel().apply {
        p3 = url
        type = "xtream code m3u"
    }

    try {
        // Each of the first two '&' pieces keeps the text after its first '=', so
        // "h?username=u&password=p" gives p1 "u" and p2 "p". A piece with no '=' is kept whole,
        // since indexOf gives -1 and the substring starts at 0. An address with fewer than two
        // pieces falls back to "playlist".
        val m3uUrlPieces: List<String> = url.split("&")
        if (m3uUrlPieces.size >= 2) {
            val username = m3uUrlPieces[0]
            multiUserDBModel.p1 =
                username.substring(username.indexOf("=") + 1)
            val password = m3uUrlPieces[1]
            multiUserDBModel.p2 =
                password.substring(password.indexOf("=") + 1)
            multiUserDBModel.name = profileName

        } else {
            multiUserDBModel.p1 = "playlist"
            multiUserDBModel.p2 = "playlist"
            multiUserDBModel.name = profileName
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        multiUserDBModel.p1 = "playlist"
        multiUserDBModel.p2 = "playlist"
        multiUserDBModel.name = profileName
    }

    if (!database.profileExists(multiUserDBModel)) {
        database.insertProfile(multiUserDBModel)

    }

    return true
}
