/*
 * An object whose initializer only reads the Default, IO and Main dispatchers.
 */
package com.selvotix.ninexplayer.utils

import kotlinx.coroutines.Dispatchers

object Coroutines {
    init {
        Dispatchers.Default
        Dispatchers.IO
        Dispatchers.Main
    }
}
