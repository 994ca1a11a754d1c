/*
 * Collects the field names used for stored media records: channels, movies, series, episodes,
 * categories and account security data. Values are exact, case-sensitive strings, mostly lower
 * snake_case but some not, such as releaseDate, userid and id, so each must be used exactly as
 * written.
 */
package com.xp.common.constants

object DatabaseConstant {
    const val KEY_NUM = "num"
    const val KEY_NAME = "name"
    const val KEY_MOVIE_IMAGE = "movie_image"
    const val KEY_STREAM_ICON = "stream_icon"
    const val KEY_RATING = "rating"

    /**
     * The two rating variants hold separate fields beside KEY_RATING.
     */
    const val KEY_RATING_5BASED = "rating_5based"

    const val KEY_RATING_BASED_STAR = "rating_based_star"

    const val KEY_PATH = "path"

    const val KEY_TV_ARCHIVE = "tv_archive"

    const val KEY_EPG_CHANNEL_ID = "epg_channel_id"

    const val KEY_STREAM_TYPE = "stream_type"

    const val KEY_STREAM_ID = "stream_id"

    const val KEY_CATEGORY_ID = "category_id"

    const val KEY_CATEGORY_NAME = "category_name"

    const val KEY_CATEGORY_TYPE = "category_type"

    /**
     * KEY_SNO holds "id", not "sno".
     */
    const val KEY_SNO = "id"

    const val KEY_RELEASE_DATE = "releaseDate"

    const val KEY_TITLE = "title"

    const val KEY_USER_ID = "userid"

    const val KEY_SERIES_ID = "series_id"

    const val KEY_COVER = "cover"

    const val KEY_COVER_BIG = "cover_big"

    const val KEY_PLOT = "plot"

    const val KEY_DESCRIPTION = "description"

    const val KEY_DIRECTOR = "director"

    const val KEY_GENRE = "genre"

    const val KEY_YOUTUBE_TRAILER = "youtube_trailer"

    /**
     * "backdrop_path" differs from AppConstant.KEY_TYPE_BACK_DROP, which is "backdrop".
     */
    const val KEY_BACK_DROP = "backdrop_path"

    const val KEY_CAST = "casts"

    const val KEY_COUNT = "count"

    const val KEY_ACTOR = "actors"

    const val KEY_WATCH_TIME = "watchtime"

    const val KEY_CONTAINER_EXTENSION = "container_extension"

    const val KEY_EPISODE_NUMBER = "episode_num"

    const val KEY_ADDED = "added"

    const val KEY_LAST_MODIFIED = "last_modified"

    const val KEY_PLAYLIST_CATEGORY_ID = "playlist_category_id"

    const val KEY_EPISODE_ID = "episode_id"

    const val KEY_SEASON_NUMBER = "season"

    const val KEY_DURATION = "duration"

    const val KEY_SECURITY_QUESTION = "security_question"

    const val KEY_SECURITY_ANSWER = "security_answer"

    const val KEY_PASSWORD_HINT = "password_hint"

    const val KEY_PASSWORD = "password"

    const val KEY_LOGIN_TYPE="login_type"


}
