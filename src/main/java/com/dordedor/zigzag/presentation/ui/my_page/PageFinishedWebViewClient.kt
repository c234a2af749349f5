/*
 * Base web banner client that, after its own page-finished handling, passes the finished URL,
 * which may be null, to an optional callback.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerViewClient

internal class PageFinishedWebViewClient(
    activity: Activity,
    requestInterceptLayout: View?,
    private val pageFinishedListener: ((String?) -> Unit)? = null
) : WebBannerViewClient(activity, requestInterceptLayout) {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This runs after super, so the base client's handling has already happened.
        pageFinishedListener?.invoke(url)
    }
}
