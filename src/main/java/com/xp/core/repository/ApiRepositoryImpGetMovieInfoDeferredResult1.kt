/*
 * Fetches VOD info for one movie from the stored server URL and turns it into an enriched stream
 * model. It returns null when the body is missing, when no image field is set, or when the call
 * throws. It serves as the async block that ApiRepositoryImpGetMovieInfo2 launches for each model.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import com.xp.core.network.ApiHelper
import com.xp.database.UserInfoSharePreferenceHandler
import kotlinx.coroutines.CoroutineScope

internal class ApiRepositoryImpGetMovieInfoDeferredResult1(
    private val repository: ApiRepositoryImp,
    private val model: StreamDataModel
) :
    suspend (CoroutineScope) -> StreamDataModel? {
    override suspend operator fun invoke(p1: CoroutineScope): StreamDataModel? {
        return try {
            val call =
                repository.remoteDataSource.createApiService(UserInfoSharePreferenceHandler.getServerUrl())
                    .getVodInfo(
                        UserInfoSharePreferenceHandler.getUsername(),
                        UserInfoSharePreferenceHandler.getPassword(),
                        model.streamId,
                        "get_vod_info"
                    )
            // Retrofit gives a null body for an unsuccessful response, and that case falls through
            // to null.
            val element = call.body()
            if (element != null) {
                val info = ApiHelper.parseStreamInfo(element, model)
                // Only entries that carry at least one image are kept
                val hasImage = !info.backdropPath.isNullOrBlank() ||
                        !info.coverBig.isNullOrBlank() ||
                        !info.movieImage.isNullOrBlank()
                // For example, a result with a blank backdropPath and coverBig but a non-blank
                // movieImage is still returned.
                if (hasImage) {
                    return info
                }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
