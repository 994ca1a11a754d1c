/*
 * Handles a tap on one entry of the player's options list by running the matching action on the
 * activity and then closing the list. Speed, sleep timer and jump each open their own full-screen
 * dialog built through PlayerDialogManager. The values a user adjusts there live in Ref boxes
 * shared by the stepper buttons and the OK listener, so OK reads whatever the steppers left. Lock,
 * tracks and orientation act at once, and picture-in-picture first checks the OS version and the
 * app op.
 */
package com.selvotix.ninexplayer.players.helpers

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ButtonLayoutBinding
import com.selvotix.ninexplayer.databinding.ConfirmationDialogBinding
import com.selvotix.ninexplayer.databinding.JumpTimeDialogBinding
import com.selvotix.ninexplayer.databinding.SpeedDialogBinding
import com.selvotix.ninexplayer.players.adapters.PlayerOptionAdapter
import com.selvotix.ninexplayer.players.exo.HandleJumpCallback
import com.selvotix.ninexplayer.players.exo.HandlePlayerSpeedCallback
import com.selvotix.ninexplayer.players.exo.HandleSleepTimerSetCallback
import com.selvotix.ninexplayer.players.exo.HandleSleepTimerStopCallback
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.ToastHelper
import com.xp.common.enums.Ids
import com.xp.common.models.StaticItemModel
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import unnamed.ActionClickListener
import unnamed.CounterStepperClickListener
import unnamed.DialogClickListener3
import unnamed.DialogDismissListener2
import unnamed.MultiActionClickListener
import unnamed.ObfuscatedHelpers
import unnamed.SpeedStepperClickListener

/**
 * Keeps the activity and the options dialog it was opened from. Every option ends by closing that
 * dialog.
 */
