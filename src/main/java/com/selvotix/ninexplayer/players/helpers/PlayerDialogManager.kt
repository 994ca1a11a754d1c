/*
 * Builds the untitled dialogs used for player pop-ups, either around an already built view group
 * or from a layout resource. Both paths request no title before content is set, give the window a
 * translucent status bar, a transparent background and the DialogAnimation style, and return the
 * dialog unshown so the caller can size and show it. A third helper gives a view
 * OnFocusChangeOnButton as its focus listener.
 */
package com.selvotix.ninexplayer.players.helpers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import javax.inject.Inject
import unnamed.ObfuscatedHelpers

class PlayerDialogManager @Inject constructor() {

    companion object {

        fun wrapViewInDialog(context: Context, view: ViewGroup): Dialog {
            (view.parent as? ViewGroup)?.removeView(view)
            val dialog = Dialog(context)
            // Must come before setContentView, because Android rejects window features requested
            // after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes?.windowAnimations = R.style.DialogAnimation
            }
            return dialog
        }

        fun createDialogForLayout(
            activity: NewBaseExoIJKPlayerActivity,
            layoutRes: Int
        ): Dialog {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(layoutRes)
            dialog.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                attributes?.windowAnimations = R.style.DialogAnimation
                ObfuscatedHelpers.setWindowColor(Color.TRANSPARENT, this)
            }
            return dialog
        }

        fun setButtonFocusListener(context: Context, view: View) {
            view.onFocusChangeListener = OnFocusChangeOnButton(view, context, false)
        }
    }
}
