/*
 * Serializes a list of StreamDataModel entries into a JSONArray with one JSONObject per entry,
 * under fixed keys, for backup. The static toJsonArray is called without an instance, and its type
 * argument only changes which keys are added for particular list kinds.
 */
package com.xp.core.utils.helpers

import com.xp.common.models.stream.StreamDataModel
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class BackupHelper @Inject constructor() {
    companion object {
        @JvmStatic
        fun toJsonArray(type: String, list1: ArrayList<*>?): JSONArray? {
            // A null or empty list yields null rather than an empty array, so callers must handle
            // null.
            if (!list1.isNullOrEmpty()) {
                // The cast is unchecked: elements must be StreamDataModel, and a list holding
                // anything else throws ClassCastException only when the loop reaches that element.
                val max: ArrayList<StreamDataModel> = list1 as ArrayList<StreamDataModel>
                val arrayList = JSONArray()
                for (model in max) {
                    val ob = JSONObject()
                    // JSONObject.put with a null value removes the key, so any null field is
                    // simply absent from that entry's object.
                    ob.put("num", model.num)
                    ob.put("userid", model.userId)
                    ob.put("name", model.name)
                    ob.put("stream_type", model.streamType)
                    ob.put("stream_id", model.streamId)
                    ob.put("series_id", model.seriesId)
                    ob.put("last_modified", model.lastModified)
                    ob.put("stream_icon", model.streamIcon)
                    ob.put("added", model.added)
                    ob.put("category_id", model.categoryId)
                    ob.put("category_name", model.categoryName)
                    ob.put("container_extension", model.containerExtension)
                    ob.put("plot", model.plot)
                    // The key is casts while the field is cast, so readers of the backup must look
                    // up casts.
                    ob.put("casts", model.cast)
                    ob.put("director", model.director)
                    ob.put("genre", model.genre)
                    ob.put("releaseDate", model.releaseDate)
                    ob.put("rating", model.rating)
                    ob.put("rating_based_star", model.rating5based)
                    ob.put("youtube_trailer", model.youtubeTrailer)
                    ob.put("actors", model.actors)
                    ob.put("cover", model.cover)
                    ob.put("cover_big", model.coverBig)
                    ob.put("movie_image", model.movieImage)
                    ob.put("backdrop_path", model.backdropPath)
                    ob.put("description", model.description)
                    ob.put("epg_channel_id", model.epgChannelId)
                    ob.put("tv_archive", model.tvArchive)

                    ob.put("duration", model.duration)
                    ob.put("watchtime", model.watchTime)

                    // Only the playlist type adds playlist_category_id. Any other type string,
                    // including one not listed here, gets the common keys alone.
                    if (type == "playlist") {
                        ob.put("category_name", model.categoryName)
                        ob.put("playlist_category_id", model.playlistCategoryId)
                    } else if (type == "recent_watch_movie") {
                        ob.put("watchtime", model.watchTime)
                    }

                    arrayList.put(ob)
                }

                return arrayList
            }
            return null
        }
    }
}
