/*
 * Builds app folder paths on shared external storage and loads images into ImageViews with Glide.
 * getDocumentsAppDir chooses the public Documents folder on API 30 (R) and above, or the storage
 * root below that, and adds an "XPPlayer" folder there. getBackUpDir and getRecordingDir nest
 * their folders under that one, and getBackupFilePath appends a file name to the backup folder.
 * Each directory getter calls mkdir when its folder is missing. mkdir makes only one level, which
 * is why the parent getter runs first, and its result is ignored, so the returned path may not
 * exist.
 */
package com.selvotix.ninexplayer.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.selvotix.ninexplayer.R
import java.io.File

fun getBackupFilePath(fileName: String?): String {
    val backupDir  = getBackUpDir()
    // A null or empty name falls back to "backup.dev", so null gives <backup dir>/backup.dev.
    val name = fileName.takeIf { !it.isNullOrEmpty() } ?: "backup.dev"
    return backupDir + File.separator + name
}

fun getBackUpDir(): String {
    val folderName  = "BackUp"
    val path = getDocumentsAppDir() + File.separator + folderName
    val dirFile = File(path)
    if (!dirFile.exists()) {
        dirFile.mkdir()
    }
    return path
}

fun getDocumentsAppDir(): String {
    val folderName  = "XPPlayer"
    val path = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path + File.separator + folderName
    } else {
        Environment.getExternalStorageDirectory().toString() + File.separator + folderName
    }
    val dirFile = File(path)
    if (!dirFile.exists()) {
        dirFile.mkdir()
    }
    return path
}

/**
 * On API 30 and above this differs from getDocumentsAppDir only by using Downloads; below that,
 * both return the same storage-root folder.
 */
fun getDownloadsAppDir(): String {
    val folderName  = "XPPlayer"
    val path = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + folderName
    } else {
        Environment.getExternalStorageDirectory().toString() + File.separator + folderName
    }
    val dirFile = File(path)
    if (!dirFile.exists()) {
        dirFile.mkdir()
    }
    return path
}

fun getRecordingDir(): String {
    var folderName  = "Recording"
    val path = getDocumentsAppDir() + File.separator + folderName
    val dirFile = File(path)
    if (!dirFile.exists()) {
        dirFile.mkdir()
    }
    return path
}

fun loadImageWithGlide(context: Context?, url: String?, target: ImageView?) {
    try {
        // Returns quietly when any argument is missing; exceptions thrown by Glide are caught and
        // only printed.
        if (context == null || url.isNullOrEmpty() || target == null) return

        Glide.with(context)
            .load(url)
            .thumbnail(0.2f)  // set lower size for faster load
            .into(target)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun loadGifWithGlide(target: ImageView, context: Context?) {
    try {
        if (context == null) return
        Glide.with(context).asGif()
            .load(R.drawable.loader_new).into(target)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
