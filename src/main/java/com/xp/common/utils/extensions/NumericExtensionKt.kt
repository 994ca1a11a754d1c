/*
 * Converts nullable numbers and strings to primitives, returning zero instead of throwing. For
 * example, "abc".parseIntOrZero() prints the stack trace and returns 0.
 */
@file:JvmName("NumericExtensionKt")

package com.xp.common.utils.extensions

/**
 * A null receiver makes the !! throw, which is caught, so the result is 0f.
 */
fun Double?.toFloatValue(): Float {
    return try { this!!.toFloat() } catch (e: Exception) { e.printStackTrace(); 0f }
}

fun String?.parseFloatOrZero(): Float {
    return try { if (this.isNullOrEmpty()) 0f else this.toFloat() } catch (e: Exception) { e.printStackTrace(); 0f }
}

fun String.parseIntOrZero(): Int {
    return try { this.toInt() } catch (e: Exception) { e.printStackTrace(); 0 }
}

fun String?.parseLongOrZero(): Long {
    return try { if (this.isNullOrEmpty()) 0L else this.toLong() } catch (e: Exception) { e.printStackTrace(); 0L }
}
