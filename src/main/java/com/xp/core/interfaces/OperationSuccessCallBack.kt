/*
 * Defines a callback that reports whether an operation succeeded, as a Boolean.
 */
package com.xp.core.interfaces

interface OperationSuccessCallBack {
    fun onOperationResult(isSuccess:Boolean)
}
