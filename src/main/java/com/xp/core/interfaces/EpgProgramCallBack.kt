/*
 * Defines a callback that delivers a program's index, title, subtitle, time and description as
 * separate calls.
 */
package com.xp.core.interfaces

interface EpgProgramCallBack {
    fun onProgramIndex(index: Int)
    fun onProgramTitle(title: String)
    fun onProgramSubtitle(subtitle: String)
    fun onProgramTime(time: String)
    fun onProgramDescription(description: String)
}
