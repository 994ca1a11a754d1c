/*
 * Keeps one process-wide subtitle list and returns the entries whose id matches exactly, as a new
 * list, so callers editing the result leave the shared list unchanged.
 */
package com.xp.core.utils.helpers

import com.xp.common.models.subtitles.SubtitleModel

object SubHelper {

    val subtitles = ArrayList<SubtitleModel>()

    fun getSubtitlesById(id: String): ArrayList<SubtitleModel> {
        val list = ArrayList<SubtitleModel>()
        subtitles.forEach {
            if (it.id == id) list.add(it)
        }
        return ArrayList(list)
    }
}
