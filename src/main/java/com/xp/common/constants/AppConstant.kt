/*
 * Holds the app-wide string keys, request codes, layout ids and feature flags in one singleton, so
 * screens, storage and network code compare against the same literals instead of repeating them.
 * Most members are const val, fixed when the app is built, so an if on one of those flags always
 * takes the same branch in a given build. The var members are mutable state kept only in memory:
 * the whole process reads and writes one copy, and each resets to its initializer when the process
 * starts. Several keys share one value, so they resolve to the same entry wherever they are used.
 */
package com.xp.common.constants

object AppConstant {
    /** Stream format extensions and schemes */
    const val KEY_TS_FORMAT = ".ts"
    /**
     * The extensions include the leading dot, so they suit an ending check on a URL or file name,
     * e.g. "live/1.m3u8" ends with KEY_M3U8_FORMAT.
     */
    const val KEY_M3U8_FORMAT = ".m3u8"
    const val KEY_MPD_FORMAT = ".mpd"
    /**
     * "http" is also a prefix of every https URL, so a startsWith test against KEY_HTTP accepts
     * https links too; test KEY_HTTPS first where the two must be told apart.
     */
    const val KEY_HTTP = "http"
    const val KEY_HTTPS = "https"
    const val KEY_RMTP = "rtmp"
    const val KEY_YOUTUBE: String = "youtube"
    const val KEY_VIDEO = "video"

    /** General Constants */
    const val PANEL = ""
    const val API_USERNAME = ""
    const val API_PASSWORD = ""

    const val BACK_UP_FILE_NAME = "backup.dev"
    const val REQUEST_STORAGE = 200
    const val DOWNLOAD_REQUEST_CODE = 101

    const val KEY_ANDROID_LOCAL = "Android Local"
    const val KEY_APTOIDE_URL = ""
    const val APP_UPDATE_BASE_URL = ""

    const val KEY_GET_APP_ANDROID_TV = "Get app for android tv"
    const val KEY_PLAY_STORE_URL_START_PART = "https://play.google.com/store/apps/details?id="
    const val KEY_PLAY_STORE_URL_END_PART = "&hl=en"
    const val KEY_UN_CATEGORIES_TEXT = "UnCategories"
    /**
     * Both are var, so any screen can change them and every reader sees the latest value for the
     * rest of the process.
     */
    var isCheckUpdate = false
    var TABPOSTION = 0
    const val SOMETHING_WENT_WRONG_ERROR = "Something went wrong, Please try again"
    const val movie_series_update_message = "Movies, Series and Live updated successfully"
    const val KEY_URL = "url"
    const val KEY_TITLE = "title"
    /**
     * List is 1, EPG grid 2 and plain grid 3, so a stored layout int maps back to exactly one of
     * these three modes.
     */
    const val LIVE_ITEM_LIST = 1
    const val LIVE_ITEM_GRID = 3
    const val LIVE_ITEM_GRID_EPG = 2
    /**
     * These reuse 1 to 3, the same numbers as the live layout ids above, so a bare int only has
     * meaning together with the group it was saved for.
     */
    const val DASHBOARD_CAT_HORIZONTAL = 1
    const val DASHBOARD_CAT_VERTICAL = 2
    const val DASHBOARD_ONLY_CAT = 3
    /**
     * KEY_CATEGORY_MODEL, KEY_MODEL and KEY_TYPE_MODEL all hold "model", so a value put under one
     * is read back under any of them, and two different values put under them in one bundle
     * overwrite each other.
     */
    const val KEY_CATEGORY_MODEL = "model"
    const val KEY_MODEL = "model"
    const val KEY_TIME_FORMAT = "time_format"
    /**
     * Pattern letters: hh is a 12-hour clock with an am/pm marker, HH is a 24-hour clock, so 14:05
     * prints as "02:05 PM" or "14:05".
     */
    const val KEY_12HOURS_FORMAT = "hh:mm a"
    const val KEY_24HOURS_FORMAT = "HH:mm"

    /** Api Call Name */
    const val ACTION_GET_SIMPLE_DATA_TABLE = "get_simple_data_table"
    const val ACTION_GET_SHORT_EPG = "get_short_epg"
    const val ACTION_GET_LIVE_STREAM = "get_live_streams"
    const val ACTION_GET_LIVE_CATEGORIES = "get_live_categories"
    const val ACTION_GET_VOD_STREAMS = "get_vod_streams"
    const val ACTION_GET_VOD_CATEGORIES = "get_vod_categories"
    const val ACTION_GET_VOD_INFO = "get_vod_info"
    /**
     * This holds the same string as ACTION_GET_SERIES_INFO, so a request built with either
     * constant is identical.
     */
    const val ACTION_GET_SERIES_INFO = "get_series_info"
    const val ACTION_GET_SERIES_EPISODE = "get_series_info"
    const val ACTION_GET_SERIES_CATEGORIES = "get_series_categories"
    const val ACTION_GET_SERIES = "get_series"