class PlayerMoreFeatureItemClickListener(
    val activity: NewBaseExoIJKPlayerActivity,
    val dialog: Dialog
) : PlayerOptionAdapter.OnItemClickListener {

    override fun onAction(model: StaticItemModel) {
        when (model.itemId) {
            Ids.Speed -> showSpeedDialog()
            // A running timer can only be stopped; otherwise a new one is picked.
            Ids.SleepTimer -> if (activity.sleepTimer != null) showStopSleepTimerDialog() else showSleepTimerDialog()
            Ids.Lock -> activity.binding.player.toggleControlsLock()
            Ids.Tracks -> activity.binding.player.showTrackSelectionDialog()
            // Portrait switches to sensor landscape; anything else to sensor portrait.
            Ids.Orientation -> activity.requestedOrientation =
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Sensor landscape lets the sensor pick either landscape direction while
                    // keeping portrait out until the next toggle.
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            Ids.Jump -> {
                // Pausing before the dialog opens keeps the position from moving while a time is
                // typed.
                activity.pausePlayer()
                showJumpDialog()
            }
            Ids.PIPMode -> enterPictureInPicture()
        }
        // The child dialogs are separate Dialog windows, so they stay open after this; an itemId
        // matching no branch only closes the list.
        dialog.dismiss()
    }

    /**
     * The speed starts at the view model's value and steps by 0.1; OK hands speed and the
     * keep-speed box to HandlePlayerSpeedCallback.
     */
    private fun showSpeedDialog() {
        // Boxes are used rather than locals because the stepper and OK listeners built below must
        // all read and write the same value after this method returns.
        val speedRef = Ref.FloatRef()
        speedRef.element = activity.viewModel.playbackSpeed
        val keepSpeedRef = Ref.BooleanRef()
        keepSpeedRef.element = activity.keepSpeed
        val binding = SpeedDialogBinding.inflate(LayoutInflater.from(activity))
        val speedDialog = PlayerDialogManager.wrapViewInDialog(activity, binding.rootView)
        val firstButton = binding.buttonLayout.firstButton
        val secondButton = binding.buttonLayout.secondButton
        secondButton.text = activity.getString(R.string.ok)
        firstButton.text = activity.getString(R.string.cancel)
        // Cancel gets only the dialog, so nothing adjusted here is handed on from that button.
        firstButton.setOnClickListener(DialogDismissListener2(speedDialog, 1))
        secondButton.setOnClickListener(
            MultiActionClickListener(HandlePlayerSpeedCallback(activity), keepSpeedRef, speedRef, speedDialog, 2)
        )
        PlayerDialogManager.setButtonFocusListener(activity, secondButton)
        PlayerDialogManager.setButtonFocusListener(activity, firstButton)
        // "#.##" drops trailing zeros: 1.0 shows "1 X", 1.5 shows "1.5 X".
        binding.speedValueTextview.text = DecimalFormat("#.##").format(speedRef.element) + " X"
        binding.decreaseSpeedButton.setOnClickListener(SpeedStepperClickListener(speedRef, binding, 1))
        binding.increaseSpeedButton.setOnClickListener(SpeedStepperClickListener(speedRef, binding, 0))
        binding.speed1Checkbox.isChecked = keepSpeedRef.element
        // The box writes only into keepSpeedRef, and activity.keepSpeed is never written in this
        // file, so the box's state leaves the dialog only through the OK listener.
        binding.speed1Checkbox.setOnClickListener { keepSpeedRef.element = binding.speed1Checkbox.isChecked }
        // Stretches the window to the full screen in both directions rather than leaving its size
        // to the theme.
        speedDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        speedDialog.window?.let { ObfuscatedHelpers.setWindowColor(0, it) }
        speedDialog.show()
    }

    /**
     * Asks whether to stop the running timer; yes goes to HandleSleepTimerStopCallback.
     */
    private fun showStopSleepTimerDialog() {
        // One stop callback serves both buttons; the code given to each DialogClickListener3 is
        // all that tells them apart.
        val stopCallback = HandleSleepTimerStopCallback(activity)
        val binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(activity))
        val confirmDialog = PlayerDialogManager.wrapViewInDialog(activity, binding.rootLayout)
        // Touches outside no longer close this dialog, though back still can, since setCancelable
        // is left unchanged.
        confirmDialog.setCanceledOnTouchOutside(false)
        // Only the title is set here; the two button labels come from the layout as inflated.
        binding.titleText.text = activity.getString(R.string.sleep_timer_running)
        val firstButton = binding.buttonLayout.firstButton
        val secondButton = binding.buttonLayout.secondButton
        secondButton.setOnClickListener(DialogClickListener3(stopCallback, confirmDialog, 3))
        firstButton.setOnClickListener(DialogClickListener3(stopCallback, confirmDialog, 4))
        PlayerDialogManager.setButtonFocusListener(activity, secondButton)
        PlayerDialogManager.setButtonFocusListener(activity, firstButton)
        confirmDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        confirmDialog.show()
    }

    /**
     * Minutes start at 15 and step by 15 up to 120; OK hands them to HandleSleepTimerSetCallback.
     * The speed dialog layout is reused without its keep-speed box.
     */
    private fun showSleepTimerDialog() {
        val minutesRef = Ref.IntRef()
        // Every new timer dialog starts from 15 minutes, not from any earlier choice.
        minutesRef.element = 15
        val binding = SpeedDialogBinding.inflate(LayoutInflater.from(activity))
        val timerDialog = PlayerDialogManager.wrapViewInDialog(activity, binding.rootView)
        timerDialog.setCanceledOnTouchOutside(false)
        // The keep-speed box has no meaning for a timer, so GONE removes it and it takes no space
        // in the layout.
        binding.speed1Checkbox.visibility = android.view.View.GONE
        val firstButton = binding.buttonLayout.firstButton
        val secondButton = binding.buttonLayout.secondButton
        secondButton.text = activity.getString(R.string.ok)
        firstButton.text = activity.getString(R.string.cancel)
        firstButton.setOnClickListener(DialogDismissListener2(timerDialog, 26))
        binding.speedValueTextview.text = "${minutesRef.element} Min"
        // OK receives minutesRef itself, so it reads the count as last set by the steppers at the
        // moment it is pressed.
        secondButton.setOnClickListener(ActionClickListener(HandleSleepTimerSetCallback(activity), minutesRef, timerDialog, 9))
        PlayerDialogManager.setButtonFocusListener(activity, secondButton)
        PlayerDialogManager.setButtonFocusListener(activity, firstButton)
        // Both steppers write into minutesRef, the same box OK reads, and are given binding as
        // well.
        binding.decreaseSpeedButton.setOnClickListener(CounterStepperClickListener(minutesRef, binding, 0))
        binding.increaseSpeedButton.setOnClickListener(CounterStepperClickListener(minutesRef, binding, 1))
        timerDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        timerDialog.window?.let { ObfuscatedHelpers.setWindowColor(0, it) }
        timerDialog.show()
    }

    /**
     * The typed minutes go to HandleJumpCallback.
     */
    private fun showJumpDialog() {
        // Inflated with no parent, so the root's own layout params are not resolved; the window
        // size set below decides the dialog's extent.
        val rootView = LayoutInflater.from(activity).inflate(R.layout.jump_time_dialog, null, false) as ConstraintLayout
        val buttons = ButtonLayoutBinding.bind(rootView.findViewById(R.id.btn_logout))
        // The binding is assembled by hand from the found views; the !! throws a
        // NullPointerException at once if time_input is absent.
        val jumpBinding = JumpTimeDialogBinding(rootView, buttons, rootView.findViewById<EditText>(R.id.time_input)!!)
        val jumpDialog = PlayerDialogManager.wrapViewInDialog(activity, rootView)
        jumpDialog.setCanceledOnTouchOutside(false)
        buttons.secondButton.text = activity.getString(R.string.ok)
        buttons.firstButton.text = activity.getString(R.string.cancel)
        buttons.firstButton.setOnClickListener(DialogDismissListener2(jumpDialog, 27))
        // OK gets the whole binding so it can read the text in time_input at click time rather
        // than now.
        buttons.secondButton.setOnClickListener(ActionClickListener(jumpBinding, HandleJumpCallback(activity), jumpDialog, 8))
        PlayerDialogManager.setButtonFocusListener(activity, buttons.secondButton)
        PlayerDialogManager.setButtonFocusListener(activity, buttons.firstButton)
        jumpDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        jumpDialog.window?.let { ObfuscatedHelpers.setWindowColor(0, it) }
        jumpDialog.show()
    }

    /**
     * From API 26: with the picture-in-picture app op allowed, the controls hide and PiP starts;
     * otherwise this app's PiP settings screen opens. Below 26 only a toast shows.
     */
    private fun enterPictureInPicture() {
        // Picture-in-picture needs API 26, the level at which it was added; below that only
        // startPlayer is called after the toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ToastHelper.showToast("Feature Not Supported!!")
            activity.startPlayer()
            return
        }
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), activity.packageName)
        } else {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), activity.packageName)
        }
        // Only MODE_ALLOWED enters PiP; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all lead to
        // the settings screen.
        if (mode == AppOpsManager.MODE_ALLOWED) {
            activity.hideControls()
            val player = activity.binding.player.player
            // With no player attached the PiP actions update is skipped; the first argument is
            // true when playback is not running.
            if (player != null) {
                activity.updatePipActions(!player.isPlaying, false)
            }
        } else {
            activity.startActivity(
                Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.parse("package:" + activity.packageName))
            )
        }
    }
}
