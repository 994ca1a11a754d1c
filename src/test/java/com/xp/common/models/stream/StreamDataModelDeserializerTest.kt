/*
 * Checks that StreamDataModelDeserializer, registered with Gson for StreamDataModel, reads panel
 * stream lists into text fields. Numbers become their decimal strings, and null or missing keys
 * become empty strings. A non-object array element makes the whole parse fail. Each test parses a
 * JSON array through the same Gson and asserts field by field.
 */
package com.xp.common.models.stream

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class StreamDataModelDeserializerTest {

    /**
     * Registered for the element type only, so Gson applies it to each element when parsing the
     * array class below.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(StreamDataModel::class.java, StreamDataModelDeserializer())
        .create()

    /**
     * Parsing into an array class needs no TypeToken; the result is turned into a list.
     */
    private fun parse(json: String): List<StreamDataModel> =
        gson.fromJson(json, Array<StreamDataModel>::class.java).toList()

    @Test
    fun liveStreamsOfAPanelAreRead() {
        // Two entries as a panel's get_live_streams sends them: ids and flags as JSON numbers.
        val streams = parse(
            """
            [
              {"num": 1, "name": "News HD", "stream_type": "live", "stream_id": 1201,
               "stream_icon": "http://127.0.0.1/logos/news.png", "epg_channel_id": "news.uk",
               "added": "1700000000", "category_id": "5", "custom_sid": "", "tv_archive": 1,
               "direct_source": "", "tv_archive_duration": 3},
              {"num": 2, "name": "Jazz FM", "stream_type": "radio", "stream_id": 1202,
               "stream_icon": "", "epg_channel_id": null, "added": "1700000100",
               "category_id": "9", "tv_archive": 0}
            ]
            """
        )

        assertEquals(2, streams.size)
        val news = streams[0]
        assertEquals("News HD", news.name)
        // stream_id arrives as the JSON number 1201 and is kept as the string "1201".
        assertEquals("1201", news.streamId)
        assertEquals("1", news.num)
        assertEquals("http://127.0.0.1/logos/news.png", news.streamIcon)
        assertEquals("news.uk", news.epgChannelId)
        assertEquals("5", news.categoryId)
        assertEquals("1", news.tvArchive)
        assertTrue(news.isLive())

        val radio = streams[1]
        assertEquals("1202", radio.streamId)
        // epg_channel_id is JSON null in this entry, yet the model holds an empty string.
        assertEquals("", radio.epgChannelId)
        // An entry of stream_type radio counts as live too.
        assertTrue(radio.isLive())
    }

    @Test
    fun missingKeysGiveEmptyText() {
        // safeString gives "" for a missing key, so the "-2" category fallback never applies.
        val movie = parse("""[{"name": "Film", "stream_id": "77", "stream_type": "movie"}]""")[0]

        assertEquals("", movie.categoryId)
        assertEquals("", movie.streamIcon)
        assertEquals("", movie.containerExtension)
        // stream_type movie makes isLive false.
        assertFalse(movie.isLive())
    }

    @Test
    fun nonObjectElementIsRejected() {
        // The second element "B" is a string, not an object, so the parse throws instead of
        // skipping it.
        assertThrows(JsonParseException::class.java) { parse("""[{"name": "A"}, "B"]""") }
    }
}
