/*
 * Maps a loosely typed stream JSON object onto StreamDataModel field by field, reading each field
 * through the tolerant safeString extension, so missing, null, numeric or boolean values become
 * strings instead of throwing. A Kotlin null input yields a default StreamDataModel. safeInt
 * applies the same tolerance to integer reads and falls back to 0.
 */
package com.xp.common.models.stream

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class StreamDataModelDeserializer : JsonDeserializer<StreamDataModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StreamDataModel {
        // Only a Kotlin null json returns the default model; a JsonNull or non-object element
        // makes asJsonObject throw.
        val obj = json?.asJsonObject ?: return StreamDataModel()

        // Keys are snake_case except releaseDate, which is read under its camel-case name.
        return StreamDataModel(
            name = obj.safeString("name"),
            streamType = obj.safeString("stream_type") ?: "",
            streamId = obj.safeString("stream_id") ?: "",
            streamIcon = obj.safeString("stream_icon"),
            categoryId = obj.safeString("category_id") ?: "-2",
            containerExtension = obj.safeString("container_extension"),
            num = obj.safeString("num"),
            epgChannelId = obj.safeString("epg_channel_id"),
            seriesId = obj.safeString("series_id"),
            lastModified = obj.safeString("last_modified"),
            added = obj.safeString("added"),
            tvArchive = obj.safeString("tv_archive"),
            plot = obj.safeString("plot"),
            cast = obj.safeString("cast"),
            director = obj.safeString("director"),
            actors = obj.safeString("actors"),
            description = obj.safeString("description"),
            duration = obj.safeString("duration"),
            youtubeTrailer = obj.safeString("youtube_trailer"),
            releaseDate = obj.safeString("releaseDate"),
            rating = obj.safeString("rating"),
            rating5based = obj.safeString("rating_5based"),
            coverBig = obj.safeString("cover_big"),
            cover = obj.safeString("cover"),
            genre = obj.safeString("genre"),
            movieImage = obj.safeString("movie_image"),
            tmdbId = obj.safeString("tmdb_id"),
            backdropPath = obj.safeString("backdrop_path")
        )
    }

    /**
     * Numeric strings are parsed, so "42" gives 42, while "4.2" or "abc" give 0; missing, null,
     * object or array values and any exception also give 0.
     */
    fun JsonObject.safeInt(key: String): Int {
        return try {
            if (!has(key) || get(key).isJsonNull) return 0
            val element = get(key)
            if (element.isJsonPrimitive) {
                val primitive = element.asJsonPrimitive
                when {
                    // A fractional number such as 3.7 becomes 3, because Gson narrows it with
                    // intValue.
                    primitive.isNumber -> primitive.asInt
                    primitive.isString -> primitive.asString.toIntOrNull() ?: 0
                    else -> 0
                }
            } else {
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun JsonObject.safeString(key: String): String? {
        return try {
            // Missing keys and JSON null values both become an empty string, not null.
            if (!has(key) || get(key).isJsonNull) return ""
            val element = get(key)
            // Objects and arrays stored under the key fall through to an empty string.
            when {
                element.isJsonPrimitive -> {
                    val primitive = element.asJsonPrimitive
                    when {
                        primitive.isString -> primitive.asString
                        // Numeric ids such as stream_id: 123 become "123", so callers can treat
                        // every id as text.
                        primitive.isNumber -> primitive.asNumber.toString()
                        primitive.isBoolean -> primitive.asBoolean.toString()
                        primitive.isJsonArray -> {
                            val array = primitive.asJsonArray
                            if (array.size() > 0)
                                array.joinToString(",") { it.asString }
                            else null
                        }
                        else -> ""
                    }
                }

                else -> ""
            }
        } catch (e: Exception) {
            // A failing field is logged and read as an empty string, so one bad value cannot abort
            // the whole model.
            e.printStackTrace()
            ""
        }
    }
}
