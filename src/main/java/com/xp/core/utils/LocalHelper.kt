/*
 * Provides the app's language list and applies the saved language. getSupportedLanguages lists the
 * codes that getLanguageName turns into display names. applyLocale reads the stored code and
 * pushes it into the default locale and into both the given and the application resources.
 */
package com.xp.core.utils

import android.content.Context
import android.content.res.Configuration
import com.xp.database.SharedPreferencesHandler
import java.util.Locale

fun getLanguageName(str: String): String {
    // Any code not listed, including an empty one, falls back to "English".
    return when (str) {
        "en" -> "English"
        "ar" -> "Arabic"
        "fr" -> "French"
        "fi" -> "Finnish"
        "de" -> "German"
        "el" -> "Greek"
        "it" -> "Italian"
        "pl" -> "Polish"
        "pt" -> "Portuguese"
        "ro" -> "Romanian"
        "es" -> "Spanish"
        "sv" -> "Swedish"
        "tr" -> "Turkish"
        else -> "English"
    }
}

fun getSupportedLanguages(): Array<String> {
    return arrayOf("en", "ar", "fr", "fi", "de", "el", "it", "pl", "pt", "ro", "es", "sv", "tr")
}

fun applyLocale(context: Context) {
    val locale = SharedPreferencesHandler.getLanguage()

    val resources = context.resources
    val app = context.applicationContext.resources

    val locale2 = Locale(locale)

    Locale.setDefault(locale2)

    val config = Configuration()
    config.locale = locale2
    resources.updateConfiguration(config, resources.displayMetrics)
    app.updateConfiguration(config, resources.displayMetrics)

    val resourcesConfig = resources.configuration.apply { setLocale(locale2) }
    context.applicationContext.createConfigurationContext(resourcesConfig)
    context.createConfigurationContext(resourcesConfig)
}
