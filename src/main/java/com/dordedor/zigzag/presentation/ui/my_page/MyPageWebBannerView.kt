/*
 * Hosts a web view that shows the banner page for a MyPageItem.WebBannerItem and tells that page
 * by script whether it is visible. bindNavigation must run first: it sets cookies, the JavaScript
 * bridges and a PageFinishedWebViewClient, and stores that client in the web view's tag, where
 * setConfiguration later reads it to attach a listener over the current model. setModel loads the
 * item's URL. When the client reports that URL as finished, the view marks itself loaded and sends
 * its visibility, and attaching to or detaching from the window sends it again. loaded, model and
 * currentUrl together keep a repeat visible state from being sent twice.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.MyPageWebBannerContentBinding
import com.dordedor.zigzag.domain.manager.CookieManager2
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.MyPageItem
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerUmdInterface
import com.dordedor.zigzag.presentation.ui.common.web.WebBannerViewClient
import com.dordedor.zigzag.presentation.util.applyWebViewType
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView
import com.dordedor.zigzag.util.CookieHelper
import com.dordedor.zigzag.util.KoinJavaUtils
import com.dordedor.zigzag.util.WebViewHelper
import com.dordedor.zigzag.util.WebViewMode
import com.dordedor.zigzag.util.WebViewScript
import com.dordedor.zigzag.util.throwIfFailure
import com.dordedor.zigzag.webkit.WebNavigationHost
import com.dordedor.zigzag.webkit.ZigZagWebChromeClient
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2

class MyPageWebBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = MyPageWebBannerContentBinding.inflate(LayoutInflater.from(context), this, true)
    private var navigation: LogNavigation = LogNavigation(PageName.WEB_BANNER)
    val webView: NestedWebView get() = binding.webView
    /**
     * True only after the current model's URL has finished loading. No visibility script is sent
     * before that.
     */
    private var loaded = false
    private var model: MyPageItem.WebBannerItem? = null
    /**
     * URL last reported as visible, or null after a hidden report. It lets a repeat visible call
     * for the same URL be skipped.
     */
    private var currentUrl: String? = null

    private fun setWebViewVisible(visible: Boolean) {
        // Does nothing before load, and skips a visible call when that URL is already marked
        // visible. Once loaded, hidden calls always go through.
        if (!loaded || visible && currentUrl == model?.contentUrl) return
        currentUrl = if (visible) model?.contentUrl else null
        runCatching {
            webView.evaluateJavascript(WebViewScript.nativeScrollVisibilityScript(visible), null)
        }.throwIfFailure()
    }

    private fun onUrlLoaded(url: String?) {
        // Finish events for any other URL, including a page from a previous model, are ignored.
        if (url != null && url == model?.contentUrl) {
            loaded = true
            // Reports visible only if the view is already attached. Otherwise onAttachedToWindow
            // sends it later.
            setWebViewVisible(isAttachedToWindow)
        }
    }

    private fun setConfiguration(model: MyPageItem.WebBannerItem) {
        // No listener is set when no client is stored in the tag, as happens if setModel runs
        // before bindNavigation or the context is not an Activity.
        val viewClient = webView.tag as? WebBannerViewClient ?: return
        // The getters read the captured model, but navigation is read from the view on each
        // access, so a later bindNavigation is picked up.
        viewClient.listener = object : WebBannerViewClient.WebBannerListener {
            override val title get() = model.contentUrl
            override val uiPosition get() = model.position
            override val navigation get() = this@MyPageWebBannerView.navigation
            override fun position() = model.index
        }
    }

    private fun bindWebView(jsListener: JsBridge.JsListener, umdListener: WebBannerUmdInterface.UmdListener) {
        with(webView) {
            CookieHelper.enableThirdPartyCookies(this)
            applyWebViewType(webViewType = WebViewMode.SIMPLE)
            CookieManager2.syncCookies(url)
            val jsBridge = JsBridge(this, navigation, jsListener)
            // Each bridge is reached from page script under the name given here.
            addJavascriptInterface(jsBridge, "zigzag")
            addJavascriptInterface(WebBannerUmdInterface(this, navigation, umdListener), "ksUmd")
            addJavascriptInterface(KoinJavaUtils.marketingJsInterface, "pelribex-mkt")

            Airbridge.Interface.setWebInterface(this, this.context.getString(R.string.airbridge_web_token))

            // Without an Activity context no page-finished client is installed, so onUrlLoaded
            // never fires and loaded stays false.
            val activity = context as? Activity
            if (activity != null) {
                val viewClient =
                    PageFinishedWebViewClient(activity = activity, requestInterceptLayout = binding.container, ::onUrlLoaded)
                webViewClient = viewClient
                webChromeClient = ZigZagWebChromeClient(activity)
                tag = viewClient
            }
            WebViewHelper.applyAutofillPreference(this, ZigZagPreference(this.context))
            binding.confirmButton.setOnClickListener { reload() }
        }
    }

    fun bindNavigation(
        navigation: LogNavigation,
        jsListener: JsBridge.JsListener,
        umdListener: WebBannerUmdInterface.UmdListener
    ) {
        this.navigation = navigation
        bindWebView(jsListener, umdListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWebViewVisible(true)
    }

    override fun onDetachedFromWindow() {
        // The hidden state is sent before the superclass detach runs.
        setWebViewVisible(false)
        super.onDetachedFromWindow()
    }

    fun setModel(item: MyPageItem.WebBannerItem?) {
        item ?: return
        // loaded is kept only when the new item has the same URL as the last one. For example, A
        // then A keeps true, but A then B resets it to false until B finishes.
        loaded = loaded && model?.contentUrl == item.contentUrl
        model = item
        setConfiguration(item)
        webView.loadUrl(item.contentUrl)
        // Sizes the web view from the item's aspect ratio.
        BindingAdapterFunctions.setRatio(webView, item.aspectRatio, null)
    }
}
