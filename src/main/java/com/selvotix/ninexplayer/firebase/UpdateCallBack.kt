/*
 * Callback interface whose only method has an empty default, so overriding is optional.
 */
package com.selvotix.ninexplayer.firebase

interface UpdateCallBack {
    fun onUpdateFileSaveToDatabase() {}
}
