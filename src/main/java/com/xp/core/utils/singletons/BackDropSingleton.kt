package com.xp.core.utils.singletons

import com.xp.common.models.stream.StreamDataModel

/**
 * Process-wide holder; it stays null until assigned.
 */
object BackDropSingleton {
    var backdrops: ArrayList<StreamDataModel>? = null

    /** The same list as [backdrops], under the name some callers use. */
    var cache: ArrayList<StreamDataModel>? by this::backdrops

    fun clear() {
        backdrops = null
    }
}
