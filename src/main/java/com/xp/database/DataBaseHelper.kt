/*
 * Builds raw SQLite statement strings for the stream, category, favourite, playlist, recent-watch
 * and parental-control tables, and never runs them. Callers pass a type key plus a category id,
 * and some ids are special: "-1" means all categories minus those the current user has locked in
 * table_parental_control, "-3" means favourites, "-4" means recent watches, and "all" drops the
 * per-user filter in some builders. Most builders resolve a table through getTableName or
 * getCategoryTableName. They pick an ORDER BY from the numbered sort code that getSortSetting
 * reads from SharedPreferencesHandler. The user id is read again on each call, so every string
 * follows whichever user is current when it is built.
 */
package com.xp.database

import com.xp.database.utils.toSortKey

/**
 * DataBaseHelper
 *
 * Builds the raw SQL strings used by the database layer.
 */
object DataBaseHelper {

    // ──────────────────────────────────────────────
    // 1.  DDL / table creation SQL
    // ──────────────────────────────────────────────

    /** Returns the CREATE TABLE statement for a stream table. */
    fun buildStreamsTableSql(tableName: String): String =
        "CREATE TABLE IF NOT EXISTS $tableName" +
        "(id INTEGER PRIMARY KEY," +
        "num TEXT," +
        "userid TEXT," +
        "name TEXT," +
        "stream_type TEXT," +
        "stream_id TEXT," +
        "series_id TEXT," +
        "last_modified TEXT," +
        "stream_icon TEXT," +
        "added TEXT," +
        "category_id TEXT," +
        "category_name TEXT," +
        "container_extension TEXT," +
        "plot TEXT," +
        "casts TEXT," +
        "director TEXT," +
        "genre TEXT," +
        "releaseDate TEXT," +
        "rating TEXT," +
        "rating_based_star TEXT," +
        "youtube_trailer TEXT," +
        "actors TEXT," +
        "cover TEXT," +
        "cover_big TEXT," +
        "movie_image TEXT," +
        "backdrop_path TEXT," +
        "description TEXT," +
        "epg_channel_id TEXT," +
        "tv_archive TEXT ," +
        "duration TEXT)"

    /** Returns the CREATE TABLE statement for a categories table. */
    fun buildCategoriesTableSql(tableName: String): String =
        "CREATE TABLE IF NOT EXISTS $tableName" +
        "(category_id TEXT ," +
        "category_type TEXT ," +
        "category_name TEXT )"

    /** Returns the index SQL for quick type+id lookups. */
    fun buildTypeIndexSql(tableName: String): String =
        "CREATE INDEX IF NOT EXISTS idx_${tableName}_type_id " +
        "ON $tableName (category_type, category_id)"

    // ──────────────────────────────────────────────
    // 2.  COUNT query builder
    // ──────────────────────────────────────────────

    fun buildCountQuery(categoryId: String?, type: String, streamType: String): String {
        // Read once and reused by every branch below; it is placed inside the quotes as given,
        // without quote doubling.
        val userid = SharedPreferencesHandler.getUserId()

        // Each type-specific branch returns early, and any other type falls through to the
        // category-id switch. A new type added here therefore skips the "-1"/"-3"/"-4" handling. A
        // null categoryId passed to escapeSqlString becomes the text "null" through toString.
        when (type) {
            "playlist" ->
                return "SELECT COUNT(*) FROM table_playlist_stream WHERE userid='$userid' AND playlist_category_id='${escapeSqlString(categoryId)}'"

            "tv_archive" -> {
                // "-1" counts archive-flagged live rows across every category; any other id
                // restricts the count to that category.
                return if (categoryId == "-1") {
                    "SELECT COUNT(*) FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL"
                } else {
                    "SELECT COUNT(*) FROM table_live_stream WHERE category_id='${escapeSqlString(categoryId)}' AND tv_archive='1' AND epg_channel_id IS NOT NULL"
                }
            }

            "favourite" -> {
                // Only the three known stream types filter on stream_type; any other value, such
                // as "all", counts every favourite of the current user.
                return when (streamType) {
                    "series", "live", "movie" ->
                        "SELECT COUNT(*) FROM table_favorite WHERE userid='$userid' AND stream_type='$streamType'"
                    else ->
                        "SELECT COUNT(*) FROM table_favorite WHERE userid='$userid'"
                }
            }
        }

        // Only the "-1" and default branches use this; types getTableName does not know map to
        // table_movies_stream.
        val table = getTableName(type)

        // "-3" and "-4" count the user's favourites and recent watches of this stream type. "-1"
        // counts rows whose category has no parental_control row for this user and stream type.
        // Any other value counts rows in exactly that category.
        return when (categoryId) {
            "-3" -> "SELECT COUNT(*) FROM table_favorite WHERE userid='$userid' AND stream_type='$streamType'"
            "-1" -> "SELECT COUNT(*) FROM $table AS s WHERE NOT EXISTS (" +
                    "SELECT 1 FROM table_parental_control AS p " +
                    "WHERE p.category_id = s.category_id " +
                    "AND p.userid = '$userid' " +
                    "AND p.category_type = '$streamType')"
            "-4" -> "SELECT COUNT(*) FROM table_recent_watches WHERE userid='$userid' AND stream_type='$streamType'"
            else -> "SELECT COUNT(*) FROM $table WHERE category_id='${escapeSqlString(categoryId)}'"
        }
    }

