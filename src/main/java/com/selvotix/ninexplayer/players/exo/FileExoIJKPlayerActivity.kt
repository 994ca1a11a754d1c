/*
 * Plays local library files from a playlist made of same-type items in the chosen file's folder.
 * The current file, index, playlist and type live in companion-object state, so they outlive an
 * activity instance until onDestroy clears them. onCreate reads the FileModel extra, loads the
 * folder playlist and finds the start index by a case-insensitive id match. loadCurrentFile then
 * either plays at once or, for a video that already has a database row and is not in
 * picture-in-picture, asks whether to resume or restart. playCurrentFile stores the last played id
 * and folder in shared preferences, then passes the path to playMedia, and track changes wrap
 * around the playlist.
 */
package com.selvotix.ninexplayer.players.exo

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ResumeStartAlertBinding
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.interfaces.IntegerCallBack
import com.selvotix.ninexplayer.ndplayer.utils.singletonClassess.AllVideoListSingleton
import com.selvotix.ninexplayer.ndplayer.viewmodels.PlayerViewModel
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.applyTheme
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.xp.common.enums.PlayerMediaType
import com.xp.common.models.files.FileModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CompatExtras
import unnamed.ObfuscatedHelpers

@AndroidEntryPoint
class FileExoIJKPlayerActivity : Hilt_FileExoIJKPlayerActivity() {

    /**
     * These are static for the process. A new onCreate overwrites them, and only onDestroy resets
     * them.
     */
    companion object {
        private var currentFile: FileModel? = null
        private var currentIndex = 0
        private var playlist = arrayListOf<FileModel>()
        private var mediaType = "type_video"
    }

    private val fileViewModel: PlayerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(this)
        setContentView(binding.root)
        fileViewModel.saveStatus.observe(this) { }

        // On Android 13 and above the extra is read through CompatExtras; older versions use the
        // deprecated typed getParcelableExtra under the key "model". A null model closes the
        // screen.
        val myFileModel: FileModel? = if (isAndroid13OrAbove()) {
            CompatExtras.getFileModelExtra(intent) as FileModel?
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<FileModel>("model")
        }

        currentFile = myFileModel

        if (myFileModel != null) {
            mediaType = myFileModel.type
            contentType = mediaType

            bindPlayerViews()

            playlist = arrayListOf()
            playlist = AllVideoListSingleton.getItemsInFolder(mediaType, myFileModel.folderId)

            val fileId = myFileModel.id
            var initialIndex = 0

            // Skip buttons show only with three or more items, so a folder with one or two items
            // hides them.
            if (playlist.size > 2) {
                binding.player.nextBtn?.visibility = View.VISIBLE
                binding.player.prevBtn?.visibility = View.VISIBLE
            } else {
                binding.player.nextBtn?.visibility = View.GONE
                binding.player.prevBtn?.visibility = View.GONE
            }

            // If no id matches, initialIndex stays 0 and the folder's first item plays.
            if (playlist.isNotEmpty()) {
                for (i in playlist.indices) {
                    val model = playlist[i]
                    if (model.id.equals(fileId, ignoreCase = true)) {
                        initialIndex = i
                        break
                    }
                }

                currentIndex = initialIndex
                loadCurrentFile()
            } else {
                // An empty folder result falls back to a one-item playlist holding the passed
                // file.
                currentFile?.let {
                    playlist.add(it)
                    loadCurrentFile()
                }
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
            finish()
        }
    }

    override fun saveVideoProgress(position: Long, isFinished: Boolean) {
        // Progress is stored against whatever currentFile and the companion mediaType hold at the
        // moment of the call.
        fileViewModel.saveRecentWatch(currentFile, mediaType, position, isFinished)
    }

    override fun onTrackChange() {
        // Advances with wrap-around, e.g. with size 3 the index goes from 2 to 0. On an empty
        // playlist the index becomes 1 and loadCurrentFile does nothing, because it checks for
        // emptiness first.
        currentIndex = if (currentIndex == playlist.size - 1) {
            0
        } else {
            currentIndex + 1
        }
        loadCurrentFile()
    }

    override fun handleBack() {
        // Back toggles the controller instead of leaving the screen.
        if (isControllerVisible()) {
            hideControls()
        } else {
            showControls()
        }
    }

    override fun applyChannelNumber() {}

    override fun onSleepTimerChanged(delay: Int) {}

    override fun onPlaybackEnded() {
        // Steps back and wraps before the first item, e.g. size 3, index 0 becomes 2.
        currentIndex = if (currentIndex == 0) {
            playlist.size - 1
        } else {
            currentIndex - 1
        }
        loadCurrentFile()
    }

    override fun onOkPressed() {}

