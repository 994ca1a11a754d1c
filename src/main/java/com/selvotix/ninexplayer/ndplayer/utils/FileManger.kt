/*
 * An injectable holder for a ContentResolver that defines no behavior of its own.
 */
package com.selvotix.ninexplayer.ndplayer.utils

import android.content.ContentResolver
import javax.inject.Inject

class FileManger @Inject constructor(val contentResolver: ContentResolver){

}
