/*
 * Wipes local web and app data: clearWebData clears the WebView cache, cookies through
 * CookieHelper, SSL preferences, form data, history and WebStorage, while clearPreferences empties
 * a ZigZagPreference's shared preferences except one key.
 */
package com.dordedor.zigzag.presentation.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.webkit.WebStorage
import android.webkit.WebView
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.util.CookieHelper

/**
 * Passing true also deletes disk-cached files.
 */
fun clearWebViewCache(context: Context) = WebView(context).clearCache(true)

fun clearAppCache() {
    CookieHelper.clearCookies()
}

fun clearWebData(context: Context) {
    clearWebViewCache(context)
    clearAppCache()
    // A fresh WebView is built for these calls, separate from the one used for clearing the cache.
    WebView(context).run {
        clearSslPreferences()
        clearFormData()
        clearHistory()
        WebStorage.getInstance().deleteAllData()
    }
}

// Removes every stored preference except the recent searches entry.
@SuppressLint("CommitPrefEdits", "ApplySharedPref")
fun clearPreferences(preference: ZigZagPreference) {
    val exceptionKeys = setOf(preference.newSearchGoodsRecentSearches)

    preference.sharedPreferences.run {
        // The key set is read before edit(), so removals never affect the loop.
        val keys = all.keys
        edit().run {
            keys.forEach { key ->
                if (exceptionKeys.none { TextUtils.equals(key, it) }) {
                    remove(key)
                }
            }
            // commit() writes synchronously, so preferences are gone when this returns, hence the
            // suppressed ApplySharedPref lint.
            commit()
        }
    }
}