    /** Player Type */
    const val KEY_NATIVE_PLAYER = "Native Player"
    const val KEY_EXO_PLAYER = "Exo Player"
    const val KEY_IJK_PLAYER = "IJK Player"
    const val KEY_VLC = "vlc"
    const val KEY_MX = "mx"
    const val KEY_VPN = "VPN"

    /** Settings Screen Setting Items String */
    const val KEY_PLAYER_SELECTION = "Player Selection"
    const val KEY_PLAYER_DEFAULT = "Default Player"
    const val KEY_OTHER_APP = "Other App"
    const val KEY_APP_NAME = "app_name"
    const val KEY_APP_PACKAGE_NAME = "package_name"

    const val KEY_GENERAL_SETTING = "General Setting"
    const val KEY_UNLOCK_FEATURE = "unlockFeature"
    const val KEY_IN_APP_PURCHASE = "In App Purchase"
    const val KEY_LANGUAGE = "language"
    const val KEY_THEME = "themes"
    const val KEY_LOCATION = "Location"
    const val KEY_LOCK = "lock"
    const val KEY_RESTORE = "restore"



    /** Api URL */
    const val TMDB_BASE_URL = "http://api.themoviedb.org/3/"
    /**
     * The segment after /p/ picks the image width, 200, 500 or 1280, and an image path from a
     * movie record is appended to the chosen prefix.
     */
    const val TMDB_IMAGE_BASE_URL_200 = "https://image.tmdb.org/t/p/w200/"
    const val TMDB_IMAGE_BASE_URL_500 = "https://image.tmdb.org/t/p/w500/"
    const val TMDB_IMAGE_BASE_URL_1280 = "https://image.tmdb.org/t/p/w1280/"

    /** Screen name */
    const val KEY_RECENT_WATCH = "Recent Watch"
    const val KEY_REFRESH_EPG = "Refresh Epg"
    const val KEY_REFRESH_DATA = "Refresh Data"
    const val KEY_SHARE = "share"
    const val KEY_FAVORITES = "FAVORITES"
    const val KEY_SPORTS_GUIDE = "sports_guide"
    const val KEY_RECORDING = "Recording"

    const val KEY_SLEEP_TIMER = "Sleep timer"


    const val KEY_PARENTAL_CONTROL = "Parental Control"

    const val KEY_CUSTOMIZATION = "customization"
    const val KEY_SETTINGS = "settings"

    const val KEY_HELP_SUPPORT = "Help and Support"
    const val KEY_JOIN_TEL_GROUP = "Join Telegram Group"

    const val KEY_RATE_US = "Rate Us"

    /** Key Detail api date */
    const val KEY_DETAIL_API_DATE = "detail_api_date"

    /** EPG keys */
    const val KEY_EPG_URL = "epg_url"
    const val KEY_EPG_TIME_SHIFT = "epg_time_shift"

    /** Status keys */
    const val KEY_ACTIVE = "Active"
    const val KEY_PROCESSING = "processing"
    const val KEY_COMPLETED = "completed"
    const val KEY_FAILED = "failed"
    const val KEY_STOPPED = "stopped"

    /** Key All Text Constant */
    const val KEY_ALL = "all"
    const val KEY_ALL_TEXT = "All"
    const val KEY_FILE_NAME = "filename"
    const val KEY_TYPE = "type"
    const val KEY_CREATED_LIVE = "created_live"

