/*
 * Holds subJson's suspended state. On resume it stores the outcome, rethrowing a failure, and
 * calls back into subJson with null arguments so it continues from result and label instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.xp.core.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SubJsonContinuation(
    val repository: ApiRepositoryImp,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var url: String? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // Sign bit tells subJson that it is being resumed with this continuation
        label = label or Int.MIN_VALUE
        return repository.subJson(null, null, this)
    }
}
