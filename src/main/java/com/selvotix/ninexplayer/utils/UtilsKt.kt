/*
 * Top-level helpers shared across the player screens. They cover an app label check against
 * encoded values in shared preferences, cache and singleton resets, and sort-order persistence,
 * plus small view, text and intent utilities. Several functions read AppActivity.appContext, so
 * they expect that context to be set already. The reset helpers build on each other:
 * resetSingletons and clearCategorySingleton drop the in-memory category caches, and
 * resetAndOpenImport also clears the stored API status flags before it starts an import screen.
 * Most functions catch and print exceptions instead of throwing them.
 */
@file:JvmName("UtilsKt")

package com.selvotix.ninexplayer.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppActivity
import com.selvotix.ninexplayer.activities.ImportActivity
import com.selvotix.ninexplayer.activities.ImportM3uActivity
import com.selvotix.ninexplayer.activities.MultiUserActivity
import com.xp.common.constants.AppConstant
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.singletons.BackDropSingleton
import com.xp.core.utils.singletons.EpisodeSeasonSingleton
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import com.xp.database.utils.isM3uMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Checks the app label and package name against the stored, encoded values
fun isValidApp(): Boolean {
    // The label the system shows for this app, which is compared below with the stored name.
    var value = AppActivity.appContext.applicationInfo
        .loadLabel(AppActivity.appContext.packageManager).toString()
    val n11 = SharedPreferencesHandler.getString("n11", "")

    // A blank or missing n11 preference falls back to a built-in Base64 default, so the decoder
    // always gets input.
    var n11Decoded = if (n11.isBlank()) "WFA="
    else n11
    n11Decoded = EncryptorDecryptorHelper.decodeBase64(n11Decoded)
    val n2 = SharedPreferencesHandler.getString("n2", "")

    // Same fallback for n2: a blank stored value is replaced by a built-in Base64 default before
    // decoding.
    var pNameDisplay = n2
    if (pNameDisplay.isBlank()) {
        pNameDisplay = "UGxheWVy"
    }

    pNameDisplay = EncryptorDecryptorHelper.decodeBase64(pNameDisplay)

    val appName = "com.selvotix.ninexplayer"

    val appName1 = EncryptorDecryptorHelper.decodeBase64("Y29tLnNpZGhiYWxpdGVjaC5uaW5leHBsYXllcg==")

    var isValidApp: Boolean


    // The label must equal the two decoded parts joined by a single space.
    isValidApp = (value == "$n11Decoded $pNameDisplay")
    isValidApp = isValidApp && appName == appName1

    return isValidApp
}


/**
 * Deletes the internal cache directory and, when present, the external one. The returned flag and
 * the toast reflect only the internal deletion, and a null context returns false.
 */
