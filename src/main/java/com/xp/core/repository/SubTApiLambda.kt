/*
 * Fetches subtitle data for subtitleId in one suspending step. The base URL from the "subTP3"
 * preference is decoded and normalized, an ApiService is built for it, and subTApi is called with
 * the id and the "subLanguage" preference. The label switches between starting the request (0) and
 * returning its resumed outcome (1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.xp.core.repository

import com.xp.common.models.subtitles.SubTResponse
import com.xp.core.network.ApiService
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.UrlHelper
import com.xp.database.SharedPreferencesHandler
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import retrofit2.Response
import unnamed.ErrorThrower

internal class SubTApiLambda(
    val repository: ApiRepositoryImp,
    val subtitleId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<in Response<SubTResponse>>, Any?> {
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SubTApiLambda(
            repository = repository,
            subtitleId = subtitleId,
            completion = completion as Continuation<Any?>?,
        )
    }

    override fun invoke(p1: Continuation<in Response<SubTResponse>>): Any? {
        return (create(p1) as SubTApiLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Unlike SubJsonLambda, this has no fallback URL; the stored preference is used as
                // it is.
                val url = UrlHelper.normalizeUrl(
                    EncryptorDecryptorHelper.decodeBase64Checked(
                        SharedPreferencesHandler.getString("subTP3", ""),
                    ),
                )

                val service: ApiService = repository.remoteDataSource.createService(url)
                label = 1

                // Read on each run, with "en" passed as the default to getString.
                val language = SharedPreferencesHandler.getString("subLanguage", "en")
                val o = service.subTApi(subtitleId, language, this)
                // Passes the suspension marker up so the caller waits; otherwise returns the
                // response directly.
                return if (o == singletons) singletons else o
            }
            // Reached only by resumption, this returns the SubTResponse or rethrows the failure
            // subTApi resumed with.
            1 -> return result.getOrThrow()
            else -> {
                ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
