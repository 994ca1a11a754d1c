package com.selvotix.ninexplayer.players.helpers

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem.SubtitleConfiguration
import androidx.media3.common.MimeTypes
import java.util.Locale

object SubtitleUtils {

    fun buildSubtitleConfiguration(
        uri: Uri,
        label: String?,
        isDefault: Boolean
    ): SubtitleConfiguration {
        // Throws NullPointerException when the URI has no path.
        val path = uri.path!!.lowercase(Locale.ROOT)

        // Determine mime type based on file extension
        val mimeType = when {
            // Extension checks ignore case, and any unmatched extension falls through to
            // SubRip.
            path.endsWith(".ssa") ||
                    path.endsWith(".ass") -> MimeTypes.TEXT_SSA

            path.endsWith(".vtt") -> MimeTypes.TEXT_VTT

            path.endsWith(".ttml") ||
                    path.endsWith(".xml") ||
                    path.endsWith(".dfxp") -> MimeTypes.APPLICATION_TTML

            else -> MimeTypes.APPLICATION_SUBRIP
        }

        // Extract language from file name if subtitle is .srt and contains language info like "file.en.srt"
        val language = uri.path!!.lowercase(Locale.getDefault()).let { fullPath ->
            if (!fullPath.endsWith(".srt")) return@let null

            // For "/movies/film.en.srt" this is the dot before "srt", and the earlier dot is the
            // one before "en".
            val dotBeforeSrt = fullPath.lastIndexOf('.')
            // Dot that precedes the language code
            val startLangIndex = fullPath.lastIndexOf('.', dotBeforeSrt - 1)
            // Includes the leading dot, so a length of 3 means a two-letter code.
            val langLength = dotBeforeSrt - startLangIndex

            // Accepts codes of 1 to 5 characters, such as "en" or "pt-br"; anything else leaves
            // the language unset.
            if (langLength in 2..6 && startLangIndex > fullPath.lastIndexOf('/')) {
                fullPath.substring(startLangIndex + 1, dotBeforeSrt)
            } else null
        }

        // Use "en" as fallback language if label and language are both null
        val finalLabel = if (language == null && label == null) "en" else label

        // Build the subtitle configuration
        return SubtitleConfiguration.Builder(uri)
            .setMimeType(mimeType)
            .setLanguage(language)
            .setRoleFlags(C.ROLE_FLAG_SUBTITLE)
            .setLabel(finalLabel)
            .apply {
                // Without this flag, the track has no default selection flag.
                if (isDefault) setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            }
            .build()
    }
}
