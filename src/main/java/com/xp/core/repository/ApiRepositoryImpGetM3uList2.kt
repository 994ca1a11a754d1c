/*
 * Parses the M3U playlist at a URL into stream models as a coroutine block, passing the callback
 * through to the parser.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.StringCallBack
import kotlinx.coroutines.CoroutineScope

internal class ApiRepositoryImpGetM3uList2(
    private val repository: ApiRepositoryImp,
    private val playlistUrl: String,
    private val callback: StringCallBack
) :
    suspend (CoroutineScope) -> ArrayList<StreamDataModel>? {
    override suspend operator fun invoke(p1: CoroutineScope): ArrayList<StreamDataModel>? {
        // Any exception from parsing is printed and becomes a null result, so callers must read
        // null as a failed parse.
        try {
            return repository.m3uParser.parseM3u(callback, playlistUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
