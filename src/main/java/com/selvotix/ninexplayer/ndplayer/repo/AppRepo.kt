/*
 * Keeps per-item watch rows in the table "table_audio_video", scans MediaStore for audio or video
 * folders, and lists downloaded or recorded files from app directories. Every method does its work
 * inside withContext on the compute dispatcher. The database methods report success as a Boolean
 * and return false instead of throwing. getFolderList stores its results in AllVideoListSingleton,
 * and getFileList reads only that cache, so it returns data for a media type only after
 * getFolderList has run for it.
 */
package com.selvotix.ninexplayer.ndplayer.repo

import android.content.ContentValues
import android.database.Cursor
import android.provider.MediaStore
import com.selvotix.ninexplayer.ndplayer.database.AudioVideoDataBase
import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.selvotix.ninexplayer.ndplayer.utils.FileManger
import com.selvotix.ninexplayer.ndplayer.utils.singletonClassess.AllVideoListSingleton
import com.selvotix.ninexplayer.utils.getDownloadsAppDir
import com.selvotix.ninexplayer.utils.getRecordingDir
import com.xp.common.models.files.FileModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.network.dispatcher.DispatcherProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AppRepo @Inject constructor(
    val database: AudioVideoDataBase,
    private val dispatcherProvider: DispatcherProvider,
    private val fileManager: FileManger
) {
    /**
     * Writes one row built from the model's fields. SQLiteDatabase.insert returns -1 instead of
     * throwing when the row is rejected, so a rejected row gives false. A thrown exception is
     * logged and also gives false.
     */
    suspend fun addAudioVideo(model: FileModel): Boolean {
        // The lambda sets this captured flag, and the flag is the block's last expression, so it
        // becomes the return value.
        var inserted = false
        return withContext(dispatcherProvider.computeDispatcher){
            try {
                val db = database.writableDatabase
                val values = ContentValues()
                values.put("id", model.id)
                values.put("name", model.name)
                values.put("duration", model.duration)
                values.put("path", model.path)
                values.put("type", model.type)
                values.put("watchtime", model.watchTime)
                values.put("foldername", model.folderName)
                val inserted_row = db.insert("table_audio_video", null, values)
                if (inserted_row > 0) {
                    inserted = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logDebugMessage("VideoDatabase", "exception$e")
            }
            inserted
        }
    }

    /**
     * The answer comes straight from database.existsById; this method only moves that call onto
     * the compute dispatcher.
     */
    suspend fun checkWatchVideo(videoId: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher){
            database.existsById(videoId)
        }
    }

    /**
     * Deletes the rows whose id equals videoId. It returns true when at least one row went, and
     * false when nothing matched or the call threw.
     */
    suspend fun deleteWatchTime(videoId: String): Boolean {
        var inserted = false
        return withContext(dispatcherProvider.computeDispatcher){
            try {
                val db = database.writableDatabase
                val    success = db.delete(
                    "table_audio_video",
                    "id=?", arrayOf(videoId)
                )
                if (success > 0) {
                    inserted = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            inserted
        }
    }

    /**
     * Only an existing row can change, and the id column is rewritten with the same value. With no
     * row for videoId, updateWatchTime(1200, "42") affects 0 rows and returns false, so the row
     * must first be created with addAudioVideo.
     */
    suspend fun updateWatchTime(watchTime: Int, videoId: String): Boolean {
        var inserted = false
        return withContext(dispatcherProvider.computeDispatcher){
            try {
                val db = database.writableDatabase
                val values = ContentValues()
                values.put("id", videoId)
                values.put("watchtime", watchTime)
                val updated =db.update(
                        "table_audio_video",
                        values,
                        "id=?", arrayOf(videoId)
                    )
                if (updated > 0) {
                    inserted = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            inserted
        }
    }

    /**
     * No MediaStore query happens here; results come from AllVideoListSingleton, which in this
     * class only getFolderList fills through setLists.
     */
    suspend fun getFileList(parentFolder: String,mediaType:String): ArrayList<FileModel> {
        return withContext(dispatcherProvider.computeDispatcher){
            AllVideoListSingleton.getItemsInFolder(parentFolder,mediaType)
        }
    }
    suspend fun getFolderList(mediaType:String): ArrayList<FolderModel>? {
        return withContext(dispatcherProvider.computeDispatcher){
            try {
                val fileList = ArrayList<FileModel>()
                // Any mediaType other than "type_audio" queries the video collection.
                val uri = if (mediaType == "type_audio") MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(
                    "title", "_size", "_data", "date_added", "_display_name", "duration",
                    "bucket_display_name", "bucket_id", "_id"
                )
                // With no selection and no sort order, every row of the collection is read, in the
                // provider's order.
                val cursor: Cursor? = fileManager.contentResolver.query(uri, projection, null, null, null)
                val folderList = ArrayList<FolderModel>()
                // Folder names already added, so each folder appears once
                val folderNames = HashSet<String?>()
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // A missing path becomes "Unknown". For a file that does not exist,
                        // File.length() is 0, so the next check skips it.
                        val path = cursor.getString(cursor.getColumnIndex("_data")) ?: "Unknown"
                        val file = File(path)
                        // Zero-length and missing files are skipped before any field is read.
                        if (file.length() > 0) {
                            val model = FileModel()
                            model.path = path
                            model.file = file
                            model.name = cursor.getString(cursor.getColumnIndex("title")) ?: "Unknown"
                            model.duration = cursor.getString(cursor.getColumnIndex("duration")) ?: ""
                            model.id = cursor.getString(cursor.getColumnIndex("_id")) ?: "Unknown"
                            model.type = mediaType
                            // Items with no bucket name are still added to fileList under
                            // "Internal Storage", but the check below never makes a folder entry
                            // for them.
                            model.folderName = cursor.getString(cursor.getColumnIndex("bucket_display_name"))
                                ?: "Internal Storage"
                            model.folderId = cursor.getString(cursor.getColumnIndex("bucket_id")) ?: "Unknown"
                            val duration = model.duration
                            // Rows with a null or blank duration are left out of both the file
                            // list and the folder list.
                            if (duration != null && !duration.isBlank()) {
                                fileList.add(model)
                                // Folders are told apart by display name, case-sensitively, not by
                                // bucket_id. Two buckets both named "Camera" merge into one entry
                                // that keeps the first row's folderId.
                                if (!folderNames.contains(model.folderName)
                                    && !model.folderName.equals("Internal Storage", false)
                                ) {
                                    folderNames.add(model.folderName)
                                    val folder = FolderModel()
                                    folder.folderName = model.folderName
                                    folder.folderId = model.folderId
                                    folder.type = mediaType
                                    folderList.add(folder)
                                }
                            }
                        }
                    }
                    cursor.close()
                }
                // This runs even when the cursor is null, and then it stores empty lists. When an
                // exception is thrown, it is skipped and the singleton keeps its earlier lists.
                AllVideoListSingleton.setLists(mediaType, fileList, folderList)
                folderList
            } catch (e: Exception) {
                e.printStackTrace()
                // Callers get null on failure, but an empty list when the query simply found
                // nothing.
                null
            }
        }
    }
    /**
     * "Downloads" selects the downloads directory, and any other value selects the recording
     * directory. Only files directly inside that directory are listed.
     */
    suspend fun getRecordingFileList(recordingType: String): ArrayList<FileModel> {
        val videoList = ArrayList<FileModel>()
        return withContext(
            dispatcherProvider.computeDispatcher
        ) {
            try {
                val baseFile = if (recordingType == "Downloads"){
                    File(getDownloadsAppDir())
                }else
                    File(getRecordingDir())
                // listFiles returns null for a missing or unreadable directory, and the method
                // then returns an empty list.
                val videoFiles = baseFile.listFiles()
                if (videoFiles != null && videoFiles.isNotEmpty()) {
                    val videoFilesList = ArrayList<File>()
                    videoFilesList.clear()
                    // With integer division, a file needs at least 11,264 bytes to be kept. For
                    // example, 11,000 bytes gives 10, which fails the "> 10" check.
                    for (file in videoFiles) {
                        // Files of 10 KB or less are removed when the VM exits
                        if (file.length() / 1024 > 10) {
                            if (recordingType == "Downloads"){
                                // Suffix checks are case-sensitive, so a file named "clip.MP4" is
                                // not listed.
                                if (file.path.endsWith(".mp4") || file.path.endsWith(".mkv") || file.path.endsWith(".avi")) {
                                    videoFilesList.add(file)
                                }
                            } else {
                                if (file.path.endsWith(".ts")) {
                                    videoFilesList.add(file)
                                }
                            }
                        } else {
                            // The file is only marked for deletion when the VM exits, whatever its
                            // extension, so it stays on disk and is just left out of this result.
                            file.deleteOnExit()
                        }
                    }

                    if (!videoFilesList.isEmpty()) {
                        // Ids start at 200 and follow listFiles order, which File does not fix.
                        // Three kept files become "200", "201" and "202", and a file's id can
                        // change between calls.
                        var i = 200
                        for (file in videoFilesList) {
                            val model = FileModel().apply {
                                this.name = file.name
                                this.file = file
                                this.path = file.absolutePath
                                this.type = "type_video"
                                this.id = i.toString()
                            }
                            videoList.add(model)
                            i++
                        }
                        // The singleton's videoList is replaced only when at least one file was
                        // kept; otherwise its earlier contents remain.
                        AllVideoListSingleton.videoList = videoList
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
             // After an exception, this returns whatever files were added before the failure.
             videoList
        }
    }


}
