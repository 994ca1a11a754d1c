/*
 * Defines a two-way callback with separate yes and no answers.
 */
package com.xp.core.interfaces

interface YesNoCallBack {
    fun onYes()
    fun onNo()
}
