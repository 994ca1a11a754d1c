/*
 * Single-method contract mapping a throwable to display text; as a fun interface it can be given
 * as a lambda.
 */
package com.xp.core.network.errors

fun interface ErrorHandler {
    fun toErrorMessage(throwable: Throwable): String
}
