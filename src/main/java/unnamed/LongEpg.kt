package unnamed

import com.xp.core.network.ApiService

/** The whole EPG table of a stream, where getShortEpg asks for the current programmes only. */
suspend fun getLongEpg(
        apiService: ApiService,
        username: String,
        password: String,
        streamId: String
) = apiService.getSimpleDataTable(username, password, streamId, "get_simple_data_table")
