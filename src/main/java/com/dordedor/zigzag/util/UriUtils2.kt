/*
 * Provides URL string helpers: trimming parts with Uri.Builder, plus yes/no checks on scheme, host
 * and a scheme pattern.
 */
package com.dordedor.zigzag.util

import android.net.Uri

object UriUtils2 {
    /**
     * Case-insensitive. It matches http, https or file followed by //, or inline, data, about or
     * javascript followed by a colon, or any text with a colon before an @.
     */
    private val urlSchemePattern = Regex("(?i)((?:http|https|file)://|(?:inline|data|about|javascript):|.*:.*@)(.*)")

    @JvmStatic
    fun stripPathAndQuery(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }

        // Only the scheme and authority are kept. Null or empty input gives an empty string.
        return Uri.parse(url).buildUpon().path(null).clearQuery().fragment(null).build().toString()
    }

    @JvmStatic
    fun stripQuery(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }

        return Uri.parse(url).buildUpon().clearQuery().build().toString()
    }

    @JvmStatic
    fun isNaverShortcutUri(uri: Uri) = uri.scheme == "naversearchapp" && uri.host == "addshortcut"

    @JvmStatic
    fun isAllowedUrl(url: String): Boolean {
        if (url.startsWith("intent:")) {
            return false
        }

        return urlSchemePattern.containsMatchIn(url)
    }

    @JvmStatic
    fun isStoreUrl(url: String?) = url?.contains("(?i)^https?://store\\.app\\.example.*".toRegex()) == true
}
