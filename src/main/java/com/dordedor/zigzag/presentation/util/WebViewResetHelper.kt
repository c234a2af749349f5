package com.dordedor.zigzag.presentation.util

import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * Holds the web views bound since the last reset. reset stops whatever they are still loading and
 * forgets them; it does not destroy them (WebViewLeakSolver.detach does that), so a recycled row's
 * web view can be bound and registered again.
 */
class WebViewResetHelper {

    // Weak references, as in WebViewLeakSolver, so a held web view can still be collected.
    private val webViews: HashSet<WeakReference<WebView>> = hashSetOf()

    fun register(webView: WebView) {
        if (webViews.none { it.get() === webView }) {
            webViews.add(WeakReference(webView))
        }
    }

    fun reset() {
        webViews.forEach {
            it.get()?.stopLoading()
        }
        webViews.clear()
    }
}