    // ──────────────────────────────────────────────
    // 3.  Sort-setting resolver
    // ──────────────────────────────────────────────

    fun getSortSetting(type: String): String = when (type) {
        "favourite"          -> SharedPreferencesHandler.getString("favoriteSort", "0")
        "live", "tv_archive" -> SharedPreferencesHandler.getString("LiveSort", "0")
        "movie"              -> SharedPreferencesHandler.getString("VODSort", "1")
        "series"             -> SharedPreferencesHandler.getString("SeriesSort", "1")
        "live_category"      -> SharedPreferencesHandler.getString("liveCatSort", "0")
        "movie_category"     -> SharedPreferencesHandler.getString("movieCatSort", "0")
        "series_category"    -> SharedPreferencesHandler.getString("seriesCatSort", "0")
        "type_EPISODE"       -> SharedPreferencesHandler.getString("episodeSort", "0")
        "playlist"           -> SharedPreferencesHandler.getString("playListSubCatSort", "0")
        "playlist_category"  -> SharedPreferencesHandler.getString("playListCatSort", "0")
        else                 -> "0"
    }

    // ──────────────────────────────────────────────
    // 4.  Table name resolver
    // ──────────────────────────────────────────────

    fun getTableName(type: String): String = when (type) {
        "live", "radio_streams" -> "table_live_stream"
        "radio"                 -> "table_live_stream"
        "recent_added_movie"    -> "table_recent_watches"
        "favourite"             -> "table_favorite"
        "series"                -> "table_series_stream"
        "backdrop"              -> "table_back_drop"
        "playlist"              -> "table_playlist_stream"
        else                    -> "table_movies_stream"
    }

    // ──────────────────────────────────────────────
    // 5.  Query builders
    // ──────────────────────────────────────────────

    /** Latest 10 movies or series. */
    fun buildLatestStreamsQuery(type: String): String {
        // Both vals are assigned exactly once in each arm of the if below, which Kotlin's
        // definite-assignment rule requires before use.
        val table: String
        val orderField: String

        // Only "series" is special. Any other type, even "live", reads table_movies_stream ordered
        // by added.
        if (type == "series") {
            table = "table_series_stream"
            orderField = "last_modified"
        } else {
            table = "table_movies_stream"
            orderField = "added"
        }

        val userid = SharedPreferencesHandler.getUserId()
        // Chosen by the same test as the table, so the parental check's category_type always
        // matches the table being read.
        val streamType = if (type == "series") "series" else "movie"

        // For "movie" this yields the ten rows with the greatest added value whose category is not
        // locked for this user as 'movie'.
        val sb = StringBuilder()
        sb.append("SELECT * FROM ").append(table).append(" AS s")
        sb.append(" WHERE NOT EXISTS (SELECT 1 FROM table_parental_control AS p")
        sb.append(" WHERE p.category_id = s.category_id AND p.userid='").append(userid)
        sb.append("' AND p.category_type='").append(streamType)
        sb.append("') ORDER BY ").append(orderField).append(" DESC LIMIT 10")
        return sb.toString()
    }

