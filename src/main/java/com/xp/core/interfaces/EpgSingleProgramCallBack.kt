/*
 * Defines a callback that delivers only a program's index and title.
 */
package com.xp.core.interfaces

interface EpgSingleProgramCallBack {
    fun onProgramIndex(index: Int)
    fun onProgramTitle(title: String)
}
