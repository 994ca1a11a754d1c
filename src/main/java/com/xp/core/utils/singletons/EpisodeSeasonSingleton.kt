/*
 * Holds the current series' episode list and derives season numbers and per-season episode lists
 * from it. seasons is computed only while empty, so clearAll should run before a new list is set,
 * since clearAll also empties episodes.
 */
package com.xp.core.utils.singletons

import com.xp.common.models.series.EpisodeSeasonModel

object EpisodeSeasonSingleton {

    var episodes: ArrayList<EpisodeSeasonModel> = ArrayList()

    var seasons = ArrayList<Int>()
    val seasonEpisodes: ArrayList<EpisodeSeasonModel> = ArrayList()

    /** Replaces the episodes; a null list empties them. */
    fun setSeasonList(list: ArrayList<EpisodeSeasonModel>?) {
        episodes = list ?: ArrayList()
    }

    fun clearAll() {
        seasonEpisodes.clear()
        seasons.clear()
        episodes.clear()
    }

    /**
     * Null season numbers are dropped, e.g. seasons 2, null, 1, 2 give [1, 2].
     */
    fun getAllSeasons(): ArrayList<Int> {
        if (seasons.isEmpty()) {
            val distinctSeason = episodes.mapNotNull {
                it.seasonNumber
            }
            val distinctList = distinctSeason.distinct()
            val sortedList = distinctList.sortedBy { it }
            val arraylist = ArrayList<Int>()
            arraylist.addAll(sortedList)
            seasons = arraylist
        }
        return seasons
    }

    fun getEpisodesBySeason(selectedSeason: Int): ArrayList<EpisodeSeasonModel> {
        seasonEpisodes.clear()
        val episodeList = episodes.filter {
            it.seasonNumber == selectedSeason
        }
        seasonEpisodes.addAll(episodeList.toCollection(ArrayList()))
        // The same shared list is returned and refilled on each call.
        return seasonEpisodes
    }
}