    /** Limited streams with sort support. */
    fun buildLimitedStreamsQuery(
        categoryId: String,
        type: String,
        limit: Int,
        streamType: String?
    ): String {
        // With nothing stored, "movie" and "series" give code "1" (newest first); the other known
        // types give "0", and unknown types always give "0".
        val sortSetting = getSortSetting(type)

        // These branches return their own statements; any other type falls through to the generic
        // table logic below.
        when (type) {
            "favourite" -> {
                // Codes: 1 is id DESC, 2/3 sort by name, and 4/5 sort num as a number. Casting to
                // REAL puts "10" after "9" instead of between "1" and "2". Any other code falls
                // back to id DESC.
                if (streamType == "series" || streamType == "live" || streamType == "movie") {
                    val fq = "SELECT * FROM table_favorite WHERE userid='${SharedPreferencesHandler.getUserId()}' AND stream_type='$streamType' "
                    return when (sortSetting) {
                        "1"  -> "${fq}ORDER BY id DESC LIMIT $limit"
                        "2"  -> "${fq}ORDER BY name ASC LIMIT $limit"
                        "3"  -> "${fq}ORDER BY name DESC LIMIT $limit"
                        "4"  -> "${fq}ORDER BY cast(num as REAL) ASC LIMIT $limit"
                        "5"  -> "${fq}ORDER BY cast(num as REAL) DESC LIMIT $limit"
                        else -> "${fq}ORDER BY id DESC LIMIT $limit"
                    }
                }
                // Reached for any other streamType, including null, and lists every favourite of
                // the user regardless of type.
                val base = "SELECT * FROM table_favorite WHERE userid='${SharedPreferencesHandler.getUserId()}' "
                return when (sortSetting) {
                    "1"  -> "${base}ORDER BY id  DESC LIMIT $limit"
                    "2"  -> "${base}ORDER BY name  ASC LIMIT $limit"
                    "3"  -> "${base}ORDER BY name  DESC LIMIT $limit"
                    "4"  -> "${base}ORDER BY cast(num as REAL) ASC LIMIT $limit"
                    "5"  -> "${base}ORDER BY cast(num as REAL) DESC LIMIT $limit"
                    else -> "${base}ORDER BY id  DESC LIMIT $limit"
                }
            }
            "tv_archive" -> return buildTvArchiveLiveQuery(categoryId, sortSetting)

            "playlist" -> {
                // Playlists honour only the name sorts; codes 1, 4, 5 and unknown codes keep id
                // DESC.
                var orderBy = "ORDER BY id DESC"
                when (sortSetting) {
                    "2"  -> orderBy = "ORDER BY name ASC"
                    "3"  -> orderBy = "ORDER BY name DESC"
                }
                // "-1" lists the user's playlist streams from every playlist category.
                return if (categoryId == "-1") {
                    "SELECT * FROM table_playlist_stream WHERE userid='${SharedPreferencesHandler.getUserId()}'$orderBy LIMIT $limit"
                } else {
                    "SELECT * FROM table_playlist_stream WHERE userid='${SharedPreferencesHandler.getUserId()}' AND playlist_category_id='${escapeSqlString(categoryId)}' $orderBy LIMIT $limit"
                }
            }

            "backdrop" -> return "SELECT * FROM table_back_drop"
        }

        // Only "-1" is special on this path; "-3" or "-4" here would be treated as ordinary
        // category ids.
        val table      = getTableName(type)
        // Used only by sort code "1": series by last_modified, everything else by added.
        val orderField = if (type == "series") "last_modified" else "added"
        val userid     = SharedPreferencesHandler.getUserId()

        // A null streamType is rendered as the text "null" by the string template inside
        // category_type.
        if (categoryId == "-1") {
            // Unknown codes leave no ORDER BY at all, so row order is whatever SQLite returns.
            val orderBy = when (sortSetting) {
                "1"  -> " ORDER BY $orderField DESC"
                "2"  -> " ORDER BY name ASC"
                "3"  -> " ORDER BY name DESC"
                "4"  -> " ORDER BY cast(num as REAL) ASC"
                "5"  -> " ORDER BY cast(num as REAL) DESC"
                else -> ""
            }
            return "SELECT * FROM $table AS s WHERE NOT EXISTS (SELECT 1 FROM table_parental_control AS p " +
                   "WHERE p.category_id = s.category_id AND p.userid='$userid' AND p.category_type='$streamType')" +
                   "$orderBy LIMIT $limit"
        }

        // Same code mapping as above, limited to one category; the else arm has no ORDER BY.
        return when (sortSetting) {
            "1"  -> "SELECT * FROM $table WHERE category_id='${escapeSqlString(categoryId)}' ORDER BY  $orderField DESC LIMIT $limit"
            "2"  -> "SELECT * FROM $table WHERE category_id='${escapeSqlString(categoryId)}' ORDER BY  name ASC LIMIT $limit"
            "3"  -> "SELECT * FROM $table WHERE category_id='${escapeSqlString(categoryId)}' ORDER BY  name DESC LIMIT $limit"
            "4"  -> "SELECT * FROM $table WHERE category_id='${escapeSqlString(categoryId)}' ORDER BY  cast(num as REAL) ASC LIMIT $limit"
            "5"  -> "SELECT * FROM $table WHERE category_id='${escapeSqlString(categoryId)}' ORDER BY  cast(num as REAL) DESC LIMIT $limit"
            else -> "SELECT * FROM $table WHERE category_id='${escapeSqlString(categoryId)}' LIMIT $limit"
        }
    }

