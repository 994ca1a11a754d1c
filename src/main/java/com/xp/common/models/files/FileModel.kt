package com.xp.common.models.files

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * A local audio or video file of the media store or of the recordings folder. type is
 * "type_video" or "type_audio"; folderId and folderName are its media-store bucket. duration is
 * kept as the media store's text (milliseconds), length is the file size text shown in its info
 * dialog, and watchTime is the saved position in milliseconds.
 */
@Parcelize
data class FileModel(
    var id: String = "",
    var name: String = "",
    var path: String = "",
    var duration: String? = null,
    var type: String = "",
    var folderName: String = "",
    var watchTime: Long = 0,
    var folderId: String = "",
    var file: File? = null,
    var length: String? = null,
) : Parcelable
