/*
 * Drives one screen that either backs up or restores the app's data, depending on the launching
 * intent's action. The user picks which categories to include with checkboxes and a location
 * through a system document picker or, as a fallback, an in-app file dialog. Backup goes straight
 * to BackUpViewModel.backUp. Restore is a two-step chain: validateAndRun asks the view model to
 * clear all app data, and only the clearResult observer, on success, calls performBackupOrRestore
 * to run the restore. Progress is shown before each view-model call and hidden by whichever result
 * observer fires.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.github.angads25.filepicker.model.DialogProperties
import com.github.angads25.filepicker.view.FilePickerDialog
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityBackUpBinding
import com.selvotix.ninexplayer.databinding.ConfirmationDialogBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.attachFocusEffect
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.getBackUpDir
import com.selvotix.ninexplayer.utils.getBackupFilePath
import com.selvotix.ninexplayer.utils.hideProgressBar
import com.selvotix.ninexplayer.utils.requestStoragePermissions
import com.selvotix.ninexplayer.utils.showProgressBar
import com.selvotix.ninexplayer.viewmodels.BackUpViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.utils.helpers.getCurrentTimestamp
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import unnamed.BackUpFileSelectListener
import unnamed.PlatformCompatHelper

@AndroidEntryPoint
class BackUpActivity : Hilt_BackUpActivity<ActivityBackUpBinding>() {

    /**
     * Shared by every result observer in loadData and every action method; all work goes through
     * it and comes back as LiveData.
     */
    val viewModel by viewModels<BackUpViewModel>()

    /**
     * Set once in initViews from the intent action; it decides which branch both validateAndRun
     * and performBackupOrRestore take.
     */
    var isBackupMode = true
    /**
     * These flags start as defaults but are overwritten from the checkboxes in validateAndRun
     * before any backup or restore call reads them.
     */
    var includeAppData = true
    var includeMedia = true
    var includeSettings = true
    var includePlaylists = true
    var includeSubtitles = true
    var includeThumbnails = false

    /**
     * Holds a directory in backup mode and a backup file path in restore mode; validateAndRun
     * rejects an empty value when restoring.
     */
    var selectedPath = ""
    /**
     * It is read by validateAndRun and passed to the view model, but no method of this class
     * assigns it; it is public, so it can be set from outside.
     */
    var selectedUri: Uri? = null

    override fun setupListeners() {
        binding.appBar.menuIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val buttons = binding.buttonBar
        buttons.firstButton.text = getString(R.string.cancel)
        val ok = buttons.secondButton
        // OK never starts work directly; validateAndRun first copies the checkbox states into the
        // flags.
        ok.setOnClickListener {
            validateAndRun()
        }
        buttons.firstButton.setOnClickListener {
            finish()
        }
        ok.onFocusChangeListener =
            OnFocusChangeOnButton(ok, this, false)
        buttons.firstButton.onFocusChangeListener =
            OnFocusChangeOnButton(buttons.firstButton, this, false)
        binding.pathContainer.onFocusChangeListener =
            OnFocusChangeOnButton(binding.pathContainer, this, false)
        // Tapping the path row opens a picker instead of editing the text.
        binding.pathContainer.setOnClickListener {
            openFileChooser()
        }
    }

    override fun loadData() {
        // Reports the outcome of a backup.
        viewModel.operationResult.observe(this) { success ->
            hideProgressBar()
            if (success) {
                ToastHelper.showToast(getString(R.string.success))
            } else {
                ToastHelper.showToast(getString(R.string.failed))
            }
        }
        // The value is nullable here, so comparing with true treats null the same as failure.
        viewModel.restoreResult.observe(this) { success ->
            hideProgressBar()
            if (success == true) {
                ToastHelper.showToast(getString(R.string.restored))
            } else {
                ToastHelper.showToast(getString(R.string.failed))
            }
        }
        // A successful clear is what actually starts the restore, through performBackupOrRestore.
        // A failed clear stops the chain, so no restore is attempted.
        viewModel.clearResult.observe(this) { success ->
            hideProgressBar()
            if (success) {
                ToastHelper.showToast(getString(R.string.restored))
                performBackupOrRestore()
            } else {
                ToastHelper.showToast("Failed")
            }
        }
    }

    override fun initViews() {
        val pathText = binding.pathText
        val pathContainer = binding.pathContainer
        val hintText = binding.hintText
        val titleText = binding.appBar.trailingText
        val ok = binding.buttonBar.secondButton
        // Only the exact action "restore" selects restore mode; a null or any other action falls
        // through to backup.
        if (intent != null && intent.action.equals("restore")) {
            isBackupMode = false
            ok.text = getString(R.string.retore)
            titleText.text = getString(R.string.retore)
            hintText.text = getString(R.string.retore)
            pathContainer.visibility = View.VISIBLE
            // Restore mode pre-fills a default backup file so OK can work without opening a
            // picker; backup mode pre-fills the backup directory instead.
            selectedPath = getBackupFilePath(null)
            pathText.text = selectedPath
        } else {
            isBackupMode = true
            ok.text = getString(R.string.backup)
            titleText.text = getString(R.string.backup)
            hintText.text = getString(R.string.backup)
            selectedPath = getBackUpDir()

            pathText.text = selectedPath
            pathContainer.visibility = View.VISIBLE
        }
        // The thumbnails option is hidden, but validateAndRun still reads its checked state into
        // includeThumbnails.
        binding.thumbnailsCheckBox.visibility = View.GONE
    }

    fun performBackupOrRestore() {
        // The matching hideProgressBar is in the operationResult and restoreResult observers, so a
        // view-model call that never posts would leave the spinner up.
        showProgressBar(this@BackUpActivity)
        if (isBackupMode) {
            viewModel.backUp(
                includeAppData,
                includeMedia,
                includeSettings,
                includePlaylists,
                includeSubtitles,
                includeThumbnails,
                selectedUri
            )
        } else {
            // Restore takes the path as well as the Uri, and it passes no thumbnails flag.
            viewModel.restore(
                selectedPath,
                includeAppData,
                includeMedia,
                includeSettings,
                includePlaylists,
                includeSubtitles,
                selectedUri
            )
        }
    }

    override fun onResume() {
        super.onResume()
        NewBaseActivity.showBannerAds(
            this,
            binding.adLayout.bannerContainer,
            binding.adLayout.nativeAdContainer
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a change into landscape recreates the activity; other configuration changes keep
        // the current views and state.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recreate()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission's result is checked, so a multi-permission request counts as
        // granted when just its first entry is.
        if (requestCode == AppConstant.REQUEST_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logDebugMessage("BackUpActivity", "Permission granted")
            } else {
                // The settings dialog appears only when the system says no rationale should be
                // shown; if a rationale is still allowed, a denial does nothing here.
                if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(
                        permissions[0]!!
                    )
                ) {
                    try {
                        val dialogBinding =
                            ConfirmationDialogBinding.inflate(LayoutInflater.from(this))
                        val dialog = createDialogFromView(
                            this,
                            dialogBinding.rootLayout
                        )
                        dialog.setCanceledOnTouchOutside(false)
                        dialogBinding.messageText.text = getString(R.string.storage_permission_have)
                        dialogBinding.titleText.text = getString(R.string.storage_permission)
                        val buttonBinding = dialogBinding.buttonLayout
                        val ok = buttonBinding.secondButton
                        val cancel = buttonBinding.firstButton
                        ok.text = getString(R.string.ok)
                        ok.setOnClickListener {
                            // Opens this app's details page in system settings so the user can
                            // grant storage access by hand.
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                "package:$packageName".toUri()
                            )
                            startActivity(intent)
                            dialog.dismiss()
                        }

                        cancel.setOnClickListener { dialog.dismiss() }
                        attachFocusEffect(this, cancel)
                        attachFocusEffect(this, ok)
                        // Skips showing the dialog while the activity is finishing, where showing
                        // a window can throw.
                        if (!this.isFinishing) {
                            dialog.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun openFileChooser() {
        try {
            // The primary path asks any installed app that returns openable binary content to
            // supply the backup file.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("application/octet-stream")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PlatformCompatHelper.setDevIdentifier(intent)
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Verify that the intent will resolve to an activity
            if (intent.resolveActivity(packageManager) != null) {
                getContent.launch(intent)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                openFilePicker()
            } else {
                if (requestStoragePermissions(this)) {
                    validateAndRun()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while building or launching the intent takes the same
            // permission-then-run route.
            if (requestStoragePermissions(this)) {
                validateAndRun()
            }
        }
    }

    /**
     * Called once the picker returned a location: a backup then runs at once into it; a file
     * picked for a restore waits, shown in the path field, for the OK button.
     */
    fun onBackupPathSelected() {
        if (isBackupMode) validateAndRun()
    }

    fun validateAndRun() {

        val backup = binding.appDataCheckBox
        val media = binding.mediaCheckBox
        val settings = binding.settingsCheckBox
        val subtitles = binding.subtitlesCheckBox
        val playlists = binding.playlistsCheckBox
        val thumbnails = binding.thumbnailsCheckBox

        // Copying the checkbox states here fixes the choices that a restore will later use, when
        // the clearResult observer calls performBackupOrRestore.
        includeAppData = backup.isChecked
        includeMedia = media.isChecked
        includeSettings = settings.isChecked
        includeSubtitles = subtitles.isChecked
        includePlaylists = playlists.isChecked
        includeThumbnails = thumbnails.isChecked

        // In restore mode this method only clears data; the restore itself waits for clearResult.
        // For example, a selectedPath that does not exist on disk and has no Uri shows the
        // not-found toast, and nothing is cleared.
        if (!isBackupMode) {
            if (selectedPath.isEmpty()) {
                ToastHelper.showToast(getString(R.string.backup_file_not_found))
                return
            }

            // From Android R on, a picked content Uri is not checked as a File before clearing.
            // A plain path is still checked on disk below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && selectedUri != null) {
                viewModel.clearAppAllDataOnly()
                return
            }

            val file = File(selectedPath)
            if (!file.exists()) {
                ToastHelper.showToast(getString(R.string.backup_file_not_found))
                return
            }
            viewModel.clearAppAllDataOnly()
            return
        }
        performBackupOrRestore()
    }

    /**
     * Both launchers are created as property initializers so that registration happens while the
     * activity is being constructed, before it starts, as registerForActivityResult requires.
     */
    val getContent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BackUpFileSelectListener(this, 2))

    fun launchCreateDocument() {
        try {
            // This asks the system to create a new document whose suggested name is "backup",
            // followed by the current timestamp and ".dev".
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/whatever"
                putExtra(
                    Intent.EXTRA_TITLE,
                    "backup${getCurrentTimestamp()}.dev"
                )
            }
            createDocumentLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            if (requestStoragePermissions(this)) {
                validateAndRun()
            }
        }
    }

    val createDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BackUpFileSelectListener(this, 1))

    fun openFilePicker() {
        // The path is emptied first, so if the dialog is closed without a choice, a restore stops
        // at the empty-path check in validateAndRun.
        selectedPath = ""
        val properties = DialogProperties().apply {
            // The dialog lists only files ending in ".dev", the same suffix that
            // launchCreateDocument gives new backups.
            extensions = arrayOf(".dev")
        }
        val dirPath = "/mnt"
        FilePickerDialog(
            this@BackUpActivity, properties
        ).apply {
            setTitle(getString(R.string.select_dev_file))
            // These assignments are made on the same properties object the dialog was built with,
            // and they set its root, error and starting directories to /mnt.
            properties.root = File(dirPath)
            properties.error_dir = File(dirPath)
            properties.offset = File(dirPath)
            // This listener gets 0, getContent's listener gets 2 and createDocumentLauncher's gets
            // 1, so one listener class serves all three pickers.
            setDialogSelectionListener(BackUpFileSelectListener(this@BackUpActivity, 0))
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            show()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