    /** Stream Type Constant */
    const val KEY_TYPE_URL = "url"
    const val KEY_TYPE_PLAYLIST_CATEGORY = "playlist_category"
    const val KEY_TYPE_FILE = "file"
    const val KEY_TYPE_LIVE = "live"
    const val KEY_TYPE_LIVE_CATEGORY = "live_category"
    const val KEY_TYPE_LIVE_EXTERNAL = "external live"
    const val KEY_TYPE_MOVIE = "movie"
    const val KEY_TYPE_MODEL = "model"
    const val KEY_TYPE_MP4 = "mp4"
    const val KEY_TYPE_MOVIE_CATEGORY = "movie_category"
    const val KEY_TYPE_SERIES_CATEGORY = "series_category"
    const val KEY_TYPE_SERIES = "series"
    const val KEY_TYPE_RECENT_ADDED_MOVIE = "recent_added_movie"
    const val KEY_TYPE_RECENT_WATCH_MOVIE = "recent_watch_movie"
    const val KEY_TYPE_RECENT_WATCH_SERIES = "recent_watch_series"
    /**
     * "tv_archive" is also DatabaseConstant.KEY_TV_ARCHIVE, so the catch-up type and that field
     * name are the same string.
     */
    const val KEY_TYPE_CATCH_UP = "tv_archive"
    const val KEY_TYPE_TIME_SHIFT = "timeshift"
    const val KEY_TYPE_PLAYLIST = "playlist"
    const val KEY_TYPE_RADIO = "radio"
    const val KEY_TYPE_RADIO_STREAM = "radio_streams"
    const val KEY_TYPE_FAVOURITE = "favourite"
    const val KEY_TYPE_ARCHIVE_CATEGORY = "tv_archive_category"
    const val KEY_TYPE_BACK_DROP = "backdrop"

    const val KEY_LIVE_PLAYER_NAME = "live_player_name"
    const val KEY_LIVE_PLAYER_PACKAGE_NAME = "live_player_package_name"

    const val KEY_CATCH_UP_PLAYER_NAME = "catchup_player_name"
    const val KEY_CATCH_UP_PLAYER_PACKAGE_NAME = "catchup_player_package_name"

    const val KEY_MOVIE_PLAYER_NAME = "movie_player_name"
    /**
     * The capital M is part of this key, so a stored entry written under it is only found with
     * this exact spelling.
     */
    const val KEY_MOVIE_PLAYER_PACKAGE_NAME = "Movie_player_package_name"

    const val KEY_SERIES_PLAYER_NAME = "series_player_name"
    const val KEY_SERIES_PLAYER_PACKAGE_NAME = "series_player_package_name"

    const val KEY_PLAYER_TYPE = "player_type"

    const val KEY_ALL_WITH_USER_ID = "all_with_user_id"
    const val KEY_CHECK_UPDATE = "Check Update"

    /** File Name Constant */
    const val KEY_PLAYLIST = "Playlist"

    /** File Path Constant */
    const val KEY_BACKUP = "BackUp"

    /** Category id Constant */
    const val KEY_ALL_CATEGORY_ID = "-1"
    /**
     * Built-in category ids are negative numbers kept as strings, so they must be compared as
     * text, e.g. "-3", not the number -3; RADIO_CATEGORY_ID below adds "-6".
     */
    const val KEY_FAVOURITE_CATEGORY_ID = "-3"
    const val KEY_UN_CATEGORY_ID = "-2"
    const val KEY_RECENT_WATCH_CATEGORY_ID = "-4"

    /** Episode List Constant */
    const val KEY_EPISODE_MODEL = "episode_model"
    const val KEY_EPISODE_LIST = "episode_list"

    /** Mine type*/
    const val KEY_MINE_TYPE_MP4 = "video/mp4"
    const val KEY_MINE_TYPE_MP3 = "audio/mp3"
    /**
     * These wildcard types match any subtype, e.g. video/mp4, unlike the exact types above.
     */
    const val KEY_MINE_TYPE_VIDEO = "video/*"
    const val KEY_MINE_TYPE_AUDIO = "audio/*"

    /** Intent keys*/
    const val TYPE_VIDEO = "type_video"
    const val TYPE_AUDIO = "type_audio"
    const val TYPE_EPISODE = "type_EPISODE"

    /** Player check enable*/
    var isExternalPlayer = true
    /**
     * isExternalPlayer just above is a var and can change at run time, while the flags from here
     * down are const and fixed per build.
     */
    const val isP2P = false
    const val isVPN = false
    const val isOffline = true
    const val mSearch = true
    const val isCatchup = true
    const val isEPG = true
    const val isStreamFormat = true
    const val subA = true
    const val M3uLineEnable = true
    /**
     * There is one refresh flag per content kind, live, movies and series, so each can be marked
     * stale on its own.
     */
    var NEED_TO_REFRESH_LIVE = false
    var NEED_TO_REFRESH_MOVIES = false
    var NEED_TO_REFRESH_SERIES = false
    var isActivityDestroy = false
    var isNeedToRefresh = false
    var isActivationCode = false