    /** TV-archive live streams with sort support. */
    fun buildTvArchiveLiveQuery(categoryId: String, sortSetting: String): String {
        // Requires the archive flag and an EPG id that is neither NULL nor empty. No LIMIT is
        // added, so callers receive the full list even when coming from buildLimitedStreamsQuery.
        if (categoryId == "-1") {
            return when (sortSetting) {
                "1"  -> "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  added DESC"
                "2"  -> "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  name ASC"
                "3"  -> "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  name DESC"
                "4"  -> "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  cast(num as REAL) ASC"
                "5"  -> "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  cast(num as REAL) DESC"
                else -> "SELECT * FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!=''"
            }
        }
        // Same filters and code mapping as the "-1" case, narrowed to one category.
        return when (sortSetting) {
            "1"  -> "SELECT * FROM table_live_stream WHERE category_id='${escapeSqlString(categoryId)}' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!=''  ORDER BY  added DESC "
            "2"  -> "SELECT * FROM table_live_stream WHERE category_id='${escapeSqlString(categoryId)}' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!=''  ORDER BY  name ASC "
            "3"  -> "SELECT * FROM table_live_stream WHERE category_id='${escapeSqlString(categoryId)}' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  name DESC "
            "4"  -> "SELECT * FROM table_live_stream WHERE category_id='${escapeSqlString(categoryId)}' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  cast(num as REAL) ASC "
            "5"  -> "SELECT * FROM table_live_stream WHERE category_id='${escapeSqlString(categoryId)}' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!='' ORDER BY  cast(num as REAL) DESC "
            else -> "SELECT * FROM table_live_stream WHERE category_id='${escapeSqlString(categoryId)}' AND tv_archive='1' AND epg_channel_id IS NOT NULL AND epg_channel_id!=''"
        }
    }

