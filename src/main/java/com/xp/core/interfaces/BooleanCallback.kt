/*
 * Defines a callback that reports a single Boolean result to its implementer.
 */
package com.xp.core.interfaces

interface BooleanCallback {
    fun onResult(value: Boolean)
}
