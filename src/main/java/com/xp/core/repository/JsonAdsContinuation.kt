@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.xp.core.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class JsonAdsContinuation(
    val repository: ApiRepositoryImp,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed result here, so jsonAds only ever resumes with a successful
        // value stored in result.
        this.result = result.getOrThrow()
        // Sign bit tells jsonAds that it is being resumed with this continuation
        label = label or Int.MIN_VALUE
        return repository.jsonAds(null, this)
    }
}