    /** Paged streams query filtered by category. */
    fun buildStreamsPageQuery(
        offset: Int,
        limit: Int,
        categoryId: String,
        type: String,
        streamType: String?,
        searchName: String
    ): String {
        // Keyed by streamType, not type; a null streamType becomes "" and so code "0". For
        // example, streamType "movie" with no stored preference gives "1", which orders by added
        // DESC.
        val sortSetting = getSortSetting(streamType ?: "")

        // These types return early and ignore offset and limit, so they are never paged.
        when (type) {
            "recent_watch_series" -> {
                // "all" drops the userid filter and returns rows of every user.
                return if (categoryId == "all") "SELECT * FROM table_series_recent_watch ORDER BY id DESC"
                else "SELECT * FROM table_series_recent_watch WHERE userid='${SharedPreferencesHandler.getUserId()}' ORDER BY id DESC"
            }
            "recent_watch_movie" -> {
                return if (categoryId == "all") "SELECT * FROM table_recent_watches ORDER BY id DESC"
                else "SELECT * FROM table_recent_watches WHERE userid='${SharedPreferencesHandler.getUserId()}' ORDER BY id DESC"
            }
            "favourite" -> return buildFavouriteQuery(sortSetting, streamType, searchName)
            "tv_archive" -> return buildTvArchiveLiveQuery(categoryId, sortSetting)
            "playlist"   -> return buildPlaylistStreamsQuery(categoryId, sortSetting, searchName)
            "backdrop"   -> return "SELECT * FROM table_back_drop"
        }

        // "-3" points at the favourites table; the "-3" branch below writes its own statement
        // anyway.
        val table      = if (categoryId == "-3") "table_favorite" else getTableName(type)
        val orderField = if (type == "series") "last_modified" else "added"
        // For example, limit 50 and offset 100 give "LIMIT 50 OFFSET 100", which returns rows 101
        // to 150 of the ordered result.
        val page       = "LIMIT $limit OFFSET $offset"
        val userid     = SharedPreferencesHandler.getUserId()

        // Unknown codes yield an empty clause, leaving the page in unspecified order.
        val orderBy = when (sortSetting) {
            "1"  -> " ORDER BY $orderField DESC"
            "2"  -> " ORDER BY name ASC"
            "3"  -> " ORDER BY name DESC"
            "4"  -> " ORDER BY cast(num as REAL) ASC"
            "5"  -> " ORDER BY cast(num as REAL) DESC"
            else -> ""
        }

        if (categoryId == "-1") {
            // The filter starts with " AND", so it joins the WHERE right after the NOT EXISTS
            // subquery closes.
            val filter = buildNameFilter(searchName)
            return "SELECT * FROM $table AS s WHERE NOT EXISTS (SELECT 1 FROM table_parental_control AS p " +
                   "WHERE p.category_id = s.category_id AND p.userid='$userid' AND p.category_type='$streamType')" +
                   "$filter$orderBy $page"
        }

        // Favourites here are neither paged nor name-filtered: offset, limit and searchName are
        // ignored.
        if (categoryId == "-3") {
            val base = "SELECT * FROM table_favorite WHERE userid='$userid' AND stream_type='$streamType' "
            return when (sortSetting) {
                "1"  -> "${base}ORDER BY id  DESC"
                "2"  -> "${base}ORDER BY name ASC"
                "3"  -> "${base}ORDER BY name DESC"
                "4"  -> "${base}ORDER BY cast(num as REAL) ASC"
                "5"  -> "${base}ORDER BY cast(num as REAL) DESC"
                else -> "${base}ORDER BY id  DESC"
            }
        }

        val filter = buildNameFilter(searchName)
        // Ordinary category: an exact category match, then the optional name filter, the order and
        // the page, in that order.
        return "SELECT * FROM $table WHERE category_id='${escapeSqlString(categoryId)}'$filter$orderBy $page"
    }

    /**
     * type here is a stream type, not a screen type; "all" lists favourites of every user with no
     * filter or sort.
     */
    fun buildFavouriteQuery(sortSetting: String, type: String?, searchName: String): String {
        if (type == "all") {
            return "SELECT * FROM table_favorite ORDER BY id  DESC"
        }
        val filter = buildNameFilter(searchName)
        // Unlike the generic stream sorts, an unknown code still yields id DESC, so favourites
        // always come newest first by default.
        val order  = when (sortSetting) {
            "1"  -> " ORDER BY id DESC"
            "2"  -> " ORDER BY name ASC"
            "3"  -> " ORDER BY name DESC"
            "4"  -> " ORDER BY cast(num as REAL) ASC"
            "5"  -> " ORDER BY cast(num as REAL) DESC"
            else -> " ORDER BY id DESC"
        }
        if (type == "series" || type == "live" || type == "movie") {
            val userid = SharedPreferencesHandler.getUserId()
            return "SELECT * FROM table_favorite WHERE userid='$userid' AND stream_type='$type'$filter$order"
        }
        // Any other stream type, including null, lists all of the user's favourites with the same
        // filter and order.
        return "SELECT * FROM table_favorite WHERE userid='${SharedPreferencesHandler.getUserId()}'$filter$order"
    }

    fun buildPlaylistStreamsQuery(categoryId: String, sortSetting: String, searchName: String): String {
        // Only name sorts are honoured; every other code orders by id DESC.
        val orderBy = when (sortSetting) {
            "2"  -> " ORDER BY name ASC"
            "3"  -> " ORDER BY name DESC"
            else -> " ORDER BY id DESC"
        }
        // "all" ignores sort code, search text and user, returning every playlist stream.
        if (categoryId == "all") return "SELECT * FROM table_playlist_stream ORDER BY id DESC"
        // "-1" keeps the user filter but spans every playlist category.
        if (categoryId == "-1") {
            val filter = buildNameFilter(searchName)
            return "SELECT * FROM table_playlist_stream WHERE userid='${SharedPreferencesHandler.getUserId()}'$filter$orderBy"
        }
        val userid = SharedPreferencesHandler.getUserId()
        val filter = buildNameFilter(searchName)
        return "SELECT * FROM table_playlist_stream WHERE userid='$userid' AND playlist_category_id='${escapeSqlString(categoryId)}'$filter$orderBy"
    }

