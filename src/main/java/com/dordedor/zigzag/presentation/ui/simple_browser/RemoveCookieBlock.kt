/*
 * Parses a JSON cookie description and removes the matching stored cookie value for the web view's
 * current URL.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.domain.manager.CookieManager2
import com.google.gson.Gson

/** removeCookie - 쿠키 삭제 */
class RemoveCookieBlock(private val cookieSet: String, private val activity: SimpleBrowserActivity) {

    fun invoke() {
        @Suppress("SwallowedException")
        try {
            val cookieSetMap = Gson().fromJson(cookieSet, Map::class.java)
            val url = activity.binding.webView.url
            // The name and value become null when they are missing or not strings, and any failure
            // while parsing or removing is dropped by the catch.
            val name = cookieSetMap["name"] as? String
            val value = cookieSetMap["value"] as? String
            CookieManager2.removeCookieValue(url, name, value) // 저장된 쿠키 삭제
        } catch (ex: Throwable) {
        }
    }
}
