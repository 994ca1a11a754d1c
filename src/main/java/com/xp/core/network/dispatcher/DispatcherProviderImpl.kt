/*
 * Backs every DispatcherProvider role with Dispatchers.IO, so network, IO, background and compute
 * work all share one IO thread pool.
 */
package com.xp.core.network.dispatcher

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Singleton
class DispatcherProviderImpl @Inject constructor() : DispatcherProvider {
    private val ioScheduler: CoroutineDispatcher = Dispatchers.IO
    private val main = Dispatchers.Main
    override val networkDispatcher: CoroutineDispatcher
        get() = ioScheduler
    override val ioDispatcher: CoroutineDispatcher
        get() = ioScheduler
    override val backgroundDispatcher: CoroutineDispatcher
        get() = ioScheduler
    override val computeDispatcher: CoroutineDispatcher
        get() = ioScheduler
}