fun clearCache(context: Context?, showToast: Boolean): Boolean {
    var deletedAll = false
    try {
        if (context != null) {
            deletedAll = context.cacheDir.deleteRecursively()
            context.externalCacheDir?.deleteRecursively()
            try {
                deleteRecursively(context.cacheDir)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (deletedAll && showToast) {
                ToastHelper.showToast(context.getString(R.string.str_cache_cleared))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return deletedAll
}

/**
 * Drops the in-memory caches of the movie, series, live, backdrop and episode singletons.
 * resetAndOpenImport calls this when no single category type is given.
 */
fun resetSingletons() {
    BackDropSingleton.cache = null
    EpisodeSeasonSingleton.clearAll()
    LiveCatSingleton.cache = null
    MoviesCatSingleton.cache = null
    MoviesCatSingleton.clear()
    SeriesCatSingleton.clear()
}

/**
 * Clears only the cache for the given type, so null or any other value does nothing.
 */
fun clearCategorySingleton(type: String?) {
    when (type) {
        "movie" -> MoviesCatSingleton.clear()
        "series" -> SeriesCatSingleton.clear()
        "live" -> LiveCatSingleton.cache = null
    }
}

/**
 * Deletes depth first and stops at the first child that cannot be removed, leaving the rest in
 * place. A missing path, a failed delete or any exception yields false.
 */
fun deleteRecursively(path: File): Boolean {
    try {
        if (path.isDirectory) {
            val children = path.list()
            for (i in children.indices) {
                val success = deleteRecursively(File(path, children[i]))
                if (!success) {
                    return false
                }
            }
            // A directory can only be removed once all its children are gone, so it is deleted
            // last.
            return path.delete()
        } else if (path.isFile) {
            return path.delete()
        } else {
            return false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Sets the icon to the selected or unselected drawable, then plays a pulse. Scale grows to 1.3
 * over 500 ms and, with one reverse repeat, shrinks back over another 500 ms, about one second in
 * total. A null view does nothing.
 */
fun animateImageView(watchListImage: ImageView?, status: Boolean) {
    if (watchListImage != null) {
        if (status) {
            watchListImage.setImageResource(R.drawable.fav_sel)
        } else {
            watchListImage.setImageResource(R.drawable.fav_unsel)
        }
        val p1: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.3f)
        val p2: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.3f)
        val animation: ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(watchListImage, p1, p2)
        animation.cancel()
        animation.setDuration(500)
        animation.repeatCount = 1
        animation.setRepeatMode(ObjectAnimator.REVERSE)
        animation.start()
    }
}


/**
 * Reads the stored expiry as Unix seconds and formats it as full month name, day and year in the
 * device locale. An empty value shows the never-expire text instead.
 */
fun getExpiryDateText(context: ContextWrapper?): String {
    val unixStringValue = UserInfoSharePreferenceHandler.getString("accountExpiryDate", "")
    if (unixStringValue.isNotEmpty()) {
        // Non-numeric text falls back to 1 second after the epoch. Multiplying by 1000L turns
        // seconds into Long milliseconds, so the product cannot overflow Int.
        val unixSeconds = unixStringValue.toIntOrNull() ?: 1
        val date = Date(unixSeconds * 1000L)
        val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
        return sdf.format(date)
    } else {
        // Falls back to the app context when no context is passed.
        return context?.getString(R.string.never_expire)
            ?: AppActivity.appContext.getString(R.string.never_expire)
    }
}

/**
 * On API 24 and above, the paragraph flag separates paragraphs with a single line break; older
 * versions use the one-argument call.
 */
fun fromHtml(value: String?): Spanned {
    val text: Spanned
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text =
            Html.fromHtml(value, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
    } else {
        text = Html.fromHtml(value)
    }
    return text
}

/**
 * Replaces each letter with its alphabet position regardless of case and keeps other characters
 * unchanged, so "Ab1" becomes "121". Positions are not padded, so "J" gives "10".
 */
fun String.toNumericSortKey(): String {
    val sb = StringBuilder()

    for (char in this) {
        when {
            char.isLetter() -> {
                val offset = if (char.isUpperCase()) 'A' else 'a'
                sb.append((char.code - offset.code) + 1)
            }

            else -> sb.append(char)
        }
    }
    logDebugMessage("sorting", "result-> $sb")
    return sb.toString()
}

/**
 * Returns an empty list for empty input or whenever AppConstant.IS_DUMP is true. Otherwise it
 * splits on every comma without trimming, so "a,,b" gives ["a", "", "b"].
 */
fun String.splitCommaList(): List<String> {
    // Handle empty strings
    val s = if (AppConstant.IS_DUMP) "" else this
    if (s.isEmpty()) return emptyList()
    return ArrayList(s.split(","))
}

fun getAppString(resourceId: Int): String {
    return AppActivity.appContext.getString(resourceId)
}

/**
 * Wraps the text in white bold HTML, with a trailing space inside the bold tag.
 */
fun String.toBoldWhiteHtml(): Spanned {
    return fromHtml("<font color='#ffffff'><b>$this </b></font>")
}



/**
 * An empty URL is replaced by this app's Play Store page. If starting the view intent throws, an
 * error toast is shown instead of crashing.
 */
fun openUrl(context: Context, url: String) {
    val packageName = context.packageName
    val url = url.ifEmpty { "https://play.google.com/store/apps/details?id=$packageName" }
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
        ToastHelper.showErrorToast(context.getString(R.string.unable_to_open_play_store))
    }
}


/**
 * Hides the soft keyboard for the view's window. A null view passes a null token, and a null
 * context does nothing.
 */
fun hideKeyboard(context: Context?, view: View?) {
    try {
        if (context != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}


fun isAndroid13OrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

fun isLandscape(context: Context): Boolean {
    val orientation = context.resources.configuration.orientation
    return orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * Resets the tab position and stores the user as logged out with status unchecked. The flags clear
 * the current task, so the multi-user screen starts as the only activity.
 */
fun Context?.openMultiUserScreen() {
    val intent = Intent(this, MultiUserActivity::class.java)
    AppConstant.TABPOSTION = 0
    SharedPreferencesHandler.putBoolean("statusChecked", false)
    SharedPreferencesHandler.setUserLogin(false)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    this?.startActivity(intent)
}

/**
 * Sets the stored category and data API statuses to false and drops the in-memory caches for the
 * given type, or for all types when it is not movie, series or live. It then starts the M3U or the
 * standard import screen depending on the stored mode.
 */
fun resetAndOpenImport(context: Context, catType: String) {

    try {

        when (catType) {
            "movie" -> {
                SharedPreferencesHandler.setMovieCategoryApiStatus(
                    false
                )
                SharedPreferencesHandler.setMovieDataApiStatus(false)
                SharedPreferencesHandler.setBackdropApiStatus(false)
                MoviesCatSingleton.clear()
                BackDropSingleton.cache = null
            }

            "series" -> {
                SharedPreferencesHandler.setSeriesCategoryApiStatus(
                    false
                )
                SharedPreferencesHandler.setSeriesDataApiStatus(
                    false
                )
                // Series also drop cached episodes and seasons along with their categories.
                EpisodeSeasonSingleton.clearAll()
                SeriesCatSingleton.clear()
                // Series reset the shared backdrop status too, while live leaves it untouched.
                SharedPreferencesHandler.setBackdropApiStatus(false)
            }

            "live" -> {
                SharedPreferencesHandler.setLiveCategoryApiStatus(
                    false
                )
                SharedPreferencesHandler.setLiveDataApiStatus(false)
                LiveCatSingleton.cache = null
            }

            else -> {
                SharedPreferencesHandler.setMovieCategoryApiStatus(
                    false
                )
                SharedPreferencesHandler.setMovieDataApiStatus(false)
                SharedPreferencesHandler.setSeriesCategoryApiStatus(
                    false
                )
                SharedPreferencesHandler.setSeriesDataApiStatus(
                    false
                )
                SharedPreferencesHandler.setBackdropApiStatus(false)
                SharedPreferencesHandler.setLiveCategoryApiStatus(
                    false
                )
                SharedPreferencesHandler.setLiveDataApiStatus(false)
                resetSingletons()
            }
        }

        // Open the import screen that matches the playlist type
        val targetActivity = if (isM3uMode()) {
            ImportM3uActivity::class.java
        } else {
            ImportActivity::class.java
        }

        val intent = Intent(context, targetActivity)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Removes a trailing ".0", so "12.0" becomes "12", while "12.5" is returned unchanged.
 */
fun String.stripTrailingZero(): String {
    return if (this.endsWith(".0")) {
        this.replace(".0", "")
    } else {
        this
    }
}

/**
 * Stores the sort choice under the preference key for the given screen and ignores unknown screen
 * names.
 */
fun saveSortOrder(screenName: String, sort: String) {
    when (screenName) {
        "favourite" -> SharedPreferencesHandler.putString("favoriteSort", sort)

        "playlist" -> SharedPreferencesHandler.putString("playListSubCatSort", sort)

        "playlist_category" -> SharedPreferencesHandler.putString("playListCatSort", sort)

        "live" -> SharedPreferencesHandler.putString("LiveSort", sort)

        "live_category" -> {
            // Category sorts also drop the cached category list when the new order is saved.
            LiveCatSingleton.cache = null
            SharedPreferencesHandler.putString("liveCatSort", sort)

        }

        "movie" -> SharedPreferencesHandler.putString("VODSort", sort)

        "movie_category" -> {
            MoviesCatSingleton.clear()
            SharedPreferencesHandler.putString("movieCatSort", sort)
        }

        "type_EPISODE" -> SharedPreferencesHandler.putString("episodeSort", sort)

        "series" -> {
            SharedPreferencesHandler.putString("SeriesSort", sort)

        }

        "series_category" -> {
            SeriesCatSingleton.clear()
            SharedPreferencesHandler.putString("seriesCatSort", sort)
        }

        else -> {
        }
    }
}
