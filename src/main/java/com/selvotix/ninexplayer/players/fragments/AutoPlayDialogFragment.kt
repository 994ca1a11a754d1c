/*
 * Shows a full-screen dialog that the user cannot cancel, with a title, a backdrop image and a
 * circular progress button driven by AutoPlayViewModel. onCreate reads the title and backdrop from
 * the arguments. onViewCreated binds the hosting activity as the listener and loads the first
 * backdrop URL. observeData wires the view model's countdown and cancel streams, then starts a
 * DeferredActionRunnable stored on the view model. Pressing either control, or a true cancel
 * value, dismisses the dialog and then notifies the listener, while onDestroy cancels the stored
 * task.
 */
package com.selvotix.ninexplayer.players.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.selvotix.ninexplayer.databinding.AutoPlayDialogLayoutBinding
import com.selvotix.ninexplayer.players.viewmodels.AutoPlayViewModel
import com.selvotix.ninexplayer.utils.loadImageWithGlide
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DeferredActionRunnable
import unnamed.ObfuscatedHelpers

@AndroidEntryPoint
class AutoPlayDialogFragment : Hilt_AutoPlayDialogFragment<AutoPlayDialogLayoutBinding>(
    AutoPlayDialogLayoutBinding::inflate
) {


    val viewModel: AutoPlayViewModel by viewModels()
    private var title = ""
    private var backdrop: String? = null
    var listener: AutoPlayDialogListener? = null

    companion object{

    }

    interface AutoPlayDialogListener {
        fun onConfirmed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing title key yields an empty string rather than null.
            title = it.getString("title", "")
            backdrop = it.getString("backdrop")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touch-outside and back-press cancellation are both turned off, so the dialog closes only
        // through dismissDialog.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { ObfuscatedHelpers.setWindowColor(0, it) }
        // Outside TV mode the window is made non-focusable; on TV it keeps focus, which lets
        // actionLayout receive the focus requested in initViews.
        if (!SharedPreferencesHandler.isAppRunningInTV()){
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the task created in observeData so it cannot act on the view model after the
        // fragment is destroyed.
        viewModel.cancelPendingTask()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no state is saved.
    }

    override fun onStart() {
        super.onStart()
        // The size is set here, once the dialog window exists, so the dialog fills the screen in
        // both directions.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The cast throws ClassCastException if the hosting activity does not implement
            // AutoPlayDialogListener.
            listener = it as AutoPlayDialogListener
        }

        backdrop?.let {
            if (it.isNotEmpty()) {
                // Only the first comma-separated URL is used, so for "a.jpg,b.jpg" it loads a.jpg.
                val urls = ArrayList(it.split(",".toRegex()))
                if (urls.isNotEmpty()) {
                    loadImageWithGlide(
                        requireContext(),
                        urls[0],
                        binding!!.backdropImage
                    )
                }
            }
        }
    }

    override fun setupListeners() {
        binding!!.actionLayout.setOnClickListener {
            dismissDialog()
        }
        binding!!.fabButton.setOnClickListener {
            dismissDialog()
        }
    }

    override fun observeData() {
        viewModel.cancelLiveData.observe(viewLifecycleOwner){
            // Only a true value dismisses; false is ignored.
            if (!it) return@observe
            dismissDialog()
        }
        viewModel.countdownLiveData.observe(viewLifecycleOwner){
            binding!!.fabButton.setProgress(it, true)
        }
        try {
            val skipped = booleanArrayOf(false)
            val task = DeferredActionRunnable(viewModel, 4)
            // The task is stored before it runs so that cancelPendingTask in onDestroy can reach
            // it.
            viewModel.pendingTask = task
            if (!skipped[0]) task.run()
        }catch (e: Exception){
            e.printStackTrace()
            // A failure while starting posts true, which the cancel observer above turns into a
            // dismissal.
            viewModel.cancelLiveData.postValue(true)
        }
    }

    override fun initViews() {
        binding!!.titleText.text = title
        binding!!.actionLayout.requestFocus()
        binding!!.fabButton.setShowShadow(false)
        binding!!.fabButton.setImageCircularIsIncrease(true)
        binding!!.fabButton.setImageCircularProgressFromZero()
        binding!!.fabButton.setProgress(0f)
    }


    private fun dismissDialog(){
        // The dialog is dismissed first and the listener is notified afterwards.
        dismiss()
        listener?.onConfirmed()
    }
}
