/*
 * Holds one mutable sort type shared across the app, exposed to Java as a static field.
 */
package com.selvotix.ninexplayer.ndplayer.utils

object AppConstant {
    @JvmField
    var selectedSortType: Int = 0
}
