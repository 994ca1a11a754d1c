package com.xp.core.utils.singletons

/**
 * Process-wide holder; it stays null until assigned.
 */
object LiveCatSingleton {
    var categories: ArrayList<Any>? = null
}
