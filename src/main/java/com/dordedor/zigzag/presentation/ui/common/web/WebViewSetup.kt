/*
 * Sets up WebViews for web content: cookies, a simple view mode, three JavaScript bridges and the
 * Airbridge web interface, then, when the context is an Activity, the clients for the full-page
 * type. setupContentWebView applies this with FULL_PAGE and adds offscreen pre-rastering.
 */
package com.dordedor.zigzag.presentation.ui.common.web

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ViewUxItemWebBinding
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.presentation.util.applyWebViewType
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.KoinJavaUtils
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewMode
import com.dordedor.zigzag.webkit.BrowserWebViewClient
import com.dordedor.zigzag.webkit.ZigZagWebChromeClient
import com.pelribex.logger.ks_log.LogNavigation

fun ViewUxItemWebBinding.setupContentWebView(
    navigation: LogNavigation,
    jsListener: JsBridge.JsListener,
    umdListener: WebBannerUmdInterface.UmdListener
) {
    webView.setupWebView(
        WebViewType.FULL_PAGE,
        navigation,
        jsListener,
        umdListener
    )
    // Rasters tiles while the view is attached but offscreen, so content is ready when it scrolls
    // into view.
    webView.settings.offscreenPreRaster = true
}

@SuppressLint("AddJavascriptInterface")
fun WebView.setupWebView(
    type: WebViewType,
    navigation: LogNavigation,
    jsListener: JsBridge.JsListener,
    umdListener: WebBannerUmdInterface.UmdListener
) {
    CookieHelper.enableThirdPartyCookies(this)
    applyWebViewType(WebViewMode.SIMPLE)
    // url is whatever page is currently loaded, and is null before the first load.
    CookieManager2.syncCookies(url)
    // Page scripts reach each bridge as a global object under the name given here, such as
    // window.zigzag.
    addJavascriptInterface(JsBridge(this, navigation, jsListener), "zigzag")
    addJavascriptInterface(
        WebBannerUmdInterface(this, navigation, umdListener),
        "ksUmd"
    )
    addJavascriptInterface(KoinJavaUtils.marketingJsInterface, "pelribex-mkt")

    Airbridge.Interface.setWebInterface(
        this,
        context.getString(R.string.airbridge_web_token)
    )

    (context as? Activity)?.let { activity ->
        when (type) {
            WebViewType.FULL_PAGE -> {
                val webViewClient: BrowserWebViewClient =
                    BrowserWebViewClient(activity).also { this.webViewClient = it }
                webChromeClient = ZigZagWebChromeClient(activity)
                // The client is also stored in tag so code holding only the WebView can get it
                // back.
                tag = webViewClient
            }
        }
    }

    // The autofill setting is read from the stored app preferences.
    WebViewHelper.applyAutofillPreference(this, ZigZagPreference(context))
}
