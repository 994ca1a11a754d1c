/*
 * Provides logging helpers built on Timber, gathered under one JVM class name so Java code can
 * call them. logObject tags a boxed debug message with the receiver's simple class name. The other
 * helpers log plainly at error or debug level.
 */
@file:JvmName("LogExtentionsKt")

package com.xp.common.utils.extensions

import timber.log.Timber

fun Any.logObject(message: String?) {
    logDebugMessage(this::class.java.simpleName, message)
}

/**
 * Timber applies a tag only to the next log call, so the tag is set again before each of the three
 * debug lines.
 */
fun logDebugMessage(tag: String, message: String?) {
    Timber.tag(tag)
    Timber.d("  \u250c Debug Message: \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
    Timber.tag(tag)
    Timber.d("  |   $message.")
    Timber.tag(tag)
    Timber.d("  \u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
}

fun logError(message: String?) {
    Timber.e(message)
}

fun logDebug(tag: String, message: String?) {
    Timber.tag(tag)
    Timber.d(message)
}
