/*
 * Sets up, drives and tears down WebViews, either one at a time or as the WebView children of a
 * container. setupWebView applies the shared settings and the user agent, then adds zoom or
 * multi-window support depending on the mode. On Android Q and later it also reports
 * render-process hangs to PerformanceLogHelper. destroyWebView undoes this setup and then destroys
 * the view. The container helpers iterate over a copy of the children, so the container can change
 * while they run.
 */
package com.dordedor.zigzag.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewRenderProcess
import android.webkit.WebViewRenderProcessClient
import androidx.core.view.children
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.pelribex.logger.ks_log.NavigationLoggable

object WebViewHelper {
    /**
     * This name is one of the JavaScript interfaces removed in destroyWebView.
     */
    private const val airbridgeInterfaceName = "AirbridgeNative"

    @JvmStatic
    fun removeWebViews(webViewContainer: ViewGroup) {
        // toList snapshots the children, so the views removed inside the loop don't disturb the
        // iteration. Each WebView is destroyed, which also detaches it, and every other child is
        // just removed.
        webViewContainer.children.toList().forEach {
            if (it is WebView) {
                destroyWebView(it)
            } else {
                webViewContainer.removeView(it)
            }
        }
    }

    @JvmStatic
    fun destroyWebView(webView: WebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        // Removes the JavaScript bridges by name, so page scripts can no longer reach app objects
        // before destroy.
        webView.removeJavascriptInterface("zpay")
        webView.removeJavascriptInterface("zigzag")
        webView.removeJavascriptInterface("pelribex-mkt")
        webView.removeJavascriptInterface("ksUmd")
        webView.removeJavascriptInterface(airbridgeInterfaceName)
        // A plain WebViewClient and a null chrome client stop any further callbacks into the app's
        // handlers.
        webView.settings.javaScriptEnabled = false
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = null
        // setWebViewRenderProcessClient exists only from API 29. The same check guards its use in
        // setupWebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.setWebViewRenderProcessClient(null)
        }
        webView.removeAllViews()
        webView.destroy()
    }

    @JvmStatic
    fun enableMultiWindows(settings: WebSettings) {
        // Lets scripts call window.open. With multiple windows supported, the requests go to the
        // WebChromeClient's onCreateWindow.
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
    }

    @JvmStatic
    fun enableZoomControls(settings: WebSettings) {
        settings.builtInZoomControls = true
        // Pinch-zoom stays on, but the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false
    }

    @JvmStatic
    fun evaluateJavascript(webViewContainer: ViewGroup, script: String) {
        webViewContainer.children.toList().forEach {
            if (it is WebView) {
                // The script runs in every WebView child, and the result is discarded because the
                // callback is null.
                it.evaluateJavascript(script, null)
            }
        }
    }

    private fun buildUserAgent(context: Context): String {
        // Appends " ZigZag/<versionName>" to the system default user agent.
        return WebSettings.getDefaultUserAgent(context) + " ZigZag/" + VersionUtils.getVersionName()
    }

    @JvmStatic
    fun reloadWebViews(webViewContainer: ViewGroup) {
        webViewContainer.children.toList().forEach {
            if (it is WebView) {
                it.reload()
            }
        }
    }

    @JvmStatic
    fun applyAutofillPreference(webView: WebView, preference: ZigZagPreference) {
        // Autofill is only ever turned off here, for the view and all its descendants, and it is
        // never turned back on.
        if (!preference.webViewAutoFill2) {
            webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setupWebView(webView: WebView, type: WebViewMode = WebViewMode.SIMPLE) {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // Fixing text zoom at 100 ignores the system font scale.
            textZoom = 100
            // Compatibility mode lets some insecure subresources load on HTTPS pages.
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            userAgentString = buildUserAgent(webView.context)
            // ZOOMABLE_AND_MULTI_WINDOWS applies both helpers, while SIMPLE adds nothing beyond
            // the shared settings.
            when (type) {
                WebViewMode.SIMPLE -> {}
                WebViewMode.ZOOMABLE -> enableZoomControls(this)
                WebViewMode.ZOOMABLE_AND_MULTI_WINDOWS -> {
                    enableZoomControls(this)
                    enableMultiWindows(this)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.setWebViewRenderProcessClient(object : WebViewRenderProcessClient() {
                override fun onRenderProcessUnresponsive(view: WebView, renderProcess: WebViewRenderProcess?) {
                    // The navigation comes from the view's context if it implements
                    // NavigationLoggable. Otherwise null is reported.
                    PerformanceLogHelper.reportRenderProcessUnresponsive((view.context as? NavigationLoggable)?.navigation)
                }

                override fun onRenderProcessResponsive(view: WebView, renderProcess: WebViewRenderProcess?) {
                    PerformanceLogHelper.reportRenderProcessResponsive((view.context as? NavigationLoggable)?.navigation)
                }
            })
        }
    }

    @JvmStatic
    fun findOtherWebView(webViewContainer: ViewGroup, webView: WebView? = null): WebView? {
        // Returns the first WebView child that is not webView. With a null argument, this is
        // simply the first WebView, and it returns null if none qualifies.
        return webViewContainer.children.toList().filter { it is WebView && it != webView }.map { it as WebView }.firstOrNull()
    }

    fun onPauseWebViews(webViewContainer: ViewGroup) {
        webViewContainer.children.toList().forEach {
            if (it is WebView) {
                // Pauses each WebView child, and onResumeWebViews below resumes them the same way.
                it.onPause()
            }
        }
    }

    fun onResumeWebViews(webViewContainer: ViewGroup) {
        webViewContainer.children.toList().forEach {
            if (it is WebView) {
                it.onResume()
            }
        }
    }
}
