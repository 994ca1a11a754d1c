/*
 * Builds two modal dialogs from view-binding layouts, one for picking a sort order and one for
 * confirming a delete. Each function inflates its layout and wraps it in a dialog that outside
 * touches do not close. It wires the first button to only dismiss, and the second to report
 * through the supplied callback before dismissing. It then attaches focus-change listeners to both
 * buttons and shows the dialog. A null context makes either function return without showing
 * anything. Callbacks fire only from the second button, so closing through the first button
 * reports nothing.
 */
package com.selvotix.ninexplayer.ndplayer.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.DeleteConformationAlertBinding
import com.selvotix.ninexplayer.databinding.SortAlertBoxBinding
import com.selvotix.ninexplayer.ndplayer.interfaces.DeleteConfirmationCallBack
import com.selvotix.ninexplayer.ndplayer.interfaces.SortingCallBack
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.createDialogFromView
import unnamed.ObfuscatedHelpers

fun showSortDialog(context: Context?, selectedSortType: Int, callBack: SortingCallBack) {
    if (context == null) return
    val binding = SortAlertBoxBinding.inflate(LayoutInflater.from(context))
    val dialog = createDialogFromView(context, binding.rootView)
    dialog.setCanceledOnTouchOutside(false)
    binding.apply {
        // Option 5 is hidden, so it can never be checked and is never read back on save.
        sortOptionButton5.visibility = View.GONE
        // The stored type maps onto an option button: 1 checks option 1, 2 checks option 6, and 0
        // or any other value falls back to option 4.
        when (selectedSortType) {
            1 -> sortOptionButton1.isChecked = true
            2 -> sortOptionButton6.isChecked = true
            else -> sortOptionButton4.isChecked = true
        }
        buttonLayout.apply {
            firstButton.setOnClickListener { dialog.dismiss() }
            buttonLayout.secondButton.apply {
                setText(context.getString(R.string.save))
                setOnClickListener {
                    // Read the sort option currently checked in the dialog
                    val checkedSortType = when {
                        // Any incoming type other than 1 or 2 comes back as 0 on save; for
                        // example, an initial 3 checks option 4 and saves as 0.
                        sortOptionButton1.isChecked -> 1
                        sortOptionButton6.isChecked -> 2
                        else -> 0
                    }
                    // The callback runs before the dismiss, so it still sees the dialog's final
                    // checked state.
                    callBack.onSortOptionSelected(
                        checkedSortType
                    )
                    dialog.dismiss()
                }
               setOnFocusChangeListener(OnFocusChangeOnButton(this, context, false))
            }
            buttonLayout.firstButton.setOnFocusChangeListener(OnFocusChangeOnButton(firstButton, context, false))

        }
    }
    dialog.window?.let { ObfuscatedHelpers.setWindowColor(0, it) }
    dialog.show()
}


fun showDeleteConfirmationDialog(
    context: Context?,
    callBack: DeleteConfirmationCallBack
) {
    if (context == null) return
    val binding = DeleteConformationAlertBinding.inflate(LayoutInflater.from(context))
    val dialog = createDialogFromView(context, binding.rootLayout)
    dialog.setCanceledOnTouchOutside(false)
    binding.buttonLayout.let {
        it.firstButton.setOnClickListener {
            dialog.dismiss()
        }
        it.secondButton.apply {
            text = context.getString(R.string.delete)
            setOnClickListener {
                callBack.onDeleteConfirmed()
                dialog.dismiss()
            }

            setOnFocusChangeListener(OnFocusChangeOnButton(this, context, false))
        }
        it.firstButton.setOnFocusChangeListener(OnFocusChangeOnButton(it.firstButton, context, false))
    }
    dialog.window?.let { ObfuscatedHelpers.setWindowColor(0, it) }
    dialog.show()
}
