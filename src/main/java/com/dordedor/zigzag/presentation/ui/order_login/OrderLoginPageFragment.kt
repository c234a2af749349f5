package com.dordedor.zigzag.presentation.ui.order_login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import services.ShopLinkRepository

/**
 * A tab of the order login screen: a page of the shop's own site, shown in a web view. The page's
 * address comes from the shop link repository ([pageUrl]).
 */
abstract class OrderLoginPageFragment : BaseFragment() {

    protected val shopLinkRepository: ShopLinkRepository by inject()

    protected val shopMainDomain: String
        get() = arguments?.getString(KEY_SHOP_MAIN_DOMAIN).orEmpty()

    protected val orderId: String
        get() = arguments?.getString(KEY_ORDER_ID).orEmpty()

    protected var webView: WebView? = null
        private set

    /** The address of the shop's page this tab shows. */
    protected abstract suspend fun pageUrl(): String

    /** Called each time the web view finished loading a page of this tab. */
    protected open fun onPageFinished(url: String) = Unit

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    this@OrderLoginPageFragment.onPageFinished(url)
                }
            }
        }.also { webView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            webView?.loadUrl(pageUrl())
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the shown tab is resumed (the pager resumes the current page alone).
        if (!isPageViewLogSent) sendScreenLog()
    }

    override fun onPause() {
        super.onPause()
        onViewDisappeared()
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_SHOP_MAIN_DOMAIN = "KEY_SHOP_MAIN_DOMAIN"
        const val KEY_ORDER_INFO_ID = "KEY_ORDER_INFO_ID"
        const val KEY_ORDER_ID = "KEY_ORDER_ID"
    }
}
