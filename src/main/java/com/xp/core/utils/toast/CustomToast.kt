/*
 * Builds and shows a custom toast whose icon and background depend on a numeric type. The inflated
 * layout is kept in a private field so that later setText calls can reach the toast's text view.
 * The companion factory inflates the layout, picks a drawable pair for the type, fills in the text
 * and duration, and returns the toast ready for show().
 */
package com.xp.core.utils.toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.xp.core.R
import unnamed.ExceptionHelper

/**
 * Keeps the constructing context so resource ids can be turned into strings later.
 */
class CustomToast : Toast {
    /**
     * Stays null unless the toast comes from createToast, which is the only place that assigns it.
     */
    private var toastView: View? = null
    private val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    /**
     * Changes the text on the inflated layout; a toast built without createToast has no layout, so
     * the call goes to ExceptionHelper.throwRuntime instead.
     */
    override fun setText(s: CharSequence) {
        if (toastView != null) {
            val textView = toastView!!.findViewById<TextView>(R.id.txt_toast)!!
            textView.text = s
        } else {
            ExceptionHelper.throwRuntime("This Toast was not created with Toast.makeText()")
        }
    }

    /**
     * Resolves the id through the stored context, then follows the CharSequence path, with the
     * same requirement that the toast came from createToast.
     */
    override fun setText(resId: Int) {
        val s = context.getString(resId)
        setText(s)
    }

    companion object {
        const val DEFAULT_TYPE = 0
        /**
         * Types 1, 2 and 3 each get their own icon and background; any other value, including
         * DEFAULT_TYPE (0), falls through to the default pair.
         */
        fun createToast(context: Context, duration: Int, type: Int, text: String?): CustomToast {
            val toast = CustomToast(context)
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the layout is only attached once it is set as the
            // toast's view.
            val layout = inflater.inflate(R.layout.custom_toast, null)
            val img = layout.findViewById<ImageView>(R.id.image_toast)!!
            val textView = layout.findViewById<TextView>(R.id.txt_toast)!!
            when (type) {
                1 -> {
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xc))
                    layout.background = ContextCompat.getDrawable(context, R.drawable.textfield_activated_project)
                }
                2 -> {
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bti))
                    layout.background = ContextCompat.getDrawable(context, R.drawable.toastwarning)
                }
                3 -> {
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.quit))
                    layout.background = ContextCompat.getDrawable(context, R.drawable.toasterror)
                }
                else -> {
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.actua))
                    layout.background = ContextCompat.getDrawable(context, R.drawable.toastdefault)
                }
            }
            textView.text = text
            toast.duration = duration
            toast.view = layout
            // Without this reference setText could not find txt_toast and would take its failure
            // branch.
            toast.toastView = layout
            return toast
        }
    }
}
