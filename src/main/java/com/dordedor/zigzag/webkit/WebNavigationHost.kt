package com.dordedor.zigzag.webkit

import android.webkit.WebView

/**
 * A screen that hosts a web view. The default loads open [url] in the given web view, with the
 * extra request headers when there are any.
 */
interface WebNavigationHost {

    fun loadUrlWithHeaders(webView: WebView, url: String, headers: Map<String, String>?) {
        if (headers.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            webView.loadUrl(url, headers)
        }
    }

    fun loadWithHeaders(webView: WebView, url: String, headers: Map<String, String>?) {
        loadUrlWithHeaders(webView, url, headers)
    }

    fun loadUrl(view: WebView, url: String, header: Map<String, String>?) {
        loadUrlWithHeaders(view, url, header)
    }

    companion object {
        /**
         * A one-line description of a web domain for settings and debug screens.
         */
        fun describe(domain: String): String = domain
    }
}
