package com.xp.core.utils.singletons

/**
 * Process-wide holder; it stays null until assigned.
 */
object BackDropSingleton {
    var backdrops: ArrayList<Any>? = null
}
