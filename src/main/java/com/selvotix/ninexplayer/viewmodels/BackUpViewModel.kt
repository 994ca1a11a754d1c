/*
 * Builds a backup of the user's data as one JSON object and restores selected parts of such a
 * backup through BackUpRepository. backUp gathers each section under a fixed key and writes it
 * either as plain bytes to a content URI or through an ObjectOutputStream to a file in the backup
 * folder. restore reads either form back, skips any leading bytes to the first parseable JSON
 * object, then restores the multi-user table first and the other sections after it. Both run in
 * viewModelScope and report through operationResult, and clearResult carries the outcome of wiping
 * app data.
 */
package com.selvotix.ninexplayer.viewmodels

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.getBackUpDir
import com.selvotix.ninexplayer.utils.getBackupFilePath
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.repository.BackUpRepository
import com.xp.core.utils.helpers.ToastMaker
import com.xp.core.utils.helpers.getCurrentTimestamp
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.ObjectOutputStream
import javax.inject.Inject

/**
 * The repository, toast helper and ContentResolver come from Hilt; the ContentResolver is used
 * only when the caller supplies a document URI.
 */
@HiltViewModel
class BackUpViewModel @Inject constructor(
    val repository: BackUpRepository,
    val toastMaker: ToastMaker,
    val contentResolver: ContentResolver
) : ViewModel() {

    /**
     * Holds the outcome of backUp and restore; postValue is used because it is set from inside the
     * coroutine.
     */
    val operationResult = MutableLiveData<Boolean>()
    val restoreResult = MutableLiveData<Any>()
    /**
     * Holds the Boolean that repository.clearAppAllDataOnly returns.
     */
    val clearResult = MutableLiveData<Boolean>()


    /**
     * Each flag adds one section to the backup, but the multi-user table is always written. When
     * uri is null the file goes to the backup folder instead.
     */
    fun backUp(
        favorites: Boolean,
        playlist: Boolean,
        watchHistory: Boolean,
        parentalControl: Boolean,
        externalPlayer: Boolean,
        settings: Boolean,
        uri: Uri?
    ) {
        // This is declared outside the coroutine and changed inside it, so it stays false unless a
        // write finishes.
        var result = false
        viewModelScope.launch {
            val json = JSONObject()
            // The multi-user table is written without any flag check because restore fails with
            // false when this key is absent.
            json.put("multi_users", repository.backUpMultiUser())

            if (favorites) {
                val fav = repository.backUpFavorites()
                // A null export leaves the key out entirely, and restore checks has() before
                // reading each table.
                fav?.let {
                    json.put("table_favorite", it)
                }

            }

            if (playlist) {
                val category = repository.backUpPlayListCategory()
                val playlist = repository.backUpPlayList()

                if (category != null) {
                    json.put("table_playlist_categories", category)
                }

                if (playlist != null) {
                    json.put("table_playlist_stream", playlist)
                }
            }

            if (watchHistory) {
                val recentMovie = repository.backUpRecentMovieLive()
                if (recentMovie != null) {
                    json.put("table_recent_watches", recentMovie)
                }
                val recentSeries = repository.backUpRecentSeries()
                if (recentSeries != null) {
                    json.put("table_series_recent_watch", recentSeries)
                }
            }

            if (externalPlayer) {
                val player = repository.backUpExternalPlayer()
                if (player != null) {
                    json.put("table_external_player", player)
                }
            }
            if (parentalControl) {
                val parental = repository.backUpParentalControl()
                if (parental != null)
                    json.put("table_parental_control", parental)
            }

            if (settings) {
                // This is put without a null check; org.json's put removes the key when the value
                // is null.
                json.put("settings", repository.settingBackup())
            }

            val allDataString = json.toString()

            // On this path the JSON text is written as raw UTF-8 bytes, so the file holds plain
            // JSON with no stream header.
            if (uri != null) {
                try {
                    val pfd: ParcelFileDescriptor? =
                        contentResolver.openFileDescriptor(uri, "w")
                    // When no descriptor is returned, result stays false and no toast is shown.
                    if (pfd != null) {
                        val fileOutputStream = FileOutputStream(
                            pfd.fileDescriptor
                        )
                        fileOutputStream.write(allDataString.toByteArray())

                        // Let the document provider know you're done by closing the stream.
                        fileOutputStream.close()
                        pfd.close()
                        toastMaker.showPrefixedInfo(uri.path)
                        result = true
                    }
                } catch (e: Exception) {
                    // Any failure while opening or writing shows invalid_selection and posts
                    // false.
                    toastMaker.showErrorResource(R.string.invalid_selection)
                    e.printStackTrace()
                }

                operationResult.postValue(result)
            } else {
                try {
                    // When the backup folder does not exist, nothing is written and false is
                    // posted with no message.
                    var folder = File(getBackUpDir())
                    var filePath = ""
                    if (folder.exists()) {
                        // From API 30, each backup gets a timestamped name, so earlier backups are
                        // kept. Below that, the path comes from getBackupFilePath(null), and
                        // FileOutputStream truncates any existing content at that path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            filePath = getBackupFilePath("backup${getCurrentTimestamp()}.dev")
                        } else {
                            filePath = getBackupFilePath(null)
                            File(filePath).deleteOnExit()
                            val file = File(filePath)
                            file.createNewFile()
                        }
                        val fileOutput = FileOutputStream(filePath)
                        // ObjectOutputStream writes a serialization header and a string marker
                        // before the text, so this file is not plain JSON. Restore relies on
                        // skipping to the first "{" that opens a parseable JSON object.
                        val objOutput = ObjectOutputStream(fileOutput)
                        objOutput.writeObject(allDataString)
                        objOutput.close()
                        toastMaker.showPrefixedInfo(filePath)
                        result = true
                    }
                } catch (e: Exception) {
                    // Unlike the URI path, a failure here only logs the error and shows no toast.
                    e.printStackTrace()
                }
                operationResult.postValue(result)
            }
            // This logs the whole backup, and it runs after the result has already been posted.
            logDebugMessage("backup file result", "backup->" + json)
        }
    }

    /**
     * Tries each "{" in turn and returns the first index where the rest of the text parses as a
     * JSONObject, or -1 if none does. For example, with "xx{a{\"k\":1}" the "{" at index 2 fails
     * to parse, and the "{" at index 4 parses, so 4 is returned. Every candidate re-parses the
     * whole remaining text.
     */
    private fun jsonStart(text: CharSequence): Int {
        var index = text.indexOf("{")
        while (index >= 0) {
            try {
                JSONObject(text.substring(index))
                return index
            } catch (e: Exception) {
                index = text.indexOf("{", index + 1)
            }
        }
        return -1
    }

    /**
     * Runs the repository wipe in viewModelScope and posts its Boolean to clearResult.
     */
    fun clearAppAllDataOnly() {
        viewModelScope.launch {
            val result = repository.clearAppAllDataOnly()
            clearResult.postValue(result)
        }
    }

    /**
     * filePath is read only when uri is null. Settings are not restored here even though backUp
     * can write them.
     */
    fun restore(
        filePath: String,
        favorites: Boolean,
        playlist: Boolean,
        watchHistory: Boolean,
        parentalControl: Boolean,
        externalPlayer: Boolean,
        uri: Uri?
    )
    {
        // Repository calls run one after another in this coroutine, so the multi-user restore
        // finishes before any other table is touched.
        viewModelScope.launch {
        var json: String = ""
        if (uri != null) {
        try {
            val reader: BufferedReader? =
                contentResolver.openInputStream(uri)?.let {
                    BufferedReader(
                        InputStreamReader(
                            it, "UTF-8"
                        )
                    )
                }
            var mLine: String?
            val sb = StringBuilder()
            // readLine drops line terminators, so the lines are joined with nothing between them.
            while (reader?.readLine().also { mLine = it } != null) {
                sb.append(mLine)
            }
            reader?.close()
            // Text is skipped up to the first "{" that opens a parseable JSON object because a
            // backup written by ObjectOutputStream starts with a binary stream header before the
            // JSON. If there is no such "{" (empty or null stream), jsonStart gives -1, substring
            // throws, and the invalid_json toast is shown.
            val startIndex = jsonStart(sb)
            json = sb.substring(startIndex)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            e.message
            toastMaker.showErrorMessage("Low Memory")
        } catch (e: Exception) {
            e.printStackTrace()
            toastMaker.showErrorResource(R.string.invalid_json)
        }
    } else {
        var reader: BufferedReader? = null
        try {
            reader =
                BufferedReader(
                    InputStreamReader(
                        FileInputStream(filePath),
                        "UTF-8"
                    )
                )
            val sb = java.lang.StringBuilder()
            var mLine = reader.readLine()
            while (mLine != null) {
                sb.append(mLine)
                mLine = reader.readLine()
            }
            // As on the URI path, a text with no parseable "{" makes substring(-1) throw, which
            // shows invalid_json.
            json = sb.substring(jsonStart(sb))
        } catch (e: Exception) {
            e.printStackTrace()
            toastMaker.showErrorResource(R.string.invalid_json)
        } finally {
            // reader is null only if opening the FileInputStream failed, so the safe call covers
            // that case.
            reader?.close()
        }
    }

    // Every read failure leaves json empty. The toast was already shown, so only false is posted
    // here.
    if (json.isEmpty()) {
        operationResult.postValue(false)
        return@launch
    }

    val jsonObject: JSONObject
    try {
        jsonObject = JSONObject(json)
    } catch (e: Exception) {
        e.printStackTrace()
        operationResult.postValue(false)
        return@launch
    }

    try {
        jsonObject.let {
            val multiUserTable = "multi_users"
            // A missing multi-user table, or restoreMultiUser returning false, stops the restore
            // with false before any other section is written. A favorites failure inside this try
            // also ends with false.
            if (it.has(multiUserTable)) {
                if (!repository.restoreMultiUser(it.getJSONArray(multiUserTable))) {
                    operationResult.postValue(false)
                    return@launch
                }
                if (favorites) {
                    val favTable = "table_favorite"
                    if (it.has(favTable)) {
                        repository.restoreStream(
                            it.getJSONArray(favTable), "favourite"
                        )
                    }
                }
            } else {
                operationResult.postValue(false)
                return@launch
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        operationResult.postValue(false)
        return@launch
    }

    // From here on, each section has its own try, so a failure is only logged. The remaining
    // sections still run and the final result is still true.
    try {
        if (playlist) {
            val playlistTable = "table_playlist_stream"
            if (jsonObject.has(playlistTable)) {
                // Playlist streams go through the same restoreStream call as favorites and movie
                // history; the second argument selects the target.
                repository.restoreStream(
                    jsonObject.getJSONArray(playlistTable),
                    "playlist"
                )
            }
            val playlistCategoryTable = "table_playlist_categories"
            if (jsonObject.has(playlistCategoryTable)) {
                repository.restorePlaylistCat(
                    jsonObject.getJSONArray(playlistCategoryTable),
                    "table_playlist_categories"
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (watchHistory) {
            val recentWatch = "table_recent_watches"
            if (jsonObject.has(recentWatch)) {
                repository.restoreStream(
                    jsonObject.getJSONArray(recentWatch),
                    "recent_watch_movie"
                )
            }
            val recentSeriesWatch = "table_series_recent_watch"
            if (jsonObject.has(recentSeriesWatch)) {
                repository.restoreRecentSeries(
                    jsonObject.getJSONArray(recentSeriesWatch)
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (externalPlayer) {
            val externalPlayerTable = "table_external_player"
            if (jsonObject.has(externalPlayerTable)) {
                repository.restoreExternalPlayer(
                    jsonObject.getJSONArray(externalPlayerTable)
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (parentalControl) {
            val parentalTable = "table_parental_control"
            if (jsonObject.has(parentalTable)) {
                // Parental-control rows are restored through restorePlaylistCat, with the table
                // name passed as the second argument.
                repository.restorePlaylistCat(
                    jsonObject.getJSONArray(parentalTable),
                    "table_parental_control"
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // This is reached whenever the multi-user and favorites step succeeded, even if later sections
    // failed.
    operationResult.postValue(true)
}

}


}
