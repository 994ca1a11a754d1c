/*
 * Runs the redirection check for a URL as a coroutine block; the outcome reaches the caller
 * through the callback, not a return value.
 */
package com.xp.core.repository

import com.xp.core.interfaces.StringCallBack
import kotlinx.coroutines.CoroutineScope

internal class ApiRepositoryImpGetRedirectedUrl2(
    private val repository: ApiRepositoryImp,
    private val url: String,
    private val callback: StringCallBack
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        repository.apiHelper.checkURLRedirection(callback, url)
    }
}
