/*
 * Opens external apps with VIEW intents: Telegram and WhatsApp by package, and any URL through the
 * system chooser of handlers. Each function catches the exception when nothing can handle the
 * intent. WhatsApp and URL failures show an error toast, while Telegram failures are only printed.
 */
package com.selvotix.ninexplayer.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selvotix.ninexplayer.R

object RedirectionHelper {

    @JvmStatic
    fun openTelegram(context: Context, url: String) {
        try {
            val telegramIntent = Intent("android.intent.action.VIEW").apply {
                // Pinning the package means startActivity throws when Telegram is absent; the
                // exception is printed, and no toast or other fallback follows.
                setPackage("org.telegram.messenger")
                data = Uri.parse(url)
            }
            context.startActivity(telegramIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openWhatsApp(context: Context, number: String) {
        val whatsappIntent = Intent("android.intent.action.VIEW")
        try {
            whatsappIntent.apply {
                setPackage("com.whatsapp")
                // The number string is parsed as a Uri exactly as given, so the caller must supply
                // a full URI rather than bare digits.
                data = Uri.parse(number)
            }
            context.startActivity(whatsappIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showErrorToast(context.getString(R.string.whatsapp_not_found))
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            // A blank URL does nothing and shows no toast.
            if (url.isNotBlank()) {
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showErrorToast(context.getString(R.string.noAppToOpenUrl))
        }
    }
}
