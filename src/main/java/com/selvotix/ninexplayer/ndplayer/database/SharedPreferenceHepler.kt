package com.selvotix.ninexplayer.ndplayer.database

import android.content.Context
import android.content.SharedPreferences

/**
 * Both fields start null. Until they are set, the setters do nothing and the getters return their
 * defaults.
 */
object SharedPreferenceHepler {
    var preferences: SharedPreferences?=null
    var editor: SharedPreferences.Editor?=null

    /** Opens the local-player settings; until this runs the fields stay null. */
    fun initialize(context: Context) {
        preferences = context.getSharedPreferences("nd_player", Context.MODE_PRIVATE)
        editor = preferences?.edit()
    }

    /** The sort picked in the file lists: 0 (the default) by name, 1 and 2 the other options. */
    fun getVideoDetailSort(): Int = preferences?.getInt("videodetailsort", 0) ?: 0

    fun setVideoDetailSort(sortType: Int) {

     editor?.putInt("videodetailsort",sortType)?.apply()
    }

    fun getVideoDetailViewType():Boolean = preferences?.getBoolean("videodetailviewtype",false)?:false
    fun setVideoDetailViewType(id: Boolean) {
        editor?.putBoolean("videodetailviewtype", id)?.apply()
    }


}
