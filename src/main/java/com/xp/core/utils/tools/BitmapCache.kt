package com.xp.core.utils.tools

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Process-wide memory cache of decoded images, an eighth of the heap at most; the app empties it
 * when the system runs low on memory.
 */
object BitmapCache {
    private val cache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    fun clear() = cache.evictAll()
}
