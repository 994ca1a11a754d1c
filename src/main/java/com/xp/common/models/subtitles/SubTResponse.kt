package com.xp.common.models.subtitles

/**
 * Answer of the subtitle service for one id: the subtitle's language and the paths of its files,
 * best first.
 */
data class SubTResponse(
    var language: String? = null,
    var paths: ArrayList<String> = ArrayList()
)
