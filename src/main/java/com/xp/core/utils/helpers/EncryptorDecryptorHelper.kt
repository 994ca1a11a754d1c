/*
 * Decodes Base64 text to UTF-8 strings, returning an empty string whenever decoding throws.
 */
package com.xp.core.utils.helpers

import android.util.Base64
import java.nio.charset.StandardCharsets

object EncryptorDecryptorHelper {
    /**
     * Returns "" on bad input, so an EPG title that fails to decode is shown as "Now: " or "Next:
     * ".
     */
    fun decodeBase64Checked(encoded: String): String = try {
        String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
    fun decodeBase64(encoded: String?): String = try {
        String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