    /** Remote data api */
    const val isFireBasePanel = false
    const val isJsonPanel = false
    const val isName = true
    const val isAPIAppUpdate = true
    const val isBackUp = true
    const val isMultiUser = true
    const val isVPN_TYPE = true
    /**
     * The four source types contain spaces and are compared as whole strings.
     */
    const val TYPE_XTREAM_CODE_API = "xtream code api"
    const val TYPE_XTREAM_CODE_M3U = "xtream code m3u"
    const val TYPE_PANEL_APIs = "panel apis"
    const val TYPE_PANEL_M3U = "panel m3u"

    /** App update and P2P flags */
    const val isPlayStoreAppUpdate = false
    const val isP2PDummy = false

    /** Check database logic */
    const val design = true
    const val isDev = false
    /**
     * IS_DUMP is a var, unlike the const isDev and design flags beside it.
     */
    var IS_DUMP = false

    /** Recording Folder init */
    const val isRecording = true
    /**
     * "Recording" is also the value of KEY_RECORDING.
     */
    const val RECORDING_DIRECTORY = "Recording"

    /** Download Folder init */
    const val DOWNLOAD_DIRECTORY = "Downloads"

    /** VPN Folder init */
    const val VPN_DIRECTORY = "VPN"

    /** File Path Constant */
    const val DIRECTORY_PATH = "directory_path"
    const val FILE_PATH = "filepath"

    /** Keys for hiding categories and options */
    const val KEY_HIDE_ALL_LIVE_CATEGORY = "hideAllLiveCat"
    /**
     * Hide keys use camelCase values, unlike most snake_case keys in this object.
     */
    const val KEY_HIDE_ALL_MOVIE_CATEGORY = "hideAllMovieCat"
    const val KEY_HIDE_ALL_SERIES_CATEGORY = "hideAllSeriesCat"
    const val KEY_HIDE_EPG_OPTION = "hideEpg"
    const val KEY_HIDE_EPG_PROGRESSBAR = "hideEpgProgressbar"
    const val KEY_HIDE_LIVE_TV_OPTION = "hideLiveTv"
    const val KEY_HIDE_PARENTAL_CONTROL = "hideParentalLockedCat"

    /** Network Error Constant */
    const val NETWORK_ERROR_OCCURRED = "NetworkInternet error occurred! Please try again"
    const val NETWORK_ERROR_OCCURRED_NO_INTERNET =
        "NetworkInternet error occurred! Please check your internet connection"

    const val INTERNET_ERROR = "Please Check Your Internet Connection"
    const val KEY_FROM_ACTIVITY = "is_from_activity"

    /** Dialog Key Constant */
    const val KEY_TRACK = "Tracks"
    const val KEY_AUTO_PLAY_LIVE_CHANNEL = "auto_play_live_channel"
    const val KEY_AUTO_PLAY_NEXT_MOVIES = "auto_play_next_movies"
    const val KEY_AUTO_PLAY_NEXT_SERIES = "auto_play_next_series"
    const val KEY_AUTO_BOOT_ENABLE = "autoBootEnable"
    const val KEY_SUBTITLE_ENABLE = "subTitleEnable"

    /**
     * 300 differs from REQUEST_STORAGE 200 and DOWNLOAD_REQUEST_CODE 101, so results carrying
     * these codes can be told apart.
     */
    const val REFRESH_CODE = 300

    const val isShowExpiryDate = true
    const val isTrailer = true
    var isShowInfoCatName = true
    const val isUserAgent = true

    const val KEY_SUBTITLE = "subtitle"

    /** Playlist mode */
    var isPlayList = true

    /** Parental Control constants */
    const val isProfileLock = true
    const val isFPLock = true

    /** Cast Connect constants */
    const val isConnectCast = false

    /**
     * isTM is a plain val, not const, so it is read at run time rather than fixed as a constant
     * like the flags around it.
     */
    val isTM = true

    /** Unable to Load File constants */
    const val unable_load_file = "Unable to Load File"

    /** Default Zoom */
    const val RADIO_ZOOM = 1.09f

    /** Live Stream Format */
    const val KEY_STREAM_FORMAT = "stream_format"

    /** Radio default category*/
    const val RADIO_CATEGORY_ID = "-6"

    /** Subtitle design*/
    const val isJsonSubtitle = false

    /** Search action */
    var ACTION_SEARCH = "action_search"

    /** stream type */
    const val STREAM_TYPE_HSL = "application/x-mpegurl"
    /**
     * application/x-mpegurl pairs with the .m3u8 extension and application/dash+xml with .mpd;
     * STREAM_TYPE_VIDEO holds the same "video/mp4" as KEY_MINE_TYPE_MP4.
     */
    const val STREAM_TYPE_VIDEO = "video/mp4"
    const val STREAM_TYPE_DASH = "application/dash+xml"
}
