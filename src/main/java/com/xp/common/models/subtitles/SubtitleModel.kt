package com.xp.common.models.subtitles

/**
 * One subtitle track that the player can attach: id groups the tracks of one stream (SubHelper
 * looks them up by it), subtitleUrl is the file to load and language is the label shown.
 */
data class SubtitleModel(
    var id: String = "",
    var subtitleUrl: String? = null,
    var language: String? = null
)