    override fun onOrientationChanged() {
    }

    override fun onDestroy() {
        // Clears the shared companion state so a later launch starts without this playlist.
        currentFile = null
        playlist.clear()
        currentIndex = 0
        super.onDestroy()
    }

    private fun playCurrentFile() {
        if (currentFile != null) {
            // Unless keepSpeed is set, each new item starts at speed 1.0.
            if (!keepSpeed) {
                viewModel.playbackSpeed = 1.0f
            }
            val fileId = currentFile?.id
            // The id and folder are written under "lastplayvideoid" and "lastplayvideofolder"; if
            // editor is null, the safe calls write nothing.
            SharedPreferenceHepler.editor?.putString("lastplayvideoid", fileId)
            SharedPreferenceHepler.editor?.apply()
            val folderName = currentFile?.folderName
            SharedPreferenceHepler.editor?.putString("lastplayvideofolder", folderName)
            SharedPreferenceHepler.editor?.apply()

            // A null path is passed as an empty string, and file playback needs no URI.
            playMedia(currentFile?.path ?: "", PlayerMediaType.File, null)
        }
    }

    private fun loadCurrentFile() {
        try {
            if (playlist.isNotEmpty()) {
                // An index out of range throws here. The catch below then calls playCurrentFile,
                // which plays whatever currentFile already held.
                currentFile = playlist[currentIndex]
                val videoName = playlist[currentIndex].name ?: ""

                setVideoTitle(currentFile?.name ?: "")

                if (mediaType == "type_video") {
                    // In picture-in-picture on API 24 and above the resume prompt is skipped and
                    // the item plays at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (isInPictureInPictureMode) {
                            playCurrentFile()
                            return
                        }
                    }

                    val fileId = currentFile?.id ?: ""
                    // A stored row for this id means earlier progress exists, so the controls are
                    // hidden and the user picks resume or restart; audio never gets this prompt.
                    if (fileViewModel.repo.database.existsById(fileId)) {
                        hideControls()
                        showResumeDialog(videoName)
                    } else {
                        playCurrentFile()
                    }
                } else {
                    playCurrentFile()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            playCurrentFile()
        }
    }

    private fun showResumeDialog(videoTitle: String?) {
        val callback = object : IntegerCallBack {
            fun onResumeOptionSelected(value: Int) {
                // Value 1 restarts from 0, 2 resumes from the saved watchtime, and 3 comes from
                // the close icon and triggers back navigation.
                when (value) {
                    1 -> {
                        resumePosition = 0L
                        playCurrentFile()
                    }

                    2 -> {
                        val mediaType = contentType
                        val fileId = currentFile?.id ?: ""
                        val db = fileViewModel.repo.database.readableDatabase
                        var playingPosition = 0L
                        try {
                            // The query returns at most one row, so the loop reads a single
                            // watchtime. With no row or an exception, playingPosition stays 0 and
                            // playback starts from the beginning.
                            val cursor = db.rawQuery(
                                "SELECT *FROM table_audio_video WHERE id=? LIMIT 1",
                                arrayOf(fileId)
                            )
                            if (cursor.moveToFirst()) {
                                do {
                                    playingPosition = cursor.getLong(cursor.getColumnIndex("watchtime"))
                                } while (cursor.moveToNext())
                            }
                            cursor.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        resumePosition = playingPosition
                        playCurrentFile()
                    }

                    3 -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        val binding = ResumeStartAlertBinding.inflate(LayoutInflater.from(this))
        val builder = createDialogFromView(this, binding.root).apply {
            // Touches outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
            getWindow()?.let { ObfuscatedHelpers.setWindowColor(0, it) }
        }

        binding.messageView.text = videoTitle ?: ""

        binding.iconView.setOnClickListener {
            callback.onResumeOptionSelected(3)
            builder.dismiss()
        }

        val mButton1 = binding.buttonLayout.firstButton
        val mButton2 = binding.buttonLayout.secondButton

        // The second button resumes and the first restarts, matching callback values 2 and 1.
        mButton2.text = getString(R.string.resume)
        mButton1.text = getString(R.string.restart)

        mButton1.setOnClickListener {
            callback.onResumeOptionSelected(1)
            builder.dismiss()
        }

        mButton2.setOnClickListener {
            callback.onResumeOptionSelected(2)
            builder.dismiss()
        }

        mButton2.onFocusChangeListener = OnFocusChangeOnButton(mButton2, this, false)
        mButton1.onFocusChangeListener = OnFocusChangeOnButton(mButton1, this, false)
        builder.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // The control layout is re-applied for the new orientation on each configuration change.
        binding.player.applyControlsForMode(orientation)
    }
}