    /** Builds a name-filter clause, safe for blank input. */
    fun buildNameFilter(searchName: String): String =
        if (searchName.isNotBlank()) " AND LOWER(name) LIKE '%${searchName.replace("'", "''")}%'" else ""

    /** Doubles single quotes so the value can sit inside a quoted SQL string literal. */
    private fun escapeSqlString(value: String?): String =
        value.toString().replace("'", "''")

    /** Categories query. */
    fun buildCategoriesQuery(type: String, streamType: String?, hideEmpty: Boolean): String {
        val table    = getCategoryTableName(type)
        // The sort key comes from type.toSortKey(); getSortSetting returns "0" for any key it does
        // not list. Only codes 2 and 3 reorder, and LOWER makes the name order ignore case.
        val sortKey  = getSortSetting(type.toSortKey())
        val orderBy  = when (sortKey) {
            "2"  -> " ORDER BY LOWER(category_name) ASC"
            "3"  -> " ORDER BY LOWER(category_name) DESC"
            else -> ""
        }
        val userid = SharedPreferencesHandler.getUserId()

        // Playlist categories check streamType first: a known stream type filters by
        // category_type, and "all" spans every user. "all_with_user_id" keeps only the user's
        // categories with at least one stream of theirs. hideEmpty produces that same statement
        // when none of these matched.
        if (type == "playlist_category" || type == "playlist") {
            return when {
                streamType == "series" || streamType == "live" || streamType == "movie" ->
                    "SELECT * FROM table_playlist_categories WHERE userid='$userid' AND category_type='$streamType'$orderBy"
                streamType == "all" ->
                    "SELECT * FROM table_playlist_categories$orderBy"
                streamType == "all_with_user_id" ->
                    "SELECT * FROM table_playlist_categories AS c WHERE userid='$userid' AND EXISTS " +
                    "(SELECT 1 FROM table_playlist_stream AS s WHERE s.playlist_category_id = c.category_id AND s.userid = '$userid')$orderBy"
                hideEmpty ->
                    "SELECT * FROM table_playlist_categories AS c WHERE userid='$userid' AND EXISTS " +
                    "(SELECT 1 FROM table_playlist_stream AS s WHERE s.playlist_category_id = c.category_id AND s.userid = '$userid')$orderBy"
                else ->
                    "SELECT * FROM table_playlist_categories WHERE userid='$userid'$orderBy"
            }
        }

        // Archive categories come from the live category table. With hideEmpty, a category needs
        // at least one live stream, archived or not, and no live parental lock. Without it, every
        // live category is returned unfiltered.
        if (type == "tv_archive_category" || type == "tv_archive") {
            return if (hideEmpty) {
                "SELECT * FROM table_categories_live AS c WHERE EXISTS " +
                "(SELECT 1 FROM table_live_stream AS s WHERE s.category_id = c.category_id) " +
                "AND NOT EXISTS (SELECT 1 FROM table_parental_control AS p " +
                "WHERE p.category_id = c.category_id AND p.userid='$userid' AND p.category_type='live')$orderBy"
            } else {
                "SELECT * FROM table_categories_live $orderBy"
            }
        }

        // The stream table follows streamType, not type; anything other than "live" or "series"
        // checks movies.
        val streamTable = when (streamType) {
            "live"   -> "table_live_stream"
            "series" -> "table_series_stream"
            else     -> "table_movies_stream"
        }

        // Without hideEmpty, every category row is returned, with no parental filter and no count.
        return if (hideEmpty) {
            // When counts are hidden the COUNT subquery is skipped. Otherwise each row gains a
            // "count" column computed per category.
            if (SharedPreferencesHandler.isHideItemCounts()) {
                "SELECT * FROM $table AS c WHERE EXISTS " +
                "(SELECT 1 FROM $streamTable AS s WHERE s.category_id = c.category_id) " +
                "AND NOT EXISTS (SELECT 1 FROM table_parental_control AS p " +
                "WHERE p.category_id = c.category_id AND p.userid='$userid' AND p.category_type='$streamType')" +
                "$orderBy"
            } else {
                "SELECT c.*, (SELECT COUNT(*) FROM $streamTable AS s WHERE s.category_id = c.category_id) AS count " +
                "FROM $table AS c WHERE EXISTS " +
                "(SELECT 1 FROM $streamTable AS s WHERE s.category_id = c.category_id) " +
                "AND NOT EXISTS (     SELECT 1 FROM table_parental_control AS p     " +
                "WHERE p.category_id = c.category_id AND p.userid = '$userid' AND p.category_type = '$streamType') $orderBy"
            }
        } else {
            "SELECT $table.* FROM $table $orderBy"
        }
    }

