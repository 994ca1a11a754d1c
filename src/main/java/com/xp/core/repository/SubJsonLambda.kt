/*
 * Performs one suspending subtitle search. It takes the base URL from the "subTP3" preference, or
 * fallbackUrl when that preference is empty, then decodes and normalizes it, builds an ApiService
 * for it and calls getSubtitles with query. State 0 starts the request, and state 1 returns the
 * value getSubtitles resumes with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.xp.core.repository

import com.xp.common.models.subtitles.SubtitleModel
import com.xp.core.network.ApiService
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.UrlHelper
import com.xp.database.SharedPreferencesHandler
import java.util.ArrayList
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import retrofit2.Response
import unnamed.ErrorThrower

internal class SubJsonLambda(
    val repository: ApiRepositoryImp,
    val query: String,
    val fallbackUrl: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<in Response<ArrayList<SubtitleModel>>>, Any?> {
    var label: Int = 0

    /**
     * Copies the captured query and fallbackUrl into a new instance bound to completion, so
     * repeated runs never share a label.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SubJsonLambda(
            repository = repository,
            query = query,
            fallbackUrl = fallbackUrl,
            completion = completion as Continuation<Any?>?,
        )
    }

    override fun invoke(p1: Continuation<in Response<ArrayList<SubtitleModel>>>): Any? {
        return (create(p1) as SubJsonLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Read on every run, so a changed preference takes effect on the next request.
                val storedUrl = SharedPreferencesHandler.getString("subTP3", "")
                val url = UrlHelper.normalizeUrl(
                    EncryptorDecryptorHelper.decodeBase64Checked(if (storedUrl.isEmpty()) fallbackUrl else storedUrl),
                )

                val service: ApiService = repository.remoteDataSource.createService(url)
                // Must be set before getSubtitles, so a suspended call resumes into state 1.
                label = 1

                val o = service.getSubtitles(query, this)
                // Passes the suspension marker up so the caller waits; otherwise returns the list
                // response produced without suspending.
                return if (o == singletons) singletons else o
            }
            1 -> return result.getOrThrow()
            else -> {
                ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
