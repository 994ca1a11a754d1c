/*
 * Runs Retrofit calls on the IO dispatcher and turns each outcome into a ResponseResult: a
 * success, a redirection or an error message built by an ErrorHandler. execute runs one call and
 * leaves the status checks to handleResponse. executeStream instead reads a raw JSON array of
 * streams element by element and passes batches of up to 1000 models to a save callback supplied
 * by the caller. On a 301 or 302 with a Location header, both paths store the part of that header
 * before "/player_api.php" under the "url" preference and return it as a Redirection.
 */
package com.xp.core.repository

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.network.NetworkConnectionInterceptor
import com.xp.core.network.RemoteDataSource
import com.xp.core.network.ResponseResult
import com.xp.core.network.errors.ErrorHandler
import com.xp.database.UserInfoSharePreferenceHandler
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Open base for repositories; errorHandler builds every error message that execute and
 * handleResponse return.
 */
open class BaseRepository(
    val errorHandler: ErrorHandler,
) {

    /**
     * Callers may be on any dispatcher because the call runs under Dispatchers.IO. Exceptions are
     * turned into ResponseResult.Error, so callers need no try/catch. OutOfMemoryError is an
     * Error, not an Exception, so it needs its own catch.
     */
    suspend fun <T> execute(function: suspend () -> Response<T>): ResponseResult<T> = withContext(Dispatchers.IO) {
        return@withContext try {
            handleResponse(this@BaseRepository, function())
        } catch (exception: NetworkConnectionInterceptor.NoConnectivityException) {
            ResponseResult.Error(errorHandler.toErrorMessage(exception))
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            ResponseResult.Error(errorHandler.toErrorMessage(exception))
        } catch (exception: Exception) {
            exception.printStackTrace()
            ResponseResult.Error(errorHandler.toErrorMessage(exception))
        }
    }

    /**
     * Downloads a large JSON array of streams and parses it item by item with a streaming reader,
     * handing the parsed models to [saveCallback] in batches.
     *
     * @param remoteDataSource Creates the API service used for the download.
     * @param serviceName The API service base name.
     * @param action Action type of the streams to download.
     * @param apiRepository Repository whose error handler turns failures into messages.
     * @param saveCallback Receives each batch of parsed models.
     * @param gson Parser for the single items.
     */
    suspend fun executeStream(
        remoteDataSource: RemoteDataSource,
        serviceName: String,
        action: String,
        apiRepository: ApiRepositoryImp,
        saveCallback: suspend (section: String, models: ArrayList<StreamDataModel>, clearBeforeAdd: Boolean) -> Unit,
        gson: Gson
    ): ResponseResult<Boolean> = withContext(Dispatchers.IO) {
        // Messages here come from the passed repository's handler, not this instance's
        // errorHandler property.
        val errorHandler = apiRepository.errorHandler
        try {
            // Because this service has no converter, the body stays a raw stream instead of being
            // parsed into one object in memory.
            val service = remoteDataSource.createApiServiceNoConverter(serviceName)
            val username = UserInfoSharePreferenceHandler.getUsername()
            val password = UserInfoSharePreferenceHandler.getPassword()
            val response = service.downloadStreams(username, password, action)
            if (response.code() in 200..299) {
                // A 2xx response with no body returns early, before saveCallback is ever called.
                val body = response.body() ?: return@withContext ResponseResult.Error("Empty response")
                val batchSize = 1000
                val modelList = ArrayList<StreamDataModel>()
                // count covers all parsed items across batches; the clearBeforeAdd flags below are
                // computed from it.
                var count = 0

                InputStreamReader(body.byteStream()).use { inputReader ->
                    JsonReader(inputReader).use { reader ->
                        try {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                try {
                                    // fromJson on the shared reader reads exactly one array
                                    // element and leaves the reader at the next one.
                                    val model = gson.fromJson<StreamDataModel>(reader, StreamDataModel::class.java)
                                    modelList.add(model)

                                    count++

                                    if (modelList.size >= batchSize) {
                                        // The batch is copied so that clearing modelList does not
                                        // empty the list the callback received.
                                        val batch = ArrayList(modelList)
                                        saveCallback(action, batch, count == batchSize)
                                        modelList.clear()
                                        System.gc()
                                    }
                                } catch (e: OutOfMemoryError) {
                                    // Keep what was parsed so far and stop reading
                                    try {
                                        // Items parsed since the last batch are saved with
                                        // clearBeforeAdd false, and any failure of that save is
                                        // only printed.
                                        if (modelList.isNotEmpty()) {
                                            saveCallback(action, ArrayList(modelList), false)
                                            modelList.clear()
                                        }
                                    } catch (saveException: Exception) {
                                        saveException.printStackTrace()
                                    }
                                    logDebugMessage("executeStream", "OutOfMemoryError after $count items")
                                    // Success is returned although the rest of the array was not
                                    // read; the use blocks still close the reader and the stream.
                                    return@withContext ResponseResult.Success(true)
                                } catch (e: Exception) {
                                    // Any other failure drops only this item and the loop moves
                                    // on.
                                    logDebugMessage("executeStream", "Error parsing item, skipping. $e")
                                }
                            }
                            reader.endArray()
                        } catch (e: IllegalStateException) {
                            // Per-item failures are caught above, so this handles structural ones,
                            // such as beginArray throwing when the top-level value is not an
                            // array.
                            e.printStackTrace()
                            logDebugMessage("executeStream", "Unexpected JSON structure")
                            return@withContext ResponseResult.Error(errorHandler.toErrorMessage(e))
                        }
                    }
                }

                // This saves the last partial batch. clearBeforeAdd is true only if the whole
                // array fit in it, e.g. 300 items gives count 300 == size 300. An empty array
                // makes no callback at all.
                if (modelList.isNotEmpty()) {
                    saveCallback(action, ArrayList(modelList), count == modelList.size)
                    modelList.clear()
                }

                logDebugMessage("executeStream", "Completed streaming parse. Total saved: $count")
            } else {
                // A 301 or 302 without a Location header falls through to the generic HTTP error.
                if (response.code() == 301 || response.code() == 302) {
                    val location = response.raw().header("Location")
                    location?.let {
                        val redirectUrl = it.split(Regex("/player_api.php"))
                        UserInfoSharePreferenceHandler.putString("url", redirectUrl[0])
                        return@withContext ResponseResult.Redirection(redirectUrl[0])
                    }
                }
                return@withContext ResponseResult.Error(errorHandler.toErrorMessage(HttpException(response)))
            }
            ResponseResult.Success(true)
        } catch (exception: NetworkConnectionInterceptor.NoConnectivityException) {
            ResponseResult.Error(errorHandler.toErrorMessage(exception))
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            ResponseResult.Error(errorHandler.toErrorMessage(exception))
        } catch (exception: Exception) {
            exception.printStackTrace()
            ResponseResult.Error(errorHandler.toErrorMessage(exception))
        }
    }

    /**
     * handleResponse is static, so it takes the repository as a parameter to reach its
     * errorHandler.
     */
    companion object {

        fun <T> handleResponse(
            baseRepository: BaseRepository, response: Response<T>,
        ): ResponseResult<T> {
            val errorHandler = baseRepository.errorHandler
            val code = response.code()
            // The check accepts 200–299; a 2xx response with a null body is reported as "Empty
            // response" rather than Success.
            if (code == 200 || code in 201..299) {
                response.body()?.let {
                    return ResponseResult.Success(it)
                }
                return ResponseResult.Error("Empty response")
            } else if (code == 301 || code == 302) {
                val location = response.raw().header("Location")
                location?.let {
                    // If the Location header does not contain "/player_api.php", split returns the
                    // whole value, so the full Location is stored and returned.
                    val redirectUrl = it.split(Regex("/player_api.php"))
                    UserInfoSharePreferenceHandler.putString("url", redirectUrl[0])
                    return ResponseResult.Redirection(redirectUrl[0])
                }
            }
            return ResponseResult.Error(errorHandler.toErrorMessage(HttpException(response)))
        }
    }
}
