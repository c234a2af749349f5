/*
 * Swaps a banner WebView's visibility with an optional second view and routes links opened in the
 * page to the activity. On page start, the WebView is shown, its hasError tag is cleared and the
 * other view is hidden. A main-frame error reverses this and sets the tag to true, and only a
 * later page start restores the WebView.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import app.analytics.PageName
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.WebUiPosition
import com.dordedor.zigzag.presentation.util.openUrlWithExtraParams
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import java.lang.ref.WeakReference

open class WebBannerViewClient(
    activity: Activity,
    view: View?
) : BrowserWebViewClient(activity) {

    /**
     * Held weakly so the client doesn't keep the view alive. It is null when no view was passed,
     * which makes the visibility toggles on it no-ops.
     */
    private val viewRef: WeakReference<View>?

    init {
        if (view != null) {
            viewRef = WeakReference(view)
        } else {
            viewRef = null
        }
    }

    interface WebBannerListener {
        val title: String
        val uiPosition: WebUiPosition
        fun position(): Int?
        val navigation: LogNavigation
    }
    var listener: WebBannerListener? = null

    override fun getNavigation(view: WebView?): LogNavigation? {
        return listener?.navigation
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        if (view != null) {
            view.setTag(R.id.hasError, false)
            view.visibility = View.VISIBLE
        }

        viewRef?.get()?.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        // Only main-frame failures swap the views; errors for subresources such as images leave
        // the banner shown.
        if (request != null && request.isForMainFrame) {
            if (view != null) {
                view.setTag(R.id.hasError, true)
                view.visibility = View.GONE
            }

            viewRef?.get()?.visibility = View.VISIBLE
        }
    }

    @Deprecated("Deprecated in WebViewClient")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // If the activity is already gone, the URL is dropped, yet returning true still stops the
        // WebView from loading it itself. Navigation falls back to a WEB_BANNER page when no
        // listener is set.
        activityRef().get()?.let { activity ->
            val logNavigation = listener?.navigation ?: LogNavigation(PageName.WEB_BANNER)
            activity.openUrlWithExtraParams(logNavigation, url = url)
        }

        return true
    }

}
