/*
 * Runs one suspending request for app-version data. The base64 URL held by the lambda is decoded
 * and normalized, a service is built for it from the repository's remote data source, and getAds
 * is called with this lambda as its continuation. The label field drives two states: state 0
 * starts the request, and state 1 returns what getAds resumes with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.xp.core.repository

import com.xp.common.models.update.AppVersionModel
import com.xp.core.network.ApiService
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.UrlHelper
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import retrofit2.Response
import unnamed.ErrorThrower

internal class JsonAdsLambda(
    val repository: ApiRepositoryImp,
    val encryptedUrl: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<in Response<AppVersionModel>>, Any?> {
    var label: Int = 0

    /**
     * Builds a fresh copy bound to the new completion, so each invocation keeps its own label
     * starting at 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return JsonAdsLambda(repository = repository, encryptedUrl = encryptedUrl, completion = completion as Continuation<Any?>?)
    }

    override fun invoke(p1: Continuation<in Response<AppVersionModel>>): Any? {
        return (create(p1) as JsonAdsLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val encryptedUrlNormalized = UrlHelper.normalizeUrl(
                    EncryptorDecryptorHelper.decodeBase64Checked(encryptedUrl),
                )

                val service: ApiService = repository.remoteDataSource.createService(encryptedUrlNormalized)
                // Set before the call so that if getAds suspends, the resume enters state 1 rather
                // than repeating the request.
                label = 1

                val o = service.getAds(this)
                return if (o == singletons) singletons else o
            }
            // Returns the resumed response, or rethrows the failure getAds resumed with.
            1 -> return result.getOrThrow()
            else -> {
                ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
