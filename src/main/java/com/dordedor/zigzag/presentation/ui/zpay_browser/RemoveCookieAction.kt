/*
 * Removes a cookie, named by a JSON object's name and value fields, for the web view's current
 * URL.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.domain.manager.CookieManager2
import com.google.gson.Gson

class RemoveCookieAction(private val json: String, private val activity: ZpayBrowserActivity) {
    @Suppress("UNCHECKED_CAST")
    fun execute() {
        // Malformed JSON or any other failure is swallowed.
        activity.runCatching {
            val map = Gson().fromJson(json, MutableMap::class.java) as Map<String, *>
            // Name or value entries that are missing or not strings are passed as null.
            CookieManager2.removeCookieValue(binding.webView.url, map["name"] as? String, map["value"] as? String)
        }
    }
}
