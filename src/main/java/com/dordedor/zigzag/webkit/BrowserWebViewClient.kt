package com.dordedor.zigzag.webkit

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dordedor.zigzag.presentation.util.handleUrlShowingError
import com.dordedor.zigzag.presentation.util.openUrlWithExtraParams
import com.dordedor.zigzag.util.UriUtils2
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import java.lang.ref.WeakReference

/**
 * WebViewClient of the app's browser screens. Web pages load in the WebView itself; the app's
 * own links (zigzag://) go through deep link routing, logged with [getNavigation], and any other
 * scheme (intent:, tel:, market: ...) is handed to the app that handles it.
 */
open class BrowserWebViewClient(activity: Activity?) : WebViewClient() {

    /** Held weakly so a WebView that outlives its screen does not keep the activity alive. */
    private val activityRef = WeakReference<Activity>(activity)

    fun activityRef(): WeakReference<Activity> = activityRef

    /**
     * The navigation that links opened from [view] are logged with; by default the activity's own
     * when it logs one.
     */
    open fun getNavigation(view: WebView?): LogNavigation? =
        (activityRef.get() as? NavigationLoggable)?.navigation

    @Deprecated("Deprecated in WebViewClient")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // http(s), file, data, about and javascript URLs stay in the WebView.
        if (UriUtils2.isAllowedUrl(url)) return false
        // With the activity gone the link is dropped rather than loaded as a page.
        val activity = activityRef.get() ?: return true
        val navigation = getNavigation(view)
        if (url.startsWith(APP_SCHEME) && navigation != null) {
            activity.openUrlWithExtraParams(navigation, url)
        } else {
            activity.handleUrlShowingError(url)
        }
        return true
    }

    companion object {
        private const val APP_SCHEME = "zigzag://"
    }
}
