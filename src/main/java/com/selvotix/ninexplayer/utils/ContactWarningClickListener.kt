/*
 * Handles the confirm action of the contact warning. With the telegram flag set, it opens the chat
 * link stored in preferences. Otherwise it builds an email intent to the stored address, with a
 * subject prefix chosen by the second flag and a body that carries the OS release, app version,
 * device brand and model. A blank stored value falls back to the built-in default.
 */
package com.selvotix.ninexplayer.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.net.Uri
import com.selvotix.ninexplayer.R
import com.xp.core.interfaces.OneCallBack
import com.xp.database.SharedPreferencesHandler

class ContactWarningClickListener(
    private val context: Context,
    private val mIsTelegram: Boolean,
    private val mIsAppSunXp: Boolean
) : OneCallBack {

    override fun onAction() {

        if (mIsTelegram) {
            val uri =
                SharedPreferencesHandler.getString(
                    "telegram",
                    ""
                )
            RedirectionHelper.openUrl(
                context,
                uri.ifBlank { "https://t.me/examplesupport" }
            )
        } else {
            val email =
                SharedPreferencesHandler.getString(
                    "email",
                    ""
                )
            val emailRecipients = arrayOf(
                email.ifBlank { "support@mail.example" }
            )

            val emailTitle = context.getString(R.string.email_subject_query)
            // Failures in the package lookup or in starting the chooser are only logged, so the
            // tap then shows nothing.
            try {
                val pInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                val str = buildString {
                    append(context.getString(R.string.email_body))
                    append(" (").append(Build.VERSION.RELEASE)
                    append("\n  App v").append(pInfo.versionName)
                    append("\n Device: ").append(Build.BRAND).append(", ").append(Build.MODEL)
                }

                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mailto.
                    // The recipient goes in EXTRA_EMAIL, not in the URI.
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, emailRecipients)
                    val title = if (mIsAppSunXp) context.getString(R.string.email_subject_subxp_prefix)
                                else             context.getString(R.string.email_subject_xpiptv_prefix)
                    putExtra(Intent.EXTRA_SUBJECT, "$title - $emailTitle")
                    putExtra(Intent.EXTRA_TEXT, str)
                }
                context.startActivity(Intent.createChooser(intent, "Send email:"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