    /** Maps a category type to its categories table. */
    fun getCategoryTableName(type: String?): String = when (type) {
        "series"            -> "table_categories_series"
        "live"              -> "table_categories_live"
        "playlist_category",
        "playlist"          -> "table_playlist_categories"
        else                -> "table_categories_movie"
    }

    /** Paged search over movies, series and live streams, skipping parental-locked categories. */
    fun buildSearchQuery(offset: Int, limit: Int, searchName: String): String {
        // A single filter string is shared by all three SELECTs, so each table applies the same
        // name test.
        val userid = SharedPreferencesHandler.getUserId()
        val filter = buildNameFilter(searchName)
        // A UNION of SELECT * needs the three tables to have the same column count; UNION also
        // drops duplicate rows. LIMIT and OFFSET apply to the combined result, and without ORDER
        // BY the page order is whatever SQLite produces.
        return "SELECT * FROM table_movies_stream AS s WHERE NOT EXISTS (SELECT 1 FROM table_parental_control AS p " +
               "WHERE p.category_id = s.category_id AND p.userid='$userid' AND p.category_type='movie')$filter" +
               " UNION SELECT * FROM table_series_stream AS s WHERE NOT EXISTS (SELECT 1 FROM table_parental_control AS p " +
               "WHERE p.category_id = s.category_id AND p.userid='$userid' AND p.category_type='series')$filter" +
               " UNION SELECT * FROM table_live_stream AS s WHERE NOT EXISTS (SELECT 1 FROM table_parental_control AS p " +
               "WHERE p.category_id = s.category_id AND p.userid='$userid' AND p.category_type='live')$filter" +
               " LIMIT $limit OFFSET $offset"
    }

    /**
     * Builds a query that returns a row when the given (categoryId, type) has any items.
     */
    fun buildHasItemsQuery(categoryId: String, type: String, streamType: String): String {
        val userid = SharedPreferencesHandler.getUserId()
        // Each branch ends with LIMIT 1, so a non-empty result means at least one item exists.
        return when (type) {
            "favourite" -> when {
                // Only the three known stream types filter on stream_type; any other value checks
                // all of the user's favourites.
                streamType == "series" || streamType == "live" || streamType == "movie" ->
                    "SELECT 1 FROM table_favorite WHERE userid='$userid' AND stream_type='$streamType' LIMIT 1"
                else ->
                    "SELECT 1 FROM table_favorite WHERE userid='$userid' LIMIT 1"
            }
            "tv_archive" ->
                if (categoryId == "-1")
                    "SELECT 1 FROM table_live_stream WHERE tv_archive='1' AND epg_channel_id IS NOT NULL LIMIT 1"
                else
                    "SELECT 1 FROM table_live_stream WHERE category_id='${escapeSqlString(categoryId)}' AND tv_archive='1' AND epg_channel_id IS NOT NULL LIMIT 1"
            "playlist" ->
                "SELECT 1 FROM table_playlist_stream WHERE userid='$userid' AND playlist_category_id='${escapeSqlString(categoryId)}' LIMIT 1"
            else -> {
                val table = getTableName(type)
                // "-1" checks the whole table without the parental filter, so it can report items
                // even when every category is locked.
                if (categoryId == "-1")
                    "SELECT 1 FROM $table LIMIT 1"
                else
                    "SELECT 1 FROM $table WHERE category_id='${escapeSqlString(categoryId)}' LIMIT 1"
            }
        }
    }
}
