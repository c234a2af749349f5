package com.dordedor.zigzag.domain.manager

object WebCookieManager {

    /**
     * Sets the app's UUID and session cookies on the web domain, with no page URL to clean up.
     */
    fun syncCookies() {
        CookieManager2.syncCookies(null)
    }
}
