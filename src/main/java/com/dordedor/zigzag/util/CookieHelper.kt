/*
 * Wraps the shared WebView CookieManager so that set, remove and clear calls never throw. Each
 * change queues a flush on AsyncTask's serial executor, so the flushes run one at a time, in the
 * order they were queued.
 */
package com.dordedor.zigzag.util

import android.os.AsyncTask
import android.webkit.CookieManager
import android.webkit.WebView
import com.dordedor.zigzag.AppConfig

object CookieHelper {
    @JvmStatic
    fun enableThirdPartyCookies(webView: WebView) {
        // runCatching drops any exception, so callers get no error signal from here or from any
        // method below.
        runCatching {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
    }

    @JvmStatic
    fun flushCookies() {
        runCatching {
            flushCookiesAsync()
        }
    }

    @JvmStatic
    fun clearCookies() {
        runCatching {
            CookieManager.getInstance().run {
                // The removals are started with null callbacks and not awaited. The queued flush
                // may therefore run before they finish.
                removeSessionCookies(null)
                removeAllCookies(null)
            }
            flushCookiesAsync()
        }
    }

    @JvmStatic
    fun setCookie(url: String, value: String) {
        runCatching {
            CookieManager.getInstance().setCookie(url, value)
            flushCookiesAsync()
        }
    }

    /** Expires the cookie [name] of the app's web pages (AppConfig's host); no name does nothing. */
    @JvmStatic
    fun removeCookie(name: String?) {
        if (name.isNullOrEmpty()) return
        // Sending an empty value with max-age=0 makes the CookieManager expire the cookie for that
        // URL.
        setCookie(AppConfig.hostUrl, "$name=; max-age=0")
    }

    private fun flushCookiesAsync() {
        // The flush runs off the calling thread, and the serial executor keeps flushes from
        // overlapping.
        AsyncTask.SERIAL_EXECUTOR.execute {
            flushCookiesNow()
        }
    }

    private fun flushCookiesNow() {
        runCatching {
            CookieManager.getInstance().flush()
        }
    }
}
