/*
 * Fetches the stream list for streamId through a Retrofit service built with its own Gson, so each
 * StreamDataModel is parsed by the custom deserializer. A new Gson is built on every invoke, and
 * the credentials are read from preferences at call time.
 */
package com.xp.core.repository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.stream.StreamDataModelDeserializer
import com.xp.database.UserInfoSharePreferenceHandler
import java.lang.reflect.Modifier
import java.util.ArrayList
import retrofit2.Response

internal class HitApiStreamDataLambda(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
    private val streamId: String,
) {
    suspend operator fun invoke(): Response<ArrayList<StreamDataModel>> {
        // Transient fields are ignored, and the registered adapter handles all StreamDataModel
        // parsing instead of Gson's default reflection.
        val gsonForMovies: Gson = GsonBuilder()
            .setLenient()  // Enable lenient parsing
            .setLenient() // Enable lenient parsing
            .excludeFieldsWithModifiers(Modifier.TRANSIENT)  // Ignore transient fields
            .registerTypeAdapter(StreamDataModel::class.java, StreamDataModelDeserializer())  // Register custom deserializer for StreamDataModel
            .create()

        // The service must be built with this Gson, because the plain service would not use the
        // custom deserializer.
        return this.repository.remoteDataSource.createApiServiceWithGson(baseUrl,gsonForMovies)
            .getStreams(
                userName = UserInfoSharePreferenceHandler.getUsername(),
                password = UserInfoSharePreferenceHandler.getPassword(),
                action = streamId
            )
    }

}
