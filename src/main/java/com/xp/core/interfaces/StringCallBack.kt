/*
 * Defines a callback that reports a single String result to its implementer.
 */
package com.xp.core.interfaces

interface StringCallBack {
    fun onResult(value: String)
}
