/*
 * Names four coroutine dispatcher roles that callers request instead of choosing dispatchers
 * directly.
 */
package com.xp.core.network.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val networkDispatcher: CoroutineDispatcher
    val ioDispatcher: CoroutineDispatcher
    val backgroundDispatcher: CoroutineDispatcher
    val computeDispatcher: CoroutineDispatcher
}
