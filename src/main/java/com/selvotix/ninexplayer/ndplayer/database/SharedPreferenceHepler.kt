package com.selvotix.ninexplayer.ndplayer.database

import android.content.SharedPreferences

/**
 * Both fields start null. Until they are set, the setters do nothing and the getters return their
 * defaults.
 */
object SharedPreferenceHepler {
    var preferences: SharedPreferences?=null
    var editor: SharedPreferences.Editor?=null

    fun setVideoDetailSort(sortType: Int) {

     editor?.putInt("videodetailsort",sortType)?.apply()
    }

    fun getVideoDetailViewType():Boolean = preferences?.getBoolean("videodetailviewtype",false)?:false
    fun setVideoDetailViewType(id: Boolean) {
        editor?.putBoolean("videodetailviewtype", id)?.apply()
    }


}
