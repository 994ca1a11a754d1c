/*
 * Implements the empty LocalMediaRepo contract with an injectable constructor; db has no val, so
 * it is a plain parameter, while dispatcherProvider is kept as a private field.
 */
package com.xp.core.repository.files

import com.xp.core.network.dispatcher.DispatcherProvider
import com.selvotix.ninexplayer.ndplayer.database.AudioVideoDataBase
import javax.inject.Inject

class LocalMediaRepoImp @Inject constructor(
    db: AudioVideoDataBase,
    private val dispatcherProvider: DispatcherProvider
) : LocalMediaRepo {

}
